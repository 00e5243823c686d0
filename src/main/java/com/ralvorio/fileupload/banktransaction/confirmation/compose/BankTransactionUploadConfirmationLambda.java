/*
 * A callback whose mode picks one of two composable singletons classes. Mode 0 reads field b from
 * the confirmation view one, and any other value reads it from the error view one. It returns Unit
 * either way.
 */
package com.ralvorio.fileupload.banktransaction.confirmation.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BankTransactionUploadConfirmationLambda implements Function0 {
    /**
     * 0 selects the confirmation view read; every other value selects the error view read.
     */
    public final int mode;

    public BankTransactionUploadConfirmationLambda(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                int confirmationValue = ComposableSingletons$BankTransactionUploadConfirmationViewKt$2.b;
                break;
            default:
                int errorValue = ComposableSingletons$BankTransactionUploadErrorViewKt$lambda$685532570$1.b;
                break;
        }
        return unit;
    }
}
