// Stand-in for part of MVVMHabit, which no registry here serves (see the class comment).
package me.goldze.mvvmhabit.http;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Stand-in for MVVMHabit's exception handler (the library is not served): turns an error of a
 * request into one whose message says what failed, keeping the original as its cause.
 */
public class ExceptionHandle {

    public static Throwable handleException(Throwable e) {
        String message;
        if (e instanceof HttpException) {
            message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            message = "连接超时";
        } else if (e instanceof IOException) {
            message = "网络连接失败";
        } else {
            message = "未知错误";
        }
        return new RuntimeException(message, e);
    }
}
