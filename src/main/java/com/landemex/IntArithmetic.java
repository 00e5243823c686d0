package com.landemex;

public final class IntArithmetic {

    private IntArithmetic() {
    }

    public static int add(int a, int b) {
        return a + b;
    }

    public static int combine(int a, int b) {
        return a + b;
    }
}
