/*
 * Handles clicks for the sign-up email screen, with one class serving several buttons through the
 * action id fixed at construction. Action 0 submits the email: it reads the phone verification id
 * and phone number from the fragment arguments, records an analytics click, and starts the email
 * check on the view model's coroutine scope. Action 1 defers to the fragment's own back handling.
 * Every other id sends a back press to the activity's dispatcher.
 */
package com.ralvorio.onboarding.enteremail;

import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignUpEnterEmailClickListener
implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 submits, 1 uses the fragment's back handling, and any other
     * value triggers a plain back press.
     */
    public final int actionId;
    public final SignUpEnterEmailFragment fragment;

    public SignUpEnterEmailClickListener(SignUpEnterEmailFragment signUpEnterEmailFragment, int n) {
        this.actionId = n;
        this.fragment = signUpEnterEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        SignUpEnterEmailFragment signUpEnterEmailFragment = this.fragment;
        switch (this.actionId) {
            case 0: {
                BaseBundle arguments = signUpEnterEmailFragment.getArguments();
                Object verificationIdValue = arguments != null ? arguments.get("phoneVerificationId") : null;
                // A missing key, missing arguments or a non-String value all become null here.
                String phoneVerificationId = verificationIdValue instanceof String ? (String) verificationIdValue : null;
                // Without both the verification id and the phone number, submission stops
                // silently, with no tracking and no validation.
                if (phoneVerificationId == null) {
                    return;
                }
                BaseBundle phoneArguments = signUpEnterEmailFragment.getArguments();
                Object phoneNumberValue = phoneArguments != null ? phoneArguments.get("phoneNumber") : null;
                String phoneNumber = phoneNumberValue instanceof String ? (String) phoneNumberValue : null;
                if (phoneNumber == null) {
                    return;
                }
                SignUpEnterEmailViewModel viewModel = signUpEnterEmailFragment.getViewModel();
                EditText editText = signUpEnterEmailFragment.getBinding().emailInputLayout.getEditText();
                // If the input layout has no EditText, String.valueOf receives null and the
                // literal text "null" is passed on as the email.
                String email = String.valueOf(editText != null ? editText.getText() : null);
                TrackingManagerExtensionsKt.trackElementClicked$default(viewModel.trackingManager,
                        "Enter Your Email submit button", "Enter Your Email", null, 4);
                // The check runs in viewModelScope, so it is cancelled when the view model is
                // cleared; the outcome is handled inside the view model, not in this listener.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignUpEnterEmailViewModel$checkValidEmail$1(viewModel, email, phoneVerificationId, phoneNumber, null));
                return;
            }
            case 1: {
                signUpEnterEmailFragment.handleBackPressed();
                return;
            }
            default: {
                signUpEnterEmailFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
