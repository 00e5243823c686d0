/*
 * Holds one shared composable lambda that wraps PageContent.INSTANCE under a fixed integer key.
 */
package filevault.ui.compose;

public abstract class EmptyStateComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyStateLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(588922030, false, PageContent.INSTANCE);
}
