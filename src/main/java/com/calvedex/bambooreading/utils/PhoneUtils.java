package com.calvedex.bambooreading.utils;

import java.util.regex.Pattern;

/**
 * Checks mainland mobile numbers: 11 digits starting 13-19.
 */
public class PhoneUtils {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
