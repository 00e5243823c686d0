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

/**
 * Maps the KYC result returned to onboarding onto tracking plus a navigation event.
 */
public final class SavingsOnboardingResultCallback implements ActivityResultCallback {
    public final SavingsOnboardingFragment fragment;

    public SavingsOnboardingResultCallback(SavingsOnboardingFragment savingsOnboardingFragment) {
        this.fragment = savingsOnboardingFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        SavingsOnboardingFragment savingsOnboardingFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        SavingsOnboardingFragment.Companion companion = SavingsOnboardingFragment.Companion;
        // Triggers class initialization.
        int initMarker = IntentUtils.$r8$clinit;
        Intent intent = result.getData();
        Serializable serializable = null;
        // From API 33 the result is read through getKycResult. Below that, the "KEY_RESULT" extra
        // is kept only if it is a UnifiedKycResult, otherwise null. A null intent gives null on
        // both paths.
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
        // A missing result becomes -1 and is handled the same as mapping 3, tracked as cancelled.
        int i = kycResult == null ? -1 : SavingsOnboardingFragment.WhenMappings.$SwitchMap$com$ralvorio$savings$kyc$UnifiedKycResult[kycResult.ordinal()];
        if (i == -1 || i == 3) {
            SavingsOnboardingViewModel viewModel = savingsOnboardingFragment.getViewModel();
            TrackingManagerExtensionsKt.trackScreenViewWithDefaults$default(viewModel.trackingManager, "TYS KYC Cancelled", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("context", "onboarding")), 4);
            // Only flows entered from product discovery exit on cancel. Otherwise nothing is
            // posted and onboarding stays open.
            if (viewModel.fromProductDiscovery) {
                SingleEventKt.setSingleEventValue(viewModel.mutableEvents, SavingsOnboardingEvent.ExitFlow.instance);
                return;
            }
            return;
        }
        if (i == 1) {
            SavingsOnboardingViewModel viewModel2 = savingsOnboardingFragment.getViewModel();
            TrackingManagerExtensionsKt.trackScreenViewWithDefaults$default(viewModel2.trackingManager, "TYS KYC Passed", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("context", "onboarding")), 4);
            // A passed result goes to jar setup with the Onboarding settings type and the view
            // model's jar name.
            SingleEventKt.setSingleEventValue(viewModel2.mutableEvents, new SavingsOnboardingEvent.NavigateToJarSetup(AutomaticSettingsType.Onboarding.INSTANCE, viewModel2.jarName));
            return;
        }
        // Any other mapped value throws. A new result type needs its own branch here.
        if (i != 2) {
            throw new NoWhenBranchMatchedException();
        }
        SavingsOnboardingViewModel viewModel3 = savingsOnboardingFragment.getViewModel();
        TrackingManagerExtensionsKt.trackScreenViewWithDefaults$default(viewModel3.trackingManager, "TYS KYC Failed", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("context", "onboarding")), 4);
        SingleEventKt.setSingleEventValue(viewModel3.mutableEvents, SavingsOnboardingEvent.NavigateToKycFailed.instance);
    }
}
