package androidx.compose.foundation.text;

/**
 * Composable lambda singletons; only the second one is kept in a field.
 */
public abstract class w {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl a;

    static {
        d firstBody = d.f_2;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(759698998, false, firstBody);
        d secondBody = d.e;
        a = new androidx.compose.runtime.internal.ComposableLambdaImpl(486633673, false, secondBody);
        d thirdBody = d.d;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(444370233, false, thirdBody);
    }
}
