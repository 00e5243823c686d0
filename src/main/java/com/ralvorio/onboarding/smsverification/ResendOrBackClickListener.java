/*
 * Handles two kinds of click on the SMS code screen, chosen by the mode fixed at construction. One
 * asks for a new code, which tracks the tap, posts a RequestNewCode event and restarts the view
 * model's countdown timer. The other goes back through the activity's back dispatcher.
 */
package com.ralvorio.onboarding.smsverification;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import java.util.Map;

import kotlin.reflect.x;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.u0;

public final class ResendOrBackClickListener implements View.OnClickListener {
    public final int mode;
    public final SmsVerificationCodeFragment fragment;

    public ResendOrBackClickListener(SmsVerificationCodeFragment smsVerificationCodeFragment, int mode) {
        this.mode = mode;
        this.fragment = smsVerificationCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        SmsVerificationCodeFragment smsVerificationCodeFragment = this.fragment;
        // Mode 0 is the resend branch; every other value, including negatives, falls to the back
        // branch.
        switch (this.mode) {
            case 0: {
                x[] delegatedProperties = SmsVerificationCodeFragment.delegatedProperties;
                SmsVerificationCodeViewModel viewModel = smsVerificationCodeFragment.getViewModel();
                String event = AnalyticsEvent.UserInteractedWithElement.getValue();
                Map properties = MapsKt.mapOf(TuplesKt.to("elementName", "resend code"));
                TrackingManager.DefaultImpls.track(viewModel.trackingManager, event, properties, null, 4);
                SingleEventKt.setSingleEventValue(viewModel.mutableEventLiveData, ValidateSmsCodeEvent.RequestNewCode.INSTANCE);
                // countdownJob is null before the first launch. An existing job gets its j call
                // before the field is replaced, so the view model keeps a reference only to the
                // newest timer.
                u0 countdownJob = viewModel.countdownJob;
                if (countdownJob != null) {
                    countdownJob.j(null);
                }
                // The new timer runs in viewModelScope, so it is cancelled when the view model's
                // scope is cleared; DEFAULT start schedules it at once.
                viewModel.countdownJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SmsVerificationCodeViewModel$startCountdownTimer$1(viewModel, null));
                return;
            }
            default: {
                x[] delegatedProperties = SmsVerificationCodeFragment.delegatedProperties;
                // Goes through the activity's OnBackPressedDispatcher, so any enabled back
                // callbacks run before the default back behaviour.
                smsVerificationCodeFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
