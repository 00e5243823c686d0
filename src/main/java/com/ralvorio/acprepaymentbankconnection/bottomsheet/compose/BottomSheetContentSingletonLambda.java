package com.ralvorio.acprepaymentbankconnection.bottomsheet.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Running this has no visible effect. It reads a static field and always returns Unit.
 */
public final class BottomSheetContentSingletonLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Reads the singleton holder's field; the value itself is not used.
        int ignored = ComposableSingletons$AcpRepaymentBankConnectionBottomSheetContentKt$1.b;
        return Unit.INSTANCE;
    }
}
