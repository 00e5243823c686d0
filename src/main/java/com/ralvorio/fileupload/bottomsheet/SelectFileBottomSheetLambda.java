package com.ralvorio.fileupload.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* No-op callback used by the select-file bottom sheet composables. */
public final class SelectFileBottomSheetLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Returns Unit, so callers get a completed call with no effect.
        return Unit.INSTANCE;
    }
}
