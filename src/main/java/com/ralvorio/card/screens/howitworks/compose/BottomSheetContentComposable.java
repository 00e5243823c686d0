/*
 * Compose callback shared by five small composables that each take a Modifier and a click
 * callback: two close buttons, an offers-list error state, a learn-more link and an onboarding
 * welcome block. The variant picks the target, and invoke calls it with the stored modifier,
 * callback and changed flags. One constructor takes the variant explicitly; the other fixes it at
 * 4 and so always reaches the welcome content.
 */
package com.ralvorio.card.screens.howitworks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.card.screens.termsandconditions.compose.components.howpaymentworks.HowPaymentWorksBottomSheetViewKt;
import com.ralvorio.offerslistpreview.ui.home.compose.OLPHomeScreenViewKt;
import com.ralvorio.settings.compose.ProfileSettingsScreenKt;
import com.ralvorio.unifiedpayrouter.onboarding.compose.components.OnboardingWelcomeContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentComposable implements Function2 {
    /**
     * 0 to 3 select a specific target; 4 and any other value, such as 7 or -1, reach the welcome
     * content.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Changed flags from the original call; each branch ORs in 1 before updateChangedFlags, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int changed;

    public BottomSheetContentComposable(Function0 onClick, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.variant;
        Composer composer = (Composer) composerObject;
        // Argument order differs by target: the close buttons, error state and welcome content
        // take flags and composer first, while the learn-more link takes them last.
        switch (i) {
            case 0:
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = this.onClick;
                HowRalvoRioCardWorksBottomSheetViewKt.CloseButton(flags, composer, this.modifier, function0);
                return Unit.INSTANCE;
            case 1:
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function02 = this.onClick;
                HowPaymentWorksBottomSheetViewKt.CloseButton(flags2, composer, this.modifier, function02);
                return Unit.INSTANCE;
            case 2:
                // The error state gets the same modifier and callback as the close buttons, with
                // the callback passed last.
                OLPHomeScreenViewKt.OLPHomeErrorState(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            case 3:
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function03 = this.onClick;
                ProfileSettingsScreenKt.learnMoreLink(function03, this.modifier, composer, flags3);
                return Unit.INSTANCE;
            default:
                OnboardingWelcomeContentKt.WelcomeContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant to 4, so invoke always takes the default branch and draws WelcomeContent; its
     * parameter order differs from the four-argument constructor.
     */
    public BottomSheetContentComposable(Modifier modifier, Function0 onClick, int changed) {
        this.variant = 4;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }
}
