/*
 * Click listener for the create-password fragment, with the action fixed by the int given at
 * construction. A value of 0 sends a back press to the hosting activity's dispatcher, and any
 * other value handles the submit button. Submit first records a UserInteractedWithElement event
 * with an elementName property. It then calls onPasswordCreated on the hosting activity, if that
 * activity implements CreatePasswordFragment.ActionListener.
 */
package com.ralvorio.onboarding.createpassword;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tracking.models.AnalyticsEvent;

import java.util.Map;

public final class CreatePasswordClickHandler
implements View.OnClickListener {
    public final CreatePasswordFragment fragment;
    public final int onClick;

    public CreatePasswordClickHandler(CreatePasswordFragment createPasswordFragment, int n) {
        this.onClick = n;
        this.fragment = createPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        CreatePasswordFragment createPasswordFragment = this.fragment;
        switch (this.onClick) {
            case 0: {
                // Back navigation through the hosting activity's dispatcher.
                createPasswordFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Tracking runs before the listener check, so the submit event is recorded even when
            // no listener is found.
            default: {
                TrackingManager trackingManager = TrackingManagers.getTrackingManager();
                String eventName = AnalyticsEvent.UserInteractedWithElement.getValue();
                Map properties = MapsKt.mapOf(TuplesKt.to("elementName", "create account submit button"));
                Editable editable = null;
                trackingManager.track(eventName, CollectionsKt.emptyList(), properties);
                // getActivity() returns null when the fragment is not attached. instanceof is
                // false for null, so the listener stays null and the click ends after tracking.
                FragmentActivity activity = createPasswordFragment.getActivity();
                CreatePasswordFragment.ActionListener listener;
                if (activity instanceof CreatePasswordFragment.ActionListener) {
                    listener = (CreatePasswordFragment.ActionListener) activity;
                } else {
                    listener = null;
                }
                if (listener != null) {
                    EditText editText = createPasswordFragment.getBinding().textInput.getEditText();
                    String.valueOf(editText != null ? editText.getText() : editable);
                    listener.onPasswordCreated();
                }
                return;
            }
        }
    }
}
