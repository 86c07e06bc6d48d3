package com.calvedex.bambooreading.data.source.http.Result;

/**
 * Reply of register and forget_password: only status and message are read.
 */
public class RegisterResult extends Result {
}
