/*
 * Holds one shared composable lambda that wraps PageHeaderContent.INSTANCE under a fixed integer
 * key.
 */
package filevault.ui.compose;

public abstract class ErrorStateComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl errorStateLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(30704594, false, PageHeaderContent.INSTANCE);

}
