/*
 * A no-argument callback that reads one static stability flag from another class, ignores it, and
 * always returns Unit.
 */
package com.ralvorio.fileupload.paystub.input.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaystubUploadInputViewLambda implements Function0 {
    public PaystubUploadInputViewLambda() {
    }

    @Override
    public final Object invoke() {
        int stable = ComposableSingletons$PaystupUploadInputViewKt$lambda$350658500$1.$stable;
        return Unit.INSTANCE;
    }
}
