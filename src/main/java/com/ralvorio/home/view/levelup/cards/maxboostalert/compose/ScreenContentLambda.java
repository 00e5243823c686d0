/*
 * Holds up to four stored arguments plus an int and, when invoked with a Composer and an Integer,
 * calls one of 27 composable functions chosen by kind: cases 0 through 25 and a default branch.
 * Every branch casts the Composer argument, unboxes and then ignores the Integer, reads first to
 * fourth in the order that composable expects, and returns Unit. Every branch except 9 treats
 * number as a changed mask and passes it on with its lowest bit set, while branch 9 passes number
 * as an ordinary argument and builds its mask from 1 alone. The constructors differ only in which
 * argument lands in which field, so the kind must match the layout its branch reads, or a cast
 * fails when invoke runs.
 */
package com.ralvorio.home.view.levelup.cards.maxboostalert.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.t;

import coil.f;

import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent;
import com.ralvorio.data.savings.funnel.FunnelData;
import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.ImageDataResource;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.jobchange.ui.compose.JobChangeContactSupportScreenKt;
import com.ralvorio.jobchange.ui.compose.VerifyBankAccountScreenKt;
import com.ralvorio.jobchange.ui.model.JobChangeContactSupportScreenModel;
import com.ralvorio.jobchange.ui.state.VerifyBankAccountViewState;
import com.ralvorio.kyc.compose.CondensedConfirmationDetailsScreenKt;
import com.ralvorio.kyc.compose.states.ConfirmationDetailsScreenState;
import com.ralvorio.lightningspeed.debit.card.ui.compose.AutoFillableDebitCardInputState;
import com.ralvorio.lightningspeed.debit.card.ui.compose.AutoFillableDebitCardKt;
import com.ralvorio.lightningspeed.debit.card.ui.compose.E29DebitCardInputScreenKt;
import com.ralvorio.marketplace.compose.PromoStandardContentKt;
import com.ralvorio.offerslistpreview.compose.EnrolledOfferUiModel;
import com.ralvorio.offerslistpreview.compose.EnrolledOffersCardKt;
import com.ralvorio.payperiodmax.ui.compose.shared.PayPeriodMaxScreenHeaderKt;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState;
import com.ralvorio.promotions.domain.models.LayoutAttributes;
import com.ralvorio.promotions.presentation.compose.PromotionHomeLayoutContentKt;
import com.ralvorio.ratings.compose.sheet.AppRatingDisclaimerKt;
import com.ralvorio.ratings.compose.sheet.AppRatingSheetScreenKt;
import com.ralvorio.ratings.data.FeedbackFormProps;
import com.ralvorio.ratings.models.RoutingType;
import com.ralvorio.referrals.addressbook.AddressBookViewState;
import com.ralvorio.referrals.employee.ui.EmployeeReferralViewState;
import com.ralvorio.referrals.employee.ui.compose.EmployeeReferralScreenKt;
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookViewText;
import com.ralvorio.referrals.incentivized.addressbookv3.compose.CloseFriendsWidgetKt;
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralExitSurveyBottomSheetKt;
import com.ralvorio.savings.automation.setup.compose.AutoSavingsConfirmationScreenKt;
import com.ralvorio.savings.intro.screens.SavingsTermsLegalBottomSheetKt;
import com.ralvorio.savings.jars.actions.compose.ViewMoreActionsBottomSheetKt;
import com.ralvorio.savingsv2.autosave.compose.CustomAmountBottomSheetKt;
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmountModel;
import com.ralvorio.settings.closeaccount.survey.compose.CloseAccountSurveyScreenKt;
import com.ralvorio.settings.employer.SettingsEmployerState;
import com.ralvorio.settings.employer.v2.compose.WorkAndEarningsInfoScreenKt;
import com.ralvorio.ui.util.style.IStyleableText;
import com.ralvorio.unifiedpayrouter.onboarding.OnboardingUiState;
import com.ralvorio.unifiedpayrouter.onboarding.compose.OnboardingScreenKt;
import com.ralvorio.unifiedpayrouter.onboarding.compose.components.OnboardingCarouselContentKt;
import com.ralvorio.workinfo.workaddress.CommuteToWorkLocationState;
import com.ralvorio.workinfo.workaddress.compose.CommuteToWorkLocationScreenKt;
import com.ralvorio.workinfo.workaddress.compose.EnterWorkAddressScreenKt;
import com.ralvorio.workinfo.workaddress.compose.LocationPermissionEnableDialogKt;
import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressViewState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Shared composable lambda; {@link #kind} selects which screen composable {@link #invoke} renders. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 25 each have their own case, and every other value
     * falls to the default branch. The fixed-kind constructors set 1, 9, 10 and 22.
     */
    public final int kind;
    /**
     * The four argument slots are typed Object because each kind stores different types in them,
     * and only the branch that reads them fixes what each holds. For example, kind 8 reads first
     * as a String and kind 14 reads it as a List.
     */
    public final Object first;
    public final Object second;
    /**
     * For every kind except 9 this is the changed mask, forwarded to the composable after bit 0 is
     * set. Kind 9 passes it unchanged as the third argument of ProductDiscoveryContentItem.
     */
    public final int number;
    public final Object third;
    public final Object fourth;

    /**
     * The parameter order differs from the field names: the second parameter goes to third, the
     * third to fourth and the fourth to second. For kind 0, passing (text, onA, onB, modifier, 6,
     * 0, false) puts modifier in second, which branch 0 casts to Modifier, and puts onA and onB in
     * third and fourth, which it casts to Function0.
     */
    public ScreenContentLambda(Object first, Object third, Object fourth, Object second, int number, int kind, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.number = number;
    }

    /**
     * Stores its fourth parameter, typed Function0, in third and its third parameter in fourth. It
     * fits kind 18, for example: (label, icon, tag, onClick, n, 18) gives a StringData in first,
     * an ImageDataResource in second, a String in fourth, and in third the Function0 that
     * ViewMoreActionItem receives last.
     */
    public ScreenContentLambda(Object first, Object second, Object fourth, Function0 third, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.number = number;
    }

    /**
     * Stores each argument in the field of the same name, so the call reads in the same order as
     * branches such as 17 and 20, which pass first, second, third and fourth straight through.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.number = number;
    }

    /**
     * Puts its second parameter, typed Function0, into third and its third parameter into second.
     * This matches kind 19, where the QuickAmountModel, the Function0 and the Function1 are passed
     * in that order and CustomAmountBottomSheet receives first, third, second, fourth.
     */
    public ScreenContentLambda(Object first, Function0 third, Object second, Object fourth, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.number = number;
    }

    /**
     * Fixes kind 1 and lays the arguments out as branch 1 reads them: the two callbacks in third
     * and fourth, the screen model in first and the Function1 in second.
     * JobChangeContactSupportContent therefore gets them back in its parameter order.
     */
    public ScreenContentLambda(Function0 firstCallback, Function0 secondCallback, JobChangeContactSupportScreenModel jobChangeContactSupportScreenModel, Function1 function1, int i) {
        this.kind = 1;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.first = jobChangeContactSupportScreenModel;
        this.second = function1;
        this.number = i;
    }

    /**
     * Fixes kind 10. Branch 10 reads first, fourth, third, second, which gives back the layout
     * attributes, the Function1, the Function0 and the Modifier in the order they were passed
     * here.
     */
    public ScreenContentLambda(LayoutAttributes.HomeScreenCardLayoutAttributes homeScreenCardLayoutAttributes, Function1 function1, Function0 function0, Modifier modifier, int i) {
        this.kind = 10;
        this.first = homeScreenCardLayoutAttributes;
        this.fourth = function1;
        this.third = function0;
        this.second = modifier;
        this.number = i;
    }

    /**
     * Fixes kind 22. The three callbacks go to third, fourth and second, which is the order in
     * which branch 22 hands them to OnboardingScreen after the state.
     */
    public ScreenContentLambda(OnboardingUiState onboardingUiState, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, int i) {
        this.kind = 22;
        this.first = onboardingUiState;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.second = thirdCallback;
        this.number = i;
    }

    /**
     * Fixes kind 9. Here number holds the int that branch 9 passes as
     * ProductDiscoveryContentItem's third argument, not a changed mask; branch 9 builds its mask
     * from 1 instead.
     */
    public ScreenContentLambda(ProductDiscoveryViewState productDiscoveryViewState, ProductDiscoveryContent productDiscoveryContent, int number, Function0 function0, Function2 function2, int changed) {
        this.kind = 9;
        this.first = productDiscoveryViewState;
        this.second = productDiscoveryContent;
        this.number = number;
        this.third = function0;
        this.fourth = function2;
    }

    /**
     * Called with the Composer and an Integer. The Integer is only unboxed, so it must be a
     * non-null Integer even though its value is never used. The result is always Unit; the
     * composable produces its output through the Composer passed down to it.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Each case below repeats one pattern: cast the Composer, take number, OR in 1, run it
        // through updateChangedFlags, and call the target with the fields in its parameter order.
        // If a field holds the wrong type for the chosen kind, the ClassCastException is thrown
        // here, not at construction.
        switch (this.kind) {
            case 0: {
                // The unboxing of changedValue on the next line has no effect on the result, but
                // it throws if the value is null or is not an Integer.
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                // OR-ing in 1 sets bit 0 of the mask, which Compose reads as a request to run the
                // body instead of skipping it. For number 6 that gives 6 | 1 = 7 before
                // updateChangedFlags adjusts the other bits; with number 0 the input is 1.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                IStyleableText iStyleableText = (IStyleableText) this.first;
                Function0 firstCallback = (Function0) this.third;
                Function0 secondCallback = (Function0) this.fourth;
                // MaxBoostAlertCardView takes the text first and the Modifier second, ahead of the
                // two callbacks, so second must hold a Modifier for kind 0.
                MaxBoostAlertCardViewKt.MaxBoostAlertCardView(iStyleableText, (Modifier) this.second, firstCallback, secondCallback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The callbacks stored in third and fourth are passed ahead of the model in first,
                // and the Function1 in second comes last.
                JobChangeContactSupportScreenKt.JobChangeContactSupportContent((Function0) this.third, (Function0) this.fourth, (JobChangeContactSupportScreenModel) this.first, (Function1) this.second, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here second holds the third callback and is passed last, after the two callbacks
                // held in third and fourth.
                VerifyBankAccountScreenKt.VerifyBankAccountScreen((VerifyBankAccountViewState) this.first, (Function0) this.third, (Function0) this.fourth, (Function0) this.second, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Uses the same field order as kind 2: the state first, then third, fourth and
                // second as the three callbacks.
                CondensedConfirmationDetailsScreenKt.CondensedConfirmationDetailsScreen((ConfirmationDetailsScreenState) this.first, (Function0) this.third, (Function0) this.fourth, (Function0) this.second, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The fields are passed in declaration order; third holds the Modifier and fourth
                // the value cast to t.
                AutoFillableDebitCardKt.AutoFillableDebitCard((AutoFillableDebitCardInputState) this.first, (StringData) this.second, (Modifier) this.third, (t) this.fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The two StringData values come from first and third, the image from fourth and
                // the Modifier from second.
                E29DebitCardInputScreenKt.DebitCardInputHeader((StringData) this.first, (StringData) this.third, (ImageData) this.fourth, (Modifier) this.second, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Both first and third are cast to a raw List. The element types are not checked
                // here, so a mismatch would only show once PromoStandardContent reads the
                // elements.
                PromoStandardContentKt.PromoStandardContent((List) this.first, (List) this.third, (Function1) this.fourth, (Modifier) this.second, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The Modifier in second is passed in third position, between the callback from
                // third and the value from fourth.
                Modifier secondValue = (Modifier) this.second;
                EnrolledOffersCardKt.EnrolledOfferCard((EnrolledOfferUiModel) this.first, (Function0) this.third, secondValue, (f) this.fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The fields are passed in declaration order, with first cast to String and second
                // to ImageData, followed by two callbacks.
                PayPeriodMaxScreenHeaderKt.PayPeriodMaxScreenHeader((String) this.first, (ImageData) this.second, (Function0) this.third, (Function0) this.fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Unlike every other branch, this one passes number as a value and builds the mask
                // as updateChangedFlags(1), so the callee always gets a mask derived from 1 alone.
                // Number 3, for example, reaches it as its third argument, not as flags.
                ProductExploreScreenKt.ProductDiscoveryContentItem((ProductDiscoveryViewState) this.first, (ProductDiscoveryContent) this.second, this.number, (Function0) this.third, (Function2) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The Function1 in fourth is passed before the Function0 in third, mirroring how
                // the kind 10 constructor stored them.
                PromotionHomeLayoutContentKt.PromotionHomeLayoutContent((LayoutAttributes.HomeScreenCardLayoutAttributes) this.first, (Function1) this.fourth, (Function0) this.third, (Modifier) this.second, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // For this kind, third is the String and fourth the Modifier; first and second
                // supply the routing type and the Function1.
                String str = (String) this.third;
                Modifier fourthValue = (Modifier) this.fourth;
                AppRatingDisclaimerKt.AppRatingDisclaimer((RoutingType) this.first, (Function1) this.second, str, fourthValue, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here second is the String and fourth the Function1, and both go ahead of the
                // Function0 in third.
                AppRatingSheetScreenKt.AppRatingSheetScreen((FeedbackFormProps) this.first, (String) this.second, (Function1) this.fourth, (Function0) this.third, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The callback in fourth is passed last, after the one in third.
                Function0 secondCallback = (Function0) this.fourth;
                EmployeeReferralScreenKt.EmployeeReferralScreen((EmployeeReferralViewState) this.first, (String) this.second, (Function0) this.third, secondCallback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here first is a raw List and third a Function1, and the Modifier in fourth is
                // passed last.
                Modifier fourthValue = (Modifier) this.fourth;
                CloseFriendsWidgetKt.CloseFriendsWidget((List) this.first, (String) this.second, (Function1) this.third, fourthValue, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // For this kind, third must hold a DSSheet.State and fourth the Function1.
                ReferralExitSurveyBottomSheetKt.ReferralExitSurveyBottomSheet((AddressBookViewState) this.first, (AddressBookViewText) this.second, (DSSheet.State) this.third, (Function1) this.fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here second holds the last of three callbacks and is passed after those in third
                // and fourth.
                Function0 lastCallback = (Function0) this.second;
                AutoSavingsConfirmationScreenKt.AutoSavingsConfirmationScreen((FunnelData) this.first, (Function0) this.third, (Function0) this.fourth, lastCallback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here first holds the sheet state and second a raw Map; fourth is a Function2,
                // not a callback with no arguments.
                SavingsTermsLegalBottomSheetKt.TermsAndConditionsLegalBottomSheet((DSSheet.State) this.first, (Map) this.second, (Function0) this.third, (Function2) this.fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The callback in third is passed last, after the String in fourth.
                Function0 callback = (Function0) this.third;
                ViewMoreActionsBottomSheetKt.ViewMoreActionItem((StringData) this.first, (ImageDataResource) this.second, (String) this.fourth, callback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The order handed to CustomAmountBottomSheet is first, third, second, fourth,
                // matching the layout that the fourth constructor produces.
                Modifier fourthValue = (Modifier) this.fourth;
                CustomAmountBottomSheetKt.CustomAmountBottomSheet((QuickAmountModel) this.first, (Function0) this.third, (Function1) this.second, fourthValue, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Both first and second are DSButton.State, followed by two callbacks in third and
                // fourth.
                CloseAccountSurveyScreenKt.BottomButtons((DSButton.State) this.first, (DSButton.State) this.second, (Function0) this.third, (Function0) this.fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Uses the same layout as kinds 2 and 3: the state first, then third, fourth and
                // second as callbacks.
                WorkAndEarningsInfoScreenKt.WorkInfoSection((SettingsEmployerState) this.first, (Function0) this.third, (Function0) this.fourth, (Function0) this.second, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Reads the fields in the order the kind 22 constructor filled them.
                OnboardingScreenKt.OnboardingScreen((OnboardingUiState) this.first, (Function0) this.third, (Function0) this.fourth, (Function0) this.second, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The fields are passed in declaration order, with the Modifier in second ahead of
                // the two callbacks.
                OnboardingCarouselContentKt.OnboardingCarouselContent((List) this.first, (Modifier) this.second, (Function0) this.third, (Function0) this.fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here second is a Function1, and third and fourth are callbacks that take no
                // arguments.
                CommuteToWorkLocationScreenKt.CommuteToWorkLocationScreen((CommuteToWorkLocationState) this.first, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Uses the same field types and order as kind 24, with the state cast to
                // EnterWorkAddressViewState.
                EnterWorkAddressScreenKt.EnterWorkAddressScreen((EnterWorkAddressViewState) this.first, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 25, negative ones included, lands here. The fields must
            // then hold two StringData and two Function0 in declaration order, or the casts throw.
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = this.number;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LocationPermissionEnableDialogKt.LocationPermissionEnableDialog((StringData) this.first, (StringData) this.second, (Function0) this.third, (Function0) this.fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
