package com.landemex.util;

public class CustomHttpErrorCodes {

    // HTTP Response Status Code for LOCKED status code.
    public static final int HTTP_LOCKED = 423;

    public static final int HTTP_UNSUPPORTED = 462;

}
