package com.landemex;

/*
 * Stand-in for the release build's string protection: this helper decodes nothing. A decode-type
 * call hands back the text it is given, a constant, seed or key source gives 0, a code-point
 * reader or mapper hands back what it reads, and an arithmetic member does what its name says.
 */
public final class IntArithmeticMls {

    private IntArithmeticMls() {
    }

    public static int combine(int a, int b) {
        return a + b;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, int key1) {
        return text;
    }

    public static String decodeAlternate(String text, short key1) {
        return text;
    }

    public static String decodeAlternate(String text, int key1) {
        return text;
    }

    public static String decodeClassName(String text, short key1) {
        return text;
    }

    public static String decodeClassName(String text, int key1) {
        return text;
    }

    public static String decodeMethodName(String text, short key1) {
        return text;
    }

    public static String decodeMethodName(String text, int key1) {
        return text;
    }

    public static String decodeSecondary(String text, short key1) {
        return text;
    }

    public static String decodeSecondary(String text, int key1) {
        return text;
    }

    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, int key1) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, int key1) {
        return text;
    }

    public static int derive(int a, int b) {
        return a ^ b;
    }

    public static int mask(int a, int b) {
        return a & b;
    }

    public static int mix(int a, int b) {
        return a ^ b;
    }

    public static int mixKey(int a, int b) {
        return a ^ b;
    }

    public static String reveal(String text, short key1) {
        return text;
    }

    public static String reveal(String text, int key1) {
        return text;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unmask(String text, int key1) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, int key1) {
        return text;
    }

    public static int xor(int a, int b) {
        return a ^ b;
    }
}
