/*
 * Builds the detail card for one history item from a parcelled HistoryCellViewModel. Common fields
 * are filled first with the cancel button, tip row, request-date row and help icon hidden, and
 * then a switch on the item type reveals the Referral, Activation or RecurringPayment extras. For
 * an activation it draws a cashout progress diagram and runs a confirmed cancel, registering
 * itself as the ActivationCellViewModel listener so that onCancelCashoutSuccess or onError can
 * close the loading overlay. Actions that leave the card go to the host activity through
 * ActionListener, which FragHistoryDebitDetails also uses. Analytics events are logged on display
 * and on button presses.
 */
package com.landemex.ui.fragments.history;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landemex.R;
import com.landemex.models.datamodel.HistoryViewModel;
import com.landemex.models.viewmodel.history.ActivationCellViewModel;
import com.landemex.models.viewmodel.history.RecurringPaymentCellViewModel;
import com.landemex.models.viewmodel.history.ReferralCellViewModel;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.AnalyticsParameter;
import com.landemex.ui.adapters.HistoryCellViewModel;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import com.landemex.util.extensions.ToastExtensionsKt;
import com.welmetor.swagger.model.ActivationCashoutProgress;
import com.welmetor.swagger_v2.model.CalendarEvent;
import com.ralvorio.core.design.util.extensions.StringExtensionsKt;
import com.ralvorio.core.exceptions.RalvorioException;

import java.math.BigDecimal;

/**
 * Shows details for a history item
 */
public class FragHistoryItemDetails extends AbstractSupportFragment implements ActivationCellViewModel.Listener {

    public static final String TAG = FragHistoryItemDetails.class.getSimpleName();

    /**
     * Callbacks the host activity must implement. onAttach casts the activity to this type, so a
     * host without it fails with ClassCastException.
     */
    public interface ActionListener {
        void onClosePressed();
        void onCashoutCancelSuccess();
        void onHelpPressed(String url);
        void onActivationDetailHelpPressed(ActivationCashoutProgress.CashoutProgressEnum cashoutStatus);
    }

    public static final String KEY_ACTIVATION_HISTORY_ITEM = "activationHistoryItem";

    private ActionListener mListener;

    /**
     * onCreateView downcasts this to ReferralCellViewModel, ActivationCellViewModel or
     * RecurringPaymentCellViewModel according to getItemType, so the concrete class has to match
     * the item type it reports.
     */
    private HistoryCellViewModel mCellViewModel;

