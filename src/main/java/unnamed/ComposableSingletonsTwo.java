package unnamed;

public abstract class ComposableSingletonsTwo {
    public static final androidx.compose.runtime.internal.d composableLambda;

    static {
        PreviewContentTwo previewContentTwo = PreviewContentTwo.INSTANCE;
        // Built once when the class loads; every reader shares this instance.
        composableLambda = new androidx.compose.runtime.internal.d(previewContentTwo, 161659820, false);
    }
}
