/*
 * Adapts many composable screen functions to a single two-argument Compose callback. Each instance
 * captures three untyped values, a changed-flags int and a case index, and invoke casts those
 * values to the types the selected composable expects and calls it with the Composer it receives.
 * The Integer passed to invoke is null-checked, but its value is ignored: the callee instead gets
 * the stored flags with bit 0 set, run through updateChangedFlags. What subject, payload and
 * onAction hold differs per case, so the constructor a caller uses, and the order it passes values
 * in, must match the casts of the chosen case.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent;
import com.ralvorio.data.referrals.model.AddressBookItem;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.onboarding.card.earlypay.EarlyPayCarouselState;
import com.ralvorio.onboarding.card.livepay.RalvoRioCardCarouselExplainerFragment;
import com.ralvorio.onboarding.card.shared.ExplainerViewState;
import com.ralvorio.onboarding.card.shared.carousel.CarouselExplainerFragment;
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType;
import com.ralvorio.onboarding.card.shared.compose.ExplainerScreenKt;
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2ViewState;
import com.ralvorio.onboarding.card.shared.v2.compose.ExplainerV2ScreenKt;
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState;
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.ProductSelectorScreenKt;
import com.ralvorio.personalloan.ui.PersonalLoanState;
import com.ralvorio.personalloan.ui.compose.PersonalLoanLandingContentKt;
import com.ralvorio.personalloan.ui.compose.PersonalLoanLandingScreenKt;
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanAgreementModalKt;
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanAgreementModel;
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanLegalModalKt;
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanLegalModel;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropUIState;
import com.ralvorio.recurringbills.valueprop.compose.RecurringBillsValuePropViewKt;
import com.ralvorio.referrals.addressbook.AddressBookViewState;
import com.ralvorio.referrals.incentivized.addressbookv3.compose.CloseFriendsWidgetKt;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.PendingInboundReferralRewardsModalKt;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ReferralScreenKt;
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalState;
import com.ralvorio.savings.automation.setup.FooterViewState;
import com.ralvorio.savings.automation.setup.compose.AutoSaveSetupScreenKt;
import com.ralvorio.savings.jars.close.CloseAccountScreenState;
import com.ralvorio.savings.jars.close.compose.CloseAccountScreenKt;
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetState;
import com.ralvorio.savings.jars.kyc.bottomsheet.compose.SavingsKycBottomSheetKt;
import com.ralvorio.savings.jars.kyc.explainer.SavingsKycExplainerState;
import com.ralvorio.savings.jars.kyc.explainer.compose.SavingsKycExplainerKt;
import com.ralvorio.savings.kyc.success.SavingsKycSuccessScreenState;
import com.ralvorio.savings.kyc.success.compose.SavingsKycSuccessScreenKt;
import com.ralvorio.savings.onboarding.jar.CustomNameSheetState;
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameScreenState;
import com.ralvorio.savings.onboarding.jar.TipJarNameSuggestion;
import com.ralvorio.savings.onboarding.jar.compose.OnboardingJarNameScreenKt;
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveUiState;
import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveModel;
import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveScaffoldKt;
import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveScreenKt;
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmountModel;
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmountSelectorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Shared composable lambda; caseIndex selects which screen content is rendered. */
public final class CarouselPageContentLambda implements Function2 {
    /**
     * Selects the target composable in invoke. The values 0 to 28 map to distinct cases, and every
     * other value, including negatives, falls to the default QuickAmountSelector case.
     */
    public final int caseIndex;
    /**
     * Typed Object because several cases keep something other than a callback here: a Transition
     * in case 11, a Modifier in case 12 and a List in case 17.
     */
    public final Object onAction;
    /**
     * Which argument slot this fills varies by case. In cases 3 and 4 it is a Function2 passed
     * last, in case 27 a composable content lambda, and elsewhere a Function0, Modifier, String,
     * state or page type.
     */
    public final Object payload;
    /**
     * First argument of the target in every case except 1 and 2, where it is the fragment instance
     * whose method is called.
     */
    public final Object subject;
    /**
     * Captured when the lambda is created and reused on every invoke, in place of the flags
     * argument invoke receives.
     */
    public final int changedFlags;

