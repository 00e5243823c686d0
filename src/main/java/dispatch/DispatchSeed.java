package dispatch;

/**
 * A key class the obfuscated switches route by. Each caller picks its case with
 * {@code selector % (0x2675ea28 ^ DispatchSeed.member())}; both members give the divisor 11765,
 * the one its callers' fixed selectors reduce by.
 */
public final class DispatchSeed {

    public static int seed() {
        return 0x2675ea28 ^ 11765;
    }

    public static int value() {
        return 0x2675ea28 ^ 11765;
    }
}
