package dispatchkeys;

/**
 * The key class the obfuscated switches route by. Its caller picks its case with
 * {@code selector % (0x2675ea28 ^ DispatchKeys.key())}; key() gives the divisor 11765, the one the
 * caller's fixed selectors reduce by.
 */
public final class DispatchKeys {

    public static int key() {
        return 0x2675ea28 ^ 11765;
    }
}