    /**
     * Stores values in subject, payload, onAction order. Because the second parameter is Object,
     * Java picks this overload whenever the caller's second argument is not statically a
     * Function1.
     */
    public CarouselPageContentLambda(Object subject, Object payload, Object onAction, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.subject = subject;
        this.payload = payload;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Casts the Composer and the changed Integer, then dispatches on caseIndex. A non-Integer
     * throws ClassCastException, and a null throws NullPointerException from intValue or getClass,
     * before any composable runs. Every path returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        Unit unit = Unit.INSTANCE;
        Object subject = this.subject;
        Object onAction = this.onAction;
        Object payload = this.payload;
        int changed = this.changedFlags;
        int index = this.caseIndex;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Each case casts the stored values to its target's parameter types, so a value of the
        // wrong type fails with ClassCastException only when invoke runs, not at construction.
        switch (index) {
            case 0:
                // The unboxed value is discarded; the call only fails fast on a null argument.
                // Other cases use getClass for the same null check.
                changedValue.intValue();
                // Bit 0 is ORed in before updateChangedFlags, so a stored value of 6 (binary 110)
                // is passed as 7 (binary 111), while a stored odd value is unchanged by the OR.
                // Every case repeats this step.
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Values go in subject, payload, onAction order: the EarlyPayCard page type, the
                // carousel state, then the Function1.
                EarlyPayCardCarouselPageContentKt.EarlyPayCardCarouselPageContent((CarouselPageType.EarlyPayCard) subject, (EarlyPayCarouselState) payload, (Function1) onAction, composer, i);
                return unit;
            case 1:
                changedValue.intValue();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Unlike case 0, subject is the fragment whose PageContent renders the page, and
                // payload is the RalvoRioCard page type.
                RalvoRioCardCarouselExplainerFragment.Companion companion = RalvoRioCardCarouselExplainerFragment.Companion;
                ((RalvoRioCardCarouselExplainerFragment) subject).PageContent((CarouselPageType.RalvoRioCard) payload, (Function1) onAction, composer, i);
                return unit;
            case 2:
                changedValue.intValue();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((CarouselExplainerFragment) subject).renderCarousel((CarouselPageType) payload, (Function1) onAction, composer, i);
                return unit;
            case 3:
                changedValue.intValue();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The order changes here: onAction is passed second and payload, a Function2,
                // last. Case 4 does the same for the V2 explainer.
                ExplainerScreenKt.Content((ExplainerViewState) subject, (Function1) onAction, (Function2) payload, composer, i);
                return unit;
            case 4:
                changedValue.intValue();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ExplainerV2ScreenKt.Content((ExplainerV2ViewState) subject, (Function1) onAction, (Function2) payload, composer, i);
                return unit;
            case 5:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 productSelectorHandler = (Function1) onAction;
                Function0 productSelectorCallback = (Function0) payload;
                ProductSelectorScreenKt.ProductSelectorContent((ProductSelectorViewState) subject, productSelectorHandler, productSelectorCallback, composer, i);
                return unit;
            case 6:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Cases 6 to 9, 28 and the default all pass subject, then the onAction Function1,
                // then payload as a Modifier.
                PersonalLoanLandingContentKt.PersonalLoanLandingContent((PersonalLoanState.Landing.ViewTexts) subject, (Function1) onAction, (Modifier) payload, composer, i);
                return unit;
            case 7:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 landingHandler = (Function1) onAction;
                Modifier landingModifier = (Modifier) payload;
                PersonalLoanLandingScreenKt.PersonalLoanLandingScreen((PersonalLoanState.Landing) subject, landingHandler, landingModifier, composer, i);
                return unit;
            case 8:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 agreementHandler = (Function1) onAction;
                Modifier agreementModifier = (Modifier) payload;
                PersonalLoanAgreementModalKt.PersonalLoanAgreementModal((PersonalLoanAgreementModel) subject, agreementHandler, agreementModifier, composer, i);
                return unit;
            case 9:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PersonalLoanLegalModalKt.PersonalLoanLegalModal((PersonalLoanLegalModel) subject, (Function1) onAction, (Modifier) payload, composer, i);
                return unit;
            case 10:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Both callbacks are Function0, with payload passed before onAction. Swapping them
                // at construction would still compile but would swap the roles of the two
                // callbacks.
                ProductExploreScreenKt.showNavBarFab((Transition) subject, (Function0) payload, (Function0) onAction, composer, i);
                return unit;
            case 11:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Transition imageState = (Transition) onAction;
                // onAction carries a Transition here and payload the product content, after the
                // String subject.
                ProductExploreScreenKt.showProductImage((String) subject, (ProductDiscoveryContent) payload, imageState, composer, i);
                return unit;
            case 12:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Transition likeCountState = (Transition) payload;
                // Here the Transition sits in payload and onAction holds a Modifier, passed last.
                ProductExploreScreenKt.showLikeCount((ProductDiscoveryContent) subject, likeCountState, (Modifier) onAction, composer, i);
                return unit;
            case 13:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 valuePropCallback = (Function0) payload;
                // Cases 13, 16, 18 and 20 to 22 share this layout: subject, then two Function0
                // callbacks with payload before onAction.
                RecurringBillsValuePropViewKt.RecurringBillsValuePropContent((RecurringBillsValuePropUIState) subject, valuePropCallback, (Function0) onAction, composer, i);
                return unit;
            case 14:
                changedValue.intValue();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // payload is a String and onAction the single Function0 callback. Case 24 uses the
                // same layout.
                CloseFriendsWidgetKt.contactRow((AddressBookItem) subject, (String) payload, (Function0) onAction, composer, i);
                return unit;
            case 15:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Callback order is onAction (Function1), then payload (Function0). Cases 23, 25
                // and 26 use the same order.
                PendingInboundReferralRewardsModalKt.pendingInboundReferralRewardsModal((PendingInboundReferralRewardsModalState) subject, (Function1) onAction, (Function0) payload, composer, i);
                return unit;
            case 16:
                changedValue.intValue();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReferralScreenKt.RationaleModal((AddressBookViewState) subject, (Function0) payload, (Function0) onAction, composer, i);
                return unit;
            case 17:
                changedValue.intValue();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // onAction holds a List here rather than a callback, passed after the two Strings
                // in subject and payload.
                ReferralScreenKt.ReferralDescription((String) subject, (String) payload, (List) onAction, composer, i);
                return unit;
            case 18:
                changedValue.intValue();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AutoSaveSetupScreenKt.SetupFooter((FooterViewState.Content) subject, (Function0) payload, (Function0) onAction, composer, i);
                return unit;
            case 19:
                changedValue.intValue();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // subject is image data and payload string data, leaving onAction as the only
                // callback.
                AutoSaveSetupScreenKt.AutoSaveActionButton((ImageData) subject, (StringData) payload, (Function0) onAction, composer, i);
                return unit;
            case 20:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 transferCallback = (Function0) payload;
                CloseAccountScreenKt.TransferBalanceContent((CloseAccountScreenState.TransferBalance) subject, transferCallback, (Function0) onAction, composer, i);
                return unit;
            case 21:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 kycSheetCallback = (Function0) payload;
                SavingsKycBottomSheetKt.SavingsKycBottomSheet((SavingsKycBottomSheetState) subject, kycSheetCallback, (Function0) onAction, composer, i);
                return unit;
            case 22:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 kycExplainerCallback = (Function0) payload;
                SavingsKycExplainerKt.SavingsKycExplainer((SavingsKycExplainerState) subject, kycExplainerCallback, (Function0) onAction, composer, i);
                return unit;
            case 23:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 kycSuccessHandler = (Function1) onAction;
                SavingsKycSuccessScreenKt.SavingsKycSuccessScreen((SavingsKycSuccessScreenState) subject, kycSuccessHandler, (Function0) payload, composer, i);
                return unit;
            case 24:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 suggestionCallback = (Function0) onAction;
                OnboardingJarNameScreenKt.SuggestionItem((TipJarNameSuggestion) subject, (String) payload, suggestionCallback, composer, i);
                return unit;
            case 25:
                changedValue.intValue();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                OnboardingJarNameScreenKt.CustomNameSheet((CustomNameSheetState) subject, (Function1) onAction, (Function0) payload, composer, i);
                return unit;
            case 26:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 jarNameHandler = (Function1) onAction;
                OnboardingJarNameScreenKt.Content((OnboardingJarNameScreenState) subject, jarNameHandler, (Function0) payload, composer, i);
                return unit;
            case 27:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl scaffoldContent = (androidx.compose.runtime.internal.ComposableLambdaImpl) payload;
                // payload must be a ComposableLambdaImpl. The four-argument constructor below
                // fixes caseIndex at 27 and accepts exactly that type.
                SetUpAutoSaveScaffoldKt.SetUpAutoSaveScaffold((SetUpAutoSaveModel) subject, (Function1) onAction, scaffoldContent, composer, i);
                return unit;
            case 28:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 autoSaveHandler = (Function1) onAction;
                Modifier autoSaveModifier = (Modifier) payload;
                SetUpAutoSaveScreenKt.SetUpAutoSaveScreen((SetUpAutoSaveUiState) subject, autoSaveHandler, autoSaveModifier, composer, i);
                return unit;
            // Reached for 29 and for any other index outside 0 to 28, so an out-of-range index
            // renders the quick amount selector rather than failing.
            default:
                changedValue.getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 quickAmountHandler = (Function1) onAction;
                Modifier quickAmountModifier = (Modifier) payload;
                QuickAmountSelectorKt.QuickAmountSelector((QuickAmountModel) subject, quickAmountHandler, quickAmountModifier, composer, i);
                return unit;
        }
    }

    /**
     * Stores values in subject, onAction, payload order, so the last two are the reverse of the
     * first constructor. With a statically Function1 second argument Java picks this overload as
     * more specific. The same three values in the same order can therefore land in different
     * fields, depending only on the static type of the second argument.
     */
    public CarouselPageContentLambda(Object subject, Function1 onAction, Object payload, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.subject = subject;
        this.onAction = onAction;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds a case 27 instance from the scaffold model, its Function1 and a composable content
     * lambda, so callers do not pass the index themselves and the stored values always match case
     * 27's casts.
     */
    public CarouselPageContentLambda(SetUpAutoSaveModel setUpAutoSaveModel, Function1 onAction, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags) {
        this.caseIndex = 27;
        this.subject = setUpAutoSaveModel;
        this.onAction = onAction;
        this.payload = content;
        this.changedFlags = changedFlags;
    }
}
