package com.ralvorio.authentication.usl;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralvorio.data.authentication.models.CredentialType;
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Handles an activity result for UslActivity. resultType chooses the branch: 0 records post-login
 * enrollment data, and any other value clears the duplicated-account flag and the logout intent.
 */
public final class UslActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int resultType;
    public final UslActivity activity;

    public UslActivityResultHandler(UslActivity uslActivity, int type) {
        this.resultType = type;
        this.activity = uslActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        UslActivity.Companion companion = UslActivity.Companion;
        switch (this.resultType) {
            case 0: {
                UslViewModel viewModel = this.activity.getViewModel();
                Boolean bool = viewModel.isOnboardingRequired();
                // A missing onboarding flag is logged and then treated as false. This keeps
                // enrollment going instead of failing.
                if (bool == null) {
                    viewModel.logger.logWarningMessage("CIA V5 - Biometric/PIN enrollment complete but onboarding data lost.");
                }
                boolean booleanValue2 = bool != null ? bool.booleanValue() : false;
                Boolean bool2 = viewModel.getHasTrustedBypassToken();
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
                UslUiState value;
                // Retry the compare-and-set until the new state is stored
                do {
                    // copyWith is applied to the value read in the same iteration, so a concurrent
                    // state change is kept rather than overwritten.
                    g0 = viewModel.mutableUiState;
                } while (!g0.compareAndSet(value = (UslUiState) g0.getValue(), value.copy(value.getException(), value.getConfig(), value.isDuplicatedAccount(), value.getSuccessData(), postLoginPrefEnrollmentData, value.getLogoutIntent(), value.isNetworkError())));
                return;
            }
            default: {
                // Any resultType other than 0 ends up here.
                UslViewModel viewModel2 = this.activity.getViewModel();
                MutableStateFlow g02;
                UslUiState value2;
                // Same retry as above, with no duplicated-account flag and no logout intent.
                do {
                    g02 = viewModel2.mutableUiState;
                } while (!g02.compareAndSet(value2 = (UslUiState) g02.getValue(), value2.copy(value2.getException(), value2.getConfig(), false, value2.getSuccessData(), value2.getPostLoginPrefEnrollmentData(), null, value2.isNetworkError())));
                return;
            }
        }
    }
}
