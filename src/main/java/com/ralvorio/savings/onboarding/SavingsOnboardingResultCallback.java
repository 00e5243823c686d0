/*
 * Handles the result of the KYC flow launched from SavingsOnboardingFragment. It reads a
 * UnifiedKycResult from the returned intent, maps it to an outcome code, tracks a matching screen
 * view with context "onboarding" and posts an event on the fragment's view model. Success leads to
 * jar setup with the onboarding automatic-settings type and the view model's jar name, and Failed
 * leads to the KYC-failed screen. A missing result or any other value is tracked as cancelled.
 */
package com.ralvorio.savings.onboarding;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralvorio.core.utils.IntentUtils;
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors;
import com.ralvorio.savings.automation.setup.AutomaticSettingsType;
import com.ralvorio.savings.kyc.UnifiedKycResult;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;

public final class SavingsOnboardingResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SavingsOnboardingFragment fragment;

    public SavingsOnboardingResultCallback(SavingsOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        SavingsOnboardingFragment fragment = this.fragment;
        SavingsOnboardingFragment.Companion companion = SavingsOnboardingFragment.Companion;
        Intent intent = result.getData();
        Serializable serializable = null;
        // From API level 33 the result comes from a shared extractor. Older versions read the
        // KEY_RESULT extra directly and keep it only when it is a UnifiedKycResult, otherwise
        // null.
        if (Build.VERSION.SDK_INT >= 33) {
            if (intent != null) {
                serializable = EnterPhoneNumberResultExtractors.getKycResult(intent);
            }
        } else {
            Serializable serializableExtra = null;
            if (intent != null) {
                serializableExtra = intent.getSerializableExtra("KEY_RESULT");
            }
            serializable = serializableExtra instanceof UnifiedKycResult ? (UnifiedKycResult) serializableExtra : null;
        }
        UnifiedKycResult kycResult = (UnifiedKycResult) serializable;
        // The outcome codes are -1 for no result, 1 for Success, 2 for Failed and 3 for any other
        // value; for example, a Cancelled result maps to 3.
        int outcome = kycResult == null ? -1 : kycResult == UnifiedKycResult.Success ? 1 : kycResult == UnifiedKycResult.Failed ? 2 : 3;
        // A missing result is handled like a cancel: it is tracked as cancelled, and an exit event
        // is posted only when the view model reports the user came from product discovery,
        // otherwise no event is posted.
        if (outcome == -1 || outcome == 3) {
            SavingsOnboardingViewModel viewModel = fragment.getViewModel();
            TrackingManagerExtensionsKt.trackScreenViewWithDefaults(viewModel.getTrackingManager(), "TYS KYC Cancelled", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("context", "onboarding")));
            if (viewModel.getFromProductDiscovery()) {
                SingleEventKt.setSingleEventValue(viewModel.mutableEvents, SavingsOnboardingEvent.ExitFlow.INSTANCE);
                return;
            }
            return;
        }
        if (outcome == 1) {
            SavingsOnboardingViewModel viewModel2 = fragment.getViewModel();
            TrackingManagerExtensionsKt.trackScreenViewWithDefaults(viewModel2.getTrackingManager(), "TYS KYC Passed", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("context", "onboarding")));
            SingleEventKt.setSingleEventValue(viewModel2.mutableEvents, new SavingsOnboardingEvent.NavigateToJarSetup(AutomaticSettingsType.Onboarding.INSTANCE, viewModel2.getJarName()));
            return;
        }
        // The mapping above can only produce -1, 1, 2 or 3, and the first two branches handle -1,
        // 1 and 3, so here the code is always 2 and this throw cannot fire.
        if (outcome != 2) {
            throw new NoWhenBranchMatchedException();
        }
        SavingsOnboardingViewModel viewModel3 = fragment.getViewModel();
        TrackingManagerExtensionsKt.trackScreenViewWithDefaults(viewModel3.getTrackingManager(), "TYS KYC Failed", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("context", "onboarding")));
        SingleEventKt.setSingleEventValue(viewModel3.mutableEvents, SavingsOnboardingEvent.NavigateToKycFailed.INSTANCE);
    }
}
