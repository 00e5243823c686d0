/*
 * Holds one content object, an int and a selector; when invoked with a Composer, it calls the
 * composable the selector picks, casting the content to that composable's parameter type. Ids 0 to
 * 15 each map to a different composable, and any other value falls through to WebViewUrlScreen.
 * For every id except 12, the int is a changed mask: its lowest bit is set and the result goes
 * through updateChangedFlags before the call. Id 12 uses the int as a plain value instead and
 * passes a fixed mask of 1. The second invoke argument is never read.
 */
package com.landemex.features.splash.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landemex.features.splash.BrandedSplashViewState;
import com.ralvorio.card.screens.termsandconditions.compose.components.howpaymentworks.HowPaymentWorksBottomSheetViewKt;
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.RalvoRioCentralAccountExplainerViewKt;
import com.ralvorio.cashout.redesign.shared.TransferOutState;
import com.ralvorio.cashout.redesign.shared.compose.contenttransactiondetails.RepaymentBannerKt;
import com.ralvorio.cashout.redesign.summary.compose.SummayScreenKt;
import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountExplainerConfigDataModel;
import com.ralvorio.core.design.compose.ui.component.transactiondetails.ContentTransactionDetailsKt;
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails;
import com.ralvorio.core.design.models.AutocompleteAddress;
import com.ralvorio.ddupgrade.directdeposit.compose.states.RalvoRioCardTermsAndConditionsData;
import com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions.TermsAndConditionsV2Kt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.ProgressiveMaxTrackerSectionKt;
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerPresentation;
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata;
import com.ralvorio.design.system.v2.playground.ui.ComponentDetailScreenKt;
import com.ralvorio.design_system.components.containers.activity_timeline.ActivityItemKt;
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityItem;
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage;
import com.ralvorio.kmp.savingsv2.model.TransactionStatus;
import com.ralvorio.kyc.compose.AddressPopupKt;
import com.ralvorio.lightningspeed.fragments.compose.AnimatedLandingPageKt;
import com.ralvorio.onboarding.card.livepay.compose.carousel.CarouselComponentsKt;
import com.ralvorio.payperiodmax.ui.compose.PayPeriodMaxExtraSingleTaskCompletedRowKt;
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem;
import com.ralvorio.restoreandrecoveries.compose.RestoreAndRecoveriesMultiSelectScreenKt;
import com.ralvorio.restoreandrecoveries.data.RepaymentDate;
import com.ralvorio.savingsv2.activitydetail.compose.TransactionStatusTagKt;
import com.ralvorio.webview.fragments.WebViewUrlFragment;
import com.ralvorio.webview.fragments.WebViewUrlFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes one of several composables, selected by $id.
public final class ComponentContentLambda implements Function2 {
    /**
     * The two typed constructors fix this at 12 or 7; the general one takes it from the caller.
     */
    public final int $id;
    /**
     * Cast to the selected composable's type only at invoke time, so an object that does not fit
     * the id fails there with ClassCastException, not at construction.
     */
    public final Object content;
    /**
     * Changed mask for most ids; for id 12 it carries the first constructor argument instead.
     */
    public final int flags;

    /**
     * Carousel indicator form: the first argument becomes the indicator's int parameter and the
     * modifier becomes the content, while the changed argument is not stored.
     */
    public ComponentContentLambda(int index, int changed, Modifier modifier) {
        this.$id = 12;
        this.content = modifier;
        this.flags = index;
    }

    /**
     * Fixes id 7, so invoke calls ProgressiveMaxTrackerSection with this presentation and mask.
     */
    public ComponentContentLambda(ProgressiveMaxTrackerPresentation presentation, int flags) {
        this.$id = 7;
        this.content = presentation;
        this.flags = flags;
    }

    /**
     * The third argument, didChange, becomes the selector and the second becomes the mask. For
     * example, (state, 0, 0) makes invoke call SplashPages with the state and
     * updateChangedFlags(1), while (props, 4, 3) calls RepaymentBanner with updateChangedFlags(5),
     * since 4 OR 1 is 5.
     */
    public ComponentContentLambda(Object obj, int flags, int didChange) {
        this.$id = didChange;
        this.content = obj;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id;
        Composer composer = (Composer)obj;
        // Each case ORs 1 into the stored mask before updateChangedFlags, so stored masks of 0 and
        // 1 lead to the same call.
        switch (i) {
            case 0:
                SplashScreenKt.SplashPages((BrandedSplashViewState) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                HowPaymentWorksBottomSheetViewKt.HowPaymentWorksText((androidx.compose.ui.text.AnnotatedString) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                RalvoRioCentralAccountExplainerViewKt.BulletPoint((RalvoRioCentralAccountExplainerConfigDataModel.BulletPointsObject) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 3:
                RepaymentBannerKt.RepaymentBanner((DataContentTransactionDetails.RepaymentInformation.Properties) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 4:
                SummayScreenKt.SummaryScreen((TransferOutState) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 5:
                ContentTransactionDetailsKt.ContentTransactionDetails((DataContentTransactionDetails.Properties) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 6:
                TermsAndConditionsV2Kt.TermsAndConditionsV2((RalvoRioCardTermsAndConditionsData) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 7:
                ProgressiveMaxTrackerSectionKt.ProgressiveMaxTrackerSection((ProgressiveMaxTrackerPresentation) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 8:
                ComponentDetailScreenKt.ComponentDetailScreen((ComponentMetadata) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 9:
                ActivityItemKt.ActivityItem((DSActivityItem.Properties) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 10:
                AddressPopupKt.AddressPopup((AutocompleteAddress) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 11:
                AnimatedLandingPageKt.AnimatedLandingPage((DSLandingPage.Properties) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 12:
                // Here flags is the indicator value from the first constructor, and the mask is
                // the constant 1 whatever was stored.
                CarouselComponentsKt.CarouselPageIndicator(this.flags, (Modifier) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 13:
                PayPeriodMaxExtraSingleTaskCompletedRowKt.PayPeriodMaxExtraSingleTaskCompletedRow((PayPeriodMaxExtraRowItem.SingleTask) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 14:
                RestoreAndRecoveriesMultiSelectScreenKt.RepaymentDateRow((RepaymentDate) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 15:
                TransactionStatusTagKt.TransactionStatusTag((TransactionStatus) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // Every id above 15, and any negative id, renders WebViewUrlScreen with the content as
            // its listener.
            default:
                WebViewUrlFragmentKt.WebViewUrlScreen((WebViewUrlFragment.Listener) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }

        // Unit is returned whichever composable ran, as Function2 requires an object result.
        return Unit.INSTANCE;
    }
}
