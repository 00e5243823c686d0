package com.ralvorio.fileupload.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* No-op callback used by the toolbar indicator composables. */
public final class ToolbarIndicatorSingletonLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Returns Unit, so the call completes with no side effects.
        return Unit.INSTANCE;
    }
}
