package me.goldze.mvvmhabit.http;

/**
 * Stand-in for MVVMHabit's BaseResponse (the library is not served): a server answer of a status,
 * a message and the data. Status 200 is a success, as with the app's own results.
 */
public class BaseResponse<T> {

    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return status == 200;
    }
}
