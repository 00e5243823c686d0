/*
 * Shows a dialog for the first recurring-payment affiliate offer attached to a payment cell.
 * newInstance stores the view model in the fragment arguments through the base class, and
 * onCreateDialog inflates the layout and reads the model back. loadFromViewModel then fills the
 * headline, the description and the affiliate image. Tapping the image logs an analytics event and
 * hands the affiliate URL to the host listener, and each time the view is filled a display event
 * is logged.
 */
package com.landemex.ui.fragments.recurringPaymentAffiliate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.models.datamodel.HistoryViewModel;
import com.landemex.models.viewmodel.history.RecurringPaymentCellViewModel;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.util.ImageUtil;
import com.welmetor.swagger_v2.model.Image;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class FragRecurringPaymentAffiliateDialog extends FragRecurringPaymentAffiliateDialogBase{

    @SuppressWarnings("unused")
    public static final String TAG = FragRecurringPaymentAffiliateDialog.class.getSimpleName();

    /**
     * The view model goes into the arguments rather than a field, so the framework restores it
     * when it recreates the fragment.
     */
    public static FragRecurringPaymentAffiliateDialog newInstance(RecurringPaymentCellViewModel viewModel) {
        FragRecurringPaymentAffiliateDialog fragment = new FragRecurringPaymentAffiliateDialog();

        loadViewModelIntoFragment(fragment, viewModel);

        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.recurring_payment_affiliate_dialog, null);

        view.findViewById(R.id.close_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal only closes the dialog; nothing is sent to the listener.
                dismiss();
            }
        });

        builder.setView(view);

        Dialog dialog = builder.create();
        // The title feature is requested on the created but not yet shown dialog, because window
        // features cannot be requested after its content is installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // If the fragment was built without arguments, the dialog opens with the inflated layout
        // unfilled and no display event is logged.
        if(getArguments() != null) {
            RecurringPaymentCellViewModel recurringPaymentCellViewModel = getArguments().getParcelable(KEY_RECURRING_PAYMENT_VIEW_MODEL);

            loadFromViewModel(view, recurringPaymentCellViewModel);
        }

        return dialog;
    }


    @Override
    protected void loadFromViewModel(View view, final RecurringPaymentCellViewModel recurringPaymentViewModel) {
        // The base class fills the headline using the getHeaderText override below.
        super.loadFromViewModel(view, recurringPaymentViewModel);

        TextView descriptionLabel = (TextView) view.findViewById(R.id.description_label);
        // Only the first affiliate in the list is shown, so the list must hold at least one entry
        // or get(0) throws.
        descriptionLabel.setText(recurringPaymentViewModel.getRecurringPaymentAffiliates().get(0).getDescription());


        // The URL is captured as a final local so that the click listener can forward it later.
        final String referralUrl = recurringPaymentViewModel.getRecurringPaymentAffiliates().get(0).getUrl();
        final ImageView affiliateImageView = view.findViewById(R.id.affiliate_image);

        affiliateImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                logAffiliateEvent(AnalyticsEvent.InputRecurringPaymentAffiliateLinkPressed, recurringPaymentViewModel);

                // mListener is the host activity, bound in the base class's onAttach before the
                // dialog is created.
                mListener.onReferralButtonClicked(referralUrl);
            }
        });

        List<Image> contentImages = recurringPaymentViewModel.getRecurringPaymentAffiliates().get(0).getContentImages();
        // Several image sizes may be supplied, and the helper picks the one closest to the screen
        // density.
        Image contentImage = ImageUtil.INSTANCE.findClosestImageByDensity(contentImages);
        // Loading is asynchronous, so the image view stays empty until the bitmap arrives. A
        // failed load leaves it empty because the other listener callbacks do nothing.
        ActiveHours.getInstance().getImageLoader().loadImage(contentImage.getUrl(),new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                affiliateImageView.setImageBitmap(loadedImage);
            }
        });

        // This runs on each call of loadFromViewModel, so a recreated dialog logs the display
        // again.
        logAffiliateEvent(AnalyticsEvent.ViewRecurringPaymentAffiliateDisplayed, recurringPaymentViewModel);
    }

    @Override
    protected SpannableString getHeaderText(RecurringPaymentCellViewModel recurringPaymentViewModel) {
        // The header pairs the affiliate amount text with the payment description text.
        return HistoryViewModel.Companion.getRecurringPaymentDetailsHeaderText(recurringPaymentViewModel.getAffiliateHeaderAmountText(),
                recurringPaymentViewModel.getDescriptionText());
    }

}
