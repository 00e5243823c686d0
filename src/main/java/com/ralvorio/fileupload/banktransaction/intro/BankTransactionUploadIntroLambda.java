/*
 * A callback that reads the static int b of the intro view's composable singletons class into a
 * local and returns Unit.
 */
package com.ralvorio.fileupload.banktransaction.intro;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BankTransactionUploadIntroLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int value = ComposableSingletons$BankTransactionUploadIntroViewKt$lambda$1809934070$1.b;
        return Unit.INSTANCE;
    }
}
