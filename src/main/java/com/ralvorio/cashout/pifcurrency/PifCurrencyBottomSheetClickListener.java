/*
 * Handles clicks for five controls on the PIF currency bottom sheet with one listener class, where
 * the int action fixed at construction picks the branch in onClick. Every branch looks up the
 * fragment's view model at click time and then logs an analytics event, calls a view model method,
 * or does both. Action 0 logs a detailed tip event unless the view model is embedded, then
 * launches the tip coroutine in the view model scope. Action 1 logs the close press and posts a
 * Dismiss event, action 2 logs the press and opens custom tip, and 3 or any other value changes
 * the person count and vibrates.
 */
package com.ralvorio.cashout.pifcurrency;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.ralvorio.cashout.data.PersonaInfo;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters;
import com.ralvorio.ui.util.VibratorUtils;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PifCurrencyBottomSheetClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 tip, 1 close, 2 custom tip, 3 increment person count, and any
     * other value decrement. It cannot change after construction.
     */
    public final int action;

    /**
     * Fragment whose view model is fetched on each click instead of being held here, so the
     * listener always acts on whatever view model the fragment returns at that moment.
     */
    public final PifCurrencyBottomSheetDialogFragment fragment;

    public PifCurrencyBottomSheetClickListener(PifCurrencyBottomSheetDialogFragment pifCurrencyBottomSheetDialogFragment, int action) {
        this.action = action;
        this.fragment = pifCurrencyBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        PifCurrencyBottomSheetDialogFragment pifCurrencyBottomSheetDialogFragment;
        switch (this.action) {
            case 0:
                PifCurrencyBottomSheetDialogFragment.Companion companion = PifCurrencyBottomSheetDialogFragment.Companion;
                pifCurrencyBottomSheetDialogFragment = this.fragment;
                PifCurrencyViewModel viewModel = pifCurrencyBottomSheetDialogFragment.getViewModel();
                // Only the analytics are skipped for an embedded view model; the tip coroutine
                // below is launched either way.
                if (!viewModel.isEmbedded) {
                    PifCurrencyAnalytics.TrackUserPressed trackUserPressed = PifCurrencyAnalytics.TrackUserPressed.instance;
                    // The tip and max tip are read once into locals so that the event amounts and
                    // the isMax comparison use the same values.
                    int tipAmount = viewModel.currentTipAmount;
                    int personCount = viewModel.getState().getPersonCount();
                    int maxTipAmount = viewModel.getMaxTipAmount();
                    PersonaInfo.Tipper tipper = viewModel.persona;
                    // A missing persona sends a null tipper name rather than failing.
                    String tipperName = tipper != null ? tipper.toString() : null;
                    boolean isCashoutIntentEnabled = viewModel.isCashoutIntentEnabled();
                    trackUserPressed.getClass();
                    TrackingManagers.INSTANCE.getClass();
                    // The event parameters are positional. The button and screen names mark a tip
                    // press on the tip sheet, and amounts go through toBigDecimal. The isMax flag
                    // compares tip with max tip, so a tip of 500 with a max of 500 gives true and
                    // 400 gives false. The version string is v2 when cashout intent is enabled and
                    // v1 otherwise. The trailing numeric arguments are passed as they stand.
                    TrackingManagerExtensionsKt.trackWithLoggingParams(
                            TrackingManagers.getTrackingManager(),
                            AnalyticsEvent.UserPressedCashoutExperienceButton,
                            new UserPressedCashoutExperienceButtonParameters(
                                    UserPressedCashoutExperienceButtonParameters.ButtonName.Tip,
                                    UserPressedCashoutExperienceButtonParameters.ScreenName.PIFCurrencyTipSheet,
                                    null,
                                    PifCurrencyAnalytics.toBigDecimal(PifCurrencyAnalytics.INSTANCE, viewModel.cashOutAmount),
                                    null,
                                    PifCurrencyAnalytics.toBigDecimal(PifCurrencyAnalytics.INSTANCE, tipAmount),
                                    Integer.valueOf(personCount),
                                    PifCurrencyAnalytics.toBigDecimal(PifCurrencyAnalytics.INSTANCE, maxTipAmount),
                                    Boolean.valueOf(tipAmount == maxTipAmount),
                                    tipperName, null, null, null, null, null, null, null,
                                    null, null, isCashoutIntentEnabled ? "v2" : "v1",
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, -525292, 15, null),
                            null, null, 28);
                }
                // Launched in the view model's scope with default start, so the tip handling runs
                // asynchronously, is cancelled when the view model is cleared, and onClick returns
                // without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PifCurrencyViewModel$onTipButtonClickedLegacy$1(viewModel, null));
                return;
            case 1:
                PifCurrencyBottomSheetDialogFragment.Companion companion2 = PifCurrencyBottomSheetDialogFragment.Companion;
                PifCurrencyBottomSheetDialogFragment pifCurrencyBottomSheetDialogFragment2 = this.fragment;

                PifCurrencyAnalytics.TrackUserPressed trackUserPressed2 = PifCurrencyAnalytics.TrackUserPressed.instance;
                boolean isCashoutIntentEnabled2 = pifCurrencyBottomSheetDialogFragment2.getViewModel().isCashoutIntentEnabled();
                trackUserPressed2.getClass();
                // The close press is logged before the Dismiss event is posted.
                PifCurrencyAnalytics.TrackUserPressed.trackButtonPressed(
                        UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
                        isCashoutIntentEnabled2);
                // The fragment is not closed directly here. A Dismiss event is set on the view
                // model's event LiveData, and whatever observes that LiveData acts on it.
                SingleEventKt.setSingleEventValue(pifCurrencyBottomSheetDialogFragment2.getViewModel().eventLiveData, PifCurrencyEvent.Dismiss.INSTANCE);
                return;
            case 2:
                PifCurrencyBottomSheetDialogFragment.Companion companion3 = PifCurrencyBottomSheetDialogFragment.Companion;
                PifCurrencyBottomSheetDialogFragment pifCurrencyBottomSheetDialogFragment3 = this.fragment;
                
                PifCurrencyAnalytics.TrackUserPressed trackUserPressed3 = PifCurrencyAnalytics.TrackUserPressed.instance;
                boolean isCashoutIntentEnabled3 = pifCurrencyBottomSheetDialogFragment3.getViewModel().isCashoutIntentEnabled();
                trackUserPressed3.getClass();
                PifCurrencyAnalytics.TrackUserPressed.trackButtonPressed(
                        UserPressedCashoutExperienceButtonParameters.ButtonName.PIFCurrencyCustomTipSelectionButton,
                        isCashoutIntentEnabled3);
                // Opening the custom tip flow is left to the view model and happens after the
                // press is logged.
                pifCurrencyBottomSheetDialogFragment3.getViewModel().onCustomTipClicked();
                return;
            case 3:
                PifCurrencyBottomSheetDialogFragment.Companion companion4 = PifCurrencyBottomSheetDialogFragment.Companion;
                PifCurrencyBottomSheetDialogFragment pifCurrencyBottomSheetDialogFragment4 = this.fragment;
                // Person count changes send no analytics from this class. The count is updated
                // first and the activity vibrates afterwards as feedback.
                pifCurrencyBottomSheetDialogFragment4.getViewModel().onIncrementPersonCount();
                VibratorUtils.vibrate(VibratorUtils.INSTANCE, pifCurrencyBottomSheetDialogFragment4.getActivity());
                return;
            // Every action value other than 0 to 3 lands here, so an out-of-range value behaves as
            // a decrement.
            default:
                PifCurrencyBottomSheetDialogFragment.Companion companion5 = PifCurrencyBottomSheetDialogFragment.Companion;
                PifCurrencyBottomSheetDialogFragment pifCurrencyBottomSheetDialogFragment5 = this.fragment;
                pifCurrencyBottomSheetDialogFragment5.getViewModel().onDecrementPersonCount();
                VibratorUtils.vibrate(VibratorUtils.INSTANCE, pifCurrencyBottomSheetDialogFragment5.getActivity());
                return;
        }
    }
}