    /**
     * Kept as a field but set up only in the Activation branch; every other type leaves it GONE.
     */
    private TextView mCancelButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (ActionListener) getActivity();
    }

    public static FragHistoryItemDetails newInstance(HistoryCellViewModel historyItem) {
        FragHistoryItemDetails result = new FragHistoryItemDetails();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ACTIVATION_HISTORY_ITEM, historyItem);
        result.setArguments(args);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_history_item_details, null);
        if (getArguments() != null) {
            mCellViewModel = getArguments().getParcelable(KEY_ACTIVATION_HISTORY_ITEM);
        }

        view.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClosePressed();
            }
        });

        ((TextView) view.findViewById(R.id.main_amount)).setText(mCellViewModel.getMainAmountText());
        TextView typeLabel = view.findViewById(R.id.type_label);
        // The type and last-four labels are joined with no separator, so any spacing has to come
        // from the view model's strings. The RecurringPayment branch later replaces this text.
        typeLabel.setText(mCellViewModel.getTypeLabel() + mCellViewModel.getLastFourLabel());
        TextView postDate = view.findViewById(R.id.post_date);
        // This is the generic date text. The Referral and Activation branches overwrite it with
        // their post date, and RecurringPayment hides its container.
        postDate.setText(mCellViewModel.getDateText(true));

        mCancelButton = view.findViewById(R.id.cancel_cashout_button);

        // The cancel button, tip row, request-date row and help icon all start hidden, so only the
        // type-specific branch below turns on the parts that apply.
        mCancelButton.setVisibility(View.GONE);

        View tipAmountContainer = view.findViewById(R.id.tip_amount_container);
        tipAmountContainer.setVisibility(View.GONE);

        View requestDateContainer = view.findViewById(R.id.request_date_container);
        requestDateContainer.setVisibility(View.GONE);

        view.findViewById(R.id.background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClosePressed();
            }
        });

        TextView referenceInfoLabel = (TextView) view.findViewById(R.id.reference_info_label);
        referenceInfoLabel.setText(mCellViewModel.getReferenceInfoLabel());
        // Optional rows collapse with GONE when their text is null or empty, so the card keeps no
        // blank gaps.
        referenceInfoLabel.setVisibility(TextUtils.isEmpty(mCellViewModel.getReferenceInfoLabel()) ? View.GONE : View.VISIBLE);
        // The logo appears only when a funds transfer method is set, whatever its value.
        view.findViewById(R.id.lightning_logo).setVisibility(mCellViewModel.getFundsTransferMethod() == null ? View.GONE : View.VISIBLE);

        TextView descriptionLabel = view.findViewById(R.id.description_label);
        descriptionLabel.setText(mCellViewModel.getDetailsDescriptionText());
        descriptionLabel.setVisibility(TextUtils.isEmpty(mCellViewModel.getDetailsDescriptionText()) ? View.GONE : View.VISIBLE);

        TextView lastUpdatedLabel = view.findViewById(R.id.last_updated_label);
        lastUpdatedLabel.setText(mCellViewModel.getLastUpdatedText());
        lastUpdatedLabel.setVisibility(TextUtils.isEmpty(mCellViewModel.getLastUpdatedText()) ? View.GONE : View.VISIBLE);

        AlphaTouchImageView helpImageView = view.findViewById(R.id.historyItemDetailHelpImageView);
        helpImageView.setVisibility(View.GONE);

        // Logged before the null check, so the display event is sent even for items that have no
        // type.
        logViewHistoryDetailsDisplayedEvent(mCellViewModel.getItemType());

        // With no item type there are no type-specific extras, so the card keeps only the common
        // fields.
        if (mCellViewModel.getItemType() == null) {
            return view;
        }

        switch (mCellViewModel.getItemType()) {
            case Referral:
                // Referral adds the sender row and replaces the generic date with the referral's
                // post date.
                ReferralCellViewModel referralCellViewModel = (ReferralCellViewModel) mCellViewModel;
                view.findViewById(R.id.referral_sender_container).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.sender)).setText(referralCellViewModel.getSenderText());
                postDate.setText(referralCellViewModel.getPostDateText(true));
                break;
            case Activation:
                ActivationCellViewModel activationCellViewModel = (ActivationCellViewModel) mCellViewModel;

                ((TextView) view.findViewById(R.id.tip_amount)).setText(activationCellViewModel.getTipAmountText());

                tipAmountContainer.setVisibility(View.VISIBLE);

                ((TextView) view.findViewById(R.id.request_date)).setText(activationCellViewModel.getCreatedDateString());

                requestDateContainer.setVisibility(View.VISIBLE);

                postDate.setText(activationCellViewModel.getPostDateText(true));

                // Cancelling goes through a YES/NO dialog. YES registers this fragment as the
                // activation's listener, shows the loading overlay and calls cancelActivation with
                // the activation GUID, and the result arrives in onCancelCashoutSuccess or
                // onError. NO only logs an analytics event.
                mCancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AHTracking.logEvent(AnalyticsEvent.InputHistoryCancelTransactionPressed);
                        AlertDialog alert = new AlertDialog.Builder(getContext())
                                .setMessage("Are you sure you want to cancel this cashout?")
                                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        AHTracking.logEvent(AnalyticsEvent.InputCancelTransactionYesPressed);
                                        // The listener must be set before cancelActivation so that
                                        // its result can reach this fragment.
                                        activationCellViewModel.setListener(FragHistoryItemDetails.this);
                                        showSupportLoadingFragment("");
                                        activationCellViewModel.cancelActivation(activationCellViewModel.getActivationGuid());
                                    }
                                })
                                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        AHTracking.logEvent(AnalyticsEvent.InputCancelTransactionNoPressed);
                                    }
                                })
                                .create();
                        alert.show();
                    }
                });
                String cancelButtonText = HistoryViewModel.Companion.getCashoutDetailsCancelButtonText();
                SpannableString spannableString = new SpannableString(cancelButtonText);
                // Applies an UnderlineSpan to the cancel label, passing the label text as both the
                // spannable's content and the text to mark.
                StringExtensionsKt.addSpan(spannableString, cancelButtonText, new UnderlineSpan());
                mCancelButton.setText(spannableString);
                mCancelButton.setVisibility(activationCellViewModel.isCancellable() ? View.VISIBLE : View.GONE);

                // Non-cancellable activations get 30dp of top padding on the request-date row,
                // converted to pixels for the current display; at a density of 2.0 that is 60px.
                if (!activationCellViewModel.isCancellable()) {
                    view.findViewById(R.id.request_date_container).findViewById(R.id.request_date_container)
                            .setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                                    getResources().getDisplayMetrics()), 0, 0);
                }

                // Only activations build the diagram; for other types the cashout status container
                // is never filled.
                setupCashoutStatusDiagram(view.findViewById(R.id.cashout_status_container),
                        activationCellViewModel.getActivationCashoutProgress(), activationCellViewModel.getItemDate());

                break;
            case RecurringPayment:
                RecurringPaymentCellViewModel recurringPaymentCellViewModel = (RecurringPaymentCellViewModel) mCellViewModel;

                final TextView reportIncorrectButton = view.findViewById(R.id.bill_incorrect_button);
                String reportText = HistoryViewModel.Companion.getRecurringPaymentDetailsIncorrectButtonText();
                SpannableString s = new SpannableString(reportText);
                StringExtensionsKt.addSpan(s, reportText, new UnderlineSpan());
                reportIncorrectButton.setText(s);

                reportIncorrectButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Sends the incorrect-bill report, then swaps the button text for the
                        // feedback message. The new text is set as a plain string, so the
                        // underline is not kept.
                        recurringPaymentCellViewModel.modifyRecurringPayment();
                        reportIncorrectButton.setText(HistoryViewModel.Companion.getRecurringPaymentDetailsFeebackSentMessage());
                        AHTracking.logEvent(AnalyticsEvent.InputRecurringPaymentDetailsIncorrectPressed);
                    }
                });
                reportIncorrectButton.setVisibility(View.VISIBLE);
                helpImageView.setOnClickListener((v) -> mListener.onHelpPressed(HistoryViewModel.Companion.getRepeatBillsHelpURL()));
                helpImageView.setVisibility(View.VISIBLE);
                // Recurring payments replace the joined type and last-four label with a fixed type
                // title and hide the post-date row.
                typeLabel.setText(HistoryViewModel.Companion.getTypeRecurringPayment());
                view.findViewById(R.id.post_date_container).setVisibility(View.GONE);


                break;
            default:
                break;
        }

        return view;
    }

    /**
     * A null type is sent as an empty string, so the parameter is present on every event.
     */
    private void logViewHistoryDetailsDisplayedEvent(CalendarEvent.ItemType historyItemType) {
        String itemType = historyItemType != null ? historyItemType.toString() : "";
        AHTracking.logEvent(new AHEvent(AnalyticsEvent.ViewHistoryDetailsDisplayed)
                .putParam(AnalyticsParameter.TransactionDetailType.getValue(), itemType));
    }

    @Override
    public void onCancelCashoutSuccess() {
        // isValidState comes from the superclass. When it is false, the callback returns before
        // touching the loading overlay, the toast or the listener.
        if (!isValidState) {
            return;
        }

        dismissSupportLoadingFragment();

        ToastExtensionsKt.showSafeToast(this, "Cashout cancelled succesfully.");
        // The host activity is told last, after the overlay has been dismissed and the toast
        // shown.
        mListener.onCashoutCancelSuccess();
    }

    @Override
    public void onError(RalvorioException e) {

        // Showing the error is left to the superclass, and then the loading overlay from the
        // cancel flow is dismissed.
        super.onErrorResponse(e);
        dismissSupportLoadingFragment();
    }

    /**
     * Creates a new view to display each cashout status that must happen before funds are
     * cleared.
     */
    private void setupCashoutStatusDiagram(LinearLayout cashoutStatusContainer,
                                           ActivationCashoutProgress.CashoutProgressEnum currentCashoutStatus,
                                           BigDecimal itemTimestamp) {

        // A null status hides the whole diagram and logs no progress event.
        if (currentCashoutStatus == null) {
            cashoutStatusContainer.setVisibility(View.GONE);
        } else {
            // One row is inflated for each enum constant in declaration order, so the enum order
            // is the order of steps on screen. Rows are appended, so this has to run once on a
            // freshly inflated container, as it does from onCreateView.
            for (ActivationCashoutProgress.CashoutProgressEnum cashoutStatus : ActivationCashoutProgress.CashoutProgressEnum.values()) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.cashout_status_item, cashoutStatusContainer, false);
                ImageView statusCircleView = (ImageView) view.findViewById(R.id.status_circle);
                View statusLine = view.findViewById(R.id.status_line);
                View dottedLine = view.findViewById(R.id.dotted_line);
                TextView statusLabel = (TextView) view.findViewById(R.id.status_label);

                // Steps up to and including the current one get a solid line and a check, and
                // later steps get a dotted line and an open circle. For example, when the current
                // status has ordinal 2, rows 0 to 2 are checked and rows 3 onward are open.
                if (cashoutStatus.ordinal() <= currentCashoutStatus.ordinal()) {
                    statusLine.setVisibility(View.VISIBLE);
                    dottedLine.setVisibility(View.GONE);
                    statusCircleView.setImageResource(R.drawable.check_circle);
                } else {
                    statusLine.setVisibility(View.GONE);
                    dottedLine.setVisibility(View.VISIBLE);
                    statusCircleView.setImageResource(R.drawable.open_circle);
                }

                // Make the line for the first status blend into the background since it's unnecessary.
                if (cashoutStatus.ordinal() == 0) {
                    // INVISIBLE rather than GONE keeps the line's space, so the first row stays
                    // aligned with the others.
                    statusLine.setVisibility(View.INVISIBLE);
                }

                statusLabel.setText(HistoryViewModel.Companion.getLabelForCashoutStatusEnum(cashoutStatus));

                // A missing timestamp becomes 0, which makes the age check below fail, so no
                // question mark is shown.
                long timestamp;
                if (itemTimestamp == null) {
                    timestamp = 0L;
                } else {
                    timestamp = itemTimestamp.longValue();
                }
                // The question mark goes only on the PostedToBank row, and only when PostedToBank
                // is also the current status and the item time, compared as epoch milliseconds, is
                // within 1000*60*60*24*3 = 259,200,000 ms of now. That product fits in an int.
                if (currentCashoutStatus == ActivationCashoutProgress.CashoutProgressEnum.PostedToBank &&
                        cashoutStatus == ActivationCashoutProgress.CashoutProgressEnum.PostedToBank &&
                        System.currentTimeMillis() - timestamp <= (1000*60*60*24*3)) {
                    // Only show the question mark while a posted cashout is at most three days old.

                    View questionMarkView = view.findViewById(R.id.question_mark);
                    questionMarkView.setVisibility(View.VISIBLE);

                    // Tapping it logs the current status and asks the host to show help for that
                    // status.
                    questionMarkView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AHTracking.logEvent(
                                    new AHEvent(AnalyticsEvent.InputCashoutProgressStatusPressed)
                                        .putParam(AnalyticsParameter.CashoutProgress.getValue(),
                                                currentCashoutStatus.toString())
                                );
                            mListener.onActivationDetailHelpPressed(currentCashoutStatus);
                        }
                    });
                }
                cashoutStatusContainer.addView(view);
            }
            // Logged once per diagram, after all rows are added, with the current status as the
            // parameter.
            AHTracking.logEvent(
                    new AHEvent(AnalyticsEvent.ViewCashoutProgressDisplayed)
                            .putParam(AnalyticsParameter.CashoutProgress.getValue(),
                                    currentCashoutStatus.toString())
            );
        }
    }
}
