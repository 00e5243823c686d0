/*
 * Forwards one fixed event to a stored callback when invoked, with the variant choosing the event,
 * and always returns Unit whatever the callback returns. Variant 0 sends a
 * TransferSuccessInteractionEvent, 1 to 7 send ViewJarInteractionEvent values, 8 to 10 calendar
 * events, 11 to 13 cashout-wheel events, 14 to 21 DashboardInteractionEvent values and 22 to 24
 * EditPaySplitInteractionEvent values. Variant 25 sends Boolean.TRUE, and every other number,
 * including negatives and values above 25, sends Boolean.FALSE. The callback must therefore accept
 * whatever its variant sends.
 */
package com.ralvorio.savingsv2.transfersuccess.compose;

import com.ralvorio.savingsv2.transfersuccess.TransferSuccessInteractionEvent;
import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent;
import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarInteractionEvent;
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data.RtoCashoutWheelInteractionEvent;
import com.ralvorio.unifiedpayrouter.dashboard.DashboardInteractionEvent;
import com.ralvorio.unifiedpayrouter.dashboard.compose.DashboardScreenKt;
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitInteractionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InteractionEventDispatchLambda implements Function0 {
    public final int variant;
    /**
     * Receives exactly one argument per invoke. Whatever it returns is discarded.
     */
    public final Function1 callback;

    public InteractionEventDispatchLambda(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Unit is fetched once and returned by every branch.
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        // Variants do not map one-to-one onto events. Variants 2 and 3 both send
        // DismissCloseJarConfirmationModalRequested, 5 and 6 both send AddJarClicked, and 17 and
        // 19 both send NavigateToEditPaySplit, so changing one case leaves its twin unchanged.
        switch (this.variant) {
            case 0:
                // The callback runs on the calling thread, and any exception it throws propagates
                // out of invoke unchanged.
                callback.invoke(TransferSuccessInteractionEvent.ErrorModalRetryClicked.INSTANCE);
                return unit;
            case 1:
                callback.invoke(ViewJarInteractionEvent.ConfirmCloseJarClicked.INSTANCE);
                return unit;
            case 2:
                callback.invoke(ViewJarInteractionEvent.DismissCloseJarConfirmationModalRequested.INSTANCE);
                return unit;
            case 3:
                callback.invoke(ViewJarInteractionEvent.DismissCloseJarConfirmationModalRequested.INSTANCE);
                return unit;
            case 4:
                callback.invoke(ViewJarInteractionEvent.DismissRenameJarModalRequested.INSTANCE);
                return unit;
            case 5:
                callback.invoke(ViewJarInteractionEvent.AddJarClicked.INSTANCE);
                return unit;
            case 6:
                callback.invoke(ViewJarInteractionEvent.AddJarClicked.INSTANCE);
                return unit;
            case 7:
                callback.invoke(ViewJarInteractionEvent.ErrorOnRetryClicked.INSTANCE);
                return unit;
            case 8:
                callback.invoke(RtoCalendarInteractionEvent.BackClicked.INSTANCE);
                return unit;
            case 9:
                callback.invoke(RtoCalendarInteractionEvent.CloseClicked.INSTANCE);
                return unit;
            case 10:
                callback.invoke(RtoCalendarInteractionEvent.CtaClicked.INSTANCE);
                return unit;
            case 11:
                callback.invoke(RtoCashoutWheelInteractionEvent.BackClicked.INSTANCE);
                return unit;
            case 12:
                callback.invoke(RtoCashoutWheelInteractionEvent.HelpClicked.INSTANCE);
                return unit;
            case 13:
                callback.invoke(RtoCashoutWheelInteractionEvent.CtaClicked.INSTANCE);
                return unit;
            case 14:
                // Reading MinTouchTargetSize makes the JVM initialize DashboardScreenKt before the
                // event is sent. The float itself is never used, and cases 15 to 17 do the same.
                float f = DashboardScreenKt.MinTouchTargetSize;
                callback.invoke(DashboardInteractionEvent.EstimatedPaycheckInfoDismissed.INSTANCE);
                return unit;
            case 15:
                float f2 = DashboardScreenKt.MinTouchTargetSize;
                callback.invoke(DashboardInteractionEvent.EstimatedPaycheckInfoTapped.INSTANCE);
                return unit;
            case 16:
                float f3 = DashboardScreenKt.MinTouchTargetSize;
                callback.invoke(DashboardInteractionEvent.NavigateToAddBank.INSTANCE);
                return unit;
            case 17:
                float f4 = DashboardScreenKt.MinTouchTargetSize;
                callback.invoke(DashboardInteractionEvent.NavigateToEditPaySplit.INSTANCE);
                return unit;
            case 18:
                // Cases 18 to 21 send Dashboard events without reading MinTouchTargetSize first.
                callback.invoke(DashboardInteractionEvent.BackPressed.INSTANCE);
                return unit;
            case 19:
                callback.invoke(DashboardInteractionEvent.NavigateToEditPaySplit.INSTANCE);
                return unit;
            case 20:
                callback.invoke(DashboardInteractionEvent.NavigateToRalvoRioCardOnboarding.INSTANCE);
                return unit;
            case 21:
                callback.invoke(DashboardInteractionEvent.NavigateToAccountActivity.INSTANCE);
                return unit;
            case 22:
                callback.invoke(EditPaySplitInteractionEvent.AddBankAccount.INSTANCE);
                return unit;
            case 23:
                callback.invoke(EditPaySplitInteractionEvent.ResetAllocations.INSTANCE);
                return unit;
            case 24:
                callback.invoke(EditPaySplitInteractionEvent.SaveAllocations.INSTANCE);
                return unit;
            case 25:
                callback.invoke(Boolean.TRUE);
                return unit;
            // Any unmatched variant lands here and sends FALSE instead of failing, so a wrongly
            // numbered caller goes unnoticed.
            default:
                callback.invoke(Boolean.FALSE);
                return unit;
        }
    }
}
