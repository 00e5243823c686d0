/*
 * Serves as the shared base for recurring-payment affiliate dialogs. It stores the cell view model
 * in the fragment arguments under one key and binds the host activity as the referral Listener
 * when attached. It also fills the headline from the subclass's getHeaderText and logs analytics
 * events tagged with the merchant and its categories. Subclasses call loadViewModelIntoFragment
 * from their factory, read the same key back, and call super.loadFromViewModel before binding
 * their own views.
 */
package com.landemex.ui.fragments.recurringPaymentAffiliate;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.landemex.R;
import com.landemex.models.datamodel.HistoryViewModel;
import com.landemex.models.viewmodel.history.RecurringPaymentCellViewModel;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.RecurringPaymentAffiliateParameters;

import java.util.List;

public abstract class FragRecurringPaymentAffiliateDialogBase extends DialogFragment {
    protected static final String KEY_RECURRING_PAYMENT_VIEW_MODEL = "recurringPaymentViewModel";

    protected static void loadViewModelIntoFragment(FragRecurringPaymentAffiliateDialogBase fragment, RecurringPaymentCellViewModel viewModel) {
        Bundle args = new Bundle();
        // putParcelable means the view model must be Parcelable to travel in the arguments.
        args.putParcelable(KEY_RECURRING_PAYMENT_VIEW_MODEL, viewModel);
        fragment.setArguments(args);
    }
    /**
     * The host activity implements this interface to open the referral URL.
     */
    public interface Listener {
        public void onReferralButtonClicked(String referralUrl);
    }
    // Host activity that handles referral link clicks
    protected Listener mListener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement Listener.
        mListener = (Listener) getActivity();
    }

    protected void loadFromViewModel(View dialogView, RecurringPaymentCellViewModel recurringPaymentViewModel) {
        TextView headline = (TextView) dialogView.findViewById(R.id.headline);
        headline.setText(getHeaderText(recurringPaymentViewModel));
    }

    protected abstract SpannableString getHeaderText(RecurringPaymentCellViewModel recurringPaymentViewModel);

    protected void logAffiliateEvent(AnalyticsEvent event, RecurringPaymentCellViewModel recurringPaymentViewModel) {
        // Categories are looked up by merchant id. When there is no mapping the result is null,
        // and an empty string is sent instead.
        List<String> categoryList = HistoryViewModel.Companion.getRecurringPaymentAffiliateMapping().get(recurringPaymentViewModel.getMerchantId());
        // The merchant id is sent as the merchant name, with null replaced by an empty string.
        String merchantName = recurringPaymentViewModel.getMerchantId();
        String merchantNameStr = merchantName == null ? "" : merchantName;
        // The category list is joined with commas, so a list of "x" and "y" is sent as "x,y".
        AHTracking.logEvent(event, new RecurringPaymentAffiliateParameters(
                merchantNameStr,
                categoryList != null ? TextUtils.join(",", categoryList) : ""
        ));
    }
}
