/*
 * A no-argument callback that reads the view-more sheet's composable singleton instance and
 * returns Kotlin Unit, with no other result.
 */
package com.ralvorio.savings.jars.actions.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewMoreActionsSheetContent implements Function0 {
    @Override
    public final Object invoke() {
        ComposableSingletons$ViewMoreActionsBottomSheetKt$1 composableSingletons$ViewMoreActionsBottomSheetKt$1 = ComposableSingletons$ViewMoreActionsBottomSheetKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
