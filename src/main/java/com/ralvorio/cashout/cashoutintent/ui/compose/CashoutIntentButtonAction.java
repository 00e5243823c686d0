/*
 * Handles a tap on the cashout intent screen. It reads the view model's config and current UI
 * state, sends an analytics event through the tracking manager and then posts a screen event on
 * the view model's events field. The tracking call always runs before the event is posted, so the
 * analytics record is sent even if the event changes the screen.
 */
package com.ralvorio.cashout.cashoutintent.ui.compose;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.ralvorio.cashout.cashoutintent.CashoutIntentViewModel;
import com.ralvorio.cashout.cashoutintent.data.CashoutIntentEvent;
import com.ralvorio.cashout.cashoutintent.data.CashoutIntentUiState;
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVarsImpl;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Button handler of the cashout intent screen: index 0 is "continue", any other index is "dismiss".
public final class CashoutIntentButtonAction implements Function0<Object> {
    /**
     * Chosen when the handler is built and never changed afterwards; only the value 0 selects the
     * continue path.
     */
    public final int buttonIndex;
    public final CashoutIntentViewModel viewModel;

    public CashoutIntentButtonAction(CashoutIntentViewModel cashoutIntentViewModel, int i) {
        this.buttonIndex = i;
        this.viewModel = cashoutIntentViewModel;
    }

    @Override
    public final Object invoke() {
        CashoutIntentViewModel cashoutIntentViewModel = this.viewModel;
        AnalyticsEvent analyticsEvent;
        UserPressedCashoutExperienceButtonParameters userPressedCashoutExperienceButtonParameters;
        // Any index other than 0 goes to the dismiss branch, including 1 and negative values.
        switch (this.buttonIndex) {
            case 0: {
                analyticsEvent = AnalyticsEvent.UserPressedCashoutExperienceButton;
                userPressedCashoutExperienceButtonParameters = new UserPressedCashoutExperienceButtonParameters(
                        UserPressedCashoutExperienceButtonParameters.ButtonName.Continue,
                        UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutIntentScreen,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null);
                // The selected index in the current UI state picks an entry from the core intents
                // list, and that entry's label becomes the "Intent" logging parameter. For
                // example, a selected index of 2 sends the third entry's label. An index outside
                // the list makes List.get throw here, before any tracking or event happens.
                Map intentParams = MapsKt.mapOf(TuplesKt.to("Intent", ((CashoutIntentConfigVarsImpl.CashoutIntentObject) cashoutIntentViewModel.getCashoutIntentConfigVars().getCoreCashoutIntentsList().get(((CashoutIntentUiState) cashoutIntentViewModel.getUiStateStream().getValue()).getSelectedItemIndex())).getLabel()));
                // An empty list is passed as the last tracking argument, so only the map above
                // adds extra data to the event.
                TrackingManagerExtensionsKt.trackWithLoggingParams(cashoutIntentViewModel.getTrackingManager(), analyticsEvent, userPressedCashoutExperienceButtonParameters, intentParams, Collections.emptyList());
                // The index is read again and sent with the event.
                cashoutIntentViewModel.events.setValue(
                        new CashoutIntentEvent.OnCtaClicked(((CashoutIntentUiState) cashoutIntentViewModel.getUiStateStream().getValue()).getSelectedItemIndex()));
                return Unit.INSTANCE;
            }
            // The dismiss path uses the same analytics event but a different button name. It reads
            // no UI state, so it cannot fail on the selected index.
            default: {
                analyticsEvent = AnalyticsEvent.UserPressedCashoutExperienceButton;
                userPressedCashoutExperienceButtonParameters = new UserPressedCashoutExperienceButtonParameters(
                        UserPressedCashoutExperienceButtonParameters.ButtonName.Dismiss,
                        UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutIntentScreen,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null);
                // An empty map is sent because dismissing has no selected intent to report.
                TrackingManagerExtensionsKt.trackWithLoggingParams(cashoutIntentViewModel.getTrackingManager(), analyticsEvent, userPressedCashoutExperienceButtonParameters, Collections.emptyMap(), Collections.emptyList());
                // A single shared OnCloseClicked instance is posted, because this event carries no
                // data.
                cashoutIntentViewModel.events.setValue(CashoutIntentEvent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
