/*
 * A no-argument callback that reads the static int b of a composable singletons class into a local
 * and returns Kotlin's Unit.
 */
package com.ralvorio.fileupload.banktransaction.complete;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BankTransactionUploadCompleteLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int value = ComposableSingletons$BankTransactionUploadIntroViewKt$1.b;
        return Unit.INSTANCE;
    }
}
