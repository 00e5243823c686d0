/*
 * Acts as a Function0 that, when invoked, reads the static flags field of one of three holder
 * classes chosen by id. The value read is discarded, and the call always returns Unit.INSTANCE.
 */
package com.ralvorio.ui.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonInvoker implements Function0 {
    public final int id;

    public ComposableSingletonInvoker(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // ids 0 and 1 each pick their own class; every other id, including negatives, falls to the
        // default case.
        switch (this.id) {
            case 0: {
                int flags = ComposableSingletons$HomeCardAlertViewKt$2.flags;
                break;
            }
            case 1: {
                int flags = ComposableSingletons$HomeCardAlertViewKt$3.flags;
                break;
            }
            default: {
                int flags = ComposableSingletons$HomeCardAlertViewKt$lambda$286245018$1.flags;
                break;
            }
        }
        return unit;
    }
}
