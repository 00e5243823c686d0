/*
 * Routes one click handler to three email-settings actions chosen by the action code. Code 0
 * resends the verification code, code 1 shows a help bottom sheet, and any other value sends a
 * verification code to the edited email. The fragment is cast according to the action, so code 0
 * needs a PersonalEmailVerificationFragment and the default branch an EditPersonalEmailFragment; a
 * mismatched pairing throws ClassCastException on click. Network work starts as coroutines in the
 * view model's scope, so it is cancelled when that view model is cleared.
 */
package com.ralvorio.settings.profile.v2.personalEmail;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import com.ralvorio.settings.R;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.ralvorio.core.design.widgets.RalvorioBottomSheet;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PersonalEmailClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public PersonalEmailClickListener(Fragment fragment2, int i) {
        this.action = i;
        this.fragment = fragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment2 = this.fragment;
        switch (this.action) {
            case 0:
                PersonalEmailVerificationFragment.Companion companion = PersonalEmailVerificationFragment.Companion;
                PersonalEmailVerificationViewModel viewModel = ((PersonalEmailVerificationFragment) fragment2).getViewModel();
                Map map = MapsKt.mapOf(TuplesKt.to("isPrimary", Boolean.valueOf(viewModel.isPrimary)));
                TrackingManager trackingManager = viewModel.trackingManager;
                // The event's only property is the view model's isPrimary flag.
                TrackingManagerExtensionsKt.trackElementInteraction(trackingManager, "Resend code", "Settings - Update Username - Verification Code Input - Email", map);
                // Tracking runs before the resend coroutine is launched, so the tap is recorded
                // whether or not the resend succeeds.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersonalEmailVerificationViewModel$resendVerification$1(viewModel, null));
                return;
            case 1:
                PersonalEmailVerificationFragment.Companion companion2 = PersonalEmailVerificationFragment.Companion;
                // Any fragment works for action 1, because it uses only getString and the child
                // fragment manager.
                RalvorioBottomSheet.Companion.newInstance(RalvorioBottomSheet.Companion,
                        fragment2.getString(R.string.settings_update_username_email_verification_help_dialog_headline),
                        fragment2.getString(R.string.settings_update_username_email_verification_help_dialog_body),
                        null, null, null, 493).show(fragment2.getChildFragmentManager(), "CONFIRM_VERIFY_HELP");
                return;
            default:
                EditPersonalEmailFragment.Companion companion3 = EditPersonalEmailFragment.Companion;
                PersonalEmailEditViewModel viewModel2 = (PersonalEmailEditViewModel) ((EditPersonalEmailFragment) fragment2).viewModel.getValue();
                Map map2 = MapsKt.mapOf(TuplesKt.to("isPrimary", Boolean.valueOf(viewModel2.primary)));
                TrackingManagerExtensionsKt.trackElementInteraction(viewModel2.trackingManager, "Send Code Button", "Settings - Update Username - Email", map2);
                // Sending happens only for a ValidEmail state with a non-null email. Any other
                // state, or a null email, ends the click after tracking, so the button tap is
                // still recorded.
                Object currentState = viewModel2.state.b();
                PersonalEmailEditViewState.ValidEmail validEmail = currentState instanceof PersonalEmailEditViewState.ValidEmail ? (PersonalEmailEditViewState.ValidEmail) currentState : null;
                if (validEmail != null) {
                    String email = validEmail.getEmail();
                    if (email != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersonalEmailEditViewModel$sendVerification$1(viewModel2, email, null));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
