package androidx.compose.foundation.text;

/**
 * Composable lambda singletons; only the second one is kept in a field.
 */
public abstract class w {

    public static final androidx.compose.runtime.internal.d a;

    static {
        d firstBody = d.f_2;
        new androidx.compose.runtime.internal.d(firstBody, 759698998, false);
        d secondBody = d.e;
        a = new androidx.compose.runtime.internal.d(secondBody, 486633673, false);
        d thirdBody = d.d;
        new androidx.compose.runtime.internal.d(thirdBody, 444370233, false);
    }
}
