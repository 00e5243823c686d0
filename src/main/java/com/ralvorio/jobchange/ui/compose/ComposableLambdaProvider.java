/*
 * Supplies no-argument Function0 callbacks whose behaviour is chosen by an integer id. Every one
 * of them returns Kotlin's Unit.
 */
package com.ralvorio.jobchange.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Empty callbacks; each variant touches its screen's composable singleton and returns Unit.
public final class ComposableLambdaProvider implements Function0 {
    /**
     * 0 picks the job-change-completed screen's singleton, 1 the contact-support screen's, and
     * every other value the upload-bank-transaction-entry screen's.
     */
    public final int lambdaId;

    public ComposableLambdaProvider(int i) {
        this.lambdaId = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0: {
                // The singleton is only read into a local. Beyond that class's static
                // initialization on first access, invoking has no effect.
                ComposableSingletons$JobChangeCompletedScreenKt$lambda$1012964975$1 lambda = ComposableSingletons$JobChangeCompletedScreenKt$lambda$1012964975$1.INSTANCE;
                return unit;
            }
            case 1: {
                ComposableSingletons$JobChangeContactSupportScreenKt$1 lambda = ComposableSingletons$JobChangeContactSupportScreenKt$1.INSTANCE;
                return unit;
            }
            default: {
                ComposableSingletons$UploadBankTransactionEntryScreenKt$lambda$1899647093$1 lambda = ComposableSingletons$UploadBankTransactionEntryScreenKt$lambda$1899647093$1.INSTANCE;
                return unit;
            }
        }
    }
}
