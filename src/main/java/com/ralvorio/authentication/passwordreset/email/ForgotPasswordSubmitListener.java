package com.ralvorio.authentication.passwordreset.email;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.ralvorio.core.design.util.extensions.StringExtensionsKt;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tracking.models.AnalyticsEvent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ForgotPasswordSubmitListener implements View.OnClickListener {
    public final ResetPasswordFragment fragment;

    public ForgotPasswordSubmitListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResetPasswordFragment.Companion companion = ResetPasswordFragment.Companion;
        TrackingManagers.Companion.getClass();
        // The submit event is tracked on every click, before the input is read or checked.
        TrackingManager.DefaultImpls.track(TrackingManagers.get(), AnalyticsEvent.UserInteractedWithElement.event(),
                MapsKt.mapOf(TuplesKt.to("elementName", "forgot password submit button")), null, 4);
        ResetPasswordFragment fragment = this.fragment;
        ResetPasswordViewModel viewModel = (ResetPasswordViewModel) fragment.viewModelLazy.getValue();
        EditText editText = fragment.getBinding().emailInputLayout.getEditText();
        // Without an EditText the input becomes the text "null", not an empty string.
        String input = String.valueOf(editText != null ? editText.getText() : null);
        // Normalization applies only when the view model asks for it.
        String normalizedInput = viewModel.shouldNormalizeInput() ? StringExtensionsKt.normalize(input) : input;
        // The normalized and the raw input are both handed to the OTP request, normalized first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPasswordViewModel$requestOTPCode$1(viewModel, normalizedInput, input, null));
    }
}
