/*
 * Screen that creates a PIN, with a SKIP key. The first entry is stored in pinEntered and the
 * second is compared with it, ignoring case. A match sends the PIN through executeSetPin, and once
 * it is set, onSetPinComplete logs in with it. A mismatch shows a toast and starts again from the
 * first entry. The reset flag and the optional password come from the arguments. SKIP fetches the
 * basic user status before it reports authentication success.
 */
package com.landemex.ui.fragments.landing.pin;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.util.extensions.ToastExtensionsKt;
import com.android.volley.VolleyError;

public class FragCreatePin extends FragBasePin {

    public static final String TAG = FragCreatePin.class.getSimpleName();

    /**
     * The 100ms pause lets the last digit's fill show before the pad is cleared or reset.
     */
    private static final int LAST_DIGIT_FILL_DELAY_MILLIS = 100;
    protected static final String KEY_IS_RESET = "pin.reset";
    protected static final String RESET_PIN_SKIPPED_PASSWORD = "pin.skipped.password";

    private boolean resetState;
    private String password;
    private ActionListener actionListener;

    /**
     * The password may be null; both values go into the arguments so they survive fragment
     * re-creation.
     */
    public static FragCreatePin newInstance(boolean isReset, @Nullable final String password) {
        FragCreatePin f = new FragCreatePin();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_RESET, isReset);
        args.putString(RESET_PIN_SKIPPED_PASSWORD, password);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // This expects the arguments set by newInstance; the reset flag defaults to false if the
        // key is absent.
        resetState = args.getBoolean(KEY_IS_RESET, false);
        password = args.getString(RESET_PIN_SKIPPED_PASSWORD);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(KEY_IS_RESET, resetState);
        outState.putString(RESET_PIN_SKIPPED_PASSWORD, password);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The create-flow wording replaces the greeting before the view is returned.
        titleSwitcher.setText(getTitleForPinState(PinState.EnterNewPin));
        pinPad = view.findViewById(R.id.pinpad);
        pinPad.setFunctionalKeyTitle("SKIP");
        pinPad.setFunctionalKeyContentDescription(getString(R.string.skip), " " + getString(R.string.talkback_button_label_extention));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement FragBasePin.ActionListener, or this cast throws
        // ClassCastException.
        actionListener = (ActionListener) getActivity();
    }

    @Override
    protected ActionListener getActionListener() {
        return actionListener;
    }

    @Override
    public void onFunctionKeyPressed() {
        if (resetState) {
            // When resetting, skipping leaves the user no longer marked as a PIN user.
            ActiveHours.getInstance().getUserModel().setIsPinUser(false);
        }

        showSupportLoadingFragment(null, false);
        // The response value is unused; the loading screen is dismissed and success is reported
        // only once the request answers.
        mPinViewModel.getBasicUserStatusRequest(response -> {
            dismissSupportLoadingFragment();
            onUserStatusComplete();
        });
    }

    private void onUserStatusComplete() {
        actionListener.onAuthenticateSuccess();
    }

    @Override
    public void onConfirmPin(final String enteredPin) {
        // For example, entering "1234" stores it and switches to Confirm PIN. A second "1234" sets
        // the PIN, while "1243" shows the mismatch toast and returns to Create PIN.
        if (pinEntered == null) {
            pinEntered = enteredPin;
            new Handler().postDelayed(() -> {
                pinPad.clearPINInputs();
                setTitleForConfirmPin();
            }, LAST_DIGIT_FILL_DELAY_MILLIS);
        } else if (pinEntered.equalsIgnoreCase(enteredPin)) {
            executeSetPin(enteredPin);
        } else {
            new Handler().postDelayed(() -> {
                ToastExtensionsKt.showSafeToast(this, R.string.error_pin_match);
                pinEntered = null;
                pinPad.clearPINInputs();
                setTitleForEnterPin(false);
            }, LAST_DIGIT_FILL_DELAY_MILLIS);

        }
    }

    @Override
    protected String getTitleForPinState(PinState state) {
        switch (state) {
            case EnterNewPin:
                return "Create PIN";
            case ConfirmNewPin:
                return "Confirm PIN";
            default:
                // ValidateCurrentPin keeps the base wording.
                return super.getTitleForPinState(state);
        }

    }

    @Override
    protected void onSetPinComplete(final String pin) {
        super.onSetPinComplete(pin);
        // After the PIN is saved, the user is logged in with that same PIN.
        loginWithPin(pin);
    }

    /**
     * This returns the screen to the first-entry step, dropping any stored first PIN.
     */
    public void resetPinPad() {
        pinEntered = null;
        pinPad.clearPINInputs();
        setTitleForEnterPin(false);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The pad is reset before the inherited error handling runs.
        resetPinPad();
        super.onErrorResponse(error);
    }
}
