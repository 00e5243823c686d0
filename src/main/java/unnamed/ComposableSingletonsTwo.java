/*
 * Creates, once at class load, one shared ComposableLambdaImpl wrapping
 * PreviewContentTwo.INSTANCE, with a fixed key and the boolean argument false.
 */
package unnamed;

public abstract class ComposableSingletonsTwo {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda;

    static {
        PreviewContentTwo previewContentTwo = PreviewContentTwo.INSTANCE;
        composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(161659820, false, previewContentTwo);
    }
}
