/*
 * Shows the logged-in user's bank settings: the bank logo and name, up to three login fields, a
 * masked first login value, and the routing number, account number and account type. Every value
 * is read from the ActiveHours singleton's loggedInUser in onResume, after initUIContent has bound
 * the views. Taps are sorted into three groups, and each group calls the host activity's
 * toEditBank with flag 0, 1 or 2. finalizeUIContent casts the activity to ActionListener, so the
 * host must implement it.
 */
package com.landemex.ui.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;

public class FragSettingsBank extends AbstractSystemFragment implements View.OnClickListener {
    public static final String TAG = FragSettingsBank.class.getSimpleName();

    /**
     * This is assigned from the host activity in finalizeUIContent and used by onClick to open the
     * matching edit screen.
     */
    private ActionListener actionListener;

    private AHTextView bankName;
    private ImageView bankLogo;
    private LinearLayout bankNameHolder;
    private LinearLayout bankLoginHolder;
    private LinearLayout bankAccountHolder;
    private AHTextView routingNumberText, accountNumberText, accountTypeText, routingNumberTitle, accountNumberTitle, accountTypeTitle;

    private TableRow fieldOneRow, fieldTwoRow, fieldThreeRow;
    private AHTextView fieldOneTitle, fieldTwoTitle, fieldThreeTitle, fieldOneText, fieldTwoText, fieldThreeText;

    @Override
    public void onResume() {
        super.onResume();

        setupActionBar("Bank", true, true);

        // Filling the views on every resume means changes made on an edit screen show up when the
        // user returns.
        int userBankId = ActiveHours.getInstance().loggedInUser.getBankId();

        showBankLogo(bankLogo, null, userBankId);
        bankName.setText(ActiveHours.getInstance().loggedInUser.getBankName());
        bankName.setVisibility(View.VISIBLE);

        // Each of the three login rows is driven by its own flag. GONE removes a row from the
        // layout entirely instead of leaving an empty gap.
        if(ActiveHours.getInstance().loggedInUser.getHasBankLoginField1()) {
            fieldOneRow.setVisibility(View.VISIBLE);
            fieldOneTitle.setText(ActiveHours.getInstance().loggedInUser.getOpenBankLoginLabel1());
        } else {
            fieldOneRow.setVisibility(View.GONE);
        }

        if(ActiveHours.getInstance().loggedInUser.getHasBankLoginField2()) {
            fieldTwoRow.setVisibility(View.VISIBLE);
            fieldTwoTitle.setText(ActiveHours.getInstance().loggedInUser.getOpenBankLoginLabel2());
        } else {
            fieldTwoRow.setVisibility(View.GONE);
        }

        if(ActiveHours.getInstance().loggedInUser.getHasBankLoginField3()) {
            fieldThreeRow.setVisibility(View.VISIBLE);
            fieldThreeTitle.setText(ActiveHours.getInstance().loggedInUser.getOpenBankLoginLabel3());
        } else {
            fieldThreeRow.setVisibility(View.GONE);
        }

        String loginValue = ActiveHours.getInstance().loggedInUser.getHiddenBankLoginValue1();

        int loginValueLength = 0;
        // If loginValue is null, length() throws and the exception is swallowed. The length stays
        // 0, so the all-masked branch below is used.
        try {
            loginValueLength = loginValue.length();
        } catch (Exception e){}


        // mask all but the last four characters
        String maskedPartialLoginValue = "";
        String hiddenLoginValue = "";
        // Values of 0 to 4 characters show only "****", revealing nothing. Longer values show one
        // star per hidden character followed by the last four; for example, a 9-character value
        // ending "6789" becomes "*****6789", and a 5-character value shows one star.
        if(loginValueLength < 5){
            maskedPartialLoginValue = "****";
        } else {
            hiddenLoginValue = loginValue.substring(loginValueLength-4);
            for(int i = 0; i < loginValueLength-4; i++){
                maskedPartialLoginValue = maskedPartialLoginValue + "*";
            }
        }

        fieldOneText.setText(maskedPartialLoginValue + hiddenLoginValue);
        // The second and third login values are never read, so they always show a fixed eight
        // stars.
        fieldTwoText.setText("********");
        fieldThreeText.setText("********");

        String routingNumber = ActiveHours.getInstance().loggedInUser.getHiddenRoutingNumber();
        String accountNumber = ActiveHours.getInstance().loggedInUser.getHiddenAccountNumber();

        // An empty routing or account number is shown as "N/A" rather than as blank text.
        if(routingNumber.contentEquals("")){
            routingNumberText.setText("N/A");
        } else {
            routingNumberText.setText(ActiveHours.getInstance().loggedInUser.getHiddenRoutingNumber());
        }

        if(accountNumber.contentEquals("")){
            accountNumberText.setText("N/A");
        } else {
            accountNumberText.setText(ActiveHours.getInstance().loggedInUser.getHiddenAccountNumber());
        }

        // The account type is replaced by "N/A" only when both numbers are empty; if either one is
        // present, the stored type is shown.
        if(routingNumber.contentEquals("") && accountNumber.contentEquals("")){
            accountTypeText.setText("N/A");
        } else {
            accountTypeText.setText(ActiveHours.getInstance().loggedInUser.getUserBankAccountType());
        }
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.frag_settings_bank;
    }

