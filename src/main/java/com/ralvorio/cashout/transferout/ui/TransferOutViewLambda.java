/*
 * Function0 callbacks for the transfer-out view that do nothing visible; the variant only picks
 * which ComposableSingletons class is referenced before Unit is returned.
 */
package com.ralvorio.cashout.transferout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransferOutViewLambda implements Function0 {
    public final int variant;

    public TransferOutViewLambda(int i) {
        this.variant = i;
    }

    // Both variants are no-op callbacks.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    // Reading the static field loads and initializes that singleton class; the
                    // value itself is discarded.
                    int ignored = ComposableSingletons$TransferOutViewKt$1.b;
                    return unit;
                }
            default:
                {
                    int ignored = ComposableSingletons$TransferOutViewKt$2.b;
                    return unit;
                }
        }
    }
}
