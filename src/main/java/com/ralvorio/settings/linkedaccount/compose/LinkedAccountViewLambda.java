/*
 * Holds a LinkedAccountContent and two callbacks and, when the Compose runtime invokes it with a
 * Composer, passes them to LinkedAccountViewKt.f. There are branches for variant 0, for 1 and for
 * any other value. Each makes the same call with flags from updateChangedFlags(1), so the variant
 * does not change the outcome.
 */
package com.ralvorio.settings.linkedaccount.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.settings.linkedaccount.LinkedAccountContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkedAccountViewLambda implements Function2 {
    public final LinkedAccountContent content;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Stores the variant constructor argument, and its only use is to choose a switch branch.
     */
    public final int switching_field;

    /**
     * The changed argument is not stored, and the flags passed on never depend on it.
     */
    public LinkedAccountViewLambda(LinkedAccountContent linkedAccountContent, Function0 primaryAction, Function0 secondaryAction, int changed, int variant) {
        this.switching_field = variant;
        this.content = linkedAccountContent;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.switching_field) {
            default: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                // The Integer cast checks the type of the second argument, whose value is then
                // ignored; the lowest flag bit is always set instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LinkedAccountContent linkedAccountContent = this.content;
                Function0 primary = this.primaryAction;
                Function0 secondary = this.secondaryAction;
                LinkedAccountViewKt.f(linkedAccountContent, primary, secondary, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LinkedAccountContent linkedAccountContent = this.content;
                Function0 primary = this.primaryAction;
                Function0 secondary = this.secondaryAction;
                LinkedAccountViewKt.f(linkedAccountContent, primary, secondary, composer, flags);
                // Break reaches the shared return after the switch, so variant 1 returns Unit just
                // as the default branch does.
                break;
            }
            case 0: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LinkedAccountContent linkedAccountContent = this.content;
                Function0 primary = this.primaryAction;
                Function0 secondary = this.secondaryAction;
                LinkedAccountViewKt.f(linkedAccountContent, primary, secondary, composer, flags);
            }
        }
        return Unit.INSTANCE;
    }
}
