/*
 * Dispatches one Compose content call, chosen by kind, to one of thirty targets across the design
 * system and several feature screens, so a single class can act as the Composer-and-int content
 * function for many different call sites. The three captured arguments are held as plain Objects
 * and cast at call time to whatever the selected target expects, so a kind that does not match the
 * stored objects shows up only as a ClassCastException on invocation. Every branch hands on the
 * stored changed value with its lowest bit set through updateChangedFlags and returns Unit.
 */
package com.ralvorio.design.system.v2.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import coil.f;

import com.ralvorio.configvars.paycheckrouter.PaycheckRouterSupportScreenData;
import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState;
import com.ralvorio.design_system.components.actions.bank_chip.BankChipKt;
import com.ralvorio.design_system.components.actions.bank_chip.DSBankChip;
import com.ralvorio.design_system.components.containers.activity_timeline.ActivityTimelineKt;
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityTimeline;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.feedback.toast.DSToast;
import com.ralvorio.design_system.components.feedback.toast.ToastKt;
import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberField;
import com.ralvorio.design_system.components.input.phone_number.PhoneNumberFieldKt;
import com.ralvorio.design_system.components.input.slider.DSSlider;
import com.ralvorio.design_system.components.input.slider.SliderKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.documents.ui.shared.DocumentCenterBackgroundKt;
import com.ralvorio.documents.ui.shared.RenderStatementsEmptyKt;
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedViewState;
import com.ralvorio.earlypay.getstarted.compose.EarlyPayGetStartedScreenKt;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSupportScreenKt;
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroViewKt;
import com.ralvorio.home.categorized.domain.model.HomeCategory;
import com.ralvorio.home.categorized.ui.CategorizedHomeUiState;
import com.ralvorio.home.categorized.ui.compose.CategorizedHomeScreenKt;
import com.ralvorio.home.core.ui.CoreTabBarScreenKt;
import com.ralvorio.home.core.ui.CoreTabBarUiState;
import com.ralvorio.home.data.levelup.cardactivationtile.RalvoRioCardActivationTileModel;
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel;
import com.ralvorio.home.view.levelup.cards.privonor.compose.PrivonorCardComposableKt;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.RalvoRioCardActivationTileViewHolderKt;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ResumeActivationTileKt;
import com.ralvorio.home.view.levelup.cards.earninpayroll.compose.RalvoRioPayrollCardKt;
import com.ralvorio.home.view.levelup.cards.enrolledoffers.compose.EnrolledOfferItemKt;
import com.ralvorio.kyc.compose.ContactInfoScreenKt;
import com.ralvorio.kyc.compose.DocumentVerificationScreenKt;
import com.ralvorio.lightningspeed.debit.card.ui.compose.OnboardingDebitCardInputExitSurveyKt;
import com.ralvorio.lightningspeed.debit.card.ui.model.E29DebitCardOnboardingExitSurveyData;
import com.ralvorio.lightningspeed.fragments.compose.UnifiedDebitCardUpsellScreenKt;
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewState;
import com.ralvorio.marketplace.compose.MarketplacePromoLoadedScreenKt;
import com.ralvorio.marketplace.compose.PromoHeaderKt;
import com.ralvorio.marketplace.ui.MarketplacePromoUiState;
import com.ralvorio.marketplace.ui.model.IconSize;
import com.ralvorio.maxes.employerboost.ui.compose.EmployerBoostLearnMoreScreenKt;
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewState;
import com.ralvorio.offerslistpreview.compose.HeaderCardKt;
import com.ralvorio.offerslistpreview.compose.models.HeaderCardState;
import com.ralvorio.onboarding.card.dd.compose.RalvoRioCardDirectDepositExplainerScreenKt;
import com.ralvorio.onboarding.card.earlypay.EarlyPayCarouselExplainerFragment;
import com.ralvorio.onboarding.card.shared.ExplainerViewState;
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType;
import com.ralvorio.routing.RalvoRioCardDetails;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentRenderer implements Function2 {
    /**
     * Flags captured when the renderer was built; each invoke passes changed | 1 through
     * updateChangedFlags, so 4 becomes 5 while 5 stays 5.
     */
    public final int changed;
    /**
     * Always cast to the leading argument of the call, such as the DS theme, a view state or a
     * String, and in kind 0 and the default branch it is instead the receiver the method is called
     * on.
     */
    public final Object first;
    /**
     * Usually passed as the second argument, but kinds 2 and 24 pass it third, and kind 0 and the
     * default branch pass it first because first is the receiver there.
     */
    public final Object second;
    /**
     * Usually passed third, but kinds 2 and 24 swap it with second, and in kind 0 and the default
     * branch it is the second of two arguments.
     */
    public final Object third;
    /**
     * Selects the branch in invoke: 0 to 28 each have a case, and every other value, negatives
     * included, reaches the default EarlyPayCardPage call.
     */
    public final int kind;

    /**
     * Takes changed and kind first; the Modifier, though passed as the third parameter, is stored
     * in second, between first and third.
     */
    public ComposableContentRenderer(int i, int i2, Modifier modifier, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = modifier;
        this.third = obj2;
        this.changed = i;
    }

    /**
     * Takes the three objects in stored order, then changed and kind, the same int order as the
     * other constructor.
     */
    public ComposableContentRenderer(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        int i = this.changed;
        int i2 = this.kind;
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        // The casts inside each case assume the three objects were stored for this same kind, so
        // the pairing of kind and objects is fixed at construction.
        switch (i2) {
            case 0:
                {
                    number.intValue();
                    // Reading INSTANCE makes sure the helper class is initialized before first is
                    // cast to it and used as the receiver of dashedBorder.
                    PaparazziTestHelper helper = PaparazziTestHelper.INSTANCE;
                    ((PaparazziTestHelper) obj5).dashedBorder((Modifier) obj4, (ComposableLambdaImpl) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                number.intValue();
                // Kinds 1 to 28 share one shape, a static call taking the three stored objects in
                // some order, the Composer and the adjusted flags; with changed 2 the target
                // receives updateChangedFlags(3).
                BankChipKt.BankChip((DS) obj5, (DSBankChip.Properties) obj4, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                number.intValue();
                // Third, the timeline properties, goes ahead of second, the Modifier, to match
                // activityTimeline's parameter order.
                ActivityTimelineKt.activityTimeline((DS) obj5, (DSActivityTimeline.Properties) obj3, (Modifier) obj4, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                number.intValue();
                // Here first is the Modifier, while the other kinds that take one keep it in
                // second or third.
                ToastKt.ToastView((Modifier) obj5, (DSToast.Properties) obj4, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 4:
                number.intValue();
                PhoneNumberFieldKt.renderHelpRow((DS) obj5, (DSPhoneNumberField.HelpRowProperties) obj4, (DSPhoneNumberField.Size) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 5:
                number.intValue();
                // Third must be a String label text; a null passes the cast and is handed on as
                // is.
                SliderKt.Label((DS) obj5, (DSSlider.LabelType) obj4, (String) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 6:
                number.intValue();
                // Kinds 0, 6, 13 and 28 expect third to be a ComposableLambdaImpl.
                DocumentCenterBackgroundKt.DocumentCenterBackground((String) obj5, (Function0) obj4, (ComposableLambdaImpl) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 7:
                number.intValue();
                RenderStatementsEmptyKt.DocumentCenterEmptyScreen((String) obj5, (StringData) obj4, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 8:
                number.intValue();
                // Kinds 8, 22 and 23 expect second to be a DSSheet.State.
                EarlyPayGetStartedScreenKt.HowItWorksSheet((EarlyPayGetStartedViewState) obj5, (DSSheet.State) obj4, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 9:
                number.intValue();
                PaycheckRouterSupportScreenKt.PaycheckRouterSupportScreen((PaycheckRouterSupportScreenData) obj5, (Function0) obj4, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 10:
                number.intValue();
                BankTransactionUploadIntroViewKt.BankTransactionUploadIntroContent((List) obj5, (Function0) obj4, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 11:
                number.intValue();
                // Second must be a Set and third a Function1; a wrong type in either throws before
                // the selector runs.
                CategorizedHomeScreenKt.CategorySelector((HomeCategory) obj5, (Set) obj4, (Function1) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 12:
                number.intValue();
                CategorizedHomeScreenKt.access$CategorizedHomeContent((CategorizedHomeUiState) obj5, (Function1) obj4, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 13:
                number.intValue();
                CoreTabBarScreenKt.access$CoreTabBarContent((CoreTabBarUiState) obj5, (Function1) obj4, (ComposableLambdaImpl) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 14:
                number.intValue();
                PrivonorCardComposableKt.seekBar((PrivonorHomeScreenCardsUiState.PrivonorSideHustleCard) obj5, (Function1) obj4, (Modifier) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 15:
                number.intValue();
                RalvoRioCardActivationTileViewHolderKt.renderActivationTile((RalvoRioCardActivationTileModel) obj5, (Function1) obj4, (Modifier) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 16:
                number.intValue();
                // Unlike kind 15, which shares the same file, this kind expects second to be a Map
                // rather than a Function1.
                RalvoRioCardActivationTileViewHolderKt.renderScenario((RalvoRioCardActivationTileModel.Content.ActivationScenario) obj5, (Map) obj4, (Function1) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 17:
                number.intValue();
                ResumeActivationTileKt.ResumeActivationTile((RalvoRioCardDetails) obj5, (Map) obj4, (Function1) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 18:
                number.intValue();
                // All three stored objects must be Strings; null values pass the casts and are
                // handed on unchanged.
                RalvoRioPayrollCardKt.EmployerHeader((String) obj5, (String) obj4, (String) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 19:
                number.intValue();
                EnrolledOfferItemKt.enrolledOffer((EnrolledOffersCardModel.EnrolledOffer) obj5, (Function1) obj4, (Modifier) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 20:
                number.intValue();
                ContactInfoScreenKt.InfoTextField((StringData) obj5, (String) obj4, (String) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 21:
                number.intValue();
                // First is handed on as the very MutableState object the renderer was given, so
                // the screen and the renderer's creator share it.
                DocumentVerificationScreenKt.documentVerificationScreen((MutableState) obj5, (Function1) obj4, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 22:
                number.intValue();
                OnboardingDebitCardInputExitSurveyKt.E29DebitCardOnboardingExitSurvey((E29DebitCardOnboardingExitSurveyData) obj5, (DSSheet.State) obj4, (Function1) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 23:
                number.intValue();
                UnifiedDebitCardUpsellScreenKt.DebitCardUpsellBottomSheet((UnifiedDebitCardViewState) obj5, (DSSheet.State) obj4, (Function1) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 24:
                number.intValue();
                // Second and third are swapped against the stored order: the Function1 in third
                // goes ahead of the Modifier in second.
                MarketplacePromoLoadedScreenKt.PromoLoadedScreen((MarketplacePromoUiState.Loaded) obj5, (Function1) obj3, (Modifier) obj4, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 25:
                number.intValue();
                PromoHeaderKt.PromoHeader((String) obj5, (IconSize) obj4, (Function1) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 26:
                number.intValue();
                EmployerBoostLearnMoreScreenKt.EmployerBoostLearnMoreScreen((EmployerBoostRequestViewState) obj5, (Function0) obj4, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 27:
                number.intValue();
                HeaderCardKt.HeaderCardImage((HeaderCardState) obj5, (Modifier) obj4, (f) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 28:
                number.intValue();
                RalvoRioCardDirectDepositExplainerScreenKt.ExplainerContent((ExplainerViewState) obj5, (Function1) obj4, (ComposableLambdaImpl) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Every kind outside 0 to 28 lands here, so a wrong kind reaches this call and then
            // fails on the casts unless the objects happen to fit.
            default:
                {
                    number.intValue();
                    // Reading Companion makes sure the fragment class is initialized; first must
                    // be a fragment instance, and EarlyPayCardPage is called on it with second and
                    // third.
                    EarlyPayCarouselExplainerFragment.Companion companion = EarlyPayCarouselExplainerFragment.Companion;
                    ((EarlyPayCarouselExplainerFragment) obj5).EarlyPayCardPage((CarouselPageType.EarlyPayCard) obj4, (Function1) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
