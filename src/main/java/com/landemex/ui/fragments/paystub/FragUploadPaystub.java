/*
 * Screen where a user attaches a paystub image, picks a pay frequency and one or two next paydays,
 * then sends them for upload. The host activity must implement ActionListener. It handles date
 * picking, the "Other" frequency, image taps and the completion message, and it pushes choices
 * back through updatePayPeriodFrequency and updateNextPayDays. The image path and rotation come
 * from newInstance arguments or from saved state, which also restores the frequency and dates. The
 * send button stays disabled until a date label, a date list and an image path all exist. Pressing
 * it shows a loading overlay and hands the data to UploadPaystubViewModel, whose callbacks
 * onUploadPaystubSuccess and onError log the outcome and remove the overlay.
 */
package com.landemex.ui.fragments.paystub;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.models.viewmodel.UploadPaystubViewModel;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.AnalyticsParameter;
import com.landemex.tracking.UserAttemptedPaystubUploadParameters;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.ralvorio.ui.util.AHStatusBarUtil;
import com.welmetor.swagger.model.PaystubData;
import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.core.exceptions.HttpException;
import com.ralvorio.platform.security.SecureFragment;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Receives upload results through the UploadPaystubViewModel.Listener callbacks
 * onUploadPaystubSuccess and onError.
 */
