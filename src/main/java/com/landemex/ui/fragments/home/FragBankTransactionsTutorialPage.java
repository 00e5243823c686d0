/*
 * Shows one page of the bank-transactions tutorial, selected by an index stored in the arguments.
 * BankTransactionsTutorialViewModel supplies the page's image, its message and whether it shows
 * the button. On pages with the button, pressing it logs analytics and asks the activity-scoped
 * BankTransactionPhotoPickerViewModel to open the photo picker with a permission check.
 */
package com.landemex.ui.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.landemex.R;
import com.landemex.models.viewmodel.BankTransactionPhotoPickerViewModel;
import com.landemex.models.viewmodel.home.BankTransactionsTutorialViewModel;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.UserPressedBankTransactionsUploadButtonParameters;

public class FragBankTransactionsTutorialPage extends Fragment {

    /**
     * Bundle key for the page position written by newInstance.
     */
    private static final String KEY_INDEX = "index";

    public static FragBankTransactionsTutorialPage newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        FragBankTransactionsTutorialPage fragment = new FragBankTransactionsTutorialPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_bank_transactions_tutorial_page, container, false);

        // The index written by newInstance selects this page's content from the tutorial view
        // model.
        int index = getArguments().getInt(KEY_INDEX);
        BankTransactionsTutorialViewModel.PageData pageData = BankTransactionsTutorialViewModel.INSTANCE.getPageDataForIndex(index);

        ImageView tutorialPageImage = view.findViewById(R.id.tutorial_page_image);
        tutorialPageImage.setImageResource(pageData.getImageResourceId());

        TextView tutorialPageMessage = view.findViewById(R.id.tutorial_page_message);
        tutorialPageMessage.setText(pageData.getPageMessage());

        // Scoped to the activity, so every page and the host activity share one instance; the
        // launch request goes to that shared object, not to a copy held by this page.
        BankTransactionPhotoPickerViewModel photoPickerViewModel = ViewModelProviders.of(requireActivity()).get(BankTransactionPhotoPickerViewModel.class);
        Button mainButton = view.findViewById(R.id.main_button);
        // Only pages whose data sets showButton get the button, with its text and click handler;
        // on the other pages it is hidden.
        if (pageData.getShowButton()) {
            mainButton.setText(R.string.bank_transactions_tutorial_main_button_text);
            mainButton.setVisibility(View.VISIBLE);
            mainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AHTracking.logEvent(AnalyticsEvent.InputBankTransactionsTutorialDoneButtonPressed);
                    AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserPressedButtonInBankTransactionsUpload,
                            new UserPressedBankTransactionsUploadButtonParameters(UserPressedBankTransactionsUploadButtonParameters.ButtonName.LetsDoIt,
                                    UserPressedBankTransactionsUploadButtonParameters.ScreenName.ScreenshotTutorial));
                    // Starts the photo picker through the shared view model, which also handles
                    // the permission check.
                    photoPickerViewModel.launchPhotoPickerWithPermissionCheck();
                }
            });
        } else {
            mainButton.setVisibility(View.GONE);
        }

        return view;
    }
}
