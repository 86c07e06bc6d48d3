package me.goldze.mvvmhabit.base;

/**
 * Stand-in for MVVMHabit's BaseModel (the library is not served): the base of the repository a
 * BaseViewModel holds as its model.
 */
public class BaseModel {

    public BaseModel() {
    }
}
