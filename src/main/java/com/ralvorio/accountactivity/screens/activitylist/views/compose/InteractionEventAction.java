/*
 * Turns a tap into one fixed event object delivered to a stored callback: invoke picks the event
 * by caseId, passes it to onEvent and returns Unit, discarding whatever onEvent returns. The
 * events come from activity list interactions, transaction details interactions, two
 * DomainFilterType values and Privonor interactions, and several case numbers map to the same
 * event, so two numbers can give the same result.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose;

import androidx.compose.foundation.shape.f;

import com.ralvorio.accountactivity.events.TransactionDetailsInteractionEvent;
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListInteractionEvent;
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.BankedEWAFilterKt;
import com.ralvorio.privonor.ui.PrivonorInteractionEvent;
import com.ralvorio.data.accountactivity.models.DomainFilterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Click callback shared by several screens; caseId selects the event sent to onEvent. */
public final /* synthetic */ class InteractionEventAction implements Function0 {
    /**
     * Cases 0 to 8 send activity list events, 9 and 10 send filter types, 11 to 21 send
     * transaction details events and 22 upward send Privonor events; any value outside 0 to 28,
     * negatives included, sends AgeVerificationModalDismissed.
     */
    public final /* synthetic */ int caseId;
    /**
     * Must accept every event type its case can send, because Function1 is raw and nothing checks
     * the type before the call; a null callback throws NullPointerException when invoke runs.
     */
    public final /* synthetic */ Function1 onEvent;

    public /* synthetic */ InteractionEventAction(Function1 onEvent, int caseId) {
        this.caseId = caseId;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 onEvent = this.onEvent;
        switch (this.caseId) {
            case 0:
                onEvent.invoke(ActivityListInteractionEvent.BackButtonClicked.INSTANCE);
                return unit;
            case 1:
                onEvent.invoke(ActivityListInteractionEvent.SchedulePaymentClicked.INSTANCE);
                return unit;
            case 2:
                onEvent.invoke(ActivityListInteractionEvent.AutoPayUpSellClicked.INSTANCE);
                return unit;
            case 3:
                onEvent.invoke(ActivityListInteractionEvent.PayNowClicked.INSTANCE);
                return unit;
            // Cases 4 and 6 both send FilterButtonClicked, and cases 5 and 7 both send
            // ClearFilterClicked.
            case 4:
                onEvent.invoke(ActivityListInteractionEvent.FilterButtonClicked.INSTANCE);
                return unit;
            case 5:
                onEvent.invoke(ActivityListInteractionEvent.ClearFilterClicked.INSTANCE);
                return unit;
            case 6:
                onEvent.invoke(ActivityListInteractionEvent.FilterButtonClicked.INSTANCE);
                return unit;
            case 7:
                onEvent.invoke(ActivityListInteractionEvent.ClearFilterClicked.INSTANCE);
                return unit;
            case 8:
                onEvent.invoke(ActivityListInteractionEvent.ReferralTileClicked.INSTANCE);
                return unit;
            // Unlike the other branches, 9 and 10 pass a DomainFilterType constant rather than an
            // interaction event, so here the callback receives the filter choice itself.
            case 9:
                f shape = BankedEWAFilterKt.filterShape;
                onEvent.invoke(DomainFilterType.BANKEDEWAEARNINGSVIEW);
                return unit;
            case 10:
                f shape2 = BankedEWAFilterKt.filterShape;
                onEvent.invoke(DomainFilterType.BANKEDEWADEPOSITACCOUNTVIEW);
                return unit;
            // Cases 11 and 12 both send RepaymentInfoDismissed, and cases 16, 19 and 20 all send
            // RepaymentInfoButtonClicked.
            case 11:
                onEvent.invoke(TransactionDetailsInteractionEvent.RepaymentInfoDismissed.INSTANCE);
                return unit;
            case 12:
                onEvent.invoke(TransactionDetailsInteractionEvent.RepaymentInfoDismissed.INSTANCE);
                return unit;
            case 13:
                onEvent.invoke(TransactionDetailsInteractionEvent.ContactUsClicked.INSTANCE);
                return unit;
            case 14:
                onEvent.invoke(TransactionDetailsInteractionEvent.UpdateDebitClicked.INSTANCE);
                return unit;
            case 15:
                onEvent.invoke(TransactionDetailsInteractionEvent.UpdateBalanceShieldSettingsClicked.INSTANCE);
                return unit;
            case 16:
                onEvent.invoke(TransactionDetailsInteractionEvent.RepaymentInfoButtonClicked.INSTANCE);
                return unit;
            case 17:
                onEvent.invoke(TransactionDetailsInteractionEvent.OnManageAutoPayClicked.INSTANCE);
                return unit;
            case 18:
                onEvent.invoke(TransactionDetailsInteractionEvent.BackPressed.INSTANCE);
                return unit;
            case 19:
                onEvent.invoke(TransactionDetailsInteractionEvent.RepaymentInfoButtonClicked.INSTANCE);
                return unit;
            case 20:
                onEvent.invoke(TransactionDetailsInteractionEvent.RepaymentInfoButtonClicked.INSTANCE);
                return unit;
            case 21:
                onEvent.invoke(TransactionDetailsInteractionEvent.AlertCloseClicked.INSTANCE);
                return unit;
            // Among the Privonor cases, 22 and 27 both send OnContinueClicked, 23 and 28 both send
            // OnCloseClicked, and 24 to 26 all send OnLearnMoreClicked.
            case 22:
                onEvent.invoke(PrivonorInteractionEvent.OnContinueClicked.INSTANCE);
                return unit;
            case 23:
                onEvent.invoke(PrivonorInteractionEvent.OnCloseClicked.INSTANCE);
                return unit;
            case 24:
                onEvent.invoke(PrivonorInteractionEvent.OnLearnMoreClicked.INSTANCE);
                return unit;
            case 25:
                onEvent.invoke(PrivonorInteractionEvent.OnLearnMoreClicked.INSTANCE);
                return unit;
            case 26:
                onEvent.invoke(PrivonorInteractionEvent.OnLearnMoreClicked.INSTANCE);
                return unit;
            case 27:
                onEvent.invoke(PrivonorInteractionEvent.OnContinueClicked.INSTANCE);
                return unit;
            case 28:
                onEvent.invoke(PrivonorInteractionEvent.OnCloseClicked.INSTANCE);
                return unit;
            default:
                onEvent.invoke(PrivonorInteractionEvent.AgeVerificationModalDismissed.INSTANCE);
                return unit;
        }
    }
}
