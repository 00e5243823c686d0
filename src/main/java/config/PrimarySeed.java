package config;

/**
 * A key class the obfuscated switches route by: GoPassAnalytics picks its case with
 * {@code key % (0x4fac69dd ^ PrimarySeed.seed())}, and seed() gives the divisor 8609 that its
 * fixed selectors reduce by. Only that dispatch is served here.
 */
public final class PrimarySeed {

    public static int seed() {
        return 0x4fac69dd ^ 8609;
    }
}
