/*
 * Handles clicks on a ResetPasswordFragment's submit control. It sends an analytics event, reads
 * the text of the fragment's input field and asks the fragment's ResetPasswordViewModel to request
 * an OTP code. When the view model asks for normalized input, the text is converted with
 * plainPhoneNumber, and both the converted and the raw strings are passed on.
 */
package com.ralvorio.authentication.passwordreset.email;

import android.view.View;
import android.widget.EditText;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.ralvorio.core.design.util.extensions.StringExtensionsKt;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tracking.models.AnalyticsEvent;

public final class ForgotPasswordSubmitListener implements View.OnClickListener {
    public final ResetPasswordFragment fragment;

    public ForgotPasswordSubmitListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The event is tracked before the input is read, so every click is logged whatever the
        // request does afterwards.
        TrackingManagers.trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(),
                MapsKt.mapOf(TuplesKt.to("elementName", "forgot password submit button")));
        ResetPasswordFragment fragment = this.fragment;
        ResetPasswordViewModel viewModel = fragment.getViewModel();
        EditText editText = fragment.getBinding().inputLayout.getEditText();
        // If the layout has no EditText, the ternary yields null and String.valueOf turns it into
        // the text "null", which then flows on as the input.
        String input = String.valueOf(editText != null ? editText.getText() : null);
        String normalizedInput = viewModel.shouldNormalizeInput() ? StringExtensionsKt.plainPhoneNumber(input) : input;
        // The first argument is the value that may have been normalized; the second is the raw
        // text as typed.
        viewModel.requestOTPCode(normalizedInput, input);
    }
}
