/*
 * Finishes bank selection once the server returns the chosen bank's login format. The loading
 * layer is dismissed first in both outcomes. On success it saves the bank name and id on the
 * logged-in user, gives the three field labels and required flags to the hosting activity, records
 * an analytics event and hides both bank views; otherwise the fragment reports the server error.
 */
package com.landemex.ui.fragments;

import android.view.View;

import com.landemex.actions.RegistrationGetBankLoginFormatResponse;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHTracking;
import com.android.volley.Response;

final class LoginFormatListener implements
        Response.Listener<RegistrationGetBankLoginFormatResponse> {

    final FragSignupBrowseBankOlive fragment;
    final boolean isListClick;

    LoginFormatListener(FragSignupBrowseBankOlive fragment, boolean isListClick) {
        this.fragment = fragment;
        this.isListClick = isListClick;
    }

    @Override
    public final void onResponse(
            RegistrationGetBankLoginFormatResponse response) {
        fragment.dismissFullScreenLoading();

        if (response.isSuccess()) {


            // labels and isRequired are parallel: index 0 is field one, so isRequired[0] says
            // whether the field labelled labels[0] must be filled.
            String labels[] = {response.fieldOneLabel, response.fieldTwoLabel, response.fieldThreeLabel};
            boolean isRequired[] = {response.fieldOneRequired, response.fieldTwoRequired, response.fieldThreeRequired};
            ActiveHours.getInstance().loggedInUser.saveBankName(response.bankName);
            ActiveHours.getInstance().loggedInUser.saveBankId(response.bankId);
            fragment.actionListener.onBankSelected(response.bankName, response.bankId, isRequired, labels);
            AHTracking.TrackEvent("BankNameSelected", new String[]{"outcome", "bank_name"},
                    new String[]{"finished", response.bankName});
            // Both bank views are hidden once the selection has been handed over to the activity.
            fragment.grid.setVisibility(View.GONE);
            fragment.list.setVisibility(View.GONE);

        } else {
            fragment.onServerError(response);
        }
    }
}
