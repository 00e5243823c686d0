/*
 * Creates, once at class load, one shared ComposableLambdaImpl wrapping
 * SelectionCallback.INSTANCE, with a fixed key and the boolean argument false.
 */
package unnamed;

public abstract class ComposableSingletonsOne {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda;

    static {
        SelectionCallback selectionCallback = SelectionCallback.INSTANCE;
        composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(325089106, false, selectionCallback);
    }
}
