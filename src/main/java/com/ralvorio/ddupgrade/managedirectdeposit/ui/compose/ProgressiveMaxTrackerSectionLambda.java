/*
 * Replays ProgressiveMaxTrackerSectionKt.MilestoneTracker with a captured presentation, an item
 * list and a saved changed mask for each Composer that Compose passes to invoke. The list
 * reference is stored exactly as given, without a copy.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerPresentation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressiveMaxTrackerSectionLambda implements Function2 {
    public final int switchId;
    public final ProgressiveMaxTrackerPresentation presentation;
    public final List items;
    public final int changedFlags;

    public ProgressiveMaxTrackerSectionLambda(ProgressiveMaxTrackerPresentation presentation, List items, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.presentation = presentation;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.switchId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches make the same MilestoneTracker call, so any switchId gives the same
        // result. The unboxed changed value is discarded.
        switch (caseId) {
            case 0:
                // For a saved mask of 2, OR-ing 1 gives 3, which updateChangedFlags adjusts before
                // MilestoneTracker receives it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProgressiveMaxTrackerSectionKt.MilestoneTracker(this.presentation, this.items, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProgressiveMaxTrackerSectionKt.MilestoneTracker(this.presentation, this.items, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
