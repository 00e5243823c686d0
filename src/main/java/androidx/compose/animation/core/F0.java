/*
 * Stores a branch index, up to five captured arguments and a Compose changed bitmask, and on
 * invoke replays one composable call with them. The seven-argument constructor picks the branch by
 * index, while the six-argument one fixes branch 3 and holds a ComposableLambdaImpl to call
 * directly. invoke reads the fields back as positional arguments first through fifth, casts each
 * to the parameter type its target expects, and passes on the current Composer and the stored
 * flags with bit 0 set. Every branch returns kotlin.Unit.INSTANCE, and the Integer handed to
 * invoke is cast but its value is never used.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.CardTransactionDisputeDetailsScreenKt;
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.EarningsDDADetailsScreenKt;
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.GenericTransactionDetailsScreenKt;
import com.ralvorio.accountactivity.states.ActivityDetails;
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType;
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus;
import com.ralvorio.acprepaymentbankconnection.bottomsheet.compose.AcpRepaymentBankConnectionBottomSheetContentKt;
import com.ralvorio.acprepaymentbankconnection.ui.state.AcpRepaymentBankConnectionViewState;
import com.ralvorio.privonor.ui.compose.PrivonorEarningsContentKt;
import com.ralvorio.autorefinance.AutoRefinanceLegalBottomSheetState;
import com.ralvorio.autorefinance.ui.AutoRefinanceBottomSheetKt;
import com.ralvorio.balanceshieldv4.valueprop.ui.compose.BashV4ValuePropKt;
import com.ralvorio.bankconnection.bankselector.compose.BankSelectorScreenKt;
import com.ralvorio.bankconnection.manualaccountlinking.compose.SharedBankScreenContentKt;
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState;
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterConfirmExplainerV2Kt;
import com.ralvorio.card.screens.cardactivation.CardActivationState;
import com.ralvorio.card.screens.cardactivation.compose.CardActivationInputScreenKt;
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState;
import com.ralvorio.card.screens.earnincardpinsetup.compose.AtmPinConfirmScreenKt;
import com.ralvorio.card.screens.paymentconfirmation.compose.CardPaymentDetailsKt;
import com.ralvorio.carinsurance.CarInsuranceState;
import com.ralvorio.carinsurance.compose.ZipCodeScreenKt;
import com.ralvorio.cashout.account.CashoutAccountUIState;
import com.ralvorio.cashout.account.compose.CashoutAccountViewKt;
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAExplainerUiState;
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWAAccountCreationViewState;
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.compose.BankedEWAAccountCreationScreenKt;
import com.ralvorio.cashout.bankewa.onboarding.compose.CawfeIntroScreenKt;
import com.ralvorio.cashout.cashoutintent.data.CashoutIntentUiState;
import com.ralvorio.cashout.cashoutintent.ui.compose.CashoutIntentViewsKt;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerUiState;
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.RalvoRioCentralAccountExplainerViewKt;
import com.ralvorio.cashout.higherdailymax.compose.HigherDailyMaxMessageViewV2Kt;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxLegalTextUiState;
import com.ralvorio.core.Result;
import com.ralvorio.core.models.Cents;
import com.ralvorio.crosssell.compose.CrossSellUiState;
import com.ralvorio.crosssell.compose.CrossSellViewKt;
import com.ralvorio.data.privonor.repo.uistate.PrivonorBonusBannerState;
import com.ralvorio.data.onboarding.onboardingprogress.Progress;
import com.ralvorio.ddupgrade.directdeposit.compose.MpoDirectDepositSpeedSelectionScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.MpoTermsAndConditionsScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.TermsAndConditionsKt;
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoSpeedSelectionState;
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState;
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Re-invokes one of several composables with its captured arguments; b selects which one.
public final class F0 implements kotlin.jvm.functions.m {

    /**
     * Branch selector read by invoke's switch: 0 through 28 each have their own case, and any
     * other value, negatives included, runs the default branch. It is final, so one instance
     * always replays the same call.
     */
    public final int b;
    /**
     * First positional argument; for the lambda constructor it is the ComposableLambdaImpl that
     * case 3 invokes, otherwise it is the first argument of the target call (in the default case,
     * the object the method is called on).
     */
    public final Object d_2;
    /**
     * Third positional argument in the index constructor, but firstArg in the lambda constructor,
     * because case 3 passes f first to the lambda.
     */
    public final Object f;
    /**
     * Fourth positional argument; for the lambda constructor it holds secondArg, which case 3
     * passes in second position.
     */
    public final Object g;
    /**
     * Second positional argument; for the lambda constructor it holds thirdArg, which case 3
     * passes third.
     */
    public final Object e;
    /**
     * Fifth positional argument in both constructors, so it always reaches the target in the last
     * value slot before the Composer.
     */
    public final Object h;
    /**
     * Changed bitmask captured at construction; invoke reuses it with bit 0 set on every call
     * instead of the Integer it receives.
     */
    public final int c_2;

    /**
     * Builds a branch-3 instance. The fields are filled out of order (secondArg into g, thirdArg
     * into e) so that case 3, which passes f, g, e, h, hands the lambda its four arguments back in
     * constructor order. Example: arguments (a, b, c, d) give f=a, g=b, e=c, h=d and a call
     * invoke(a, b, c, d, composer, flags).
     */
    public F0(androidx.compose.runtime.internal.ComposableLambdaImpl lambda, Object firstArg, Object secondArg,
              Object thirdArg, Object fourthArg, int changed) {
        b = 3;
        d_2 = lambda;
        f = firstArg;
        g = secondArg;
        e = thirdArg;
        h = fourthArg;
        c_2 = changed;
    }

    /**
     * Builds an instance for any branch: first to fifth go into d_2, e, f, g, h, and invoke reads
     * them back in that same order. Nothing is checked here, so a value whose type does not match
     * the chosen branch fails with ClassCastException only when invoke runs. Index 3 given here
     * needs first to be a ComposableLambdaImpl, and its arguments then come out as third, fourth,
     * second, fifth.
     */
    public F0(Object first, Object second, Object third,
              Object fourth, Object fifth, int changed, int index) {
        b = index;
        d_2 = first;
        e = second;
        f = third;
        g = fourth;
        h = fifth;
        c_2 = changed;
    }

    /**
     * Replays the stored call. A composerArg that is not a Composer, or a changedArg that is not
     * an Integer, makes a cast throw, and a null changedArg throws NullPointerException from
     * intValue or getClass. The Integer's value is discarded; the stored c_2 with bit 0 set goes
     * to the target through RecomposeScopeImplKt.updateChangedFlags.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Locals are named by argument position, not by field name, because the fields are not
        // declared in position order: second is e, third is f, fourth is g.
        Object fourth = g;
        Object third = f;
        Object fifth = h;
        Object second = e;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        Object first = d_2;
        int changedFlags = c_2;
        // Exactly one case runs per call and each one returns, so no branch falls through into the
        // next.
        switch (b) {
            // Branch 0 passes the stored arguments to H0.a and reads the third slot straight from
            // field f rather than from the local third; both hold the same reference.
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets the lowest bit before conversion. Example: c_2 = 6 (binary 110)
                // becomes 7 (binary 111), and updateChangedFlags receives 7.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                H0.a((Transition) first, (y0) second, f, fourth, (F) fifth,
                        composer, flags);
                return result;
            }
            // Branch 1 expects a String first, a Modifier in the third slot and a Function0 in the
            // fifth; the second and fourth are cast to contextmenu types and must match what the
            // creator stored.
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Modifier modifier = (Modifier) f;
                kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) fifth;
                androidx.compose.foundation.contextmenu.j.c((String) first, (androidx.compose.foundation.contextmenu.c) second,
                        modifier, (kotlin.jvm.functions.n) fourth,
                        fifthAction, composer,
                        flags);
                return result;
            }
            // Branch 2 forwards a layout call whose first slot is a Modifier and whose fifth is a
            // ComposableLambdaImpl for the content; the middle three are cast, in order, to the
            // layout types g, i and a0.
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                androidx.compose.foundation.layout.g secondValue = (androidx.compose.foundation.layout.g) second;
                androidx.compose.foundation.layout.a0 fourthValue = (androidx.compose.foundation.layout.a0) fourth;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) fifth;
                androidx.compose.foundation.layout.d.b((Modifier) first, secondValue, (androidx.compose.foundation.layout.i) third, fourthValue, content,
                        composer, flags);
                return result;
            }
            // Branch 3, used by the lambda constructor, invokes the stored lambda itself with four
            // values followed by the Composer and flags.
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike every other branch, the lowest bit is set after updateChangedFlags rather
                // than before, so it is present in the result whatever the conversion returns.
                // Example: c_2 = 6 yields updateChangedFlags(6) | 1.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1;
                ((androidx.compose.runtime.internal.ComposableLambdaImpl) first).invoke(f, fourth, e, h,
                        composer, flags);
                return result;
            }
            // Branches 4 to 6 share one shape: three Strings, an ActivitySubType, then a fifth
            // value whose type picks the screen; here it must be a CardTransactionDisputeDetails.
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CardTransactionDisputeDetailsScreenKt.CardTransactionDisputeDetailsScreen((String) first, (String) second,
                        (String) third, (ActivitySubType) fourth,
                        (ActivityDetails.CardTransactionDisputeDetails) fifth, composer,
                        flags);
                return result;
            }
            // Same String, String, String, ActivitySubType layout as branch 4, but the fifth slot
            // must hold an EarningsDDADetails, so a branch-4 instance's arguments would fail this
            // cast.
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                EarningsDDADetailsScreenKt.EarningsDDADetailsScreen((String) first, (String) second,
                        (String) third, (ActivitySubType) fourth,
                        (ActivityDetails.EarningsDDADetails) fifth, composer,
                        flags);
                return result;
            }
            // Same layout again, with the fifth slot holding a GenericActivityStatus instead of an
            // ActivityDetails subtype.
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                GenericTransactionDetailsScreenKt.GenericTransactionDetailsScreen((String) first, (String) second,
                        (String) third, (ActivitySubType) fourth,
                        (GenericActivityStatus) fifth, composer,
                        flags);
                return result;
            }
            // Branch 7 takes a view state first and four Function0 callbacks; since all four share
            // one type, a wrong order at construction passes every cast and only swaps which
            // action runs.
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) fifth;
                AcpRepaymentBankConnectionBottomSheetContentKt.AcpRepaymentBankConnectionBottomSheetContent((AcpRepaymentBankConnectionViewState) first, (kotlin.jvm.functions.Function0) second,
                        (kotlin.jvm.functions.Function0) third, fourthAction,
                        fifthAction, composer,
                        flags);
                return result;
            }
            // Branch 8 calls the TextContent function from the same file as branch 7: two Strings,
            // then three Function0 values whose order the casts cannot check.
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AcpRepaymentBankConnectionBottomSheetContentKt.AcpRepaymentBankConnectionTextContent((String) first, (String) second,
                        (kotlin.jvm.functions.Function0) third,
                        (kotlin.jvm.functions.Function0) fourth,
                        (kotlin.jvm.functions.Function0) fifth, composer,
                        flags);
                return result;
            }
            // Branch 9 takes three StringData values, a PrivonorBonusBannerState and a Modifier;
            // here the Modifier sits in the fifth slot, unlike branches 15 and 22, where it is
            // fourth.
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PrivonorEarningsContentKt.PrivonorEarningsContent((StringData) first, (StringData) second,
                        (StringData) third,
                        (PrivonorBonusBannerState) fourth,
                        (androidx.compose.ui.Modifier) fifth, composer,
                        flags);
                return result;
            }
            // Branch 10 needs the BottomSheet state first; four Function0 callbacks follow in
            // slots two to five.
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AutoRefinanceBottomSheetKt.AutoRefinanceBottomSheet((AutoRefinanceLegalBottomSheetState.BottomSheet) first, (kotlin.jvm.functions.Function0) second,
                        (kotlin.jvm.functions.Function0) third, (kotlin.jvm.functions.Function0) fourth,
                        (kotlin.jvm.functions.Function0) fifth, composer,
                        flags);
                return result;
            }
            // Branch 11 calls ValuePropItem with a StringData, an ImageData, two Strings and a
            // Modifier; the two Strings share a type, so their order is not checked.
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BashV4ValuePropKt.ValuePropItem((StringData) first,
                        (ImageData) second,
                        (String) third, (String) fourth,
                        (Modifier) fifth, composer,
                        flags);
                return result;
            }
            // Branch 12 passes a raw List first, so its element types are not checked here; a
            // Progress, a Function1 and two Function0 values follow.
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BankSelectorScreenKt.BankSelectorScreen((List) first, (Progress) second,
                        (Function1) third, (kotlin.jvm.functions.Function0) fourth,
                        (kotlin.jvm.functions.Function0) fifth, composer,
                        flags);
                return result;
            }
            // Branch 13 is the only one whose first two slots are both Function0 callbacks; three
            // StringData texts follow.
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SharedBankScreenContentKt.SharedBankScreenContent((kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) second,
                        (StringData) third, (StringData) fourth,
                        (StringData) fifth, composer,
                        flags);
                return result;
            }
            // Branch 14 mixes callback arities: a Function0 second, a Function1 third, then two
            // more Function0 values; the casts check each callback's interface, not which action
            // it performs.
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) fifth;
                PaycheckRouterConfirmExplainerV2Kt.PaycheckRouterConfirmExplainerV2((PaycheckRouterSetupState) first, (kotlin.jvm.functions.Function0) second,
                        (Function1) third, fourthAction,
                        fifthAction, composer,
                        flags);
                return result;
            }
            // Branch 15 takes a CardActivationState and a String, then a Function1, a Modifier in
            // the fourth slot and another Function1 last.
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                androidx.compose.ui.Modifier fourthValue = (androidx.compose.ui.Modifier) fourth;
                Function1 fifthHandler = (Function1) fifth;
                CardActivationInputScreenKt.CardActivationInputScreen((CardActivationState) first, (String) second,
                        (Function1) third, fourthValue,
                        fifthHandler, composer,
                        flags);
                return result;
            }
            // Branch 16 has the same state, Function0, Function1, Function0, Function0 order as
            // branch 14, with a PinInputState as the state.
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) fifth;
                AtmPinConfirmScreenKt.AtmPinConfirmScreen((PinInputState) first, (kotlin.jvm.functions.Function0) second,
                        (Function1) third, fourthAction,
                        fifthAction, composer,
                        flags);
                return result;
            }
            // Branch 17 holds plain values only: Cents in the first and fourth slots, StringData
            // second, and Strings third and fifth, so two same-typed pairs are order-sensitive.
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                StringData label = (StringData) second;
                Cents fourthAmount = (Cents) fourth;
                CardPaymentDetailsKt.CardPaymentDetails((Cents) first, label,
                        (String) third, fourthAmount,
                        (String) fifth, composer,
                        flags);
                return result;
            }
            // Branch 18 puts two Function0 callbacks in slots two and three and two Function1
            // handlers in slots four and five.
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function1 fourthHandler = (Function1) fourth;
                Function1 fifthHandler = (Function1) fifth;
                ZipCodeScreenKt.ZipCodeScreen((CarInsuranceState.ZipCodePage) first, (kotlin.jvm.functions.Function0) second,
                        (kotlin.jvm.functions.Function0) third, fourthHandler,
                        fifthHandler, composer,
                        flags);
                return result;
            }
            // Branch 19 differs from 18 only in its last slot, a Function0 instead of a Function1,
            // with a CashoutAccountUIState first.
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function1 fourthHandler = (Function1) fourth;
                kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) fifth;
                CashoutAccountViewKt.CashoutAccountView((CashoutAccountUIState) first, (kotlin.jvm.functions.Function0) second,
                        (kotlin.jvm.functions.Function0) third, fourthHandler,
                        fifthAction, composer,
                        flags);
                return result;
            }
            // Branch 20 puts two Function1 handlers right after the view state, then two Function0
            // callbacks.
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) fifth;
                BankedEWAAccountCreationScreenKt.BankedEWAAccountCreationScreen((BankedEWAAccountCreationViewState) first, (Function1) second,
                        (Function1) third, fourthAction,
                        fifthAction, composer,
                        flags);
                return result;
            }
            // Branch 21 needs an explainer state first and four Function0 callbacks, the same
            // shape as branches 7, 10 and 25.
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) fifth;
                CawfeIntroScreenKt.CawfeIntroScreen((BankedEWAExplainerUiState) first, (kotlin.jvm.functions.Function0) second,
                        (kotlin.jvm.functions.Function0) third, fourthAction,
                        fifthAction, composer,
                        flags);
                return result;
            }
            // Branch 22 takes a CashoutIntentUiState, two Function0 callbacks, a Modifier fourth
            // and a Function1 last, matching branch 15 in its last two slots.
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                androidx.compose.ui.Modifier fourthValue = (androidx.compose.ui.Modifier) fourth;
                Function1 fifthHandler = (Function1) fifth;
                CashoutIntentViewsKt.CashoutIntentView((CashoutIntentUiState) first, (kotlin.jvm.functions.Function0) second,
                        (kotlin.jvm.functions.Function0) third, fourthValue,
                        fifthHandler, composer,
                        flags);
                return result;
            }
            // Branch 23 uses the same state, Function0, Function0, Function1, Function1 order as
            // branch 18.
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function1 fourthHandler = (Function1) fourth;
                Function1 fifthHandler = (Function1) fifth;
                RalvoRioCentralAccountExplainerViewKt.RalvoRioCentralAccountExplainerView((RalvoRioCentralAccountExplainerUiState) first,
                        (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third,
                        fourthHandler, fifthHandler,
                        composer, flags);
                return result;
            }
            // Branch 24 takes a legal text state and a String, then a Function0, a Function1 and a
            // Modifier in the fifth slot.
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function1 fourthHandler = (Function1) fourth;
                androidx.compose.ui.Modifier fifthValue = (androidx.compose.ui.Modifier) fifth;
                HigherDailyMaxMessageViewV2Kt.HigherDailyMaxLegalText((HigherDailyMaxLegalTextUiState) first, (String) second,
                        (kotlin.jvm.functions.Function0) third, fourthHandler,
                        fifthValue, composer,
                        flags);
                return result;
            }
            // Branch 25 takes a CrossSellUiState and four Function0 callbacks, any two of which
            // can be swapped without a cast failing.
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) fifth;
                CrossSellViewKt.CrossSellView((CrossSellUiState) first, (kotlin.jvm.functions.Function0) second,
                        (kotlin.jvm.functions.Function0) third, fourthAction,
                        fifthAction, composer,
                        flags);
                return result;
            }
            // Branch 26 reads changedArg with intValue rather than getClass; either way a null
            // throws and the value is dropped. After the state come a Function0, a Function1 and
            // two more Function0 values.
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MpoDirectDepositSpeedSelectionScreenKt.MpoDirectDepositSpeedSelectionScreen((MpoSpeedSelectionState) first, (kotlin.jvm.functions.Function0) second,
                        (Function1) third, (kotlin.jvm.functions.Function0) fourth,
                        (kotlin.jvm.functions.Function0) fifth, composer,
                        flags);
                return result;
            }
            // Branch 27 requires the first slot to be a Result.Success, so a stored Result that is
            // not a Success fails the cast here rather than reaching the screen.
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) fourth;
                Function1 fifthHandler = (Function1) fifth;
                MpoTermsAndConditionsScreenKt.MpoTermsAndConditionsScreen((Result.Success) first,
                        (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third,
                        fourthAction, fifthHandler,
                        composer, flags);
                return result;
            }
            // Branch 28 takes an UpgradeFlowState, two Function0 callbacks, a Function1 and a
            // final Function0.
            case 28: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function1 fourthHandler = (Function1) fourth;
                kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) fifth;
                TermsAndConditionsKt.TermsAndConditions((UpgradeFlowState) first,
                        (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third,
                        fourthHandler, fifthAction,
                        composer, flags);
                return result;
            }
            // Every index outside 0 to 28 lands here, for example 29 or -1; the first slot must be
            // an EarlyPayUpgradeComposeUtils, and showValueProp is called on that stored object
            // with two StringData values, an ImageData and a Modifier.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                EarlyPayUpgradeComposeUtils instance = EarlyPayUpgradeComposeUtils.instance;
                // Flags are built as in most branches, with bit 0 set before conversion.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((EarlyPayUpgradeComposeUtils) first).showValueProp((StringData) second,
                        (StringData) third,
                        (ImageData) fourth,
                        (Modifier) fifth, composer,
                        flags);
                return result;
            }
        }
    }
}
