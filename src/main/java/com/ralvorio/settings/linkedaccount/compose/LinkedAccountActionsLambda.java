/*
 * Wraps one call to a linked-account composable so the Compose runtime can run it later with a
 * Composer. The constructor captures the content, seven callbacks and a flag word, and invoke
 * passes them on in the same order. The variant given at construction picks the target: 0 calls
 * LinkedAccountViewKt.k, while 1 and any other value call LinkedAccountViewKt.d with the same
 * arguments. Every path returns Unit.INSTANCE.
 */
package com.ralvorio.settings.linkedaccount.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.settings.linkedaccount.LinkedAccountContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkedAccountActionsLambda implements Function2 {
    /**
     * Holds the variant constructor argument, not the changed flags, and its only use is to select
     * which composable invoke calls.
     */
    public final int $$changed;
    public final LinkedAccountContent content;
    public final Function0 firstAction;
    public final Function0 fourthAction;
    public final Function0 secondAction;
    public final Function1 thirdAction;
    public final Function0 switching_field;
    public final Function0 forthAction;
    public final Function0 fifth;
    /**
     * Changed-flag word from the constructor; invoke ORs in 1 before passing it to
     * updateChangedFlags, so a stored 6 becomes 7 and a stored 0 becomes 1.
     */
    public final int changedFlags;

    /**
     * Parameter order differs from field order: switchingAction is the fourth argument and
     * thirdAction, the only one-argument callback, is the fifth; invoke forwards them to the
     * composable in this same constructor order.
     */
    public LinkedAccountActionsLambda(LinkedAccountContent linkedAccountContent, Function0 firstAction, Function0 secondAction, Function0 switchingAction, Function1 thirdAction, Function0 fourthAction, Function0 forthAction, Function0 fifth, int changedFlags, int variant) {
        this.$$changed = variant;
        this.content = linkedAccountContent;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.switching_field = switchingAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.forthAction = forthAction;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.$$changed) {
            default: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                // The second argument is cast to Integer, so any other type throws, but its value
                // is discarded; the flags come from changedFlags with bit 1 set instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
                Function0 switchingAction = this.switching_field;
                Function0 forth = this.forthAction;
                LinkedAccountViewKt.d(this.content, this.firstAction, this.secondAction, switchingAction, this.thirdAction, this.fourthAction, forth, this.fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
                Function0 switchingAction = this.switching_field;
                Function0 forth = this.forthAction;
                LinkedAccountViewKt.d(this.content, this.firstAction, this.secondAction, switchingAction, this.thirdAction, this.fourthAction, forth, this.fifth, composer, flags);
                // Leaves the switch and reaches the shared return, so variant 1 gives the same
                // Unit result as the default branch.
                break;
            }
            case 0: {
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
                Function0 switchingAction = this.switching_field;
                Function0 forth = this.forthAction;
                // Variant 0 is the only path that reaches k, and it passes exactly the arguments
                // the other branches pass to d.
                LinkedAccountViewKt.k(this.content, this.firstAction, this.secondAction, switchingAction, this.thirdAction, this.fourthAction, forth, this.fifth, composer, flags);
            }
        }
        return Unit.INSTANCE;
    }
}
