/*
 * Re-invokes one of seventeen composables, chosen by a case number, from three captured objects
 * and one captured boolean. Each constructor places its arguments into valueA, valueB and valueC,
 * and some constructors fix the case number. invoke casts those slots to the types the chosen
 * composable needs and calls it with the Composer from its first argument. Most branches pass
 * changedBits | 1 through updateChangedFlags. Cases 3, 6 and 8 instead pass changedBits as an
 * ordinary int argument and compute flags from 1 alone.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag;
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState;
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState;
import com.ralvorio.bankconnection.bankexplainV2.compose.BankExplainerLearnMoreSheetKt;
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.compose.UnsupportedBankOLPScreenViewKt;
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.compose.SelectTransferSpeedViewKt;
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.RalvoRioCentralAccountExplainerViewKt;
import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel;
import com.ralvorio.cashout.movemoney.redesign.compose.RichListItemKt;
import com.ralvorio.cashout.notipdefaults.v2.compose.TabTapScrollHandler;
import com.ralvorio.cashout.notipdefaults.v2.compose.TipTabListKt;
import com.ralvorio.cashout.notipdefaults.v2.ui.TipTabUiState;
import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData;
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivateNowTileKt;
import com.ralvorio.home.view.levelup.cards.productdiscovery.ProductDiscoveryViewHolderV2Kt;
import com.ralvorio.home.view.levelup.cards.recenttransactions.compose.RecentTransactionsContainerKt;
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener;
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel;
import com.ralvorio.onboarding.bankfinaldecision.compose.BankEligibilityScreenKt;
import com.ralvorio.promotions.domain.models.Placement;
import com.ralvorio.promotions.presentation.compose.PromotionCarouselContentKt;
import com.ralvorio.restoreandrecoveries.compose.CheckboxListItemKt;
import com.ralvorio.routing.RalvoRioCardDetails;
import com.ralvorio.savings.kyc.success.compose.SavingsKycSuccessScreenKt;
import com.ralvorio.savingsv2.explainer.ExplainerScreenDataModel;
import com.ralvorio.savingsv2.explainer.compose.ExplainerScreenKt;
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityFilterType;
import com.ralvorio.savingsv2.savingsactivity.compose.SavingsActivityFilterBottomSheetKt;
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.RemoveAccountModalKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda; caseId selects which composable is re-invoked.
public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 15 select explicit cases. Any other value, negative or above 15, reaches the
     * default branch and calls RemoveAccountModal.
     */
    public final int caseId;
    public final Object valueA;
    /**
     * Depending on the case, this holds a String, Function0, Function1, Function2, Map, Modifier,
     * state or handler. Its meaning is fixed only by the branch that reads it.
     */
    public final Object valueB;
    /**
     * Usually holds changed flags. In cases 3, 6 and 8 it is passed as a plain int parameter of
     * the callee.
     */
    public final int changedBits;
    public final boolean isSelected;
    /**
     * Most branches read this slot as a callback or Modifier. Which one depends on the case.
     */
    public final Object valueC;

    /**
     * Stores the three slots in the order given, with no reordering.
     */
    public ScreenContentLambda(int changedBits, int mask, int caseIndex, Object valueA, Object valueB, Object valueC, boolean isSelected) {
        this.caseId = caseIndex;
        this.valueA = valueA;
        this.valueB = valueB;
        this.changedBits = changedBits;
        this.isSelected = isSelected;
        this.valueC = valueC;
    }

    /**
     * The fixed caseId of 6 routes invoke to TipTab. changedBits here is the int that TipTab takes
     * as its third argument, not a set of flags.
     */
    public ScreenContentLambda(TipTabUiState state, boolean isSelected, int changedBits, TabTapScrollHandler handler, Modifier modifier, int mask) {
        this.caseId = 6;
        this.valueA = state;
        this.isSelected = isSelected;
        this.changedBits = changedBits;
        this.valueB = handler;
        this.valueC = modifier;
    }

    /**
     * The fixed caseId of 11 routes to PromotionCarousel, which receives placement, callback and
     * modifier in that order from slots A, B and C.
     */
    public ScreenContentLambda(Placement placement, Function1 callback, Modifier modifier, boolean isSelected, int changedBits) {
        this.caseId = 11;
        this.valueA = placement;
        this.valueB = callback;
        this.valueC = modifier;
        this.isSelected = isSelected;
        this.changedBits = changedBits;
    }

    /**
     * firstAction goes into valueC and secondAction into valueB. Case 14 passes C before B, so
     * ExplainerScreen still receives the actions in their original order.
     */
    public ScreenContentLambda(ExplainerScreenDataModel model, Function0 firstAction, Function0 secondAction, boolean isSelected, int changedBits) {
        this.caseId = 14;
        this.valueA = model;
        this.valueC = firstAction;
        this.valueB = secondAction;
        this.isSelected = isSelected;
        this.changedBits = changedBits;
    }

    public ScreenContentLambda(Object valueA, Object valueB, boolean isSelected, Object valueC, int changedBits, int caseIndex) {
        this.caseId = caseIndex;
        this.valueA = valueA;
        this.valueB = valueB;
        this.isSelected = isSelected;
        this.valueC = valueC;
        this.changedBits = changedBits;
    }

    /**
     * The Function0 lands in valueC and the fourth argument in valueB, which matches the branches
     * that read C as the action.
     */
    public ScreenContentLambda(Object valueA, boolean isSelected, Function0 action, Object valueB, int changedBits, int caseIndex) {
        this.caseId = caseIndex;
        this.valueA = valueA;
        this.isSelected = isSelected;
        this.valueC = action;
        this.valueB = valueB;
        this.changedBits = changedBits;
    }

    public ScreenContentLambda(boolean isSelected, Object valueA, Object valueB, Object valueC, int changedBits, int caseIndex) {
        this.caseId = caseIndex;
        this.isSelected = isSelected;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.changedBits = changedBits;
    }

    /**
     * The fourth parameter is stored in valueB and the Function0 in valueC.
     */
    public ScreenContentLambda(boolean isSelected, Object valueA, Function0 action, kotlin.e function, int changedBits, int caseIndex) {
        this.caseId = caseIndex;
        this.isSelected = isSelected;
        this.valueA = valueA;
        this.valueC = action;
        this.valueB = function;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        int caseId = this.caseId;
        Composer composer = (Composer) value1;
        Integer changedValue = (Integer) value2;
        switch (caseId) {
            // Branches 0, 1, 2, 7 and the default unbox the Integer, while the rest call getClass.
            // Either way, only a non-null value gets past this line, and its number is not used.
            case 0:
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                DepositAccountTransferInDetailsScreenKt.DisplayCompleteTransferFlow((TDTitleWithTag.Status) valueA, (DepositAccountTransferInDetailsState.Completed) valueB, isSelected, (Function0) valueC, composer, changed);
                return Unit.INSTANCE;

            case 1:
                changedValue.intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // The callback in valueC is passed before the one in valueB. Swapping the slots at
                // construction would swap the two callbacks.
                BankExplainerLearnMoreSheetKt.BankExplainerLearnMoreSheet((BankExplainV2ViewState) valueA, isSelected, (Function0) valueC, (Function0) this.valueB, composer, changed2);
                return Unit.INSTANCE;

            case 2:
                changedValue.intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                UnsupportedBankOLPScreenViewKt.OptionsList((List) valueA, (String) this.valueB, isSelected, (Function1) valueC, composer, changed3);
                return Unit.INSTANCE;

            case 3:
                changedValue.getClass();
                // Flags are computed from 1 alone, because changedBits is passed to
                // TransferSpeedRadioGroup as its third argument instead.
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SelectTransferSpeedViewKt.TransferSpeedRadioGroup((TransferSpeedOptionModel) this.valueA, (TransferSpeedOptionModel) this.valueB, this.changedBits, this.isSelected, (Function1) valueC, composer, changed4);
                return Unit.INSTANCE;

            case 4:
                changedValue.getClass();
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                RalvoRioCentralAccountExplainerViewKt.BalanceShieldCheckbox(this.isSelected, (LegalTextData) this.valueA, (Function1) this.valueB, (Function1) valueC, composer, changed5);
                return Unit.INSTANCE;

            case 5:
                changedValue.getClass();
                int changed6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // valueA must be the Modifier, valueC the Function0 and valueB the Function2.
                RichListItemKt.RichListItem(isSelected, (Modifier) valueA, (Function0) valueC, (Function2) this.valueB, composer, changed6);
                return Unit.INSTANCE;

            case 6:
                changedValue.getClass();
                int changed7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Same pattern as case 3: the stored int goes to TipTab as an argument, and the
                // flags come from updateChangedFlags(1).
                TipTabListKt.TipTab((TipTabUiState) valueA, isSelected, changedBits, (TabTapScrollHandler) this.valueB, (Modifier) valueC, composer, changed7);
                return Unit.INSTANCE;

            case 7:
                changedValue.intValue();
                int changed8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ActivateNowTileKt.renderActivateNowTile(isSelected, (RalvoRioCardDetails) valueA, (Map) this.valueB, (Function1) valueC, composer, changed8);
                return Unit.INSTANCE;

            case 8:
                changedValue.getClass();
                int changed9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // valueA must be a Transition and valueB a ProductDiscoveryState. changedBits is
                // again forwarded as a plain int, so the flags come from updateChangedFlags(1).
                ProductDiscoveryViewHolderV2Kt.ProductMoreContent((Transition) valueA, (ProductDiscoveryStateModel.ProductDiscoveryState) this.valueB, this.changedBits, isSelected, (LevelUpCardListener) valueC, composer, changed9);
                return Unit.INSTANCE;

            case 9:
                changedValue.getClass();
                int changed10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // valueB is read as the Modifier here and valueC as the Function0, so constructors
                // must place them in those slots for this case.
                RecentTransactionsContainerKt.RecentTransactionsCard((List) valueA, isSelected, (Function0) valueC, (Modifier) this.valueB, composer, changed10);
                return Unit.INSTANCE;

            case 10:
                changedValue.getClass();
                int changed11 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                BankEligibilityScreenKt.BankEligibilityContent((String) valueA, isSelected, (Function0) valueC, (Function0) this.valueB, composer, changed11);
                return Unit.INSTANCE;

            case 11:
                changedValue.getClass();
                int changed12 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // isSelected is passed after the three slots, unlike most branches, where it comes
                // first or second.
                PromotionCarouselContentKt.PromotionCarousel((Placement) valueA, (Function1) this.valueB, (Modifier) valueC, isSelected, composer, changed12);
                return Unit.INSTANCE;

            case 12:
                changedValue.getClass();
                int changed13 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                CheckboxListItemKt.SubtitleLine((String) valueA, (String) this.valueB, isSelected, (androidx.compose.ui.Modifier) valueC, composer, changed13);
                return Unit.INSTANCE;

            case 13:
                changedValue.getClass();
                int changed14 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // ToggleRow receives the flags and the Composer first, then the two strings, the
                // callback and isSelected last.
                SavingsKycSuccessScreenKt.ToggleRow(changed14, composer, (String) valueA, (String) this.valueB, (Function1) valueC, isSelected);
                return Unit.INSTANCE;

            case 14:
                changedValue.getClass();
                int changed15 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ExplainerScreenKt.ExplainerScreen((ExplainerScreenDataModel) valueA, (Function0) valueC, (Function0) this.valueB, isSelected, composer, changed15);
                return Unit.INSTANCE;

            case 15:
                changedValue.getClass();
                int changed16 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // The filter type is read from valueA and the callback from valueB.
                SavingsActivityFilterBottomSheetKt.SavingsActivityFilterBottomSheet(isSelected, (SavingsActivityFilterType) valueA, (Function1) this.valueB, (androidx.compose.ui.Modifier) valueC, composer, changed16);
                return Unit.INSTANCE;

            default:
                changedValue.intValue();
                int changed17 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Any caseId outside 0 to 15 ends here. valueA must then be a
                // FinancialAccountUiModel, or the cast throws.
                RemoveAccountModalKt.RemoveAccountModal(isSelected, (FinancialAccountUiModel) valueA, (Function0) valueC, (Function0) this.valueB, composer, changed17);
                return Unit.INSTANCE;
        }
    }
}
