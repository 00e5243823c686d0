/*
 * Runs GoPassUnEnrollmentLoading as a Compose content function, using the composer it receives.
 */
package com.ralvorio.cashout.gopass.unenroll.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GoPassUnEnrollmentContent implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The composer goes first here, and the caller's changed value is replaced by flags
        // derived from 1.
        GoPassUnEnrollmentViewKt.GoPassUnEnrollmentLoading(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
