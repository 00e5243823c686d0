/*
 * Holds one shared composable lambda that wraps PlaceholderContent.INSTANCE under a fixed integer
 * key.
 */
package filevault.ui.compose;

public abstract class PlaceholderComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl placeholderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1713470828, false, PlaceholderContent.INSTANCE);
}
