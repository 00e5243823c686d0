/*
 * Routes a Compose (Composer, Int) callback to one of 29 composable functions, chosen by an index
 * fixed at construction. The constructors put up to four captured values into the slots arg0 to
 * arg3, plus an int of change flags and, for most of them, the index. Each later call to invoke
 * switches on that index, casts the slots back to the types the chosen composable takes, and
 * passes them in that composable's own parameter order together with the Composer and adjusted
 * flags. Instances hold only final fields, so one instance re-runs the same call with the same
 * captured values every time it is invoked.
 */
package com.ralvorio.carinsurance.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.ralvorio.carinsurance.CarInsuranceState;
import com.ralvorio.cashbackrewards.ui.earnings.CashbackRewardsEarningsScreenKt;
import com.ralvorio.cashbackrewards.ui.earnings.CashbackRewardsUiState;
import com.ralvorio.cashout.bankewa.onboarding.debug.BankedEWACashoutDebugFragment;
import com.ralvorio.cashout.bankewa.onboarding.debug.BankedEWAOnboardingDebugFragment;
import com.ralvorio.cashout.bankewa.transferdetails.data.TransferDetailsUiState;
import com.ralvorio.cashout.bankewa.transferdetails.ui.compose.TransferDetailsViewsKt;
import com.ralvorio.cashout.cashoutvalueprop.CashOutValuePropUIState;
import com.ralvorio.cashout.cashoutvalueprop.compose.CashOutValuePropScreenKt;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerUiState;
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.RalvoRioCentralAccountExplainerViewKt;
import com.ralvorio.cashout.higherdailymax.compose.HigherDailyMaxMessageViewV2Kt;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageUiState;
import com.ralvorio.core.design.compose.ui.component.socialproof.SocialProofSectionKt;
import com.ralvorio.core.design.compose.ui.component.transactiondetails.ContentTransactionDetailsKt;
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails;
import com.ralvorio.core.models.Cents;
import com.ralvorio.creditmonitoring.credituse.compose.CreditUseViewsKt;
import com.ralvorio.creditmonitoring.credituse.data.CreditUseViewState;
import com.ralvorio.creditmonitoring.details.compose.CreditScoreDetailsViewKt;
import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState;
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState;
import com.ralvorio.ddupgrade.directdeposit.compose.DebitCardUpsellModalKt;
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PayDayExperienceContainerKt;
import com.ralvorio.design.system.v2.playground.models.ComponentGroup;
import com.ralvorio.design.system.v2.playground.ui.ComponentGroupScreenKt;
import com.ralvorio.design.system.v2.playground.ui.components.SearchBarComponentKt;
import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.components.containers.modal.DSModal;
import com.ralvorio.design_system.components.containers.steps.DSSteps;
import com.ralvorio.design_system.components.containers.steps.StepsKt;
import com.ralvorio.design_system.components.content.content.transaction_details.DSContentTransactionDetails;
import com.ralvorio.design_system.components.content.promo_card.DSPromoCard;
import com.ralvorio.design_system.components.content.promo_card.PromoCardKt;
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup;
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroupKt;
import com.ralvorio.design_system.resources.ColorDataRaw;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSettingsScreenKt;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterState;
import com.ralvorio.earnings.info.tracker.EarningsTrackerWithNonGpsSignals;
import com.ralvorio.earnings.tracking.ui.EarningsTrackingViewKt;
import com.ralvorio.earnings.tracking.ui.EarningsTrackingViewState;
import com.ralvorio.featurecreditcardstatement.CreditCardStatementState;
import com.ralvorio.featurecreditcardstatement.compose.CreditCardStatementDetailsScreenKt;
import com.ralvorio.featurecreditcardstatement.compose.CreditCardStatementErrorScreenKt;
import com.ralvorio.featurecreditcardstatement.compose.CreditCardStatementFooterKt;
import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementDetails;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivationTileComponentsKt;
import com.ralvorio.home.view.levelup.cards.earnincard.compose.components.RalvoRioCardOnboardingProgressReadyExpandedTileKt;
import com.ralvorio.home.view.levelup.cards.entitlements.compose.EntitlementsCardComposableKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the two-argument Kotlin function type so it can be passed wherever a (Composer, Int)
 * -> Unit block is expected. The first argument must be a Composer and the second a Number, or the
 * casts in invoke throw ClassCastException.
 */
