/*
 * Function0 whose invoke() reads the stability field of a Compose singleton lambda class and
 * returns Unit, doing nothing else.
 */
package com.ralvorio.fileupload.paystub.complete;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaystubUploadCompleteLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int stability = ComposableSingletons$PaystubUploadCompleteViewKt$lambda$1339993604$1.stability;
        return Unit.INSTANCE;
    }
}
