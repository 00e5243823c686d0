/*
 * A no-argument callback whose invoke only reads a static stability flag on another class and then
 * returns Kotlin's Unit.
 */
package com.ralvorio.fileupload.paystub.confirm.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaystubConfirmViewLambda implements Function0 {
    public PaystubConfirmViewLambda() {}

    @Override
    public final Object invoke() {
        int stable = ComposableSingletons$PaystupUploadConfirmViewKt$1.$stable;
        return Unit.INSTANCE;
    }
}
