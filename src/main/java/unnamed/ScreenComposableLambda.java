/*
 * Packs up to four captured values and a changed-flags int into one Function2 whose
 * invoke(composer, changed) makes one of thirty calls, chosen by switchId. Constructors with
 * different parameter orders and types store their arguments into the fields first to fourth. Each
 * case then casts those fields to the types its target expects and passes them in that target's
 * own argument order. A constructor must therefore put into each field the type that the chosen
 * case casts it to, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.s0;
import androidx.compose.material.D1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landemex.features.splash.BrandedSplashViewState;
import com.landemex.features.splash.compose.SplashScreenKt;
import com.landemex.ui.compose.SettingsAccountInfoViewKt;
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardDetails;
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardExperience;
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityListBasicExperienceHelperKt;
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.SharedKt;
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero;
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHeroKt;
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.RepaymentInfoBottomSheetKt;
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.earningsreimagined.PayDetailsLineItemKt;
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.LbaPaymentDetailsScreenKt;
import com.ralvorio.accountactivity.states.ActivityDetails;
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType;
import com.ralvorio.accountactivity.states.activitydetails.PayCycleInfo;
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto;
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentBanner;
import com.ralvorio.accountactivitylistitem.views.compose.ActivityListItemKt;
import com.ralvorio.accountactivitylistitem.views.compose.ActivityListItemTestTags;
import com.ralvorio.privonor.ui.compose.banner.BonusPromoLandingBannerKt;
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPState;
import com.ralvorio.authentication.passwordreset.validateotp.compose.PasswordResetOTPScreenKt;
import com.ralvorio.authentication.usl.compose.UslWebViewScreenKt;
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState;
import com.ralvorio.bankconnection.bankexplainV2.compose.BankExplainV3ScreenKt;
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankViewState;
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.compose.VerifyBankScreenKt;
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState;
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterAutoTransferSelectionScreenKt;
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils;
import com.ralvorio.card.screens.autopay.compose.AutoPayUpsellSharedComponents;
import com.ralvorio.card.screens.autopay.upsell.compose.AutopayUpsellScreenKt;
import com.ralvorio.card.screens.cardactivation.CardActivationState;
import com.ralvorio.card.screens.cardactivation.compose.CardActivationInputScreenKt;
import com.ralvorio.card.screens.cardactivationtakeover.CardActivationTakeoverState;
import com.ralvorio.card.screens.cardactivationtakeover.compose.CardActivationTakeoverScreenKt;
import com.ralvorio.card.screens.cardontheway.CardOnTheWayV2ScreenKt;
import com.ralvorio.card.screens.cardontheway.CardUpgradeFlowState;
import com.ralvorio.card.screens.howitworks.compose.HowRalvoRioCardWorksBottomSheetViewKt;
import com.ralvorio.card.screens.manualpayment.compose.ManualPaymentReservedFundsAlertKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons.PaymentMethodSectionKt;
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption;
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsState;
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsScreenKt;
import com.ralvorio.core.models.Cents;
import com.ralvorio.design_system.components.containers.modal.DSModal;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.content.content.DSContent;
import com.ralvorio.design_system.components.content.content.DSContentV2;
import com.ralvorio.design_system.components.shared.label.DSLabel;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.routing.IntentKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    // selects which composable invoke() calls
    public final int switchId;
    /**
     * Its meaning depends on switchId: for 3 it is the BrandedSplashViewState, for 2 a
     * ComposableLambdaImpl that is invoked, and for 20 and 21 the object whose method is called.
     */
    public final Object first;
    /**
     * In most cases this holds a Function0 callback, but for 4, 6, 11 and 12 it is a String, and
     * for 2 it is the first argument handed to the lambda in first.
     */
    public final Object second;
    /**
     * Often a Modifier, a Function1 or a state object, depending on the case; several cases pass
     * it last among the values even though it is named third.
     */
    public final Object third;
    /**
     * Usually passed as the third value argument, ahead of the field named third, since the
     * constructors and the cases swap the two.
     */
    public final Object fourth;
    /**
     * Compose changed flags captured at construction; most cases set bit 0 and pass the result
     * through updateChangedFlags, while cases 7 and 8 hand it on unchanged as a separate final
     * argument.
     */
    public final int changed;

    /**
     * Stores the values in order, except that the third parameter goes to fourth and the fourth to
     * third; e.g. new ScreenComposableLambda(a, b, c, d, 0, 6) makes case 6 call
     * displayLabelRow(a, b, c, d, ...).
     */
    public ScreenComposableLambda(Object first, Object second, Object fourth, Object third, int changed, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Each branch casts composerArg to Composer and calls getClass or intValue on changedArg. So a
     * non-Composer first argument or a non-Integer second one throws ClassCastException, and a
     * null changedArg throws NullPointerException. The flags handed on are built from the stored
     * changed value rather than from changedArg.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Declared outside the switch because cases 20 and 27 both assign it, while the other
        // cases use their own locals.
        int flags;
        switch (this.switchId) {
            // ActionSheet takes the sheet state from first and its three Function0 callbacks from
            // second, fourth and third, in that order.
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is ORed into changed before updateChangedFlags is applied; e.g. a stored
                // changed of 6 goes in as 7.
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SheetComposablesKt.ActionSheet((DSSheet.State) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.third, composer, flags2);
                // Every branch returns Unit.INSTANCE, the Kotlin unit value, because
                // Function2.invoke must return an Object.
                return Unit.INSTANCE;
            // Values go to D1.b in the order second, first, fourth, third, which matches the
            // constructor that fixes switchId 1.
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                D1.b((kotlin.jvm.functions.Function0) this.second, (Modifier) this.first, (s0) this.fourth, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.third, composer2, flags3);
                return Unit.INSTANCE;
            // Here first is itself a ComposableLambdaImpl, invoked with second, fourth and third
            // as its three arguments. Unlike the other cases, changed goes into updateChangedFlags
            // unmodified and bit 0 is set on the result; e.g. a result of 4 becomes 5.
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                ((androidx.compose.runtime.internal.ComposableLambdaImpl) this.first).invoke(this.second, this.fourth, this.third, composer3, flags4);
                return Unit.INSTANCE;
            // The two Function1 callbacks come from fourth and third, and the Function0 from
            // second is passed after them.
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SplashScreenKt.SplashScreen((BrandedSplashViewState) this.first, (Function1) this.fourth, (Function1) this.third, (kotlin.jvm.functions.Function0) this.second, composer4, flags5);
                return Unit.INSTANCE;
            // The three Strings come from first, second and fourth, and third supplies the
            // Function1.
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsAccountInfoViewKt.SettingsAccountInfoRowView((String) this.first, (String) this.second, (String) this.fourth, (Function1) this.third, composer5, flags6);
                return Unit.INSTANCE;
            // The Function0 in second is passed last, after the hero card details, the basic
            // experience and the banner.
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActivityListBasicExperienceHelperKt.BasicExperienceContent((ActivityHeroCardDetails) this.first, (ActivityHeroCardExperience.BasicExperience) this.fourth, (BalanceBreakdownRepaymentBanner) this.third, (kotlin.jvm.functions.Function0) this.second, composer6, flags7);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SharedKt.displayLabelRow((String) this.first, (String) this.second, (Modifier) this.fourth, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.third, composer7, flags8);
                return Unit.INSTANCE;
            // Passes updateChangedFlags(1) as the flags and the stored changed as an extra final
            // int, so changed reaches the callee unaltered.
            case 7:
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SharedKt.displayStreamingEarningsLabel((StreamingEarningsDto) this.first, (String) this.second, (String) this.fourth, (Modifier) this.third, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            // Uses the same two-int tail as case 7: updateChangedFlags(1) first, then the raw
            // changed value.
            case 8:
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TDHeroKt.TDHero((Modifier) this.first, (TDHero.Properties) this.second, (TDHero.State) this.fourth, (TDHero.TestTags) this.third, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            // fourth must hold the List and third the String, with the Function0 in second passed
            // last.
            case 9:
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RepaymentInfoBottomSheetKt.RepaymentInfoContent((PayCycleInfo) this.first, (List) this.fourth, (String) this.third, (kotlin.jvm.functions.Function0) this.second, composer10, flags9);
                return Unit.INSTANCE;
            // Both StringData values come from first and second, followed by the earnings DTO in
            // fourth and the Modifier in third.
            case 10:
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PayDetailsLineItemKt.PayDetailsLineItem((StringData) this.first, (StringData) this.second, (StreamingEarningsDto) this.fourth, (Modifier) this.third, composer11, flags10);
                return Unit.INSTANCE;
            // The ActivitySubType in fourth comes before the LbaPaymentDetails in third.
            case 11:
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags11 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LbaPaymentDetailsScreenKt.LbaPaymentDetailsScreen((String) this.first, (String) this.second, (ActivitySubType) this.fourth, (ActivityDetails.LbaPaymentDetails) this.third, composer12, flags11);
                return Unit.INSTANCE;
            // The text style in second is passed between the amount String and the earnings DTO.
            case 12:
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags12 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActivityListItemKt.AmountLabel((String) this.first, (androidx.compose.ui.text.style.l) this.second, (StreamingEarningsDto) this.fourth, (ActivityListItemTestTags) this.third, composer13, flags12);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags13 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BonusPromoLandingBannerKt.BonusPromoLandingBanner((ImageData) this.first, (String) this.second, (String) this.fourth, (androidx.compose.ui.Modifier) this.third, composer14, flags13);
                return Unit.INSTANCE;
            // The Function1 in third is passed before the two Function0 callbacks in second and
            // fourth.
            case 14:
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags14 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PasswordResetOTPScreenKt.PasswordResetOTPScreen((PasswordResetOTPState) this.first, (Function1) this.third, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, composer15, flags14);
                return Unit.INSTANCE;
            // The Modifier sits in second here, not in third, and third holds the label
            // typography.
            case 15:
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags15 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UslWebViewScreenKt.LabelText((String) this.first, (Modifier) this.second, (androidx.compose.ui.text.font.FontWeight) this.fourth, (DSLabel.Typography.Base.Label) this.third, composer16, flags15);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags16 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BankExplainV3ScreenKt.LegalContentSection((BankExplainV2ViewState.LegalContent) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, (Modifier) this.third, composer17, flags16);
                return Unit.INSTANCE;
            // The VerifyBankViewState is stored in first but passed last among the values. The
            // constructor that takes it as its fourth parameter sets switchId 17 and fills these
            // fields.
            case 17:
                Composer composer18 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags17 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VerifyBankScreenKt.VerifyBankScreen((kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.third, (VerifyBankViewState) this.first, composer18, flags17);
                return Unit.INSTANCE;
            // The image comes from first, the two StringData values from fourth and third, and the
            // Function0 from second, which is passed last.
            case 18:
                Composer composer19 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags18 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VerifyBankScreenKt.VerifyBankItem((ImageData) this.first, (StringData) this.fourth, (StringData) this.third, (kotlin.jvm.functions.Function0) this.second, composer19, flags18);
                return Unit.INSTANCE;
            // The Function1 in first is passed third, after the Function0 callbacks in second and
            // fourth, and the setup state in third comes last.
            case 19:
                Composer composer20 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags19 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaycheckRouterAutoTransferSelectionScreenKt.PaycheckRouterAutoTransferSelectionScreen((kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, (Function1) this.first, (PaycheckRouterSetupState) this.third, composer20, flags19);
                return Unit.INSTANCE;
            // ClickableLabel is called on the object in first, so first must hold an
            // AutoPayComposeUtils. Its parameters run the other way: flags and composer first,
            // then third, fourth and second.
            case 20:
                Composer composer21 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AutoPayComposeUtils utils = AutoPayComposeUtils.INSTANCE;
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((AutoPayComposeUtils) this.first).ClickableLabel(flags, composer21, (Modifier) this.third, (StringData) this.fourth, (kotlin.jvm.functions.Function0) this.second);
                return Unit.INSTANCE;
            // Header is called on the object in first, so first must hold an
            // AutoPayUpsellSharedComponents. It takes only the three values in second, fourth and
            // third.
            case 21:
                Composer composer22 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AutoPayUpsellSharedComponents components = AutoPayUpsellSharedComponents.INSTANCE;
                int flags20 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((AutoPayUpsellSharedComponents) this.first).Header((StringData) this.second, (DSContent.Size.Large) this.fourth, (ImageData) this.third, composer22, flags20);
                return Unit.INSTANCE;
            // Same shape as case 21, but UpsellHeader is a top-level function, so first carries
            // the title and third a Function1.
            case 22:
                Composer composer23 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags21 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AutopayUpsellScreenKt.UpsellHeader((StringData) this.first, (DSContentV2.Size.Large) this.second, (ImageData) this.fourth, (Function1) this.third, composer23, flags21);
                return Unit.INSTANCE;
            // The Function1 in fourth precedes the Function0 in second and the Modifier in third.
            case 23:
                Composer composer24 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags22 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardActivationInputScreenKt.CardActivationInputScreen((CardActivationState) this.first, (Function1) this.fourth, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.ui.Modifier) this.third, composer24, flags22);
                return Unit.INSTANCE;
            // The scenario in first and the state in fourth come before the Function1 in third and
            // the Function0 in second.
            case 24:
                Composer composer25 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags23 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardActivationTakeoverScreenKt.CardActivationTakeoverScreen((IntentKey.CardActivationTakeover.Scenario) this.first, (CardActivationTakeoverState) this.fourth, (Function1) this.third, (kotlin.jvm.functions.Function0) this.second, composer25, flags23);
                return Unit.INSTANCE;
            // third holds a Function2 and is passed between the two Function0 callbacks in second
            // and fourth.
            case 25:
                Composer composer26 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags24 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardOnTheWayV2ScreenKt.CardOnTheWayV2Screen((CardUpgradeFlowState) this.first, (kotlin.jvm.functions.Function0) this.second, (Function2) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer26, flags24);
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags25 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HowRalvoRioCardWorksBottomSheetViewKt.HowRalvoRioCardWorksBottomSheetView((String) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.third, composer27, flags25);
                return Unit.INSTANCE;
            // Reuses the shared flags variable. The DSModal.State in third is passed ahead of the
            // two callbacks in second and fourth.
            case 27:
                Composer composer28 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ManualPaymentReservedFundsAlertKt.ManualPaymentReservedFundsAlert((Cents) this.first, (DSModal.State) this.third, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, composer28, flags);
                return Unit.INSTANCE;
            // The payment option in fourth and the Function1 in third come before the Function0 in
            // second.
            case 28:
                Composer composer29 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags26 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentMethodSectionKt.PaymentMethodSection((List) this.first, (CardPaymentOption) this.fourth, (Function1) this.third, (kotlin.jvm.functions.Function0) this.second, composer29, flags26);
                return Unit.INSTANCE;
            // Any switchId not matched above, such as 29 or a negative value, lands here and
            // renders ViewCardDetailsScreen. It fails with ClassCastException only when the fields
            // do not fit this case's types.
            default:
                Composer composer30 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags27 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ViewCardDetailsScreenKt.ViewCardDetailsScreen((ViewCardDetailsState) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, (Modifier) this.third, composer30, flags27);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes switchId 1, and its parameters mirror the order in which case 1 passes the fields back
     * out: second, first, fourth, third.
     */
    public ScreenComposableLambda(kotlin.jvm.functions.Function0 second, Modifier first, s0 fourth, androidx.compose.runtime.internal.ComposableLambdaImpl third, int changed) {
        this.switchId = 1;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Typed form for cases whose second field is a Function0 and whose third is a Modifier, such
     * as 16, 23 and the default. The second parameter is stored in fourth.
     */
    public ScreenComposableLambda(Object first, Object fourth, kotlin.jvm.functions.Function0 second, Modifier third, int changed, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Typed form whose last two values are Function0 callbacks stored in second and fourth, as
     * used by cases such as 14 and 27. The second parameter goes to third.
     */
    public ScreenComposableLambda(Object first, Object third, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 fourth, int changed, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Typed form with the Function0 placed last, for cases such as 3, 5, 9 and 28 that read their
     * callback from second. The middle two parameters go to fourth and then third.
     */
    public ScreenComposableLambda(Object first, Object fourth, Object third, kotlin.jvm.functions.Function0 second, int changed, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes switchId 17, so its parameters follow that case's call order, with the
     * VerifyBankViewState stored in first.
     */
    public ScreenComposableLambda(kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 third, VerifyBankViewState first, int changed) {
        this.switchId = 17;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Fixes switchId 25. Its parameters map straight onto first through fourth, matching the order
     * case 25 uses.
     */
    public ScreenComposableLambda(CardUpgradeFlowState first, kotlin.jvm.functions.Function0 second, Function2 third, kotlin.jvm.functions.Function0 fourth, int changed) {
        this.switchId = 25;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes switchId 19. The Function1 parameter is stored in first and the setup state in third,
     * as case 19 expects.
     */
    public ScreenComposableLambda(kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 fourth, Function1 first, PaycheckRouterSetupState third, int changed) {
        this.switchId = 19;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Maps the four values to fields the same way as the first constructor. Here changed is the
     * sixth argument and switchId the seventh.
     */
    public ScreenComposableLambda(Object first, Object second, Object fourth, Object third, int ignored, int changed, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }
}
