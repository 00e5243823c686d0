/*
 * Hosts the calendar history screen and routes its listener callbacks. On first creation it adds
 * FragCalendar, passing the mock-data flag from the launching intent; later taps from that
 * fragment or from detail screens arrive here through the three implemented listener interfaces.
 * History taps are dispatched by item type to a full-screen details fragment, a debit details
 * fragment or one of several dialogs. The nested DialogFragments take their inputs through
 * argument bundles built in newInstance. Close and cancel callbacks pop the back stack, and a
 * successful cashout cancel also refreshes a visible FragCalendar.
 */
package com.landemex.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.landemex.R;
import com.landemex.earninexpress.models.RalvorioExpressDataModel;
import com.landemex.models.datamodel.HistoryViewModel;
import com.landemex.models.viewmodel.history.DebitCellViewModel;
import com.landemex.models.viewmodel.history.RalvorioExpressCellViewModel;
import com.landemex.models.viewmodel.history.EarningsCellViewModel;
import com.landemex.models.viewmodel.history.RecurringPaymentCellViewModel;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.AnalyticsParameter;
import com.landemex.ui.adapters.HistoryCellViewModel;
import com.landemex.ui.fragments.WebViewFragment;
import com.landemex.ui.fragments.history.FragCalendar;
import com.landemex.ui.fragments.history.FragHistoryDebitDetails;
import com.landemex.ui.fragments.history.FragHistoryItemDetails;
import com.landemex.ui.fragments.history.HistoryTransactionDetailsFragment;
import com.landemex.ui.fragments.recurringPaymentAffiliate.FragRecurringPaymentAffiliateDialog;
import com.landemex.ui.fragments.recurringPaymentAffiliate.FragRecurringPaymentAffiliateDialogBase;
import com.landemex.ui.fragments.recurringPaymentAffiliate.FragRecurringPaymentAffiliateMultipleDialog;
import com.welmetor.swagger.model.ActivationCashoutProgress;

