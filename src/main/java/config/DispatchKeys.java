package config;

/**
 * The key class the obfuscated switches route by. Each caller picks its case with
 * {@code selector % (0x4fac69dd ^ DispatchKeys.member())}; every member gives the divisor 8609,
 * the one its callers' fixed selectors reduce by (getRoot() reaches "return rootView",
 * a factory's get() reaches the case that builds its object). The names differ by caller only.
 */
public final class DispatchKeys {

    public static int key() {
        return 0x4fac69dd ^ 8609;
    }

    public static int getKey() {
        return 0x4fac69dd ^ 8609;
    }

    public static int mask() {
        return 0x4fac69dd ^ 8609;
    }

    public static int dispatchKey() {
        return 0x4fac69dd ^ 8609;
    }

    public static int seed() {
        return 0x4fac69dd ^ 8609;
    }

    public static int modulusKey() {
        return 0x4fac69dd ^ 8609;
    }

    public static int moduloKey() {
        return 0x4fac69dd ^ 8609;
    }

    public static int modulus() {
        return 0x4fac69dd ^ 8609;
    }

    public static int dispatchModulus() {
        return 0x4fac69dd ^ 8609;
    }

    public static int dispatchSalt() {
        return 0x4fac69dd ^ 8609;
    }

    public static int getDispatchSeed() {
        return 0x4fac69dd ^ 8609;
    }
}
