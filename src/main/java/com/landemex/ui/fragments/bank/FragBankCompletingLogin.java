/*
 * Builds a login fragment that continues a login already in progress while switching to a new
 * bank, in the registration screen context, with no warning popup and no timeout allowed. The
 * shared bank model's action type is set first and then copied into the arguments.
 */
package com.landemex.ui.fragments.bank;

import android.os.Bundle;

import com.landemex.core.ActiveHours;
import com.landemex.tracking.ScreenContext;

import timber.log.Timber;

/** Login fragment variant that continues an in-progress login while changing to a new bank.
 */
public class FragBankCompletingLogin extends FragBankLogin {
    public static final String TAG =  FragBankCompletingLogin.class.getSimpleName();

    public static FragBankCompletingLogin newInstance() {
        // This must run before the arguments are filled, because the "actionType" argument is read
        // back from this same shared bank model.
        ActiveHours.getInstance().getBankModel().setActionType(ActionType.IsChangeToNewBank);
        FragBankCompletingLogin frag = new FragBankCompletingLogin();
        Bundle args = new Bundle();
        args.putSerializable("actionType", ActiveHours.getInstance().getBankModel().getActionType());
        args.putSerializable("loginType", LoginType.CONTINUE_LOGIN_IN_PROGRESS);
        args.putBoolean("showWarningPopup", false);
        args.putBoolean("allowTimeout", false);
        args.putSerializable("screenContext", ScreenContext.Registration);
        frag.setArguments(args);
        String tagName = frag.getClass().getSimpleName();
        Timber.tag("banktest").d("returning a frag of simple name %s", tagName);
        return frag;
    }

}
