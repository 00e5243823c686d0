/*
 * Receives activity results for UslActivity and writes them into the UslViewModel's mutable UI
 * state flow. Each branch copies the current UslUiState, replaces one field (enrollment data) or
 * two fields (duplicated-account flag and logout intent), and stores the copy through a
 * compare-and-set loop, so concurrent changes to other fields are not lost.
 */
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
    /**
     * Fixed at construction; only 0 has its own branch, so any other value, negatives included,
     * goes to the clearing branch.
     */
    public final int resultType;
    public final UslActivity activity;

    public UslActivityResultHandler(UslActivity uslActivity, int type) {
        this.resultType = type;
        this.activity = uslActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        UslActivity.Companion companion = UslActivity.Companion;
        switch (this.resultType) {
            case 0: {
                // The view model is fetched when the result arrives rather than at construction,
                // so the handler uses whatever instance the activity returns at that moment.
                UslViewModel viewModel = this.activity.getViewModel();
                Boolean onboardingRequired = viewModel.isOnboardingRequired();
                // A missing onboarding flag is only logged; processing continues and the flag is
                // treated as false below.
                if (onboardingRequired == null) {
                    viewModel.logger.logWarningMessage("CIA V5 - Biometric/PIN enrollment complete but onboarding data lost.");
                }
                boolean isOnboardingRequired = onboardingRequired != null ? onboardingRequired.booleanValue() : false;
                Boolean trustedBypassToken = viewModel.getHasTrustedBypassToken();
                boolean hasTrustedBypassToken;
                // A null bypass-token flag likewise becomes false, so the enrollment data is built
                // with two definite booleans.
                if (trustedBypassToken != null) {
                    hasTrustedBypassToken = trustedBypassToken.booleanValue();
                } else {
                    hasTrustedBypassToken = false;
                }
                // Credential type and login preference are fixed to Usl and None here rather than
                // read from the view model.
                CredentialType credentialType = CredentialType.Usl;
                LoginPreference loginPreference = LoginPreference.None;
                PostLoginPrefEnrollmentData postLoginPrefEnrollmentData = new PostLoginPrefEnrollmentData(isOnboardingRequired, hasTrustedBypassToken, loginPreference, credentialType);
                MutableStateFlow uiStateFlow;
                UslUiState value;
                // Retry the compare-and-set until the new state is stored
                do {
                    // The field is re-read on each retry, and the copy passes every other field
                    // through unchanged in constructor order.
                    uiStateFlow = viewModel.mutableUiState;
                } while (!uiStateFlow.compareAndSet(value = (UslUiState) uiStateFlow.getValue(), value.copy(value.getException(), value.getConfig(), value.isDuplicatedAccount(), value.getSuccessData(), postLoginPrefEnrollmentData, value.getLogoutIntent(), value.isNetworkError())));
                return;
            }
            default: {
                UslViewModel viewModel = this.activity.getViewModel();
                MutableStateFlow uiStateFlow;
                UslUiState value;
                // Same retry as above, with no duplicated-account flag and no logout intent.
                do {
                    // All other fields, including any enrollment data stored by the 0 branch, are
                    // carried over unchanged.
                    uiStateFlow = viewModel.mutableUiState;
                } while (!uiStateFlow.compareAndSet(value = (UslUiState) uiStateFlow.getValue(), value.copy(value.getException(), value.getConfig(), false, value.getSuccessData(), value.getPostLoginPrefEnrollmentData(), null, value.isNetworkError())));
                return;
            }
        }
    }
}
