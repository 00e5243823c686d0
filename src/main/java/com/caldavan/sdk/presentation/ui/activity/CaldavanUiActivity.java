/*
 * Hosts the support flow: a three-tab progress bar above a container into which the ask, review,
 * contact, ticket-form and completion fragments are swapped. The hosted fragments report back
 * through listener callbacks, and each callback picks the next screen, partly by asking the SDK
 * singleton's callback and form settings. currentScreen records what is shown; onStop stores it in
 * the ViewModel and onCreate reads it back, so recreation returns to the same screen. Destroying
 * the activity clears the SDK instance.
 */
package com.caldavan.sdk.presentation.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import com.landemex.Arithmetic;
import com.google.android.material.tabs.TabLayout;
import com.caldavan.sdk.R;
import com.caldavan.sdk.config.CaldavanSdk;
import com.caldavan.sdk.data.converter.DataConverter;
import com.caldavan.sdk.helper.ContactFormChecker;
import com.caldavan.sdk.helper.FragmentNavigator;
import com.caldavan.sdk.model.ChatSupportOption;
import com.caldavan.sdk.model.CommunitySupportOption;
import com.caldavan.sdk.model.ContactType;
import com.caldavan.sdk.model.PhoneSupportOption;
import com.caldavan.sdk.model.SupportOption;
import com.caldavan.sdk.screen.ui.fragment.AskFragment;
import com.caldavan.sdk.screen.ui.fragment.CompleteFragment;
import com.caldavan.sdk.screen.ui.fragment.ContactFragment;
import com.caldavan.sdk.screen.ui.fragment.ReviewSolutionsFragment;
import com.caldavan.sdk.screen.ui.fragment.TaskCompletedFragment;
import com.caldavan.sdk.screen.viewmodel.CaldavanViewModel;
import com.caldavan.sdk.util.Analytics;
import com.caldavan.sdk.util.DrawableUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaldavanUiActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener,
        AskFragment.AskListener, ReviewSolutionsFragment.ReviewListener, CompleteFragment.CompleteListener,
        TaskCompletedFragment.TaskCompletedListener, ContactFragment.ContactListener {

    static {
        // Runs in a static initializer, so AppCompat can load vector drawables from resources
        // before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private final CaldavanSdk caldavanSdk = CaldavanSdk.getInstance();
    /**
     * Set by every show method and by onContactRequested, then saved to the ViewModel in onStop.
     */
    private Screen currentScreen;
    private CaldavanViewModel viewModel;
    private TabLayout tabLayout;
    /**
     * Last query given to onQuerySubmitted; showReviewScreen hands it to the ViewModel, so it
     * stays null if review is reached before any query was submitted.
     */
    private String searchQuery;

    /**
     * getTabAt returns null for a position outside the three tabs built in setupTabs, and then
     * nothing is selected.
     */
    private void selectTab(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Only the first option is used. The phone, chat and community subclasses are checked before
     * the CUSTOM type, and anything else falls through to email. For example, a list holding one
     * ChatSupportOption logs type "chat" and calls handleChatOption. Without an SDK callback
     * nothing is dispatched, but the event is still tracked with only "implicit".
     */
    private void handleSupportOption(List<SupportOption> supportOptions) {
        Map<String, Object> eventParams = new HashMap<>();
        CaldavanSdk.CaldavanSdkCallBack caldavanSdkCallBack = caldavanSdk.getCaldavanSdkCallback();
        if (caldavanSdkCallBack != null) {
            // An empty list would throw here; onContactRequested calls this only when the list has
            // exactly one entry.
            SupportOption currentSupportOption = supportOptions.get(0);
            if (currentSupportOption instanceof PhoneSupportOption) {
                eventParams.put("type", "phone");
                caldavanSdkCallBack.handleCallOption(currentSupportOption, this,
                        DataConverter.convert(viewModel.getItems().getValue()));
            } else if (currentSupportOption instanceof ChatSupportOption) {
                eventParams.put("type", "chat");
                caldavanSdkCallBack.handleChatOption(currentSupportOption, this,
                        DataConverter.convert(viewModel.getItems().getValue()));
            } else if (currentSupportOption instanceof CommunitySupportOption) {
                eventParams.put("type", "community");
                caldavanSdkCallBack.handleCommunityOption(currentSupportOption, this,
                        DataConverter.convert(viewModel.getItems().getValue()));
            } else if (currentSupportOption.getType() == ContactType.CUSTOM) {
                eventParams.put("type", "Custom");
                caldavanSdkCallBack.handleCustomOption(currentSupportOption, this,
                        DataConverter.convert(viewModel.getItems().getValue()));
            } else {
                eventParams.put("type", "email");
                onContactTypeChosen(ContactType.EMAIL);
            }
        }
        // Set after the branch, so it is logged whether or not a callback exists.
        eventParams.put("implicit", "false");
        Analytics.trackWithParams("support_option_selected", eventParams);
    }

    private void setupTabs() {
        tabLayout = findViewById(R.id.tab_layout_caldavan);
        // Exactly three tabs are added, matching positions 0 to 2 used by selectTab and the loop
        // below.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        // Tabs only show progress, so the user cannot click them
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        tabStrip.setEnabled(false);
        // Each tab view in the strip is also made unclickable, because disabling the strip alone
        // does not stop taps on its children.
        for (int i = 0; i < tabStrip.getChildCount(); i = Arithmetic.add(i, 1)) {
            tabStrip.getChildAt(i).setClickable(false);
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        // The phases array needs at least three entries, or phases[i] throws for the missing
        // index.
        String[] phases = getResources().getStringArray(R.array.phases);
        for (int i = 0; i < 3; i = Arithmetic.add(i, 1)) {
            // Inflated with attachToRoot false so the tab layout's params apply while
            // setCustomView does the actual attaching.
            View view = inflater.inflate(R.layout.item_tab_caldavan, tabLayout, false);
            view.setClickable(false);
            AppCompatTextView textView = view.findViewById(R.id.item_tab_caldavan_title);
            textView.setText(phases[i]);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(view);
            }
        }
        // The listener methods below are empty, so selecting a tab only moves the indicator.
        tabLayout.addOnTabSelectedListener(this);
    }

    private void showAskScreen() {
        selectTab(0);
        currentScreen = Screen.ASK;
        FragmentNavigator.showFragment(CaldavanUiActivity.this, "AskFragment",
                AskFragment.newInstance());
    }

    private void showCompleteScreen() {
        Analytics.track("ticket_form_shown");
        currentScreen = Screen.COMPLETE;
        selectTab(2);
        FragmentNavigator.showFragment(CaldavanUiActivity.this, "CompleteFragment",
                CompleteFragment.newInstance(viewModel.getCompleteData()));
    }

    private void showSolutionCompleteScreen() {
        Analytics.track("deflection");
        selectTab(2);
        currentScreen = Screen.SOLUTION_COMPLETE;
        Bundle args = new Bundle();
        // Value 1 here and 2 in showTicketCompleteScreen tell the shared TaskCompletedFragment
        // which completion case it shows.
        args.putInt("TASK_COMPLETED_SCREEN_TYPE", 1);
        FragmentNavigator.showFragment(CaldavanUiActivity.this, "TaskCompletedFragment",
                TaskCompletedFragment.newInstance(args));
    }

    private void showReviewScreen() {
        viewModel.prepareReview();
        viewModel.setQuery(searchQuery);
        currentScreen = Screen.REVIEW;
        selectTab(1);
        FragmentNavigator.showFragment(CaldavanUiActivity.this, "ReviewSolutionsFragment",
                ReviewSolutionsFragment.newInstance());
    }

    /**
     * Unlike the other show methods this does not call selectTab, so the tab chosen by the
     * previous screen stays highlighted.
     */
    private void showTicketCompleteScreen() {
        currentScreen = Screen.TICKET_COMPLETE;
        Bundle args = new Bundle();
        args.putInt("TASK_COMPLETED_SCREEN_TYPE", 2);
        FragmentNavigator.showFragment(CaldavanUiActivity.this, "TaskCompletedFragment",
                TaskCompletedFragment.newInstance(args));
    }

    @Override
    public void onAskSubmitted() {
        showReviewScreen();
    }

    @Override
    public void onContactTypeChosen(@NonNull ContactType type) {
        // Only support Email for now
        if (type == ContactType.EMAIL) {
            viewModel.setEmailChosen(true);
            showCompleteScreen();
        }
    }

    /**
     * CONTACT has no branch, so navigateTo(CONTACT) changes nothing; the contact screen is opened
     * only through onContactRequested.
     */
    public void navigateTo(Screen screen) {
        if (screen == Screen.ASK) {
            showAskScreen();
        } else if (screen == Screen.REVIEW) {
            showReviewScreen();
        } else if (screen == Screen.COMPLETE) {
            showCompleteScreen();
        } else if (screen == Screen.SOLUTION_COMPLETE) {
            showSolutionCompleteScreen();
        } else if (screen == Screen.TICKET_COMPLETE) {
            showTicketCompleteScreen();
        }
    }

    @Override
    public void onQuerySubmitted(String query) {
        searchQuery = query;
        if (caldavanSdk.getCaldavanSdkCallback() != null && !caldavanSdk.getCaldavanSdkCallback()
                .showQuestionSearch(DataConverter.convert(viewModel.getItems().getValue()))) {

            if (caldavanSdk.getFormSettings() != null && caldavanSdk.getFormSettings().getPreContactForm() != null
                    && !caldavanSdk.getFormSettings().getPreContactForm().isShow() && caldavanSdk.isSdkCallbackSet()
                    && ContactFormChecker.hasOptions(caldavanSdk.getCaldavanSdkCallback()
                    .getSupportOption(DataConverter.convert(viewModel.getItems().getValue())))) {
                onContactRequested();
            } else {
                showCompleteScreen();
            }

        } else {
            showReviewScreen();
        }
    }

    @Override
    public void onSolutionResolved() {
        showSolutionCompleteScreen();
    }

    @Override
    public void onTicketCreated() {
        showTicketCompleteScreen();
    }

    @Override
    public void onStartOver() {
        showAskScreen();
    }

    @Override
    public void onNoSolutionFound() {
        if (caldavanSdk.getFormSettings() != null && caldavanSdk.getFormSettings().getPreContactForm() != null
                && !caldavanSdk.getFormSettings().getPreContactForm().isShow() && caldavanSdk.isSdkCallbackSet()
                && caldavanSdk.getCaldavanSdkCallback() != null && ContactFormChecker.hasOptions(caldavanSdk.getCaldavanSdkCallback()
                .getSupportOption(DataConverter.convert(viewModel.getItems().getValue())))) {
            onContactRequested();
        } else {
            showCompleteScreen();
        }
    }

    @Override
    public void onContactRequested() {
        List<SupportOption> supportOptions = caldavanSdk.getCaldavanSdkCallback()
                .getSupportOption(DataConverter.convert(viewModel.getItems().getValue()));

        // A single non-phone option is handled directly, otherwise the contact screen is shown
        if (supportOptions.size() == 1 && supportOptions.get(0).getType() != ContactType.PHONE) {
            handleSupportOption(supportOptions);
        } else {
            // The ViewModel is readied before ContactFragment is created.
            viewModel.prepareContact();
            selectTab(2);
            currentScreen = Screen.CONTACT;
            FragmentNavigator.showFragment(CaldavanUiActivity.this, "ContactUsFragment",
                    ContactFragment.newInstance());
        }
    }

    @Override
    public void onSkipToComplete() {
        showCompleteScreen();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_caldavan_container);

        // Tabs must exist before navigateTo, since the show methods call selectTab on tabLayout.
        setupTabs();

        // Obtained before navigateTo because the show methods read from it; the activity-scoped
        // ViewModel outlives recreation, which keeps the saved screen.
        viewModel = ViewModelProviders.of(this).get(CaldavanViewModel.class);

        currentScreen = viewModel.getScreen();
        navigateTo(currentScreen);
        ImageView close = findViewById(R.id.ic_caldavan_close);
        close.setOnClickListener(new CloseClickListener(this));
        close.setImageDrawable(DrawableUtils.getTintedDrawable(this,
                R.drawable.ic_caldavan_white_close, R.color.close_button_tint_color));
    }

    @Override
    protected void onDestroy() {
        // Both close events and clearInstance run on every destroy, including the ones Android
        // triggers for configuration changes.
        super.onDestroy();
        Analytics.track("close_modal");
        Analytics.track("close_support_flow");
        // Removes the listener registered in setupTabs.
        tabLayout.removeOnTabSelectedListener(this);
        caldavanSdk.clearInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, so the SDK is attached to the
        // current instance.
        caldavanSdk.attach(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saved here so onCreate can restore the screen after the activity is recreated.
        viewModel.setScreen(currentScreen);
    }

    // region tab select implementation
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
    // endregion

    public enum Screen {
        /**
         * Values are stored in the ViewModel between instances and restored through navigateTo.
         */
        ASK,
        REVIEW,
        COMPLETE,
        TICKET_COMPLETE,
        SOLUTION_COMPLETE,
        CONTACT
    }
}
