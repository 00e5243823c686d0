package zs;

/**
 * The key class the obfuscated switches route by. key() and seed() serve switches on
 * {@code selector % (0x38ac8705 ^ member())} and give the divisor 8394; mask() serves switches on
 * {@code selector % (0x2675ea28 ^ mask())} and gives 11765. Those are the divisors the callers'
 * fixed selectors reduce by, so each call reaches the case its caller needs.
 */
public final class DispatchKeys {

    public static int key() {
        return 0x38ac8705 ^ 8394;
    }

    public static int seed() {
        return 0x38ac8705 ^ 8394;
    }

    public static int mask() {
        return 0x2675ea28 ^ 11765;
    }
}
