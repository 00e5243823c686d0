/*
 * Precomputes twenty-six key values when the class is initialised by passing integer key codes
 * through c.a. Key handling can then compare against constants instead of converting codes on
 * every event.
 */
package androidx.compose.foundation.text;

/**
 * Key values built from Android key codes.
 */
public abstract class t0 {
    /**
     * Each field is a primitive long produced once by c.a, so compare a key event's value against
     * it with == rather than equals.
     */
    public static final long a = androidx.compose.ui.input.key.c.a(29);
    public static final long b = androidx.compose.ui.input.key.c.a(31);
    public static final long c_2 = androidx.compose.ui.input.key.c.a(36);
    public static final long d = androidx.compose.ui.input.key.c.a(50);
    public static final long e = androidx.compose.ui.input.key.c.a(53);
    public static final long f = androidx.compose.ui.input.key.c.a(52);
    public static final long g = androidx.compose.ui.input.key.c.a(54);
    public static final long h = androidx.compose.ui.input.key.c.a(73);
    public static final long i = androidx.compose.ui.input.key.c.a(21);
    public static final long j = androidx.compose.ui.input.key.c.a(22);
    /**
     * The codes are not declared in numeric order; only the field letter identifies each value to
     * callers, so renaming a field breaks every place that reads it.
     */
    public static final long k = androidx.compose.ui.input.key.c.a(19);
    public static final long l = androidx.compose.ui.input.key.c.a(20);
    public static final long m = androidx.compose.ui.input.key.c.a(23);
    public static final long n = androidx.compose.ui.input.key.c.a(92);
    public static final long o = androidx.compose.ui.input.key.c.a(93);
    public static final long p = androidx.compose.ui.input.key.c.a(122);
    public static final long q = androidx.compose.ui.input.key.c.a(123);
    public static final long r = androidx.compose.ui.input.key.c.a(124);
    public static final long s = androidx.compose.ui.input.key.c.a(66);
    public static final long t = androidx.compose.ui.input.key.c.a(160);
    public static final long u = androidx.compose.ui.input.key.c.a(67);
    public static final long v = androidx.compose.ui.input.key.c.a(112);
    /**
     * Codes above 255, such as 279 here, go through the same c.a conversion; nothing in this class
     * limits a code to one byte.
     */
    public static final long w = androidx.compose.ui.input.key.c.a(279);
    public static final long x = androidx.compose.ui.input.key.c.a(277);
    public static final long y = androidx.compose.ui.input.key.c.a(278);
    public static final long z = androidx.compose.ui.input.key.c.a(61);
}
