/*
 * Replays one of two composables with a captured title, subtitle and click callback, choosing
 * between them by switchId. Both targets take the same argument list, so the only thing the switch
 * decides is which screen gets drawn.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.savings.automation.setup.compose.AutoSaveSetupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringDataSetupLambda implements Function2 {
    public final int switchId;
    public final StringData title;
    public final StringData subtitle;
    public final Function0 onClick;
    public final int changedFlags;

    public StringDataSetupLambda(StringData title, StringData subtitle, Function0 onClick, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.switchId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // switchId 0 draws ManageDirectDepositScreenKt.contentWithButton. Any other value, such as
        // 1 or -1, draws AutoSaveSetupScreenKt.ErrorRetryContent from the savings setup screen
        // instead.
        switch (caseId) {
            case 0:
                // The stored mask has bit 0 set before updateChangedFlags runs; 8 becomes 9, for
                // example.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ManageDirectDepositScreenKt.contentWithButton(this.title, this.subtitle, this.onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AutoSaveSetupScreenKt.ErrorRetryContent(this.title, this.subtitle, this.onClick, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
