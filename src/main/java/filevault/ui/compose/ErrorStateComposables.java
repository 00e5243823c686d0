package filevault.ui.compose;

public abstract class ErrorStateComposables {

    /**
     * A single static wrapper around PageHeaderContent.INSTANCE that every caller reuses.
     */
    public static final androidx.compose.runtime.internal.d errorStateLambda = new androidx.compose.runtime.internal.d(PageHeaderContent.INSTANCE, 30704594,  false);

}
