/*
 * Login screen for existing PIN users. It greets the user by name, and each completed entry goes
 * straight to loginWithPin with no confirming entry. The function key hands off to password login,
 * and the options menu offers customer service. Login errors clear the pad for another try.
 */
package com.landemex.ui.fragments.landing.pin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.models.viewmodel.login.LoginEvent;
import com.landemex.tracking.AHTracking;

public class FragLoginPin extends FragBasePin {
    public static final String TAG = FragLoginPin.class.getSimpleName();
    private ActionListener actionListener;

    /**
     * Adds the switch-to-password callback to the base listener.
     */
    public interface ActionListener extends FragBasePin.ActionListener {
        void onFragLoginPinUsePassword();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement this extended interface, or this cast throws
        // ClassCastException.
        actionListener = (ActionListener) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        String firstName = ActiveHours.getInstance().getUserModel().getFirstName();
        String lastName = ActiveHours.getInstance().getUserModel().getLastName();
        // Both names must be non-empty: for example "Ana" and "Ruiz" give "Hi, Ana Ruiz!", while
        // an empty last name gives "Welcome back!".
        if (!TextUtils.isEmpty(firstName)&&!TextUtils.isEmpty(lastName)) {
            titleSwitcher.setText("Hi, " + firstName + " " + lastName + "!");
        } else {
            titleSwitcher.setText("Welcome back!");
        }
        return view;
    }

    @Override
    protected FragBasePin.ActionListener getActionListener() {
        return actionListener;
    }

    @Override
    public void onFunctionKeyPressed() {
        // The base method is empty, so the only effect is switching to password login.
        super.onFunctionKeyPressed();
        actionListener.onFragLoginPinUsePassword();
    }

    @Override
    protected void styleToolbar() {
        // After the base colours are applied, the home/up affordance is enabled when a bar exists.
        super.styleToolbar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onConfirmPin(String enteredPin) {
        super.onConfirmPin(enteredPin);
        // The login is started before the tracking event is logged.
        loginWithPin(enteredPin);
        AHTracking.logEvent("btn_login_SigninWithPIN");
    }

    @Override
    protected void handleLoginError(LoginEvent.LoginError error) {
        super.handleLoginError(error);
        // The pad is cleared after the inherited error handling so the next attempt starts empty.
        pinPad.clearPINInputs();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.pin_login_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_customerservice) {
            actionListener.onCustomerServicePressed();
        }
        // Returns true for every item, marking each one handled.
        return true;
    }
}
