/*
 * Wraps one of thirty composable calls behind a single two-argument invoke, so the call can be
 * kept and run again later with the same data. A constructor records four things: a variant
 * number, a content object, a handler object and the caller's changed flags. invoke switches on
 * the variant and casts the stored objects to the types that composable expects. It then takes the
 * Composer from its first argument and calls the composable with the flags after setting their
 * lowest bit. The second argument must be an Integer, but its value is never used, and every
 * branch returns Unit.INSTANCE.
 */
package com.ralvorio.marketplace.compose;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent;
import com.ralvorio.data.savings.funnel.FunnelData;
import com.ralvorio.design_system.resources.ImageDataResource;
import com.ralvorio.marketplace.ui.MarketplacePromoUiState;
import com.ralvorio.maxes.employerboost.ui.compose.EmployerBoostGrantScreenKt;
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostGrantViewState;
import com.ralvorio.onboarding.card.livepay.compose.carousel.RalvoRioCardCarouselPageKt;
import com.ralvorio.onboarding.card.livepay.offerexplainer.RalvoRioCardOfferExplainerUiState;
import com.ralvorio.onboarding.card.livepay.offerexplainer.compose.RalvoRioCardOfferExplainerContentKt;
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType;
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingViewState;
import com.ralvorio.onboarding.cashoutlink.meet.compose.MeetCashOutLinkOnboardingScreenKt;
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.CashOutLinkMigrationCompleteUiState;
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.compose.CashOutLinkMigrationCompleteScreenKt;
import com.ralvorio.onboarding.multiproduct.productselector.ui.OnboardingNotificationPermissionPrimerViewState;
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.OnboardingNotificationPermissionPrimerFullScreenDialogKt;
import com.ralvorio.payperiodmax.ui.compose.PayPeriodMaxCashOutLinkScreenKt;
import com.ralvorio.payperiodmax.ui.model.MaxDetailsCashOutLinkState;
import com.ralvorio.personalloan.ui.compose.PersonalLoanHeaderKt;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.referrals.incentivized.addressbookv3.compose.TermsAndConditionsScreenKt;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.PendingReferralRewardErrorModalKt;
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsErrorViewState;
import com.ralvorio.referrals.models.TermsOfService;
import com.ralvorio.restoreandrecoveries.compose.RestoreAndRecoveriesMultiSelectScreenKt;
import com.ralvorio.restoreandrecoveries.data.PayEarlyErrorModal;
import com.ralvorio.savings.automation.setup.AutoSaveSetupScreenViewState;
import com.ralvorio.savings.automation.setup.compose.AutoSaveSetupScreenKt;
import com.ralvorio.savings.automation.setup.compose.AutoSavingsConfirmationScreenKt;
import com.ralvorio.savings.automation.setup.success.TipJarSetupSuccessState;
import com.ralvorio.savings.automation.setup.success.compose.TipJarSetupSuccessScreenKt;
import com.ralvorio.savingsv2.createnewjar.compose.CreateNewJarContentKt;
import com.ralvorio.savingsv2.createnewjar.compose.CreateNewJarModel;
import com.ralvorio.savingsv2.enterjaramount.compose.EnterJarAmountContentKt;
import com.ralvorio.savingsv2.enterjaramount.compose.EnterJarAmountModel;
import com.ralvorio.savingsv2.explainer.ExplainerScreenDataModel;
import com.ralvorio.savingsv2.explainer.compose.MainContentKt;
import com.ralvorio.savingsv2.jarclosurebalance.compose.JarClosureBalanceContentKt;
import com.ralvorio.savingsv2.jarclosurebalance.compose.JarClosureBalanceModel;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose.JarClosureBalanceDisclosureBodyKt;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose.JarClosureBalanceDisclosureContentKt;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose.JarClosureBalanceDisclosureModel;
import com.ralvorio.savingsv2.transactiondetails.compose.TransactionReceiptKt;
import com.ralvorio.savingsv2.transactiondetails.compose.TransactionReceiptProperties;
import com.ralvorio.savingsv2.transferconfirmation.compose.TransferConfirmationContentKt;
import com.ralvorio.savingsv2.transferconfirmation.compose.TransferConfirmationModel;
import com.ralvorio.savingsv2.transfersuccess.compose.TransferSuccessContentKt;
import com.ralvorio.savingsv2.transfersuccess.compose.TransferSuccessModel;
import com.ralvorio.savingsv2.viewjar.ViewJarModel;
import com.ralvorio.savingsv2.viewjar.compose.ViewJarFooterKt;
import com.ralvorio.settings.closeaccount.confirmation.CloseAccountConfirmationStateV3;
import com.ralvorio.settings.closeaccount.confirmation.compose.CloseAccountConfirmationScreenV3Kt;
import com.ralvorio.settings.employer.PastRalvoRioPayrollEmployerState;
import com.ralvorio.settings.employer.v2.compose.WorkAndEarningsInfoScreenKt;
import com.ralvorio.settings.linkedaccount.BankAccountInfo;
import com.ralvorio.settings.linkedaccount.compose.LinkedAccountViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.m;

