package com.landemex;

/*
 * Stand-in for the release build's string protection: this helper decodes nothing. A decode-type
 * call hands back the text it is given, a constant, seed or key source gives 0, a code-point
 * reader or mapper hands back what it reads, and an arithmetic member does what its name says.
 */
public final class IntMath {

    private IntMath() {
    }

    public static int add(int a, int b) {
        return a + b;
    }
}
