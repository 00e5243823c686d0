/*
 * Captures every argument of one SchedulePaymentView call so the Compose runtime can call it again
 * with a new Composer. invoke forwards the stored values in constructor order and returns
 * Unit.INSTANCE.
 */
package com.ralvorio.accountactivity.screens.home.views.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SchedulePaymentViewWrapper implements Function2 {

    public final String buttonLabel;
    public final int changedFlags;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    public final Modifier modifier;

    public final String testTag;
    /**
     * Passed to SchedulePaymentView unchanged as its last argument. changedFlags, by contrast, is
     * ORed with 1 and run through updateChangedFlags.
     */
    public final int dirtyFlags;
    public final String title;
    public final String description;

    public SchedulePaymentViewWrapper(String title, String description, String buttonLabel, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, Modifier modifier, String testTag, int changedFlags, int dirtyFlags) {
        this.title = title;
        this.description = description;
        this.buttonLabel = buttonLabel;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.modifier = modifier;
        this.testTag = testTag;
        this.changedFlags = changedFlags;
        this.dirtyFlags = dirtyFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The composer is cast at call time, so a first argument that is not a Composer throws
        // ClassCastException. The Integer line above only dereferences its value, so a null there
        // throws NullPointerException. For changedFlags 4, the call receives
        // updateChangedFlags(5).
        SchedulePaymentViewKt.SchedulePaymentView(
                this.title,
                this.description,
                this.buttonLabel,
                this.onPrimaryClick,
                this.onSecondaryClick,
                this.onTertiaryClick,
                this.modifier,
                this.testTag,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.dirtyFlags);
        return Unit.INSTANCE;
    }
}
