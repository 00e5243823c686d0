/*
 * Recomposition callback that redraws the intro footer: it casts its first argument to Composer,
 * requires the second to be an Integer, calls IntroFooter with flags from updateChangedFlags(1)
 * and returns Unit.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DDSetupRedesignIntroScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        DDSetupRedesignIntroScreenKt.IntroFooter(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