public final class ComposableCallAdapter implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 pick a specific composable, and any
     * other value, including negatives or 29 and above, falls through to the default branch.
     */
    public final int caseIndex;
    /**
     * The four slots are untyped on purpose, since each case reinterprets them. Which composable
     * parameter a slot feeds differs from case to case, so the slot a constructor writes and the
     * slot a case reads must agree for the casts to succeed.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Holds the caller's Compose change flags. All cases but 22 OR in bit 1 and pass the result
     * through updateChangedFlags. Case 22 instead hands this value over unchanged as an ordinary
     * argument.
     */
    public final int changedFlags;

    /**
     * Fixes the branch at 22 whatever the last int argument is; the second int is never stored.
     * The four values go into arg0 to arg3 in the order given, which is the order case 22 reads
     * them back.
     */
    public ComposableCallAdapter(PaycheckRouterState paycheckRouterState, Function1 function1, Function1 function12, Function0 function0, int i, int i2) {
        this.caseIndex = 22;
        this.arg0 = paycheckRouterState;
        this.arg1 = function1;
        this.arg2 = function12;
        this.arg3 = function0;
        this.changedFlags = i;
    }

    /**
     * Stores its arguments out of order: obj to arg0, obj2 to arg3, obj3 to arg1, obj4 to arg2.
     * Cases that read arg0, arg3, arg1, arg2 in that order (for example case 0 or case 5)
     * therefore get the values back in constructor order. For instance, (state, a, b, c) becomes
     * showLandingPage(state, a, b, c).
     */
    public ComposableCallAdapter(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.caseIndex = i2;
        this.arg0 = obj;
        this.arg3 = obj2;
        this.arg1 = obj3;
        this.arg2 = obj4;
        this.changedFlags = i;
    }

    /**
     * Writes obj, obj2, obj3 and function0 straight into arg0 to arg3 in order. The last int
     * becomes caseIndex, so the caller chooses the branch.
     */
    public ComposableCallAdapter(Object obj, Object obj2, Object obj3, Function0 function0, int i, int i2) {
        this.caseIndex = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = function0;
        this.changedFlags = i;
    }

    /**
     * Swaps the last two slots: function0 goes to arg3 and obj3 goes to arg2. A case reading arg0,
     * arg1, arg3, arg2 would see the constructor's order, while one reading arg0 to arg3 in
     * sequence would see the function before obj3.
     */
    public ComposableCallAdapter(Object obj, Object obj2, Function0 function0, Object obj3, int i, int i2) {
        this.caseIndex = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg3 = function0;
        this.arg2 = obj3;
        this.changedFlags = i;
    }

    /**
     * Always selects case 15. The three functions land in arg3, arg1 and arg2, and the modifier in
     * arg0. Case 15 reads arg3, arg1, arg2, arg0 into ClickableSurface, which restores the order
     * the constructor received them in.
     */
    public ComposableCallAdapter(Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i) {
        this.caseIndex = 15;
        this.arg3 = function0;
        this.arg1 = function02;
        this.arg2 = function03;
        this.arg0 = modifier;
        this.changedFlags = i;
    }

    /**
     * Runs the composable chosen by caseIndex. obj is cast to Composer, and obj2's int value is
     * read and then discarded, so the second argument only has to be a Number. Every branch
     * returns Unit.INSTANCE. A null slot is passed through as null because casting null succeeds;
     * a slot of the wrong type throws ClassCastException before the composable is reached.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Shared scratch locals for the incoming flags and the adjusted flags. Each branch
        // overwrites them before use, so no value carries over between cases.
        int $changed;
        int G;
        // Thirty branches: 0 to 28 plus a default. Each branch follows the same steps: cast the
        // slots, cast the Composer, adjust the flags, call, and return Unit.
        switch (this.caseIndex) {
            case 0:
                CarInsuranceState.LandingPage landingPage = (CarInsuranceState.LandingPage) this.arg0;
                Function0<Unit> function0 = (Function0) this.arg3;
                Function0<Unit> function02 = (Function0) this.arg1;
                Function0<Unit> function03 = (Function0) this.arg2;
                $changed = this.changedFlags;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting the lowest bit follows the Compose convention for restart callbacks,
                // telling the callee to run its body again rather than skip it. With stored flags
                // of 6, the value 6 | 1 = 7 is handed to updateChangedFlags.
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // arg3, arg1 and arg2 are passed in that order as the three callbacks, so their
                // order in this call differs from their slot numbering.
                LandingPageKt.showLandingPage(landingPage, function0, function02, function03, composer, G);
                return Unit.INSTANCE;
            case 1:
                CashbackRewardsUiState.Earnings earnings = (CashbackRewardsUiState.Earnings) this.arg0;
                Function1 function1 = (Function1) this.arg1;
                Function0<Unit> function04 = (Function0) this.arg3;
                // The Modifier comes from arg2 but is passed last, after the callback read from
                // arg3.
                Modifier pVar = (Modifier) this.arg2;
                $changed = this.changedFlags;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                CashbackRewardsEarningsScreenKt.CashbackRewardsEarningsScreen(earnings, function1, function04, pVar, composer2, G);
                return Unit.INSTANCE;
            case 2:
                DS ds = (DS) this.arg3;
                StringData stringData = (StringData) this.arg1;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.arg2;
                // The fragment in arg0 is the receiver of renderSection rather than an argument,
                // so this branch needs a live fragment instance in that slot.
                BankedEWACashoutDebugFragment bankedEWACashoutDebugFragment = (BankedEWACashoutDebugFragment) this.arg0;
                $changed = this.changedFlags;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = BankedEWACashoutDebugFragment.initialFlags;
                int G2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // renderSection takes the DS, text and composable lambda from arg3, arg1 and arg2
                // respectively, then the Composer and adjusted flags.
                bankedEWACashoutDebugFragment.renderSection(ds, stringData, composableLambda, composer3, G2);
                return Unit.INSTANCE;
            case 3:
                DS ds2 = (DS) this.arg1;
                StringData stringData2 = (StringData) this.arg2;
                Function0 function05 = (Function0) this.arg3;
                // Cases 3 and 4 both expect a BankedEWAOnboardingDebugFragment in arg0 but call
                // different instance methods on it. Case 3 reads DS from arg1 and text from arg2,
                // while case 4 reads them from arg3 and arg1.
                BankedEWAOnboardingDebugFragment bankedEWAOnboardingDebugFragment = (BankedEWAOnboardingDebugFragment) this.arg0;
                $changed = this.changedFlags;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int i3 = BankedEWAOnboardingDebugFragment.defaultIndex;
                int G3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // navigationItem receives a plain Function0 as its third argument, where the
                // sibling case 4 passes a ComposableLambdaImpl from arg2.
                bankedEWAOnboardingDebugFragment.navigationItem(ds2, stringData2, function05, composer4, G3);
                return Unit.INSTANCE;
            case 4:
                DS ds3 = (DS) this.arg3;
                StringData stringData3 = (StringData) this.arg1;
                ComposableLambdaImpl composableLambda2 = (ComposableLambdaImpl) this.arg2;
                BankedEWAOnboardingDebugFragment bankedEWAOnboardingDebugFragment2 = (BankedEWAOnboardingDebugFragment) this.arg0;
                $changed = this.changedFlags;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int i4 = BankedEWAOnboardingDebugFragment.defaultIndex;
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                bankedEWAOnboardingDebugFragment2.titledTile(ds3, stringData3, composableLambda2, composer5, G);
                return Unit.INSTANCE;
            case 5:
                TransferDetailsUiState transferDetailsUiState = (TransferDetailsUiState) this.arg0;
                Function0<Unit> function06 = (Function0) this.arg3;
                Function0<Unit> function07 = (Function0) this.arg1;
                Function0<Unit> function08 = (Function0) this.arg2;
                $changed = this.changedFlags;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Same slot pattern as case 0: state from arg0, then callbacks from arg3, arg1 and
                // arg2 in that order.
                TransferDetailsViewsKt.TransferDetailsViewContent(transferDetailsUiState, function06, function07, function08, composer6, G);
                return Unit.INSTANCE;
            case 6:
                CashOutValuePropUIState cashOutValuePropUIState = (CashOutValuePropUIState) this.arg0;
                Function0<Unit> function09 = (Function0) this.arg3;
                Function0<Unit> function010 = (Function0) this.arg1;
                // Here arg2 holds a one-argument callback rather than a Function0, so the last
                // callback parameter of CashOutValuePropView receives a Function1.
                Function1 function12 = (Function1) this.arg2;
                $changed = this.changedFlags;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                CashOutValuePropScreenKt.CashOutValuePropView(cashOutValuePropUIState, function09, function010, function12, composer7, G);
                return Unit.INSTANCE;
            case 7:
                RalvoRioCentralAccountExplainerUiState ralvoRioCentralAccountExplainerUiState = (RalvoRioCentralAccountExplainerUiState) this.arg0;
                Function1 function13 = (Function1) this.arg1;
                Function1 function14 = (Function1) this.arg2;
                Function0<Unit> function011 = (Function0) this.arg3;
                $changed = this.changedFlags;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Unlike the surrounding cases, this one reads arg1, arg2 and arg3 in sequence, so
                // the two Function1 callbacks come before the Function0.
                RalvoRioCentralAccountExplainerViewKt.Actions(ralvoRioCentralAccountExplainerUiState, function13, function14, function011, composer8, G);
                return Unit.INSTANCE;
            case 8:
                HigherDailyMaxMessageUiState higherDailyMaxMessageUiState = (HigherDailyMaxMessageUiState) this.arg0;
                Function0<Unit> function015 = (Function0) this.arg3;
                Function0<Unit> function017 = (Function0) this.arg1;
                Function1 function16 = (Function1) this.arg2;
                $changed = this.changedFlags;
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Same layout as case 6: two Function0 callbacks from arg3 and arg1, then a
                // Function1 from arg2.
                HigherDailyMaxMessageViewV2Kt.HigherDailyMaxMessage(higherDailyMaxMessageUiState, function015, function017, function16, composer9, G);
                return Unit.INSTANCE;
            case 9:
                StringData stringData4 = (StringData) this.arg0;
                ColorDataRaw colorDataRaw = (ColorDataRaw) this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                StringData stringData5 = (StringData) this.arg3;
                $changed = this.changedFlags;
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // The call order differs from the slot order: the second StringData, from arg3, is
                // passed second, ahead of the color from arg1 and the modifier from arg2.
                SocialProofSectionKt.SocialProofItem(stringData4, stringData5, colorDataRaw, modifier, composer10, G);
                return Unit.INSTANCE;
            case 10:
                String str = (String) this.arg0;
                String str2 = (String) this.arg3;
                DataContentTransactionDetails.Properties properties = (DataContentTransactionDetails.Properties) this.arg1;
                Modifier modifier2 = (Modifier) this.arg2;
                $changed = this.changedFlags;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Both strings come first, from arg0 then arg3, followed by properties from arg1
                // and the modifier from arg2.
                ContentTransactionDetailsKt.LabelValueRow(str, str2, properties, modifier2, composer11, G);
                return Unit.INSTANCE;
            case 11:
                DataContentTransactionDetails.TransferSpeed transferSpeed = (DataContentTransactionDetails.TransferSpeed) this.arg0;
                DataContentTransactionDetails.State state = (DataContentTransactionDetails.State) this.arg1;
                Modifier modifier3 = (Modifier) this.arg2;
                DataContentTransactionDetails.Properties properties2 = (DataContentTransactionDetails.Properties) this.arg3;
                $changed = this.changedFlags;
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Properties from arg3 are passed before the state from arg1, so properties and
                // state sit in different slots from the order in which the call takes them.
                ContentTransactionDetailsKt.TransferSpeedRow(transferSpeed, properties2, state, modifier3, composer12, G);
                return Unit.INSTANCE;
            case 12:
                CreditUseViewState creditUseViewState = (CreditUseViewState) this.arg0;
                Function1 function018 = (Function1) this.arg3;
                Function1 function19 = (Function1) this.arg1;
                Modifier pVar2 = (Modifier) this.arg2;
                $changed = this.changedFlags;
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // The first Function1, from arg3, precedes the second from arg1, and the Modifier
                // from arg2 comes last.
                CreditUseViewsKt.CreditUseViewContent(creditUseViewState, function018, function19, pVar2, composer13, G);
                return Unit.INSTANCE;
            case 13:
                String str3 = (String) this.arg0;
                Function1 function110 = (Function1) this.arg1;
                Function1 function111 = (Function1) this.arg2;
                List list = (List) this.arg3;
                $changed = this.changedFlags;
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // The List stored in arg3 is passed second, before the two Function1 callbacks
                // from arg1 and arg2.
                CreditScoreDetailsViewKt.CreditFactorCard(str3, list, function110, function111, composer14, G);
                return Unit.INSTANCE;
            case 14:
                DSModal.State state2 = (DSModal.State) this.arg0;
                Function0<Unit> function020 = (Function0) this.arg3;
                Function0<Unit> function021 = (Function0) this.arg1;
                Function0<Unit> function022 = (Function0) this.arg2;
                $changed = this.changedFlags;
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Modal state from arg0, then the three Function0 callbacks from arg3, arg1 and
                // arg2.
                DebitCardUpsellModalKt.DebitCardUpsellModal(state2, function020, function021, function022, composer15, G);
                return Unit.INSTANCE;
            case 15:
                // This branch declares its own local for the adjusted flags instead of reusing the
                // shared one; the value is computed the same way.
                int G4;
                Modifier modifier4 = (Modifier) this.arg0;
                Function0<Unit> function023 = (Function0) this.arg3;
                Function0<Unit> function024 = (Function0) this.arg1;
                Function0<Unit> function025 = (Function0) this.arg2;
                $changed = this.changedFlags;
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                G4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // The three callbacks come first and the Modifier from arg0 last, matching the
                // argument order of the constructor that fixes this case.
                PayDayExperienceContainerKt.ClickableSurface(function023, function024, function025, modifier4, composer16, G4);
                return Unit.INSTANCE;
            case 16:
                ComponentGroup componentGroup = (ComponentGroup) this.arg0;
                List list2 = (List) this.arg1;
                Function1 function112 = (Function1) this.arg2;
                Function0<Unit> function026 = (Function0) this.arg3;
                $changed = this.changedFlags;
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // The Function0 from arg3 is passed before the Function1 from arg2, so the
                // callbacks swap relative to their slot numbers.
                ComponentGroupScreenKt.ComponentGroupScreenContent(componentGroup, list2, function026, function112, composer17, G);
                return Unit.INSTANCE;
            case 17:
                String str4 = (String) this.arg0;
                Function1 function113 = (Function1) this.arg3;
                Modifier pVar3 = (Modifier) this.arg1;
                String str5 = (String) this.arg2;
                $changed = this.changedFlags;
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Reads arg0, arg3, arg1, arg2: query string, change callback, modifier, then the
                // second string.
                SearchBarComponentKt.SearchBarComponent(str4, function113, pVar3, str5, composer18, G);
                return Unit.INSTANCE;
            case 18:
                DS ds4 = (DS) this.arg0;
                DSSteps.Properties properties3 = (DSSteps.Properties) this.arg1;
                DSSteps.State state3 = (DSSteps.State) this.arg2;
                Modifier modifier5 = (Modifier) this.arg3;
                $changed = this.changedFlags;
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // The DS receiver-style value comes first, and the modifier held in arg3 is moved
                // to second place ahead of properties and state.
                StepsKt.Steps(ds4, modifier5, properties3, state3, composer19, G);
                return Unit.INSTANCE;
            case 19:
                DSContentTransactionDetails.TransferSpeed transferSpeed2 = (DSContentTransactionDetails.TransferSpeed) this.arg0;
                DSContentTransactionDetails.State state4 = (DSContentTransactionDetails.State) this.arg1;
                Modifier pVar4 = (Modifier) this.arg2;
                DSContentTransactionDetails.Properties properties4 = (DSContentTransactionDetails.Properties) this.arg3;
                $changed = this.changedFlags;
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Uses the design-system TransferSpeedRow, a different function from the one in
                // case 11 despite the shared name, with the same slot layout: arg0, arg3, arg1,
                // arg2.
                com.ralvorio.design_system.components.content.content.transaction_details.ContentTransactionDetailsKt.TransferSpeedRow(transferSpeed2, properties4, state4, pVar4, composer20, G);
                return Unit.INSTANCE;
            case 20:
                DS ds5 = (DS) this.arg0;
                DSPromoCard.Properties properties5 = (DSPromoCard.Properties) this.arg1;
                Modifier modifier6 = (Modifier) this.arg2;
                Function0<Unit> function027 = (Function0) this.arg3;
                $changed = this.changedFlags;
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Slots are read in order arg0 to arg3 and passed in that same order.
                PromoCardKt.PromoCard(ds5, properties5, modifier6, function027, composer21, G);
                return Unit.INSTANCE;
            case 21:
                DSSuperRadioGroup.Properties properties6 = (DSSuperRadioGroup.Properties) this.arg0;
                List list3 = (List) this.arg1;
                Function2 function2 = (Function2) this.arg2;
                DSSuperRadioGroup.State state5 = (DSSuperRadioGroup.State) this.arg3;
                $changed = this.changedFlags;
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // State from arg3 is passed second, ahead of the option list from arg1 and the
                // Function2 from arg2.
                SuperRadioGroupKt.EqualHeightSuperRadioInputs(properties6, state5, list3, function2, composer22, G);
                return Unit.INSTANCE;
            case 22:
                // Only case 22 reads no flags into $changed here. The stored int is used directly
                // further down.
                PaycheckRouterState paycheckRouterState = (PaycheckRouterState) this.arg0;
                Function1 function114 = (Function1) this.arg1;
                Function1 function115 = (Function1) this.arg2;
                Function0<Unit> function116 = (Function0) this.arg3;
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                // Only the constant 1 is adjusted here, so the caller's stored flags do not
                // influence the value passed as the last argument.
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // changedFlags goes to PaycheckRouterView as an ordinary int argument placed
                // between the callbacks and the Composer, and the adjusted constant follows the
                // Composer.
                PaycheckRouterSettingsScreenKt.PaycheckRouterView(paycheckRouterState, function114, function115, function116, this.changedFlags, composer23, G);
                return Unit.INSTANCE;
            case 23:
                EarningsTrackingViewState earningsTrackingViewState = (EarningsTrackingViewState) this.arg0;
                Function1 function117 = (Function1) this.arg3;
                Function1 function118 = (Function1) this.arg1;
                EarningsTrackerWithNonGpsSignals earningsTrackerWithNonGpsSignals = (EarningsTrackerWithNonGpsSignals) this.arg2;
                $changed = this.changedFlags;
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Callbacks from arg3 then arg1, with the tracker object in arg2 passed last
                // before the Composer.
                EarningsTrackingViewKt.EarningsTrackingContent(earningsTrackingViewState, function117, function118, earningsTrackerWithNonGpsSignals, composer24, G);
                return Unit.INSTANCE;
            case 24:
                CreditCardStatementDetails creditCardStatementDetails = (CreditCardStatementDetails) this.arg0;
                Function0<Unit> function028 = (Function0) this.arg3;
                Function0<Unit> function029 = (Function0) this.arg1;
                Function0<Unit> function030 = (Function0) this.arg2;
                $changed = this.changedFlags;
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Statement details from arg0 with three Function0 callbacks in slot order arg3,
                // arg1, arg2, the same pattern as the error screen in case 25.
                CreditCardStatementDetailsScreenKt.CreditCardStatementDetailsScreen(creditCardStatementDetails, function028, function029, function030, composer25, G);
                return Unit.INSTANCE;
            case 25:
                CreditCardStatementState.Error error = (CreditCardStatementState.Error) this.arg0;
                Function0<Unit> function031 = (Function0) this.arg3;
                Function0<Unit> function032 = (Function0) this.arg1;
                Function0<Unit> function033 = (Function0) this.arg2;
                $changed = this.changedFlags;
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                CreditCardStatementErrorScreenKt.CreditCardStatementErrorScreen(error, function031, function032, function033, composer26, G);
                return Unit.INSTANCE;
            case 26:
                Cents cents = (Cents) this.arg0;
                Function0<Unit> function034 = (Function0) this.arg3;
                Function0<Unit> function035 = (Function0) this.arg1;
                Modifier pVar5 = (Modifier) this.arg2;
                $changed = this.changedFlags;
                Composer composer27 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // The amount in Cents from arg0 is followed by callbacks from arg3 and arg1, and
                // the Modifier from arg2 is passed last.
                CreditCardStatementFooterKt.CreditCardStatementFooter(cents, function034, function035, pVar5, composer27, G);
                return Unit.INSTANCE;
            case 27:
                StringData stringData6 = (StringData) this.arg0;
                DSButton.Hierarchy hierarchy = (DSButton.Hierarchy) this.arg1;
                String str6 = (String) this.arg2;
                Function0<Unit> function036 = (Function0) this.arg3;
                $changed = this.changedFlags;
                Composer composer28 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // The click callback from arg3 is passed before the string from arg2, reversing
                // their slot order.
                ActivationTileComponentsKt.ActivationButton(stringData6, hierarchy, function036, str6, composer28, G);
                return Unit.INSTANCE;
            case 28:
                String str7 = (String) this.arg0;
                String str8 = (String) this.arg1;
                Modifier pVar6 = (Modifier) this.arg2;
                Function0<Unit> function037 = (Function0) this.arg3;
                $changed = this.changedFlags;
                Composer composer29 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // The callback from arg3 is passed ahead of the modifier from arg2, so the last
                // two slots swap in the call.
                RalvoRioCardOnboardingProgressReadyExpandedTileKt.ReadyExpandedTile(str7, str8, function037, pVar6, composer29, G);
                return Unit.INSTANCE;
            // Catches caseIndex 29 and any value outside 0 to 28, so an unexpected index lands
            // here and fails in the casts unless the slots happen to hold these types.
            default:
                String str9 = (String) this.arg0;
                PrivonorHomeScreenCardsUiState.EntitlementsRow entitlementsRow = (PrivonorHomeScreenCardsUiState.EntitlementsRow) this.arg3;
                CashbackRewardsHomeCardsUiState.EntitlementsRow entitlementsRow2 = (CashbackRewardsHomeCardsUiState.EntitlementsRow) this.arg1;
                Function1 function120 = (Function1) this.arg2;
                $changed = this.changedFlags;
                Composer composer30 = (Composer) obj;
                ((Number) obj2).intValue();
                G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Both entitlements rows are passed together: the one from arg3 first and the one
                // from arg1 second, followed by the Function1 from arg2.
                EntitlementsCardComposableKt.EntitlementsCard(str9, entitlementsRow, entitlementsRow2, function120, composer30, G);
                return Unit.INSTANCE;
        }
    }
}
