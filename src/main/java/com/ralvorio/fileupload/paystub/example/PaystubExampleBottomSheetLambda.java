/*
 * A no-argument callback whose invoke reads one static stability flag from another class, discards
 * it, and returns Unit.
 */
package com.ralvorio.fileupload.paystub.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaystubExampleBottomSheetLambda implements Function0 {
    public PaystubExampleBottomSheetLambda() {
    }

    @Override
    public final Object invoke() {
        int stable = ComposableSingletons$ExamplePaystubBottomSheetViewKt$1.$stable;
        return Unit.INSTANCE;
    }
}
