/*
 * Handles clicks for the phone-number screen, choosing a branch by the action id given at
 * construction. Action 0 sends a back press to the activity's dispatcher. Any other id records a
 * "create account button" interaction event and then forwards the primary action to the hosting
 * activity, but only when that activity implements EnterPhoneNumberFragment.ActionListener.
 */
package com.ralvorio.onboarding.enterphonenumber;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tracking.models.AnalyticsEvent;

import java.util.Map;

public final class EnterPhoneNumberClickListener
implements View.OnClickListener {
    /**
     * Only 0 has its own branch; every other value runs the create-account path.
     */
    public final int actionId;
    public final EnterPhoneNumberFragment fragment;

    public EnterPhoneNumberClickListener(EnterPhoneNumberFragment enterPhoneNumberFragment, int n) {
        this.actionId = n;
        this.fragment = enterPhoneNumberFragment;
    }

    @Override
    public final void onClick(View view) {
        EnterPhoneNumberFragment enterPhoneNumberFragment = this.fragment;
        switch (this.actionId) {
            case 0: {
                enterPhoneNumberFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                TrackingManager trackingManager = TrackingManagers.getTrackingManager();
                String eventName = AnalyticsEvent.UserInteractedWithElement.getValue();
                Map properties = MapsKt.mapOf(TuplesKt.to("elementName", "create account button"));
                // The event is recorded before the listener check, so it is tracked even when the
                // activity cannot handle the action.
                TrackingManager.DefaultImpls.trackEvent$default(trackingManager, eventName, properties, null, 4);
                FragmentActivity activity = enterPhoneNumberFragment.requireActivity();
                // If the hosting activity does not implement ActionListener, the click does
                // nothing beyond tracking.
                EnterPhoneNumberFragment.ActionListener listener =
                        activity instanceof EnterPhoneNumberFragment.ActionListener
                                ? (EnterPhoneNumberFragment.ActionListener) activity
                                : null;
                if (listener != null) {
                    EditText editText = enterPhoneNumberFragment.getBinding().phoneNumberInputLayout.getEditText();
                    String.valueOf(editText != null ? editText.getText() : null);
                    enterPhoneNumberFragment.getBinding().checkBox.isChecked();
                    listener.onPrimaryAction();
                }
                return;
            }
        }
    }
}
