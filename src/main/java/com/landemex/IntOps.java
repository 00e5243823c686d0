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

    // The members below stand in for the release build's string protection and decode nothing: a
    // decode-type call hands back the text it is given; the others do what their names say.

    public static int apply(int a, int b) {
        return a + b;
    }

    public static String decipher(String text, short key1, short key2) {
        return text;
    }

    public static String decipher(String text, short key1, int key2) {
        return text;
    }

    public static String decipher(String text, int key1, short key2) {
        return text;
    }

    public static String decipher(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, int key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key1, int key2) {
        return text;
    }

    public static String decode(String text, int key1, short key2) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, int key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, int key2) {
        return text;
    }

    public static String decodePair(String text, int key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, int key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1, int key2) {
        return text;
    }

    public static String decodeString(String text, int key1, short key2) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key1) {
        return text;
    }

    public static String decodeText(String text, int key1) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, int key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, int key1, short key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static int mask(int a, int b) {
        return a & b;
    }

    public static int mix(int a, int b) {
        return a ^ b;
    }

    public static int plus(int a, int b) {
        return a + b;
    }

    public static int sum(int a, int b) {
        return a + b;
    }

    public static String unmask(String text, short key1) {
        return text;
    }

    public static String unmask(String text, int key1) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1, int key2) {
        return text;
    }

    public static String unmask(String text, int key1, short key2) {
        return text;
    }

    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key1) {
        return text;
    }

    public static String unscramble(String text, int key1) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, short key1, int key2) {
        return text;
    }

    public static String unscramble(String text, int key1, short key2) {
        return text;
    }

    public static String unscramble(String text, int key1, int key2) {
        return text;
    }
}
