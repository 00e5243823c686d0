package filevault.ui.compose;

public abstract class EmptyStateComposables {

    /**
     * A single static wrapper around PageContent.INSTANCE that every caller reuses.
     */
    public static final androidx.compose.runtime.internal.d emptyStateLambda = new androidx.compose.runtime.internal.d(PageContent.INSTANCE,  588922030, false);
}
