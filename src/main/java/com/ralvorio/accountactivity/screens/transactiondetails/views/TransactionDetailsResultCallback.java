package com.ralvorio.accountactivity.screens.transactiondetails.views;

/**
 * Activity-result callback that forwards to the fragment's view model. The fragment is held for
 * the callback's lifetime.
 */
public final class TransactionDetailsResultCallback implements androidx.activity.result.b {
    // Selects whether the result code is checked before notifying the view model.
    public final int kind;
    public final TransactionDetailsFragment fragment;

    public TransactionDetailsResultCallback(TransactionDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object resultObject) {
        int kind = this.kind;
        // The cast throws if the delivered result is not the expected type.
        androidx.activity.result.a result = (androidx.activity.result.a) resultObject;
        switch (kind) {
            // Kind 0 notifies on every result, whatever its code.
            case 0: {
                TransactionDetailsFragment.Companion companion = TransactionDetailsFragment.Companion;
                this.fragment.getViewModel().onActivityResultReceived();
                break;
            }
            // Any other kind notifies only for an OK result. Every other code is dropped without
            // notifying.
            default:
                TransactionDetailsFragment.Companion companion2 = TransactionDetailsFragment.Companion;
                // -1 is Activity.RESULT_OK
                if (result.b == -1) {
                    this.fragment.getViewModel().onActivityResultReceived();
                }
                break;
        }
    }
}
