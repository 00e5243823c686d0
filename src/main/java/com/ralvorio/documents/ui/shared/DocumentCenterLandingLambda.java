package com.ralvorio.documents.ui.shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that does nothing but return Unit.INSTANCE, the Kotlin no-result value.
 */
public final class DocumentCenterLandingLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int changed = ComposableSingletons$DocumentCenterLandingScreenKt$1.DEFAULT_KEY;
        return Unit.INSTANCE;
    }
}
