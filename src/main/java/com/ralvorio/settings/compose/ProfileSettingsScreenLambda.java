/*
 * Replays one of two contact-info composables with the same captured view state and callbacks.
 * Kind 0 calls ContactInfoSection, and any other kind calls ContactInfoContent. Both branches
 * build their flags the same way, from $$default with the low bit set.
 */
package com.ralvorio.settings.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.settings.profile.v2.ProfileContactInfoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileSettingsScreenLambda implements Function2 {
    public final int kind;
    public final ProfileContactInfoViewState $viewState;
    public final Function0<Unit> $onContinueClick;
    public final Function0<Unit> $onBackClick;
    /**
     * The flag word comes from the fourth constructor argument, while the fifth sets kind.
     * Swapping them changes which composable runs: (state, a, b, 0, 1) runs ContactInfoContent
     * with flags from 0 | 1 = 1.
     */
    public final int $$default;

    public ProfileSettingsScreenLambda(ProfileContactInfoViewState profileContactInfoViewState, Function0<Unit> function0, Function0<Unit> function02, int i, int i2) {
        this.kind = i2;
        this.$viewState = profileContactInfoViewState;
        this.$onContinueClick = function0;
        this.$onBackClick = function02;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Any kind other than 0, such as 1 or 5, falls to the default branch.
        switch (i) {
            case 0:
                ProfileSettingsScreenKt.ContactInfoSection(this.$viewState, this.$onContinueClick, this.$onBackClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return Unit.INSTANCE;
            default:
                ProfileSettingsScreenKt.ContactInfoContent(this.$viewState, this.$onContinueClick, this.$onBackClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return Unit.INSTANCE;
        }
    }
}
