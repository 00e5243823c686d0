package dispatch;

/**
 * The key class the obfuscated switches route by. Each caller picks its case with
 * {@code selector % (0x38ac8705 ^ DispatchKeys.member())}; every member gives the divisor 8394,
 * the one its callers' fixed selectors reduce by (a factory's get() reaches the case that builds
 * its object). The names differ by caller only.
 */
public final class DispatchKeys {

    public static int seed() {
        return 0x38ac8705 ^ 8394;
    }

    public static int mask() {
        return 0x38ac8705 ^ 8394;
    }

    public static int key() {
        return 0x38ac8705 ^ 8394;
    }

    public static int keySeed() {
        return 0x38ac8705 ^ 8394;
    }

    public static int getKey() {
        return 0x38ac8705 ^ 8394;
    }

    public static int dispatchKey() {
        return 0x38ac8705 ^ 8394;
    }
}