    @Override
    public final void initUIContent(View rootView) {
        /////////////////////
        // INIT UI
        /////////////////////
        Typeface tyfBold = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
        ((AHTextView)rootView.findViewById(R.id.header_bank_name_change)).setTypeface(tyfBold, Typeface.BOLD);
        ((AHTextView)rootView.findViewById(R.id.header_bank_login)).setTypeface(tyfBold, Typeface.BOLD);

        // user info header & holders
        bankName = (AHTextView) rootView.findViewById(R.id.bank_name);
        bankLogo = (ImageView) rootView.findViewById(R.id.bank_logo);
        // These three holders are the click targets for the bank, login and account groups handled
        // in onClick.
        bankNameHolder = (LinearLayout) rootView.findViewById(R.id.user_first_name_holder);
        bankLoginHolder = (LinearLayout) rootView.findViewById(R.id.user_phone_number_holder);
        bankAccountHolder = (LinearLayout) rootView.findViewById(R.id.payment_holder);

        fieldOneRow = (TableRow) rootView.findViewById(R.id.fieldOneRow);
        fieldTwoRow  = (TableRow) rootView.findViewById(R.id.fieldTwoRow);
        fieldThreeRow = (TableRow) rootView.findViewById(R.id.fieldThreeRow);

        fieldOneTitle = (AHTextView) rootView.findViewById(R.id.fieldOneTitle);
        fieldTwoTitle = (AHTextView) rootView.findViewById(R.id.fieldTwoTitle);
        fieldThreeTitle = (AHTextView) rootView.findViewById(R.id.fieldThreeTitle);

        fieldOneText = (AHTextView) rootView.findViewById(R.id.fieldOneText);
        fieldTwoText = (AHTextView) rootView.findViewById(R.id.fieldTwoText);
        fieldThreeText= (AHTextView) rootView.findViewById(R.id.fieldThreeText);

        routingNumberText = (AHTextView) rootView.findViewById(R.id.routingNumberText);
        accountNumberText = (AHTextView) rootView.findViewById(R.id.accountNumberText);
        accountTypeText = (AHTextView) rootView.findViewById(R.id.accountTypeText);

        routingNumberTitle = (AHTextView) rootView.findViewById(R.id.routingNumberTitle);
        accountNumberTitle = (AHTextView) rootView.findViewById(R.id.accountNumberTitle);
        accountTypeTitle = (AHTextView) rootView.findViewById(R.id.accountTypeTitle);

        // set the listeners
        bankNameHolder.setOnClickListener(this);
        bankLoginHolder.setOnClickListener(this);
        bankAccountHolder.setOnClickListener(this);


        // layout root tap for hiding keyboard
        LinearLayout mainLayout = (LinearLayout) rootView.findViewById(R.id.fs_root);
        // The listener hides the keyboard and clears focus on any touch of the root. It returns
        // false so the event is not consumed and normal touch handling continues.
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View  v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                if ( imm != null && getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    getActivity().getCurrentFocus().clearFocus();
                }
                return false;
            }
        });

        /////////////////////
        // TRACKING
        ///////////////////
        AHTracking.TrackScreen("SettingsBankMain");
    }

    @Override
    public final void finalizeUIContent() {
        actionListener = (ActionListener) getActivity();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // LISTENER
    ////////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_first_name_holder:
            case R.id.bank_name:
            case R.id.bank_logo:
                // Flag 0 is sent for the bank name and logo group.
                actionListener.toEditBank(0);

                /////////////////////////////
                ////////// TRACKING
                /////////////////////////////
                AHGoogleAnalytics.GA_Event("row_editBankChange_SettingsBankMain");
                break;

            case R.id.user_phone_number_holder:
            case R.id.fieldOneRow:
            case R.id.fieldOneTitle:
            case R.id.fieldOneText:
            case R.id.fieldTwoRow:
            case R.id.fieldTwoTitle:
            case R.id.fieldTwoText:
            case R.id.fieldThreeRow:
            case R.id.fieldThreeTitle:
            case R.id.fieldThreeText:
                // Flag 1 is sent for the login group, which covers any of the three login field
                // rows, titles or texts.
                actionListener.toEditBank(1);

                /////////////////////////////
                ////////// TRACKING
                /////////////////////////////
                AHGoogleAnalytics.GA_Event("row_editBankLogin_SettingsBankMain");
                break;

            case R.id.payment_holder:
            case R.id.routingNumberTitle:
            case R.id.routingNumberText:
            case R.id.accountNumberTitle:
            case R.id.accountNumberText:
            case R.id.accountTypeTitle:
            case R.id.accountTypeText:
                // Flag 2 is sent for the routing number, account number and account type group.
                actionListener.toEditBank(2);

                /////////////////////////////
                ////////// TRACKING
                /////////////////////////////
                AHGoogleAnalytics.GA_Event("row_editBankAccount_SettingsBankMain");
                break;
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // INTERFACE
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public interface ActionListener{
        /**
         * The flag is 0 for the bank, 1 for the login fields and 2 for the account details, as
         * sent by onClick.
         */
        public void toEditBank(int flag);
    }
}
