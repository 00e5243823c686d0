/*
 * Handles the server's reply to the pay-type change that follows paycheck signup, sending the user
 * either onward or to a message for an unsupported case. The deposit method is fixed when the
 * listener is built, while the pay type is read from the fragment when the reply arrives. On
 * success it makes exactly one of the fragment's ActionListener calls and then logs the choice to
 * both trackers. On failure it hands the response to the fragment's server-error handling.
 */
package com.landemex.ui.fragments;

import com.landemex.actions.ChangeUserPayTypeResponse;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.android.volley.Response;

final class ChangePayTypeListener implements Response.Listener {
    final FragSignupPaycheck fragment;
    final String paymentType;

    ChangePayTypeListener(FragSignupPaycheck fragSignupPaycheck, String paymentType) {
        this.fragment = fragSignupPaycheck;
        this.paymentType = paymentType;
    }

    @Override
    public final void onResponse(Object response) {
        final ChangeUserPayTypeResponse resp = (ChangeUserPayTypeResponse) response;
        // Runs before the success check so the loading overlay is removed on both outcomes.
        this.fragment.dismissFullScreenLoading();
        if (resp.isSuccess()) {
            // Only bank deposit combined with an hourly or marketplace pay type reaches
            // onPaycheck; every other combination calls cannotUseActivehours with a short reason
            // phrase.
            if ( this.paymentType.equalsIgnoreCase("BankDeposit")){
                if ( this.fragment.payType.equalsIgnoreCase("Hourly") || this.fragment.payType.equalsIgnoreCase("Marketplace")){
                    //only hourly and marketplace pay type works for bank deposit
                    this.fragment.actionListener.onPaycheck(this.fragment.payType);
                } else if ( this.fragment.payType.equalsIgnoreCase("Salary")){
                    this.fragment.actionListener.cannotUseActivehours("salary pay type.");
                } else if ( this.fragment.payType.equalsIgnoreCase("Other")){
                    this.fragment.actionListener.cannotUseActivehours("other pay type.");
                } else {
                    this.fragment.actionListener.cannotUseActivehours("invalid pay type.");
                }
            } else if ( this.paymentType.equalsIgnoreCase("PrepaidCard")){
                this.fragment.actionListener.cannotUseActivehours("prepaid card deposits.");
            } else if ( this.paymentType.equalsIgnoreCase("Check")){
                this.fragment.actionListener.cannotUseActivehours("paper check deposits.");
            } else {
                this.fragment.actionListener.cannotUseActivehours("invalid deposit option.");
            }

            // Fields are joined with no separator, e.g. BankDeposit with Hourly gives
            // btn_done-paymentType=BankDepositpayType=Hourly_PayCheck.
            AHGoogleAnalytics.GA_Event("btn_done-paymentType=" + this.paymentType + "payType=" + this.fragment.payType + "_PayCheck");
            // Logged as finished for every successful reply, including unsupported combinations,
            // and sends only the name lengths rather than the names themselves.
            AHTracking.TrackEvent("PaycheckInfoEntered",
                    new String[]{"outcome", "pay_type", "payment_type", "bank_account_type", "first_name_length", "last_name_length"},
                    new String[]{"finished", this.fragment.payType, this.paymentType, this.fragment.accountType, String.valueOf(this.fragment.firstname.getText().toString().length()), String.valueOf(this.fragment.lastname.getText().toString().length())});
        } else {
            this.fragment.onServerError(resp);
        }
    }
}
