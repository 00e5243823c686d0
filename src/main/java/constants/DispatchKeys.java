package constants;

/**
 * The key class the obfuscated switches route by. Each caller picks its case with
 * {@code selector % (0x2675ea28 ^ DispatchKeys.member())}; every member gives the divisor 11765,
 * the one its callers' fixed selectors reduce by (getRoot() reaches "return rootView",
 * a factory's get() reaches the case that builds its object). The names differ by caller only.
 */
public final class DispatchKeys {

    public static int key() {
        return 0x2675ea28 ^ 11765;
    }

    public static int mask() {
        return 0x2675ea28 ^ 11765;
    }

    public static int seed() {
        return 0x2675ea28 ^ 11765;
    }

    public static int dispatchKey() {
        return 0x2675ea28 ^ 11765;
    }

    public static int value() {
        return 0x2675ea28 ^ 11765;
    }

    public static int modulusKey() {
        return 0x2675ea28 ^ 11765;
    }

    public static int keyMask() {
        return 0x2675ea28 ^ 11765;
    }

    public static int base() {
        return 0x2675ea28 ^ 11765;
    }

    public static int modulus() {
        return 0x2675ea28 ^ 11765;
    }
}