public class ActCalendar extends AbstractSupportActivity
        implements FragHistoryItemDetails.ActionListener,FragCalendar.ActionListener,FragRecurringPaymentAffiliateDialogBase.Listener {
    /**
     * Intent extra read in onCreate; when absent it defaults to false and is passed straight to
     * FragCalendar.newInstance.
     */
    public static final String KEY_USE_MOCK_DATA = "useMockData";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_theme);

        // On recreation the fragment manager restores the existing FragCalendar, so adding it only
        // when there is no saved state avoids stacking a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            boolean useMockData = intent.getBooleanExtra(KEY_USE_MOCK_DATA, false);
            Fragment fragCalendar = FragCalendar.newInstance(useMockData);
            addFragment_NotToBackstack(fragCalendar);
        }
    }

    @Override
    public void onPendingDebitPressed(DebitCellViewModel pendingDebitCellViewModel) {
        showDebitDetails(pendingDebitCellViewModel);
    }

    /**
     * Shared by the pending-debit callback and the Debit case of history taps, so both open the
     * same details fragment.
     */
    private void showDebitDetails(DebitCellViewModel cellViewModel) {
        final FragHistoryDebitDetails fragHistoryDebitDetails = FragHistoryDebitDetails.newInstance(cellViewModel);
        addFragment(fragHistoryDebitDetails, true, true);
    }

    @Override
    public void onHistoryItemPressed(HistoryCellViewModel tappedHistoryCellViewModel) {
        // show details screen (unless its purely informational)
        if (!isValidState()) {
            // Taps are dropped while isValidState is false, before the item type is even read.
            return;
        }

        // Switching on a null enum would throw a NullPointerException, so untyped items are sent
        // to the standard details screen first.
        if (tappedHistoryCellViewModel.getItemType() == null) {
            showStandardDetailsScreen(tappedHistoryCellViewModel);
            return;
        }

        // Each case casts to the cell view model class that goes with its type, so a cell whose
        // class does not match its type would fail with a ClassCastException.
        switch (tappedHistoryCellViewModel.getItemType()) {
            case Debit:
                showDebitDetails((DebitCellViewModel) tappedHistoryCellViewModel);
                break;

            case HoursCredited:
                EarningsDetailFragment earningsDetailFragment = EarningsDetailFragment.newInstance((EarningsCellViewModel) tappedHistoryCellViewModel);

                // The earnings detail is shown as a dialog over the calendar rather than added as
                // a details fragment like the debit and standard screens.
                earningsDetailFragment.show(getSupportFragmentManager(), EarningsDetailFragment.TAG);
                break;

            case RecurringPayment:
                RecurringPaymentCellViewModel recurringPaymentCellViewModel = (RecurringPaymentCellViewModel) tappedHistoryCellViewModel;

                // Affiliated payments choose a dialog by average: above zero opens the multiple
                // dialog, and zero or below opens the single one, so an average of 0 falls to
                // FragRecurringPaymentAffiliateDialog. Payments without affiliates get the
                // standard details screen.
                if (recurringPaymentCellViewModel.hasAffiliates()) {
                    if (recurringPaymentCellViewModel.getAverage() > 0) {
                        FragRecurringPaymentAffiliateMultipleDialog.newInstance(recurringPaymentCellViewModel)
                                .show(getSupportFragmentManager(), FragRecurringPaymentAffiliateMultipleDialog.TAG);
                    }
                    else {
                        FragRecurringPaymentAffiliateDialog.newInstance(recurringPaymentCellViewModel)
                                .show(getSupportFragmentManager(), FragRecurringPaymentAffiliateDialog.TAG);
                    }
                }
                else {
                    // open details screen
                    showStandardDetailsScreen(tappedHistoryCellViewModel);
                }
                break;
            case ExpressSummary: {
                RalvorioExpressCellViewModel ralvorioExpressCellViewModel = (RalvorioExpressCellViewModel) tappedHistoryCellViewModel;
                // The details sheet opens only when a restore status exists and the express
                // calendar details page flag is on; otherwise the tap does nothing, with no
                // fallback to the standard screen.
                if (ralvorioExpressCellViewModel.getRestoreStatus() != null &&
                        RalvorioExpressDataModel.INSTANCE.getExpressCalendarDetailsPageEnabled()) {
                    // Shown with a null tag, so it cannot later be found through
                    // findFragmentByTag.
                    HistoryTransactionDetailsFragment.Companion.newInstance(ralvorioExpressCellViewModel)
                            .show(getSupportFragmentManager(), null);
                }
                break;
            }
            // Remaining types use the standard details fragment.
            default:
                showStandardDetailsScreen(tappedHistoryCellViewModel);
                break;
        }
    }

    private void showStandardDetailsScreen(HistoryCellViewModel tappedHistoryCellViewModel) {
        FragHistoryItemDetails fragHistoryItemDetails = FragHistoryItemDetails.newInstance(tappedHistoryCellViewModel);
        addFragment(fragHistoryItemDetails, true, true);
    }

    @Override
    public void onFirstTimeBillDisplayed() {

        // Both recurring-payment popups reuse RecurringPaymentIntroDialog under the same tag and
        // differ only in headline and message.
        final RecurringPaymentIntroDialog recurringPaymentIntroDialog = RecurringPaymentIntroDialog.newInstance(
                HistoryViewModel.Companion.getRecurringPaymentWelcomePopupHeadline(),
                HistoryViewModel.Companion.getRecurringPaymentWelcomePopupMessage()
        );
        recurringPaymentIntroDialog.show(getSupportFragmentManager(), RecurringPaymentIntroDialog.TAG);

        // mark user as seen for next time
        HistoryViewModel.Companion.markBillsIntroDialogSeen();
        AHTracking.logEvent(AnalyticsEvent.ViewRecurringPaymentWelcomeDisplayed);
    }

    @Override
    public void onRecurringPaymentInfoButtonPressed() {

        final RecurringPaymentIntroDialog recurringPaymentIntroDialog = RecurringPaymentIntroDialog.newInstance(
                HistoryViewModel.Companion.getRecurringPaymentInfoPopupHeadline(),
                HistoryViewModel.Companion.getRecurringPaymentInfoPopupMessage()
        );
        recurringPaymentIntroDialog.show(getSupportFragmentManager(), RecurringPaymentIntroDialog.TAG);
        // Unlike onFirstTimeBillDisplayed, this path sets no seen flag, so the info popup opens on
        // every press.
        AHTracking.logEvent(AnalyticsEvent.ViewRecurringPaymentInfoDialogDisplayed);
    }

    @Override
    public void onClosePressed() {
        popBackStackWithStateCheck();
    }

    @Override
    public void onHelpPressed(String url) {
        // open the help
        Fragment fragHelp = WebViewFragment.Companion.newInstance(url);
        // The help page replaces the current fragment and is tagged with the WebViewFragment class
        // name.
        replaceFragment(fragHelp, WebViewFragment.class.getSimpleName(), true, true);
    }

    @Override
    public void onActivationDetailHelpPressed(ActivationCashoutProgress.CashoutProgressEnum cashoutStatus) {
        // The status enum travels as its toString text; the dialog uses it only as an analytics
        // parameter, while its headline, message and button come from the posted-to-bank texts.
        CashoutStatusHelpDialog dialog = CashoutStatusHelpDialog.newInstance(cashoutStatus.toString());

        dialog.show(getSupportFragmentManager(), CashoutStatusHelpDialog.TAG);

    }

    @Override
    public void onCashoutCancelSuccess() {
        // The back stack is popped before FragCalendar is looked up by tag, and the refresh runs
        // only when that fragment is found and visible; a hidden or missing calendar is left as it
        // is.
        popBackStackWithStateCheck();

        // refresh the calendar
        FragCalendar fragCalendar = (FragCalendar) getSupportFragmentManager().findFragmentByTag(FragCalendar.TAG);
        if (fragCalendar != null && fragCalendar.isVisible()) {
            fragCalendar.refresh();
        }
    }

    @Override
    public void onReferralButtonClicked(String url) {
        // The referral URL is handed to whichever app handles ACTION_VIEW for it, outside this
        // activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Dialog with an icon, a headline, a message and a single dismiss button. Headline and message
     * come from its arguments, so they are restored with the fragment when it is recreated.
     */
    public static class RecurringPaymentIntroDialog extends DialogFragment {
        public static final String TAG = RecurringPaymentIntroDialog.class.getSimpleName();
        private static final String KEY_HEADLINE = "headline";
        private static final String KEY_MESSAGE = "message";

        public static RecurringPaymentIntroDialog newInstance(String headline, String message) {
            Bundle args = new Bundle();
            args.putString(KEY_HEADLINE, headline);
            args.putString(KEY_MESSAGE, message);

            RecurringPaymentIntroDialog fragment = new RecurringPaymentIntroDialog();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // getArguments is read without a null check, so this dialog has to be created through
            // newInstance.
            final String headline = getArguments().getString(KEY_HEADLINE);
            final String message = getArguments().getString(KEY_MESSAGE);

            // inflate the base dialog
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_custom, null);

            // image
            final ImageView imageView = (ImageView) view.findViewById(R.id.dialog_custom_image);
            imageView.setImageResource(R.drawable.bills_icon_large);

            // headline
            final TextView headlineTextView = (TextView) view.findViewById(R.id.dialog_custom_headline_textview);
            headlineTextView.setText(headline);

            // text
            final TextView textView = (TextView) view.findViewById(R.id.dialog_custom_content_textview);
            textView.setText(message);

            // left button

            final TextView primaryButton = view.findViewById(R.id.dialog_custom_left_button);
            // The only button uses the welcome popup's button text even when the dialog is opened
            // from the info button; the right button is hidden below.
            primaryButton.setText(HistoryViewModel.Companion.getRecurringPaymentWelcomePopupPrimaryButtonText());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecurringPaymentIntroDialog.this.dismiss();
                }
            });

            // hide the right button
            view.findViewById(R.id.dialog_custom_right_button).setVisibility(View.GONE);

            // set the view
            builder.setView(view);

            // create the dialog & return it
            final Dialog dialog = builder.create();
            // The title feature is removed on the built dialog before it is returned, so only the
            // custom view's headline shows.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            return dialog;
        }
    }

    /**
     * Help dialog for cashout progress whose texts are fixed; the status argument is carried only
     * into the analytics events sent on display and on close.
     */
    public static class CashoutStatusHelpDialog extends DialogFragment {
        public static final String TAG = CashoutStatusHelpDialog.class.getSimpleName();
        public static final String KEY_CASHOUT_PROGRESS = "cashoutProgress";

        public static CashoutStatusHelpDialog newInstance(String cashoutProgress) {
            CashoutStatusHelpDialog dialog = new CashoutStatusHelpDialog();
            Bundle args = new Bundle();
            args.putString(KEY_CASHOUT_PROGRESS, cashoutProgress);
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(final Bundle savedInstanceState) {
            // With no arguments the status becomes an empty string, and both events are still
            // logged with that value.
            final String currentStatus = getArguments() == null ? "" : getArguments().getString(KEY_CASHOUT_PROGRESS);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = getActivity().getLayoutInflater().inflate(R.layout.cashout_status_help_dialog, null);

            TextView headlineTextView = view.findViewById(R.id.headline);
            headlineTextView.setText(HistoryViewModel.Companion.getPostedToBankPopupHeadline());

            TextView messageTextView = view.findViewById(R.id.message);
            messageTextView.setText(HistoryViewModel.Companion.getPostedToBankPopupMessage());

            Button closeButton = view.findViewById(R.id.close_button);
            closeButton.setText(HistoryViewModel.Companion.getPostedToBankPopupPrimaryButtonText());
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CashoutStatusHelpDialog.this.dismiss();
                    // Dismiss comes first, then the close event is logged with the same status
                    // captured when the dialog was built.
                    AHTracking.logEvent(new AHEvent(AnalyticsEvent.InputCashoutProgressDetailsClosePressed)
                            .putParam(AnalyticsParameter.CashoutProgress.getValue(), currentStatus));
                }
            });

            builder.setView(view);

            Dialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The display event is logged each time onCreateDialog runs, so a recreated dialog
            // logs it again.
            AHTracking.logEvent(new AHEvent(AnalyticsEvent.ViewCashoutProgressDetailsDisplayed)
                    .putParam(AnalyticsParameter.CashoutProgress.getValue(), currentStatus));
            return dialog;
        }
    }

    /**
     * Shows the earnings label and employer name from a parcelled EarningsCellViewModel, with a
     * single close button.
     */
    public static class EarningsDetailFragment extends DialogFragment {
        public static final String TAG = EarningsDetailFragment.class.getSimpleName();
        private static final String KEY_EARNINGS_VIEW_MODEL = "earningsViewModel";

        public static EarningsDetailFragment newInstance(EarningsCellViewModel earningsViewModel) {
            EarningsDetailFragment fragment = new EarningsDetailFragment();
            Bundle args = new Bundle();
            args.putParcelable(KEY_EARNINGS_VIEW_MODEL, earningsViewModel);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = getActivity().getLayoutInflater().inflate(R.layout.earnings_detail_dialog, null);

            View closeButton = view.findViewById(R.id.close_button);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EarningsDetailFragment.this.dismiss();
                }
            });
            builder.setView(view);

            Dialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // set the labels
            Bundle args = getArguments();
            // Labels are filled after create because the dialog holds this same view. With no
            // arguments they keep the layout's defaults, and the view model itself is not
            // null-checked, so newInstance must have been given one.
            if (args != null) {
                final TextView earningsDetailLabel = view.findViewById(R.id.earnings_details_label);
                EarningsCellViewModel viewModel = args.getParcelable(KEY_EARNINGS_VIEW_MODEL);
                earningsDetailLabel.setText(viewModel.getEarningsLabelText());

                final TextView employerName = view.findViewById(R.id.employer_name);
                employerName.setText(viewModel.getEmployerName());
            }

            return dialog;
        }
    }
}
