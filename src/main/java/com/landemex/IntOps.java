package com.landemex;

public final class IntOps {

    private IntOps() {
    }

    public static int add(int a, int b) {
        return a + b;
    }

    public static int combine(int a, int b) {
        return a + b;
    }
}