/**
 * All four fields are final and set once in a constructor. The same instance can therefore be
 * invoked any number of times and always reaches the same branch with the same content, handler
 * and flags.
 */
public final class ComposeScreenInvoker implements m {
    // Selects which composable function invoke() calls.
    public final int variant;
    /**
     * Passed as the composable's first argument in every branch but variant 8. Its runtime type
     * must match that branch's cast, for example a CreateNewJarModel for 17 or a BankAccountInfo
     * for the default, or invoke throws ClassCastException. In variant 8 it holds a Modifier.
     */
    public final Object content;
    /**
     * Passed second in every branch but variant 8. Its expected type depends on the variant: a
     * Function1 (for example 0, 1, 17), a Function0 (for example 3, 7, 11), a Transition (9) or a
     * Modifier (20, 21, 23, 26).
     */
    public final Object handler;
    /**
     * Never passed on as stored. Each branch ORs in bit 0 and runs the result through
     * updateChangedFlags first.
     */
    public final int changedFlags;

    /**
     * Typed constructors fix the variant from the parameter type, so variants 8, 17, 18, 22, 24
     * and 25 cannot be paired with the wrong content class. The handler is still only checked when
     * invoke casts it. This one selects CreateNewJarContent.
     */
    public ComposeScreenInvoker(CreateNewJarModel createNewJarModel, Function1 function1, int changedFlags) {
        this.variant = 17;
        this.content = createNewJarModel;
        this.handler = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * Selects variant 18, which calls EnterJarAmountContentKt.renderContent with the model and the
     * Function1.
     */
    public ComposeScreenInvoker(EnterJarAmountModel enterJarAmountModel, Function1 function1, int changedFlags) {
        this.variant = 18;
        this.content = enterJarAmountModel;
        this.handler = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * Selects variant 22, the disclosure content with a Function1. The same model type under
     * variant 21 comes only from the generic constructor, and there the handler is a Modifier.
     */
    public ComposeScreenInvoker(JarClosureBalanceDisclosureModel jarClosureBalanceDisclosureModel, Function1 function1, int changedFlags) {
        this.variant = 22;
        this.content = jarClosureBalanceDisclosureModel;
        this.handler = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * Selects variant 24, which renders the transfer confirmation content with a Function1
     * handler.
     */
    public ComposeScreenInvoker(TransferConfirmationModel transferConfirmationModel, Function1 function1, int changedFlags) {
        this.variant = 24;
        this.content = transferConfirmationModel;
        this.handler = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * Selects variant 25, which renders the transfer success content with a Function1 handler.
     */
    public ComposeScreenInvoker(TransferSuccessModel transferSuccessModel, Function1 function1, int changedFlags) {
        this.variant = 25;
        this.content = transferSuccessModel;
        this.handler = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * Used for every variant the typed constructors do not set: 0 to 7, 9 to 16, 19 to 21, 23 and
     * 26 to 28. No type is checked here, so a mismatched content or handler only fails later, when
     * invoke casts it. changedFlags comes before variant in the parameter list, and swapping them
     * quietly picks a different branch. Any variant outside 0 to 28, for example 29 or -1, falls
     * to the default and renders BankAccountRow.
     */
    public ComposeScreenInvoker(Object content, Object handler, int changedFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the callback and Modifier in PersonalLoanHeader's order but stores the Modifier in
     * content and the callback in handler. Case 8 reverses this again by passing handler first.
     */
    public ComposeScreenInvoker(Function1 function1, Modifier modifier, int changedFlags) {
        this.variant = 8;
        this.handler = function1;
        this.content = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument must be a Composer and the second an Integer. A null or non-Integer
     * second argument throws before any rendering, because each branch calls intValue or getClass
     * on it. Either call has the same effect here, since the result is discarded.
     */
    @Override // kotlin.jvm.functions.m
    public final Object invoke(Object obj, Object obj2) {
        // Every case ends in a return, so nothing falls through. An unknown variant is never
        // rejected; it reaches the default branch.
        switch (this.variant) {
            case 0: {
                // Casting obj fails with ClassCastException for anything that is not a Composer.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 sets only the lowest bit and keeps the rest. For example, 6 becomes 7,
                // and 7 stays 7. The composable receives this updated value, never the raw field.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // MarketplacePromoLoadedScreenKt is used without an import, so it is in this
                // package. content must be the Loaded subtype, not just any
                // MarketplacePromoUiState.
                MarketplacePromoLoadedScreenKt.PromoScrollableContent((MarketplacePromoUiState.Loaded) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Branches 1, 3, 4 and others call getClass on obj2 where 0, 2 and 5 call intValue.
            // Both throw NullPointerException on null, and the value is used in neither case.
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EmployerBoostGrantScreenKt.EmployerBoostGrantScreen((EmployerBoostGrantViewState) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // content must be the RalvoRioCard type nested in CarouselPageType, so another page
            // type fails the cast.
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RalvoRioCardCarouselPageKt.RalvoRioCardPage((CarouselPageType.RalvoRioCard) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // The handler here is a Function0, so a stored one-argument callback would throw
            // ClassCastException.
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RalvoRioCardOfferExplainerContentKt.RalvoRioCardOfferExplainerContent((RalvoRioCardOfferExplainerUiState) this.content, (kotlin.jvm.functions.Function0) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Calls MeetCashOutLinkOnboardingContent with the view state and a Function1 handler.
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MeetCashOutLinkOnboardingScreenKt.MeetCashOutLinkOnboardingContent((MeetCashOutLinkOnboardingViewState) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Variants 5 and 14 both call a function named Content, but on different classes with
            // different content types. Only the variant number separates them.
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CashOutLinkMigrationCompleteScreenKt.Content((CashOutLinkMigrationCompleteUiState) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Takes the primer view state with a Function1 handler.
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OnboardingNotificationPermissionPrimerFullScreenDialogKt.NotificationPermissionPrimerContent((OnboardingNotificationPermissionPrimerViewState) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // A Function0 handler paired with the max details cash-out link state.
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PayPeriodMaxCashOutLinkScreenKt.MaxInfoCashOutLinkView((MaxDetailsCashOutLinkState) this.content, (kotlin.jvm.functions.Function0) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // The only branch that passes handler before content, mirroring how the variant-8
            // constructor swapped the two fields.
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PersonalLoanHeaderKt.PersonalLoanHeader((Function1) this.handler, (Modifier) this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // handler here is an animation Transition, not a callback. showProductTitle receives
            // the discovery content together with that transition.
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProductExploreScreenKt.showProductTitle((ProductDiscoveryContent) this.content, (Transition) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // content is a TermsOfService model and handler a Function1.
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TermsAndConditionsScreenKt.TermsAndConditionsScreen((TermsOfService) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // The error view state is shown with a Function0 handler.
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PendingReferralRewardErrorModalKt.PendingReferralRewardErrorModal((PendingInboundReferralRewardsErrorViewState) this.content, (kotlin.jvm.functions.Function0) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // content is PayEarlyErrorModal data, shown through ErrorModal with a Function0.
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RestoreAndRecoveriesMultiSelectScreenKt.ErrorModal((PayEarlyErrorModal) this.content, (kotlin.jvm.functions.Function0) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Requires the Content subtype of AutoSaveSetupScreenViewState; any other state of
            // that type fails the cast.
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AutoSaveSetupScreenKt.SetupInfoSection((AutoSaveSetupScreenViewState.Content) this.content, (kotlin.jvm.functions.Function0) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Calls AutoSavingsConfirmationScreenKt.Content with FunnelData and a Function0.
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AutoSavingsConfirmationScreenKt.Content((FunnelData) this.content, (kotlin.jvm.functions.Function0) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Variants 15 and 16 both call into TipJarSetupSuccessScreenKt. This branch renders
            // the full screen from its state.
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TipJarSetupSuccessScreenKt.TipJarSetupSuccessScreen((TipJarSetupSuccessState) this.content, (kotlin.jvm.functions.Function0) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Renders only the header illustration, taking an ImageDataResource instead of the
            // success state.
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TipJarSetupSuccessScreenKt.HeaderIllustration((ImageDataResource) this.content, (kotlin.jvm.functions.Function0) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CreateNewJarContentKt.CreateNewJarContent((CreateNewJarModel) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EnterJarAmountContentKt.renderContent((EnterJarAmountModel) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // The explainer data model goes to MainContent with a Function0 handler.
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MainContentKt.MainContent((ExplainerScreenDataModel) this.content, (kotlin.jvm.functions.Function0) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // In variants 20, 21, 23 and 26 the handler slot carries a Modifier rather than a
            // callback.
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                JarClosureBalanceContentKt.JarClosureBalanceContent((JarClosureBalanceModel) this.content, (Modifier) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // The Modifier is cast into a local before the call; otherwise this branch has the
            // same shape as variant 20.
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.handler;
                JarClosureBalanceDisclosureBodyKt.JarClosureBalanceDisclosureBody((JarClosureBalanceDisclosureModel) this.content, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached through the typed disclosure-model constructor, here with a Function1
            // handler.
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                JarClosureBalanceDisclosureContentKt.JarClosureBalanceDisclosureContent((JarClosureBalanceDisclosureModel) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Pairs receipt properties with a Modifier.
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TransactionReceiptKt.TransactionReceipt((TransactionReceiptProperties) this.content, (Modifier) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached through the typed TransferConfirmationModel constructor.
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TransferConfirmationContentKt.TransferConfirmationContent((TransferConfirmationModel) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached through the typed TransferSuccessModel constructor.
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TransferSuccessContentKt.TransferSuccessContent((TransferSuccessModel) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // feedbackBanner receives the whole ViewJarModel and a Modifier.
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ViewJarFooterKt.feedbackBanner((ViewJarModel) this.content, (Modifier) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // InlineCheckbox is given the whole close-account state and a Function0.
            case 27: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CloseAccountConfirmationScreenV3Kt.InlineCheckbox((CloseAccountConfirmationStateV3) this.content, (kotlin.jvm.functions.Function0) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Passes the past-employer state and a Function1 to the section composable.
            case 28: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WorkAndEarningsInfoScreenKt.PastRalvoRioPayrollEmployerSection((PastRalvoRioPayrollEmployerState) this.content, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Catches every variant not listed above, so a wrong number renders a bank account row
            // instead of failing outright. content must then be BankAccountInfo and handler a
            // Function0, or the casts throw.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LinkedAccountViewKt.BankAccountRow((BankAccountInfo) this.content, (kotlin.jvm.functions.Function0) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