public class FragUploadPaystub extends AbstractSupportFragment implements
        UploadPaystubViewModel.Listener, SecureFragment {

    public static final String TAG = FragUploadPaystub.class.getSimpleName();
    /**
     * The frequency is saved as its enum ordinal, so PayFrequencyEnum must keep the same order
     * between save and restore.
     */
    private static final String KEY_ENTERED_PAY_FREQUENCY = "enteredPayFrequency";
    private static final String KEY_CUSTOM_FREQUENCY = "customFrequency";
    private static final String KEY_ENTERED_NEXT_PAY_DATE = "enteredPayDate";
    private static final int PICKER_LABEL_FONT_SIZE_SMALL = 12;
    private static final int PICKER_LABEL_FONT_SIZE_NORMAL = 16;
    private UploadPaystubViewModel mViewModel;
    private TextView mPickPayDayLabel;
    private TextView mPickPayPeriodLabel;
    private String mCustomFrequency;
    /**
     * Starts as an empty list so the save loop and getDateDisplayString work before any date is
     * chosen; updateNextPayDays replaces this reference with the list it is given.
     */
    private List<Date> mSelectedNextPaydays = new ArrayList<>();
    private TextView mSelectedNextPayDayLabel;
    private TextView mSelectedPayPeriodLabel;
    private PaystubData.PayFrequencyEnum mCurrentSelectedFrequency;
    private ImageView mPaystubImage;
    private Button mSendButton;
    private String mImagePath;
    private ActionListener mListener;
    /**
     * Zero until a frequency is chosen, then 2 for SemiMonthly and 1 for every other frequency;
     * passed to the host's onPickDate.
     */
    private int mNumberOfDatesToPick;
    private View mNextPaydaySection;
    public static final String KEY_IMAGE_PATH = "imagePath";
    public static final String KEY_ROTATION = "rotation";
    /**
     * Degrees handed to Picasso's rotate when the image is drawn.
     */
    private int mImageRotation;


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The custom text is saved only alongside a frequency; with no frequency the restore reads
        // the default -1 and skips both.
        if (mCurrentSelectedFrequency != null) {
            outState.putInt(KEY_ENTERED_PAY_FREQUENCY, mCurrentSelectedFrequency.ordinal());
            outState.putString(KEY_CUSTOM_FREQUENCY, mCustomFrequency);
        }
        outState.putString(KEY_IMAGE_PATH, mImagePath);
        outState.putInt(KEY_ROTATION, mImageRotation);
        // A Bundle cannot hold a list of Date, so each is stored as epoch milliseconds; an empty
        // list saves an empty array, which restores to an empty list.
        long[] dates = new long[mSelectedNextPaydays.size()];
        for (int i=0; i<mSelectedNextPaydays.size(); i++) {
            dates[i] = mSelectedNextPaydays.get(i).getTime();
        }

        outState.putLongArray(KEY_ENTERED_NEXT_PAY_DATE, dates);
        super.onSaveInstanceState(outState);
    }

    public static FragUploadPaystub newInstance(String path, int rotation) {
        Bundle args = new Bundle();
        args.putString(KEY_IMAGE_PATH, path);
        args.putInt(KEY_ROTATION, rotation);
        FragUploadPaystub fragUpload = new FragUploadPaystub();
        fragUpload.setArguments(args);
        return fragUpload;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host activity does not implement ActionListener; every
        // click handler and result callback relies on this field.
        mListener = (ActionListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_upload_paystub, null);

        rootView.findViewById(R.id.pay_period_section).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPayPeriodDialog();
            }
        });
        rootView.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        mNextPaydaySection = rootView.findViewById(R.id.next_payday_section);
        mNextPaydaySection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AHTracking.logEvent(AnalyticsEvent.InputPaystubUploadPayDatePressed);
                showDatePicker();
            }
        });
        mSelectedPayPeriodLabel = (TextView) rootView.findViewById(R.id.pay_period_chosen);
        mSelectedNextPayDayLabel = (TextView) rootView.findViewById(R.id.next_payday_chosen);
        mPickPayDayLabel = (TextView) rootView.findViewById(R.id.next_payday_label);
        mPickPayPeriodLabel = (TextView) rootView.findViewById(R.id.pay_period_label);
        mPaystubImage = (ImageView) rootView.findViewById(R.id.paystub_screenshot);
        mPaystubImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onImageClicked();
            }
        });
        mSendButton = (Button) rootView.findViewById(R.id.send_button);
        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AHTracking.logEvent(AnalyticsEvent.InputPaystubUploadSendPressed);
                // The overlay is dismissed in both onUploadPaystubSuccess and onError, so each
                // upload must end in one of them.
                showSupportLoadingFragment("");
                mViewModel.uploadCompressedPaystubData(mImagePath, mCurrentSelectedFrequency,
                        mCustomFrequency, mSelectedNextPaydays);
            }
        });
        AHTracking.logEvent(AnalyticsEvent.ViewPaystubUploadDisplayed);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            int currentFrequencyInt = savedInstanceState.getInt(KEY_ENTERED_PAY_FREQUENCY, -1);
            if (currentFrequencyInt >= 0) {
                // Turns the saved ordinal back into the enum, relying on the same enum order as
                // when it was saved.
                PaystubData.PayFrequencyEnum enteredFrequency = PaystubData.PayFrequencyEnum.values()[currentFrequencyInt];
                // updatePayPeriodFrequency clears the selected dates, so the dates must be
                // restored after this call, not before.
                updatePayPeriodFrequency(enteredFrequency, savedInstanceState.getString(KEY_CUSTOM_FREQUENCY));
            }
            long[] entereddates = savedInstanceState.getLongArray(KEY_ENTERED_NEXT_PAY_DATE);
            if (entereddates!= null) {
                List<Date> dates = new ArrayList<Date>();
                for (long date : entereddates) {
                    dates.add(new Date(date));
                }
                updateNextPayDays(dates);
            }
            mImagePath = savedInstanceState.getString(KEY_IMAGE_PATH);
            mImageRotation = savedInstanceState.getInt(KEY_ROTATION);
            // Does nothing when the restored path is empty.
            loadPaystubImage(mImagePath, mImageRotation);

        } else {
            Bundle args = getArguments();
            if (args != null) {
                mImagePath = args.getString(KEY_IMAGE_PATH);
                mImageRotation = args.getInt(KEY_ROTATION);
                loadPaystubImage(mImagePath, mImageRotation);
            }
        }

        // Sets the initial enabled state of the send button before any image load finishes.
        updateButton();

        // A new view model is created every time the view is created; results arrive here through
        // setListener.
        mViewModel = new UploadPaystubViewModel();
        mViewModel.setListener(this);
    }



    private void showDatePicker() {
        mListener.onPickDate(mNumberOfDatesToPick);
    }

    /**
     * Loads in two steps: the image loader first decodes the file URI, and on success Picasso
     * draws the same URI into the view. Picasso resizes it to the view's measured size,
     * center-crops it and rotates it by the given degrees. Failures and cancellations are only
     * logged, and the button state is left unchanged.
     */
    public void loadPaystubImage(String path, final int rotation) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        ActiveHours.getInstance().getImageLoader().loadImage(Uri.fromFile(new File(path)).toString(),new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Timber.tag(TAG).d("Failed to load the image: %s", failReason.toString());
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                Timber.tag(TAG).d("onLoadingCancelled ");
            }

            @Override
            public void onLoadingComplete(String imageUri, View arg1, Bitmap loadedImage) {
                // The callback can arrive after the fragment has detached, when there is no
                // activity to give Picasso.
                if (getActivity() == null) {
                    return;
                }
                Picasso.with(getActivity()).load(imageUri).resize(mPaystubImage.getMeasuredWidth(), mPaystubImage.getMeasuredHeight()).centerCrop().rotate(rotation).into(mPaystubImage);
                // The image path is set by now, so the send button may become enabled.
                updateButton();
            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.clay_landing_status_bar_color);
        hideActionBar();
    }

    private void showPayPeriodDialog() {
        mListener.onPayPeriodDialogShown();
        if (getContext() != null) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());

            // The dialog row index is used as the enum ordinal, so the label list must list
            // frequencies in PayFrequencyEnum order.
            mBuilder.setItems(UploadPaystubViewModel.Companion.getFrequencyLabels().toArray(new String[UploadPaystubViewModel.Companion.getFrequencyLabels().size()]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PaystubData.PayFrequencyEnum selectedFrequency = PaystubData.PayFrequencyEnum.values()[which];
                    // Choosing Other leaves the stored frequency unchanged and hands control to
                    // the host; the choice is still logged below.
                    if (selectedFrequency == PaystubData.PayFrequencyEnum.Other) {
                        mListener.onOtherPayPeriodClicked();
                    } else {
                        updatePayPeriodFrequency(selectedFrequency, "");
                    }
                    AHTracking.logEvent(new AHEvent(AnalyticsEvent.InputPaystubUploadPayFrequencyPressed)
                            .putParam(AnalyticsParameter.ChosenFrequency.getValue(), selectedFrequency.toString()));
                }

            });
            mBuilder.setCancelable(true);
            AlertDialog mDialog = mBuilder.create();
            mDialog.show();
        }
    }

    /**
     * Stores the frequency and custom text, updates the labels and resets the payday choice. The
     * custom text replaces the standard label when it is non-empty. SemiMonthly shows the plural
     * payday label and sets the date count to 2; any other value gives the singular label and 1.
     * The dates are cleared because the earlier selection may not match the new count, and the
     * payday section is then shown.
     */
    public void updatePayPeriodFrequency(PaystubData.PayFrequencyEnum frequency, String customFrequency) {
        mCurrentSelectedFrequency = frequency;
        mCustomFrequency = customFrequency;
        String labelText = UploadPaystubViewModel.Companion.getFrequencyLabels().get(frequency.ordinal());
        mSelectedPayPeriodLabel.setText(TextUtils.isEmpty(customFrequency) ? labelText : customFrequency);
        // Visibility follows the standard label, not the custom text, so an empty label hides even
        // a custom frequency.
        mSelectedPayPeriodLabel.setVisibility(TextUtils.isEmpty(labelText) ? View.GONE : View.VISIBLE);
        // The picker label shrinks from 16sp to 12sp once a chosen value appears beneath it.
        mPickPayPeriodLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUtils.isEmpty(labelText) ? PICKER_LABEL_FONT_SIZE_NORMAL : PICKER_LABEL_FONT_SIZE_SMALL);
        updateButton();

        if (frequency == PaystubData.PayFrequencyEnum.SemiMonthly) {
            mPickPayDayLabel.setText(R.string.paystub_pay_next_payday_label_plural);
            mNumberOfDatesToPick = 2;
        } else {
            mPickPayDayLabel.setText(R.string.paystub_pay_next_payday_label);
            mNumberOfDatesToPick = 1;
        }

        updateNextPayDays(new ArrayList<>());
        mNextPaydaySection.setVisibility(View.VISIBLE);
    }

    public void updateNextPayDays(List<Date> dates) {
        // Keeps the caller's list itself, so later changes the caller makes to that list show up
        // here.
        mSelectedNextPaydays = dates;
        String displayText = getDateDisplayString();
        mPickPayDayLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUtils.isEmpty(displayText) ? PICKER_LABEL_FONT_SIZE_NORMAL : PICKER_LABEL_FONT_SIZE_SMALL);
        mSelectedNextPayDayLabel.setText(displayText);
        mSelectedNextPayDayLabel.setVisibility(TextUtils.isEmpty(displayText) ? View.GONE : View.VISIBLE);
        updateButton();
    }

    /**
     * Frequency is not checked directly here. The date text is non-empty only after dates are set,
     * and setting a frequency always clears them first.
     */
    private void updateButton() {
        mSendButton.setEnabled(
                !TextUtils.isEmpty(mSelectedNextPayDayLabel.getText()) &&
                mSelectedNextPaydays != null &&
                !TextUtils.isEmpty(mImagePath));
    }

    /**
     * Joins the dates as weekday, month abbreviation and two-digit day, in the default locale. For
     * example, two dates give "Weekday, Mon dd & Weekday, Mon dd"; an empty list gives "".
     */
    private String getDateDisplayString() {
        SimpleDateFormat format = new SimpleDateFormat("EEEE, MMM dd");
        String displayText = "";
        for(int i=0; i<mSelectedNextPaydays.size(); i++) {
            if (i > 0) {
                displayText += " & ";
            }
            displayText += format.format(mSelectedNextPaydays.get(i));
        }
        return displayText;
    }

    @Override
    public void onUploadPaystubSuccess() {
        // Success logs this event with an empty message; onError logs the same event with the
        // server's message.
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserAttemptedPaystubUpload,
                new UserAttemptedPaystubUploadParameters(""));
        // Each date is appended with Date.toString and no separator.
        StringBuilder dates = new StringBuilder();
        for (Date date : mSelectedNextPaydays) {
            dates.append(date);
        }
        AHTracking.logEvent(new AHEvent(AnalyticsEvent.EventPaystubUploaded)
            .putParam(AnalyticsParameter.ChosenFrequency.getValue(), mCurrentSelectedFrequency.toString())
            .putParam(AnalyticsParameter.ChosenPayDates.getValue(), dates.toString()));
        dismissSupportLoadingFragment();
        mListener.onUploadPaystubComplete(getString(R.string.paystub_upload_success_text));
    }


    @Override
    public void onError(RalvorioException e) {
        String errorMessage = "";
        if (e instanceof HttpException) {
            try {
                // Reads the "Message" field from the HTTP response body parsed as JSON; non-HTTP
                // errors keep the empty message.
                errorMessage = new JSONObject(((HttpException) e).getResponse()).getString("Message");
            } catch (JSONException je) {
                // response carries no readable message; report an empty one
                errorMessage = "";
            }
        }
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserAttemptedPaystubUpload,
                new UserAttemptedPaystubUploadParameters(errorMessage));
        dismissSupportLoadingFragment();
        // Called only after the overlay is gone, so any error display is not hidden behind it.
        onErrorResponse(e);
    }

    /**
     * Implemented by the host activity; onPickDate receives 1 or 2, or 0 when no frequency has
     * been chosen yet.
     */
    public interface ActionListener{
        void onUploadPaystubComplete(String message);
        void onPayPeriodDialogShown();
        void onOtherPayPeriodClicked();
        void onImageClicked();
        void onPickDate(int count);
    }

}
