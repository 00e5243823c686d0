/*
 * Lets a user who forgot their PIN prove who they are with their account password, and shows a
 * greeting and the recognized username. A TextWatcher turns the reset button on only once the
 * password is longer than four characters. Clicking the button hides the keyboard and passes the
 * typed text to the hosting activity through onResetPINClicked. A second button sends the user to
 * the forgot-both path. The hosting activity must implement ActionListener; it is bound in
 * finalizeUIContent, which also focuses the password field.
 */
package com.landemex.ui.fragments;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHEditText;

public final class FragForgotPIN extends AbstractSystemFragment {

    public static final String TAG = FragForgotPIN.class.getSimpleName();
    private ActionListener actionListener;

    private Button btnResetPin;
    private AHEditText inputPassword;

    /**
     * Turns the button on only when the text is longer than four characters: four characters leave
     * it disabled, five enable it.
     */
    private TextWatcher watcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        public void onTextChanged(CharSequence s, int start, int before, int count){ }
        public void afterTextChanged(Editable s) {
            // btnResetPin is assigned later in initUIContent; the watcher only runs on edits made
            // after that, so the field is set by then.
            btnResetPin.setEnabled(inputPassword.getText().toString().length() > 4);
        }
    };

    public static FragForgotPIN newInstance() {
        FragForgotPIN fragment = new FragForgotPIN();
        return fragment;
    }

    @Override
    public int getRootLayoutResId() {
        return R.layout.frag_forgot_pin;
    }

    @Override
    public void initUIContent(View rootView) {
        inputPassword = (AHEditText)rootView.findViewById(R.id.frag_forgot_pin_pass_input);
        RelativeLayout rootFrameLayout = (RelativeLayout) rootView.findViewById(R.id.frag_forgot_pin_root);
        // Tapping the background hides the soft keyboard. Returning false leaves the touch
        // unconsumed, so other handlers still get it.
        rootFrameLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputPassword.getWindowToken(), 0);
                return false;
            }
        });
        inputPassword.addTextChangedListener(watcher);

        btnResetPin = (Button)rootView.findViewById(R.id.frag_forgot_pin_reset_btn);
        btnResetPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before control passes to the activity.
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(btnResetPin.getWindowToken(), 0);
                // The raw typed password is passed on; this fragment does no further checks or
                // network calls.
                actionListener.onResetPINClicked(inputPassword.getText().toString());

                AHGoogleAnalytics.GA_Event("btn_reset_ForgotPIN");
            }
        });

        TextView titleView = (TextView) rootView.findViewById(R.id.header);
        // Reuses the username view id from the forgot-both layout.
        TextView userName = (TextView) rootView.findViewById(R.id.frag_forgot_both_username_text);

        // Null names become empty strings, and the personal greeting needs both names to be
        // non-empty; otherwise it shows "Welcome back!".
        String firstName = ActiveHours.getInstance().loggedInUser.getFirstName() != null ? ActiveHours.getInstance().loggedInUser.getFirstName() : "";
        String lastName = ActiveHours.getInstance().loggedInUser.getLastName() != null ? ActiveHours.getInstance().loggedInUser.getLastName() : "";
        boolean validFirstName = !firstName.contentEquals("");
        boolean validLastName = !lastName.contentEquals("");

        if (validFirstName && validLastName) {
            titleView.setText("Hi, " + ActiveHours.getInstance().loggedInUser.getFirstName() + " " + ActiveHours.getInstance().loggedInUser.getLastName() + "!");
        } else {
            titleView.setText("Welcome back!");
        }

        userName.setText(ActiveHours.getInstance().recognizeUser.getUserName());

        // Sends the user to the path for forgetting both the PIN and the password.
        rootView.findViewById(R.id.frag_forgot_pin_reset_pin_options_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onForgotPinAndPassword();
            }
        });

        AHTracking.TrackScreen("ForgotPIN");
    }

    @Override
    public void finalizeUIContent() {
        this.actionListener = (ActionListener)this.getActivity();
        // Focus is requested only after the views are built in initUIContent, since inputPassword
        // is assigned there.
        inputPassword.requestFocus();
    }

    public interface ActionListener {
        public void onResetPINClicked(String password);
        public void onForgotPinAndPassword();
    }
}
