/*
 * Holds one StringData and a flag word; each time the Compose runtime invokes it with a Composer
 * and an Integer, it redraws a single text composable chosen by caseIndex. All twenty branches
 * share one call shape: the text, the composer, and dirtyFlags ORed with 1 and passed through
 * updateChangedFlags. Each branch then returns Unit.INSTANCE. The fields are final and set once in
 * the constructor, so every invocation redraws with identical input.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.privonor.ui.compose.PrivonorLandingContentKt;
import com.ralvorio.bankconnection.bankexplainV2.compose.BankExplainV3ScreenKt;
import com.ralvorio.card.screens.cardactivation.compose.RalvoRioCardActivationSuccessScreenKt;
import com.ralvorio.card.screens.cardexplainer.compose.CardUpgradeValuePropScreenKt;
import com.ralvorio.card.screens.howitworks.compose.CardOnboardingDisclosureViewKt;
import com.ralvorio.ddupgrade.directdeposit.compose.ExplainerV2Kt;
import com.ralvorio.ddupgrade.directdeposit.compose.SuccessUpgradeFunnelScreenKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.earlypay.earlypayaccountactivity.compose.CommonComponentsKt;
import com.ralvorio.kyc.compose.KycFailScreenKt;
import com.ralvorio.kyc.compose.SSNLast4ScreenKt;
import com.ralvorio.maxes.maxreveal.compose.MaxRevealScreenComponentsKt;
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayCarouselPageKt;
import com.ralvorio.onboarding.card.livepay.compose.CashOutDisclosuresContentKt;
import com.ralvorio.referrals.cobrandedbenefits.compose.CoBrandedBenefitsScreenKt;
import com.ralvorio.unifiedpayrouter.speedselection.compose.EarlyPaySpeedSelectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls one of several StringData composables, chosen by case index.
 */
public final class StringDataScreenWrapper implements Function2 {
    /**
     * The values 0 through 18 pick named branches. Any other value, negatives included, draws
     * EarlyPayFeeNote, so caseIndex 19 and caseIndex 100 render the same thing.
     */
    public final int caseIndex;
    public final StringData text;
    /**
     * invoke never modifies this field; it only derives the argument from it, so 4 becomes
     * updateChangedFlags(5).
     */
    public final int dirtyFlags;

    /**
     * Parameters arrive as flags, index, then text, which differs from the field declaration
     * order. Passing the two ints in the wrong order still compiles but draws a different
     * composable.
     */
    public StringDataScreenWrapper(int dirtyFlags, int caseIndex, StringData stringData) {
        this.caseIndex = caseIndex;
        this.text = stringData;
        this.dirtyFlags = dirtyFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts happen on each call: a first argument that is not a Composer throws
        // ClassCastException. A null text is forwarded as is.
        final Composer composer = (Composer) obj;
        final Integer integer = (Integer) obj2;

        switch (this.caseIndex) {
            case 0:
                // Dereferences the Integer without using it, so a null second argument throws
                // NullPointerException. Branches 2 and 9 do the same via intValue.
                integer.getClass();
                // updateChangedFlags receives dirtyFlags | 1. Bit 0 ends up set whether or not it
                // already was, so 3 stays 3 and 2 becomes 3.
                TDCardKt.Description(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 1:
                integer.getClass();
                TDCardKt.AlertBanner(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 2:
                integer.intValue();
                TDCardUtilsKt.XsContent(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 3:
                integer.getClass();
                PrivonorLandingContentKt.Title(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 4:
                integer.getClass();
                BankExplainV3ScreenKt.BodyLabel(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 5:
                integer.getClass();
                RalvoRioCardActivationSuccessScreenKt.HeadingText(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 6:
                integer.getClass();
                // This BodyText and the one in branch 17 belong to different classes, so the
                // index, not the name, decides which one is drawn.
                RalvoRioCardActivationSuccessScreenKt.BodyText(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 7:
                integer.getClass();
                CardUpgradeValuePropScreenKt.BulletPoint(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 8:
                integer.getClass();
                CardOnboardingDisclosureViewKt.showDisclosureLabel(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 9:
                integer.intValue();
                ExplainerV2Kt.ExplainerText(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 10:
                integer.getClass();
                SuccessUpgradeFunnelScreenKt.LargeText(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 11:
                integer.getClass();
                CommonComponentsKt.StringLabel(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 12:
                integer.getClass();
                KycFailScreenKt.FailureItem(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 13:
                integer.getClass();
                SSNLast4ScreenKt.ssnLast4SecurityNotice(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 14:
                integer.getClass();
                MaxRevealScreenComponentsKt.CarouselItemLabel(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 15:
                integer.getClass();
                EarlyPayCarouselPageKt.EarlyPayCarouselText(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 16:
                integer.getClass();
                CashOutDisclosuresContentKt.DisclosureLabel(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 17:
                integer.getClass();
                CoBrandedBenefitsScreenKt.BodyText(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            case 18:
                integer.getClass();
                CoBrandedBenefitsScreenKt.Title(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
            // Reached for every index outside 0 to 18, so an unexpected value still renders text
            // instead of throwing.
            default:
                integer.getClass();
                EarlyPaySpeedSelectionScreenKt.EarlyPayFeeNote(text, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
