/*
 * Recomposition callback that redraws either the awaiting paycheck FAQ screen or an error modal,
 * using the title, message and two click handlers captured at construction. Selector 0 picks the
 * FAQ screen, and any other value picks RenderErrorModal. Both branches cast the first argument to
 * Composer and require the second to be an Integer. Both then pass the stored changed flags, with
 * the low bit set, through updateChangedFlags before drawing.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.paychecktile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.documents.ui.shared.RenderErrorModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaycheckFaqOrErrorComposable implements Function2 {
    public final int classId;
    public final String title;
    public final String message;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Flags from the first call, kept so that a redraw can pass them on. For example, a stored 4
     * becomes 4 | 1 = 5 before updateChangedFlags.
     */
    public final int changed;

    /**
     * classId is the last argument here, while the other values are stored in the order they are
     * given.
     */
    public PaycheckFaqOrErrorComposable(String title, String message, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed, int classId) {
        this.classId = classId;
        this.title = title;
        this.message = message;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AwaitingPaycheckFaqScreenKt.AwaitingPaycheckFaqScreen(title, message, onPrimaryClick, onSecondaryClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    RenderErrorModalKt.RenderErrorModal(title, message, onPrimaryClick, onSecondaryClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
