package com.ralvorio.authentication.usl;

import androidx.activity.result.ActivityResultCallback;

import com.ralvorio.data.authentication.models.CredentialType;
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Handles an activity result for UslActivity. resultType chooses the branch: 0 records post-login
 * enrollment data, and any other value clears it.
 */
public final class UslActivityResultHandler implements ActivityResultCallback {
    public final int resultType;
    public final UslActivity activity;

    public UslActivityResultHandler(UslActivity uslActivity, int type) {
        this.resultType = type;
        this.activity = uslActivity;
    }

    @Override
    public final void a(Object obj) {
        UslActivity.Companion companion = UslActivity.Companion;
        switch (this.resultType) {
            case 0: {
                UslViewModel viewModel = this.activity.getViewModel();
                // Indexes 0 and 1 are the property metadata for onboardingRequired and
                // hasTrustedBypassToken. Reordering the view model's delegated properties shifts
                // these indexes.
                KProperty[] properties = UslViewModel.delegatedProperties;
                Boolean bool = (Boolean) viewModel.onboardingRequired.getValue(viewModel, properties[0]);
                // A missing onboarding flag is logged and then treated as false. This keeps
                // enrollment going instead of failing.
                if (bool == null) {
                    viewModel.logger.logWarningMessage("CIA V5 - Biometric/PIN enrollment complete but onboarding data lost.");
                }
                boolean booleanValue2 = bool != null ? bool.booleanValue() : false;
                Boolean bool2 = (Boolean) viewModel.hasTrustedBypassToken.getValue(viewModel, properties[1]);
                boolean booleanValue;
                // A missing trusted bypass token flag is treated as false without logging.
                if (bool2 != null) {
                    booleanValue = bool2.booleanValue();
                } else {
                    booleanValue = false;
                }
                CredentialType credentialType = CredentialType.Usl;
                LoginPreference loginPreference = LoginPreference.None;
                // The login preference is always None and the credential type always Usl for this
                // result.
                PostLoginPrefEnrollmentData postLoginPrefEnrollmentData = new PostLoginPrefEnrollmentData(booleanValue2, booleanValue, loginPreference, credentialType);
                MutableStateFlow g0;
                Object value;
                // Retry the compare-and-set until the new state is stored
                do {
                    // copyWith is applied to the value read in the same iteration, so a concurrent
                    // state change is kept rather than overwritten.
                    g0 = viewModel.mutableUiState;
                } while (!g0.compareAndSet(value = g0.getValue(), UslUiState.copyWith((UslUiState) value, postLoginPrefEnrollmentData, 111)));
                return;
            }
            default: {
                // Any resultType other than 0 ends up here.
                UslViewModel viewModel2 = this.activity.getViewModel();
                MutableStateFlow g02;
                Object value2;
                // Same retry as above, but null is stored in place of enrollment data.
                do {
                    g02 = viewModel2.mutableUiState;
                } while (!g02.compareAndSet(value2 = g02.getValue(), UslUiState.copyWith((UslUiState) value2, null, 91)));
                return;
            }
        }
    }
}
