/*
 * Screen for changing a PIN inside its own activity. onConfirmPin moves through two steps keyed on
 * mCurrentPinState, first entry and then confirmation. A matching pair is sent through
 * executeSetPin, and completion finishes the activity. CANCEL also finishes the activity, and the
 * options menu is emptied.
 */
package com.landemex.ui.fragments.landing.pin;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.landemex.R;
import com.landemex.util.extensions.ToastExtensionsKt;

/**
 * Fragment used to create/change pin.
 */
public class FragManagePin extends FragBasePin {
    public static final String TAG = FragManagePin.class.getSimpleName();

    private static final int LAST_DIGIT_FILL_DELAY_MILLIS = 100;

    public static FragManagePin newInstance() {
        return new FragManagePin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        pinPad.setFunctionalKeyTitle("CANCEL");
        pinPad.setFunctionalKeyContentDescription(getString(R.string.cancel), " " + getString(R.string.talkback_button_label_extention));
        // onConfirmPin switches on this state, so it must be set before any entry arrives.
        mCurrentPinState = PinState.EnterNewPin;
        titleSwitcher.setText(getTitleForPinState(PinState.EnterNewPin));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    protected ActionListener getActionListener() {
        // This screen has no listener; its flow ends by finishing the activity instead.
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes any items already in the menu, so this screen shows none.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onFunctionKeyPressed() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onConfirmPin(String enteredPin) {
        // For example, "5678" in EnterNewPin is stored and the state moves to Confirm. "5678"
        // again sets the PIN, while "5687" shows the mismatch toast and returns to EnterNewPin.
        switch (mCurrentPinState) {
            case EnterNewPin:
                pinEntered = enteredPin;
                new Handler().postDelayed(() -> {
                    pinPad.clearPINInputs();
                    setTitleForConfirmPin();
                }, LAST_DIGIT_FILL_DELAY_MILLIS);
                break;
            case ConfirmNewPin:
                // pinEntered was stored by the EnterNewPin branch before the state moved to
                // ConfirmNewPin.
                if (pinEntered.equalsIgnoreCase(enteredPin)) {
                    executeSetPin(enteredPin);
                } else {
                    new Handler().postDelayed(() -> {
                        ToastExtensionsKt.showSafeToast(this, getString(R.string.error_pin_match));
                        pinEntered = null;
                        pinPad.clearPINInputs();
                        setTitleForEnterPin(false);
                    }, LAST_DIGIT_FILL_DELAY_MILLIS);
                }
                break;
            // ValidateCurrentPin lands here, so entries in that state are ignored.
            default:
                break;
        }
    }

    @Override
    protected void onSetPinComplete(final String pin) {
        super.onSetPinComplete(pin);
        // Once the PIN is saved, the activity is finished if it is still attached.
        FragmentActivity activity = getActivity();
        if(activity != null) {
            activity.finish();
        }
    }
}
