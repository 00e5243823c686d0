package com.landemex;

public final class BitArithmetic {

    private BitArithmetic() {
    }

    public static int add(int a, int b) {
        return a + b;
    }

    public static int combine(int a, int b) {
        return a + b;
    }
}
