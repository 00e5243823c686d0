/*
 * A bank settings screen where the user picks or types a routing number and an account number,
 * chooses an account type, and submits them to update their bank account. Each resume clears the
 * fields and fetches suggested numbers. bankNumbersLoaded then lays out the form by how many
 * routing and account numbers came back: plain fields, a routing picker dialog, or an account
 * spinner. One enable rule, copied into several listeners, gates the update button. Pressing
 * update sends the change; the verification status then decides between a toast and a bank-details
 * fetch whose listeners notify the host activity.
 */
package com.landemex.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.GetBankNumbersRequest;
import com.landemex.actions.GetBankNumbersResponse;
import com.landemex.actions.GetSettingsBankDetailsRequest;
import com.landemex.actions.UpdateSettingsBankAccountRequest;
import com.landemex.actions.UpdateSettingsBankAccountResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHBankAccountNumbers;
import com.landemex.models.AHBankRoutingNumbers;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.SpinnerAdapter;
import com.landemex.ui.widgets.AHButton;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.landemex.util.AHKeyboard;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The hosting activity must implement ActionListener, because finalizeUIContent casts
 * getActivity() to it.
 */
public class FragSettingsBankEditAccountWithSuggestion extends AbstractSystemFragment implements View.OnClickListener {

    public static final String TAG = FragSettingsBankEditAccountWithSuggestion.class.getSimpleName();

    /**
     * Bundle key constants.
     */
    private static final String sArgumentName_isChangeToNewBank = "isChangeToNewBank";

    /**
     * Account number taken from the spinner or from the manual-entry dialog. It is sent instead of
     * the accountNumber field when that field is hidden. It starts as an empty string so the
     * length checks in the enable rule never see null.
     */
    private String accountNumberInUse = "";
    /**
     * Last successful bank-numbers reply, stored so the suggestion button can rebuild the form
     * from it. It stays null after a failed load, and replaying null takes the manual-entry
     * fallback.
     */
    private GetBankNumbersResponse bankNumbersResponse;
    /**
     * Input field of the most recent manual-entry dialog. The spinner's first-position branch
     * reads it again later to show the typed number.
     */
    private EditText userInputAccountNumber;
    /**
     * Set when the user submits a number in the manual-entry dialog, and cleared by "Go back" or
     * by picking a listed account. The spinner's first position uses it to show either the typed
     * number or the placeholder.
     */
    private boolean userTypedInAccountNumberWithSuggestion;

    /**
     * routingNumberWithHolder sits inside routingNumberHolder and is shown when several routing
     * numbers are offered; routingNumberPlain is shown otherwise. Most code writes the same text
     * to both, so either one can satisfy the 9-character check.
     */
    private SignupEditText routingNumberWithHolder, routingNumberPlain, accountNumber;
    // Counter watcher currently attached to a routing field, replaced on each load.
    private TextWatcher routingCounterWatcher;
    private AHTextView routingNumberCounter, yellowTitle;
    /**
     * accountNumberSpinner replaces the accountNumber field when several account numbers are
     * offered. accountType holds a prompt at position 0, followed by Checking and Savings.
     */
    private Spinner accountNumberSpinner, accountType;
    private AHButton update;
    private LinearLayout routingNumberHolder, bankEntry;

    /**
     * Each holds a server SelectionMethod value or the literal "ManuallyEntered". Within this
     * class they are only written and logged by onClick.
     */
    private String routingSelectionMethod = "ManuallyEntered";
    private String accountSelectionMethod = "ManuallyEntered";

    private ImageView bankLogo_IMV;
    private AHTextView bankName_TV;
    private String bankName_String;
    private ImageButton showRoutingNumberSuggestionList;

    // HOLDS WHAT ACCOUNT TYPE USER HAS SELECTED.
    private String accountType_String;


    // HOLDS ID OF THE USER'S BANK.
    private int bankId_int;

    /**
     * Chooses the action bar title, the header text and the field hints. It is restored from
     * arguments or saved state in onCreate.
     */
    private boolean isChangeToNewBank;



    /**
     * Assigned in finalizeUIContent. SettingsBankDetailsResponseListener calls it once the bank
     * details reload succeeds.
     */
    ActionListener actionListener;

    /**
     * Contract the host activity fulfils so it can react after a bank update has been confirmed.
     */
    public interface ActionListener {
		/**
         * Called once the bank account has been updated.
         */
        public void onUpdateBankAccount();
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.activity_settings_bank_edit_account_with_suggestion;
    }

    /**
     * Puts the flag into the arguments bundle, so it outlives fragment recreation; onCreate reads
     * it back under the same key.
     */
    public static FragSettingsBankEditAccountWithSuggestion newInstance(boolean isChangeToNewBank) {
        final FragSettingsBankEditAccountWithSuggestion fragment = new FragSettingsBankEditAccountWithSuggestion();
        final Bundle args = new Bundle();
        args.putBoolean(sArgumentName_isChangeToNewBank, isChangeToNewBank);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same key is written by newInstance and by onSaveInstanceState, so the flag survives
        // both first creation and restore.
        isChangeToNewBank = getArguments(savedInstanceState).getBoolean(sArgumentName_isChangeToNewBank);
        // Bank name and id come from the logged-in user. finalizeUIContent uses them to show the
        // logo and the name.
        bankName_String = ActiveHours.getInstance().loggedInUser.getBankName();
        bankId_int = ActiveHours.getInstance().loggedInUser.getBankId();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(sArgumentName_isChangeToNewBank, isChangeToNewBank);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears all three inputs on every resume, so values typed before pausing do not mix with
        // the freshly loaded suggestions. Each setText also runs the shared watcher, which
        // re-evaluates the update button.
        accountNumber.setText("");
        routingNumberPlain.setText("");
        routingNumberWithHolder.setText("");
        setupActionBar(isChangeToNewBank ? "New bank" : "Online bank", true, true);
        // On a successful reply, the loading overlay is dismissed and the form is built from the
        // data. Both an unsuccessful reply and a network error pass null to bankNumbersLoaded,
        // which sets up plain manual entry.
        final GetBankNumbersRequest request = new GetBankNumbersRequest(new Response.Listener() {
            @Override
            public void onResponse(Object responseObject) {
                final GetBankNumbersResponse response = (GetBankNumbersResponse) responseObject;
                dismissFullScreenLoading();
                if (response.isSuccess()) {
                    // The reply is stored only on success, so the suggestion button replays the
                    // last good data.
                    bankNumbersResponse = response;
                    bankNumbersLoaded(response);
                    // Moves the account spinner to its first entry; in the several-accounts layout
                    // that is the "Direct deposit account" placeholder.
                    accountNumberSpinner.setSelection(0);

                } else {
                    bankNumbersLoaded(null);
                    accountNumberSpinner.setSelection(0);
                }
            }
        }, new Response.ErrorListener() {
            @Override
			public void onErrorResponse(VolleyError error) {
                bankNumbersLoaded(null);
                accountNumberSpinner.setSelection(0);
            }
        });
        sendNetRequest(request);
    }

    @Override
    public final void initUIContent(View rootView) {
        AHTextView textViewHeader1 = (AHTextView) rootView.findViewById(R.id.header_1);
        textViewHeader1.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
        AHTextView textViewHeader2 = (AHTextView) rootView.findViewById(R.id.header_2);
        textViewHeader2.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);

        update = (AHButton) rootView.findViewById(R.id.bank_edit_update);
        update.setOnClickListener(this);

        routingNumberCounter = ((AHTextView) rootView.findViewById(R.id.routingNumberCounter));
        routingNumberCounter.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf"), Typeface.ITALIC);
        accountNumber = (SignupEditText) rootView.findViewById(R.id.bank_edit_account_number);
        routingNumberPlain = (SignupEditText) rootView.findViewById(R.id.bank_edit_routing_number);
        routingNumberWithHolder = (SignupEditText) rootView.findViewById(R.id.bank_edit_routing_number_disabled_field);

        // One shared watcher sits on all three inputs, so an edit to any of them re-checks the
        // enable rule.
        accountNumber.addTextChangedListener(watcher);
        routingNumberPlain.addTextChangedListener(watcher);
        routingNumberWithHolder.addTextChangedListener(watcher);
        accountNumberSpinner = (Spinner) rootView.findViewById(R.id.bank_edit_account_number_spinner);
        routingNumberHolder = (LinearLayout) rootView.findViewById(R.id.bank_edit_routing_number_spinner_holder);
        showRoutingNumberSuggestionList = (ImageButton) rootView.findViewById(R.id.bank_edit_routing_numbers_suggestion_button);
        showRoutingNumberSuggestionList.setOnClickListener(this);

        yellowTitle = (AHTextView) rootView.findViewById(R.id.yellow_title);
        yellowTitle.setVisibility(View.VISIBLE);

        // IF CHANGING TO A NEW BANK, RETURN 'YOUR NEW BANK' AS HEADER 1 FOR PAGE ELSE RETURN 'CURRENT BANK'
        if (isChangeToNewBank) {
            routingNumberPlain.setHint("Routing Number");
            routingNumberWithHolder.setHint("Routing Number");
            accountNumber.setHint("Accounting Number");
            textViewHeader1.setText("YOUR NEW BANK");
        } else {
            routingNumberPlain.setHint("New Routing Number");
            routingNumberWithHolder.setHint("New Routing Number");
            accountNumber.setHint("New Accounting Number");
            textViewHeader1.setText("CURRENT BANK");
        }

        bankEntry = (LinearLayout) rootView.findViewById(R.id.bank_edit_banks);
        bankLogo_IMV = (ImageView) rootView.findViewById(R.id.bank_edit_bank_logo);
        bankName_TV = (AHTextView) rootView.findViewById(R.id.bank_edit_bank_name);
        bankEntry.setOnClickListener(this);
        bankLogo_IMV.setOnClickListener(this);
        bankName_TV.setOnClickListener(this);

        // CREATES SPINNER FOR ACCOUNT TYPE.
        accountType = (Spinner) rootView.findViewById(R.id.bank_edit_account_type);
        // Position 0 is a prompt, not a real type. Choosing it stores "Unspecified" and keeps the
        // update button disabled.
        final String[] arraySpinner = new String[]{ "Account Type:", "Checking", "Savings" };
        final SpinnerAdapter accountTypeAdapter = new SpinnerAdapter(getActivity(), arraySpinner);
        accountType.setAdapter(accountTypeAdapter);
        accountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {

                // Positions 1 and 2 rewrite the selected row's label to carry the "Account Type:"
                // prefix and hide the keyboard; position 0 leaves the label alone.
                switch (position) {
                    case 0:
                        accountType_String = "Unspecified";
                        break;
                    case 1:
                        accountType_String = "Checking";
                        final AHTextView accountType = (AHTextView) view.findViewById(R.id.dialog_box_text);
                        accountType.setText("Account Type: Checking");
                        AHKeyboard.hideKeyboardNoFocus(getActivity());
                        break;
                    case 2:
                        accountType_String = "Savings";
                        final AHTextView accountType2 = (AHTextView) view.findViewById(R.id.dialog_box_text);
                        accountType2.setText("Account Type: Savings");
                        AHKeyboard.hideKeyboardNoFocus(getActivity());
                        break;
                }

                // Enable rule: routing text of exactly 9 characters in either field, account text
                // longer than 1 character in the field or in accountNumberInUse, and a real
                // account type. Example: routing "123456789", account "12", Checking enables the
                // button; account "1" disables it.
                final boolean routingGoodLength = (routingNumberPlain.getText().toString().length() == 9)
                        || (routingNumberWithHolder.getText().toString().length() == 9);
                final boolean accountGoodLength = (accountNumber.getText().toString().length() > 1) || (accountNumberInUse.length() > 1);
                final boolean accountTypeSelected = (accountType.getSelectedItemPosition() != 0);
                if (routingGoodLength && accountGoodLength && accountTypeSelected) {
                    update.setEnabled(true);
                    update.setTextColor(Color.WHITE);
                }
                else {
                    update.setEnabled(false);
                    // getResources needs the fragment to be attached to an activity, so the grey
                    // colour is applied only while attached. The button is disabled either way.
                    if (getActivity() != null) {
                        update.setTextColor(getResources().getColor(R.color.AHGray_Dark));
                    }
                }

            }

			@Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        final LinearLayout background = (LinearLayout) rootView.findViewById(R.id.bank_edit_background);
        // A tap on the background hides the keyboard for all three inputs and drops focus.
        // Returning false leaves the touch unconsumed.
        background.setOnTouchListener(new View.OnTouchListener() {

            @Override
			public boolean onTouch(View v, MotionEvent event) {
                final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Only acts when some view holds focus, because clearFocus is called on that
                    // view.
                    if ((getActivity().getCurrentFocus() != null)) {
                        imm.hideSoftInputFromWindow(accountNumber.getWindowToken(), 0);
                        imm.hideSoftInputFromWindow(routingNumberPlain.getWindowToken(), 0);
                        imm.hideSoftInputFromWindow(routingNumberWithHolder.getWindowToken(), 0);
                        getActivity().getCurrentFocus().clearFocus();
                    }

                }

                return false;
            }

        });

        // Keep the keyboard visible once the field is touched
        accountNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
			public boolean onTouch(View v, MotionEvent event) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                // Returning false lets the field go on handling the touch normally, for example
                // placing the cursor.
                return false;
            }
        });

        // Keep the keyboard visible once the field is touched
        routingNumberPlain.setOnTouchListener(new View.OnTouchListener() {
            @Override
			public boolean onTouch(View v, MotionEvent event) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                // As for the account field, false keeps the field's own touch handling.
                return false;
            }
        });

        // Keep the keyboard visible once the field is touched
        routingNumberWithHolder.setOnTouchListener(new View.OnTouchListener() {
            @Override
			public boolean onTouch(View v, MotionEvent event) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                // As above, the touch still reaches the field.
                return false;
            }
        });

        // Advance through fields - After EditText gets focus and they want to press the next button
        routingNumberPlain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The keyboard's Next action moves focus to the account number. Returning true
                // stops the default focus search from running as well.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    routingNumberPlain.clearFocus();
                    accountNumber.requestFocus();
                    handled = true;
                }
                // Any other editor action returns false, so the system's default handling still
                // runs.
                return handled;
            }
        });

        // Advance through fields - After EditText gets focus and they want to press the next button
        routingNumberWithHolder.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Same as for the plain routing field, since only one of the two routing fields is
                // visible at a time.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    routingNumberWithHolder.clearFocus();
                    accountNumber.requestFocus();
                    handled = true;
                }
                return handled;
            }
        });

        // Track the screen
        AHTracking.TrackScreen("SettingsBankEditBankAccount");
    }

    @Override
    public final void finalizeUIContent() {

        // Throws ClassCastException if the host activity does not implement ActionListener.
        actionListener = (ActionListener) getActivity();

        // LOGIC TO LOAD CORRECT BANK LOGO
        showBankLogo(bankLogo_IMV, null, bankId_int);
        // The name comes from the logged-in user and was read in onCreate.
        bankName_TV.setText(bankName_String);
        bankName_TV.setVisibility(View.VISIBLE);

    }

    /**
     * Shared by all three inputs and runs after every text change, including programmatic setText
     * calls. It holds the same enable rule as the account-type and account-spinner listeners, so a
     * change to the rule must be made in all three places.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
		public void afterTextChanged(Editable s) {
            final boolean routingLengthGood = (routingNumberPlain.getText().toString().length() == 9)
                    || (routingNumberWithHolder.getText().toString().length() == 9);
            final boolean accountLengthGood = (accountNumber.getText().toString().length() > 1) || (accountNumberInUse.length() > 1);
            final boolean accountTypeChosen = (accountType.getSelectedItemPosition() != 0);
            // All three conditions must hold. Leaving the account type at its prompt keeps the
            // button disabled no matter what the text fields contain.
            if (routingLengthGood && accountLengthGood && accountTypeChosen) {
                update.setEnabled(true);
                update.setTextColor(Color.WHITE);
            }
            else {
                update.setEnabled(false);
                if (getActivity() != null) {
                    update.setTextColor(getResources().getColor(R.color.AHGray_Dark));
                }
            }

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bank_edit_routing_numbers_suggestion_button:
                // Rebuilds the form from the stored reply, which can reopen the routing picker
                // dialog. A null stored reply leads to the manual-entry layout.
                bankNumbersLoaded(bankNumbersResponse);
                break;


            case R.id.bank_edit_update:

                // The holder is visible only when several routing numbers were offered, so its
                // visibility picks the field the user actually sees. The account field is hidden
                // in the several-accounts layout, where the spinner choice or the typed-in number
                // in accountNumberInUse is sent instead.
                final String sendRoutingNumber = (routingNumberHolder.getVisibility() == View.VISIBLE) ? routingNumberWithHolder.getText()
                        .toString() : routingNumberPlain.getText().toString();
                final String sendAccountNumber = (accountNumber.getVisibility() == View.VISIBLE) ? accountNumber.getText().toString()
                        : accountNumberInUse;

                Log.e(TAG, "routingSelectionMethod = " + routingSelectionMethod);
                Log.e(TAG, "accountSelectionMethod = " + accountSelectionMethod);
                // Sends the chosen account, routing number and type. The listeners below receive
                // the outcome after the verifying overlay has appeared.
                final UpdateSettingsBankAccountRequest request = new UpdateSettingsBankAccountRequest(
                        sendAccountNumber,
                        sendRoutingNumber,
                        accountType_String, new Response.Listener() {
                    @Override
					public void onResponse(Object responseObject) {
                        final UpdateSettingsBankAccountResponse response = (UpdateSettingsBankAccountResponse) responseObject;
                        AHKeyboard.hideKeyboardKeepFocus(getActivity());
                        AHGoogleAnalytics.GA_Event("btn_update_SettingsBankEditBankAccount");

                        // On success, the case-insensitive DebitVerificationStatus chooses the
                        // next step. "NotAttempted" and "Failed" close the overlays and toast the
                        // result text. "Successful" and "InProgress" reload the bank details, and
                        // the listener classes later close the overlays and show the same text.
                        if (response.isSuccess()) {

                            AHKeyboard.hideKeyboardKeepFocus(getActivity());
                            final String debitVerificationStatus = response.DebitVerificationStatus;

                            Log.d(TAG, "WS C");
                            if (debitVerificationStatus.equalsIgnoreCase("NotAttempted")) {
                                Log.d(TAG, debitVerificationStatus);

                                dismissFullScreenLoadingWithBar();
                                dismissFullScreenLoading();
                                Toast.makeText(getActivity(), response.ResultText, Toast.LENGTH_LONG).show();
                            }
                            else if (debitVerificationStatus.equalsIgnoreCase("Successful")) {
                                Log.d(TAG, debitVerificationStatus);
                                sendNetRequest(new GetSettingsBankDetailsRequest(new SettingsBankDetailsResponseListener(
                                        FragSettingsBankEditAccountWithSuggestion.this, response.ResultText),
                                        new SettingsBankDetailsErrorListener(FragSettingsBankEditAccountWithSuggestion.this)), false);
                            }
                            else if (debitVerificationStatus.equalsIgnoreCase("Failed")) {
                                Log.d(TAG, debitVerificationStatus);
                                dismissFullScreenLoadingWithBar();
                                dismissFullScreenLoading();
                                Toast.makeText(getActivity(), response.ResultText, Toast.LENGTH_LONG).show();
                            }
                            else if (debitVerificationStatus.equalsIgnoreCase("InProgress")) {
                                Log.d(TAG, debitVerificationStatus);
                                sendNetRequest(new GetSettingsBankDetailsRequest(new SettingsBankDetailsResponseListener(
                                        FragSettingsBankEditAccountWithSuggestion.this, response.ResultText),
                                        new SettingsBankDetailsErrorListener(FragSettingsBankEditAccountWithSuggestion.this)), false);
                            }

                        } else {
                            // An unsuccessful reply goes to the base class's server-error
                            // handling.
                            onServerError(response);
                        }
                    }
                }, new Response.ErrorListener() {
                            public void onErrorResponse(VolleyError error) {
                                // Forwards network errors to the fragment's own onErrorResponse,
                                // the same handler SettingsBankDetailsErrorListener uses.
                                FragSettingsBankEditAccountWithSuggestion.this.onErrorResponse(error);
                            }
                        });

                // The overlay is shown right after the request is queued; the reply paths above
                // dismiss it.
                sendNetRequest(request, false);

                showFullScreenLoadingWithBar("Verifying your account info. This may take a few moments...");

                break;
        }
    }

    // THIS METHOD HANDLES SHOWING ALL OF THE DIFFERENT SCENARIO FOR ENABLING/DISABLING/GENERATING BANK ACCOUNT NUMBER THROUGH WS
    private void bankNumbersLoaded(GetBankNumbersResponse response) {

        // A null reply means the load failed, or the suggestion button was pressed before any good
        // reply arrived. It goes to the manual-entry branch at the end.
        if (response != null) {
            // BANK ACCOUNT NUMBER ARRAY
            final List<AHBankAccountNumbers> BankAccountNumbers = response.bankAccountNumbersListArray;
            // A missing list counts as zero numbers, which selects the manual-entry scenarios for
            // that half of the form.
            final int numberOfAcctNumsFound = (BankAccountNumbers != null) ? BankAccountNumbers.size() : 0;
            // BANK ROUTING NUMBER ARRAY
            final List<AHBankRoutingNumbers> BankRoutingNumbers = response.bankRoutingNumbersListArray;
            final int numberOfRoutNumsFound = (BankRoutingNumbers != null) ? BankRoutingNumbers.size() : 0;

            // SCENARIO 1 - IF BANK ONLY HAS 1 ROUTING NUMBER AND 1 ACCOUNT NUMBER
            if ((1 == numberOfAcctNumsFound) && (1 == numberOfRoutNumsFound)) {

                // With exactly one of each, both are prefilled into plain fields and their server
                // selection methods are recorded.
                routingSelectionMethod = BankRoutingNumbers.get(0).SelectionMethod;
                accountSelectionMethod = BankAccountNumbers.get(0).SelectionMethod;

                routingNumberHolder.setVisibility(View.GONE);
                routingNumberPlain.setVisibility(View.VISIBLE);
                accountNumber.setVisibility(View.VISIBLE);
                accountNumberSpinner.setVisibility(View.GONE);
                // The setText calls below each run the shared watcher, which recomputes the
                // enabled state and can turn it off again. For example, it does so while the
                // account type is still at its prompt. So the check before performClick reflects
                // the full enable rule.
                update.setEnabled(true);

                // DEBUG BUILDS USE FIXED TEST NUMBERS AND DO NOT SUBMIT AUTOMATICALLY
                if (ActiveHours.getInstance().isDebugVersion()) {
                    routingNumberPlain.setText("322271627");
                    routingNumberWithHolder.setText("322271627");
                    accountNumber.setText("123456");
                }
                else {
                    routingNumberPlain.setText(BankRoutingNumbers.get(0).RoutingNumber);
                    routingNumberWithHolder.setText(BankRoutingNumbers.get(0).RoutingNumber);
                    accountNumber.setText(BankAccountNumbers.get(0).AccountNumber);
                    // Submits the prefilled pair at once through onClick when the enable rule is
                    // met, so the user goes straight to the verifying overlay without pressing the button.
                    if (update.isEnabled()) {
                        update.performClick();
                    }
                }
            } // END SCENARIO
            else {

                // SCENARIO 2 - IF THERE ARE NO ROUTING NUMBERS THE USER RETURNED
                if (0 == numberOfRoutNumsFound) {
                    // No suggestions: plain routing entry with a live digit counter and empty
                    // fields. The account half is handled separately below.
                    routingNumberHolder.setVisibility(View.GONE);
                    routingNumberPlain.setVisibility(View.VISIBLE);
                    routingNumberPlain.requestFocus();
                    // Removing the previous counter watcher from both fields before adding a new
                    // one keeps a single counter on the visible field across repeated loads.
                    routingNumberPlain.removeTextChangedListener(routingCounterWatcher);
                    routingNumberWithHolder.removeTextChangedListener(routingCounterWatcher);
                    routingNumberPlain.addTextChangedListener(routingCounterWatcher = new TextWatcher() {

                        @Override
						public void afterTextChanged(Editable s) {
                            // Shows how many characters have been typed against the required nine;
                            // for example, five typed characters give "(5/9 digits)".
                            routingNumberCounter.setText("(" + String.valueOf(routingNumberPlain.getText().toString().length()) + "/9 digits)");

                        }

                        @Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                    });

                    // CLEAR THE ROUTING NUMBER FIELD
                    routingNumberPlain.setText("");
                    routingNumberWithHolder.setText("");
                    // An empty field means any routing number sent is one the user types in.
                    routingSelectionMethod = "ManuallyEntered";
                }
                // END SCENARIO

                // SCENARIO 3 - IF THERE IS ONLY 1 ROUTING NUMBER THE USER RETURNED
                else if (1 == numberOfRoutNumsFound) {
                    // One suggestion: the same plain field and counter as the no-suggestion case,
                    // but prefilled and tagged with the server's selection method.
                    routingNumberHolder.setVisibility(View.GONE);
                    routingNumberPlain.setVisibility(View.VISIBLE);
                    routingNumberPlain.requestFocus();
                    routingNumberPlain.removeTextChangedListener(routingCounterWatcher);
                    routingNumberWithHolder.removeTextChangedListener(routingCounterWatcher);
                    routingNumberPlain.addTextChangedListener(routingCounterWatcher = new TextWatcher() {

                        @Override
						public void afterTextChanged(Editable s) {
                            routingNumberCounter.setText("(" + String.valueOf(routingNumberPlain.getText().toString().length()) + "/9 digits)");

                        }

                        @Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                    });

                    // The prefill runs after the counter watcher is attached, so the counter shows
                    // the prefilled length right away.
                    routingNumberPlain.setText(BankRoutingNumbers.get(0).RoutingNumber);
                    routingNumberWithHolder.setText(BankRoutingNumbers.get(0).RoutingNumber);
                    routingSelectionMethod = BankRoutingNumbers.get(0).SelectionMethod;
                }
                // END SCENARIO

                else {
                    // Several suggestions: the holder layout replaces the plain field, and the
                    // counter follows routingNumberWithHolder.
                    routingNumberHolder.setVisibility(View.VISIBLE);
                    routingNumberPlain.setVisibility(View.GONE);

                    routingNumberPlain.removeTextChangedListener(routingCounterWatcher);
                    routingNumberWithHolder.removeTextChangedListener(routingCounterWatcher);
                    routingNumberWithHolder.addTextChangedListener(routingCounterWatcher = new TextWatcher() {

                        @Override
						public void afterTextChanged(Editable s) {
                            routingNumberCounter.setText("(" + String.valueOf(routingNumberWithHolder.getText().toString().length())
                                    + "/9 digits)");

                        }

                        @Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                    });

                    // CREATING AN ARRAY OF ROUTING NUMBERS TO FEED TO CUSTOM ADAPTER
                    final String[] displayRoutingArray = new String[BankRoutingNumbers.size()];

                    for (int i = 0; i < BankRoutingNumbers.size(); i++) {

                        // A suggestion without a region is listed as the bare number; otherwise it
                        // is listed as "Region - number". The picker later takes back the last 9
                        // characters.
                        if (BankRoutingNumbers.get(i).Region.contentEquals(""))
                        {
                            displayRoutingArray[i] = BankRoutingNumbers.get(i).RoutingNumber;
                        }
                        else
                        {
                            displayRoutingArray[i] = BankRoutingNumbers.get(i).Region + " - " + BankRoutingNumbers.get(i).RoutingNumber;
                        }
                    }
                    // The labels are sorted for display, and the manual-entry option goes in front
                    // of them. Dialog positions are therefore the sorted index plus one, while
                    // displayRoutingArray keeps the server order for the lookup below.
                    List<String> entriesRoutingList = new ArrayList<String>(Arrays.asList(displayRoutingArray));
                    Collections.sort(entriesRoutingList);
                    entriesRoutingList.add(0, "I will enter my routing number");
                    final String[] entriesRouting_string = new String[entriesRoutingList.size()];
                    entriesRoutingList.toArray(entriesRouting_string);
                    final String[] displayRoutingArray2 = entriesRouting_string.clone();
                    // END CREATION OF ARRAY

                    // ALERT DIALOG TO POPULATE WITH ROUTING NUMBERS
                    LayoutInflater li = LayoutInflater.from(getActivity());
                    // The dialog layout is inflated without a parent; AlertDialog.Builder.setView
                    // attaches it to the dialog.
                    View promptsView = li.inflate(R.layout.activity_settings_bank_edit_routing_number_dialog, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setView(promptsView);

                    final ListView diaRoutingList = (ListView) promptsView.findViewById(R.id.activity_settings_bank_edit_routing_number_dialog_list);
                    diaRoutingList.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.activity_settings_bank_edit_routing_number_dialog_item, R.id.routing_number_item_label, entriesRouting_string));
                    // Dismissing the dialog without choosing leaves both routing fields and
                    // routingSelectionMethod as they were.
                    alertDialogBuilder.setCancelable(true);

                    final AlertDialog alertDialogRouting = alertDialogBuilder.create();

                    diaRoutingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
						public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
                            Log.e(TAG, "ROUTING NUMBER POSITION = " + String.valueOf(position));
                            // Manual entry: clears the numbers and makes both routing fields
                            // editable, numeric-only and focusable again, undoing the lock a
                            // previous pick applied.
                            if (position == 0) {
                                routingNumberPlain.setText("");
                                routingNumberWithHolder.setText("");
                                routingSelectionMethod = "ManuallyEntered";
                                alertDialogRouting.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                                routingNumberPlain.setEnabled(true);
                                routingNumberWithHolder.setEnabled(true);

                                routingNumberPlain.setClickable(true);
                                routingNumberWithHolder.setClickable(true);

                                routingNumberPlain.setInputType(InputType.TYPE_CLASS_NUMBER);
                                routingNumberWithHolder.setInputType(InputType.TYPE_CLASS_NUMBER);

                                routingNumberPlain.setFocusable(true);
                                routingNumberWithHolder.setFocusable(true);

                                routingNumberPlain.setFocusableInTouchMode(true);
                                routingNumberWithHolder.setFocusableInTouchMode(true);
                                routingNumberWithHolder.requestFocus();

                            }
                            else {
                                // The last 9 characters of the label are the routing number; for
                                // example, "East - 123456789" yields "123456789". Both fields are
                                // then locked so the picked number cannot be edited.
                                routingNumberPlain.setText(displayRoutingArray2[position].substring(
                                        displayRoutingArray2[position].length() - 9, displayRoutingArray2[position].length()));
                                routingNumberWithHolder.setText(displayRoutingArray2[position].substring(
                                        displayRoutingArray2[position].length() - 9, displayRoutingArray2[position].length()));
                                routingNumberPlain.setClickable(false);
                                routingNumberWithHolder.setClickable(false);
                                routingNumberPlain.setEnabled(false);
                                routingNumberWithHolder.setEnabled(false);
                                routingNumberPlain.setInputType(InputType.TYPE_NULL);
                                routingNumberWithHolder.setInputType(InputType.TYPE_NULL);
                                routingNumberPlain.setFocusable(false);
                                routingNumberWithHolder.setFocusable(false);
                                routingNumberPlain.setFocusableInTouchMode(false);
                                routingNumberWithHolder.setFocusableInTouchMode(false);
                                // Looks the chosen label up in the unsorted server-order array to
                                // find the matching server entry and its selection method. With
                                // duplicate labels, the first match wins.
                                routingSelectionMethod = BankRoutingNumbers.get(Arrays.asList(displayRoutingArray)
                                        .indexOf(displayRoutingArray2[position])).SelectionMethod;
                            }
                            // Both branches close the dialog after applying the choice.
                            alertDialogRouting.dismiss();
                        }
                    });

                    // Shown on every load with several routing numbers, including each press of
                    // the suggestion button.
                    alertDialogRouting.show();
                    // END ALERT DIALOG TO POPULATE WITH ROUTING NUMBERS
                }
                // END SCENARIO

                // SCENARIO 4 - IF THERE ARE NO BANK ACCOUNT NUMBERS THE USER RETURNED
                if (0 == numberOfAcctNumsFound) {
                    // No account suggestions: plain account entry with empty values. Clearing
                    // accountNumberInUse stops an earlier spinner choice from satisfying the
                    // enable rule.
                    accountNumber.setVisibility(View.VISIBLE);
                    accountNumberSpinner.setVisibility(View.GONE);
                    accountNumberInUse = "";
                    accountNumber.setText("");
                    accountSelectionMethod = "ManuallyEntered";
                }
                // END SCENARIO

                // SCENARIO 5 - IF THERE IS ONLY 1 BANK ACCOUNT NUMBER THE USER RETURNED
                else if (1 == numberOfAcctNumsFound) {
                    // One account suggestion: it is prefilled into the visible field, which
                    // onClick sends because that field is visible.
                    accountNumber.setVisibility(View.VISIBLE);
                    accountNumberSpinner.setVisibility(View.GONE);

                    accountNumber.setText(BankAccountNumbers.get(0).AccountNumber);
                    accountSelectionMethod = BankAccountNumbers.get(0).SelectionMethod;

                }

                // END SCENARIO

                else {
                    // Several accounts: the spinner replaces the field, and its selection sets
                    // accountNumberInUse.
                    accountNumber.setVisibility(View.GONE);
                    accountNumberSpinner.setVisibility(View.VISIBLE);

                    // CREATING AN ARRAY OF ACCOUNT NUMBERS TO FEED TO CUSTOM ADAPTER
                    final String[] displayAccountArray = new String[BankAccountNumbers.size()];

                    for (int i = 0; i < BankAccountNumbers.size(); i++) {

                        // Accounts without a nickname are listed as the bare number; otherwise
                        // they are listed as "nickname - number".
                        if (BankAccountNumbers.get(i).AccountNickName.contentEquals(""))
                        {
                            displayAccountArray[i] = BankAccountNumbers.get(i).AccountNumber;
                        }
                        else
                        {
                            displayAccountArray[i] = BankAccountNumbers.get(i).AccountNickName + " - " + BankAccountNumbers.get(i).AccountNumber;
                        }
                    }

                    // ADDING FIRST AND LAST ITEM TO LIST
                    List<String> entriesAccountList = new ArrayList<String>(Arrays.asList(displayAccountArray));
                    // Spinner layout: position 0 is a placeholder, positions 1 to n are the
                    // accounts in server order, and the last position opens manual entry. With 3
                    // accounts the array has 5 entries: accounts at 1 to 3 and manual entry at 4.
                    entriesAccountList.add(0, "Direct deposit account");
                    entriesAccountList.add(entriesAccountList.size(), "None of these are correct");
                    final String[] entriesAccount_string = new String[entriesAccountList.size()];
                    entriesAccountList.toArray(entriesAccount_string);
                    final String[] displayAccountArray2 = entriesAccount_string.clone();
                    // END ADDING LAST ITEM TO LIST

                    final SpinnerAdapter accountNumberAdapter = new SpinnerAdapter(getActivity(), entriesAccount_string);

                    // onResume sets the spinner to position 0 after this call returns, which shows
                    // the placeholder.
                    accountNumberSpinner.setAdapter(accountNumberAdapter);
                    // END CREATION OF ARRAY

                    accountNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
						public void onItemSelected(AdapterView<?> parentView, final View v, int position, long id) {
                            Log.e(TAG, "ACCOUNT NUMBER POSITION = " + String.valueOf(position));

                            final LayoutInflater li = LayoutInflater.from(getActivity());
                            final View promptsView = li.inflate(R.layout.activity_settings_bank_edit_account_number_dialog, null);
                            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                            alertDialogBuilder.setView(promptsView);

                            // The last position opens a dialog for typing an account number. The
                            // dialog is not cancelable, so it closes only through Submit or "Go
                            // back".
                            if (position == (displayAccountArray2.length - 1)) {
                                // OPENS DIALOG FOR ACCOUNT NUMBER INPUT
                                userInputAccountNumber = (EditText) promptsView.findViewById(R.id.activity_settings_bank_edit_account_number_input_dialog);
                                userInputAccountNumber.setText("");
                                // Submit shows the typed number on the selected row, stores it,
                                // and returns the spinner to position 0. The position-0 branch
                                // then shows the typed number in blue.
                                alertDialogBuilder.setCancelable(false).setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                    @Override
									public void onClick(DialogInterface dialog, int id) {
                                        ((AHTextView) v.findViewById(R.id.dialog_box_text)).setText(userInputAccountNumber.getText());
                                        userTypedInAccountNumberWithSuggestion = true;
                                        accountNumberInUse = userInputAccountNumber.getText().toString();
                                        accountSelectionMethod = "ManuallyEntered";
                                        accountNumberSpinner.setSelection(0);
                                        AHKeyboard.hideKeyboardKeepFocus(getActivity());
                                    }
                                }).setNegativeButton("Go back", new DialogInterface.OnClickListener() {
                                    @Override
									public void onClick(DialogInterface dialog, int id) {
                                        // "Go back" discards any typed number and returns to the
                                        // placeholder, so only a later choice can satisfy the
                                        // account part of the enable rule.
                                        dialog.cancel();

                                        userTypedInAccountNumberWithSuggestion = false;
                                        accountNumberInUse = "";
                                        accountSelectionMethod = "ManuallyEntered";
                                        accountNumberSpinner.setSelection(0);
                                    }
                                });

                                final AlertDialog alertDialogAccountNumInput = alertDialogBuilder.create();

                                // The keyboard is forced visible so the user can type into the
                                // dialog at once.
                                alertDialogAccountNumInput.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                                userInputAccountNumber.addTextChangedListener(new TextWatcher() {

                                    @Override
									public void afterTextChanged(Editable s) {
                                        // Submit stays disabled while the input is empty, so an
                                        // empty number cannot be submitted.
                                        if (userInputAccountNumber.getText().length() == 0) {
                                            alertDialogAccountNumInput.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                                        }
                                        else {
                                            alertDialogAccountNumInput.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                                        }

                                    }

                                    @Override
									public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
									public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }
                                });

                                // AlertDialog.getButton returns null until the dialog has been
                                // shown, so Submit is disabled only after show(), since the input
                                // starts empty.
                                alertDialogAccountNumInput.show();
                                alertDialogAccountNumInput.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                            }
                            // FIRST ITEM: SHOW THE TYPED-IN ACCOUNT NUMBER IF THERE IS ONE, ELSE THE DIRECT DEPOSIT ACCOUNT PLACEHOLDER
                            else if (position == 0) {
                                // After a manual entry, position 0 shows the typed number in blue
                                // and keeps it in use; otherwise it shows the grey placeholder.
                                if (userTypedInAccountNumberWithSuggestion) {
                                    if (userInputAccountNumber != null) {
                                        ((AHTextView) v.findViewById(R.id.dialog_box_text)).setText(userInputAccountNumber.getText());
                                        ((AHTextView) v.findViewById(R.id.dialog_box_text)).setTextColor(getResources().getColor(
                                                R.color.AHBlue));
                                        accountNumberInUse = userInputAccountNumber.getText().toString();
                                        accountSelectionMethod = "ManuallyEntered";
                                    } else {
                                        ((AHTextView) v.findViewById(R.id.dialog_box_text)).setText("Direct deposit account");
                                        ((AHTextView) v.findViewById(R.id.dialog_box_text)).setTextColor(getResources().getColor(
                                                R.color.AHGray_Dark));
                                        accountSelectionMethod = "ManuallyEntered";
                                    }
                                }

                                // CHANGE TEXT TO DIRECT DEPOSIT ACCOUNT
                                else {
                                    ((AHTextView) v.findViewById(R.id.dialog_box_text)).setText("Direct deposit account");
                                    ((AHTextView) v.findViewById(R.id.dialog_box_text)).setTextColor(getResources().getColor(R.color.AHGray_Dark));
                                    accountSelectionMethod = "ManuallyEntered";
                                }
                            }
                            else {
                                // Real accounts sit one position after their list index; for
                                // example, position 2 selects list entry 1. Picking one clears the
                                // manual-entry flag.
                                userTypedInAccountNumberWithSuggestion = false;
                                accountNumberInUse = BankAccountNumbers.get(position - 1).AccountNumber;
                                accountSelectionMethod = BankAccountNumbers.get(position - 1).SelectionMethod;
                            }

                            // The same enable rule as the shared watcher, re-run because a spinner
                            // choice changes accountNumberInUse without any text edit.
                            final boolean routingLengthGood = (routingNumberPlain.getText().toString().length() == 9)
                                    || (routingNumberWithHolder.getText().toString().length() == 9);
                            final boolean accountLengthGood = (accountNumber.getText().toString().length() > 1) || (accountNumberInUse.length() > 1);
                            final boolean accountTypeChosen = (accountType.getSelectedItemPosition() != 0);
                            if (routingLengthGood && accountLengthGood && accountTypeChosen) {
                                update.setEnabled(true);
                                update.setTextColor(Color.WHITE);
                            }
                            else {
                                update.setEnabled(false);
                                if (getActivity() != null) {
                                    update.setTextColor(getResources().getColor(R.color.AHGray_Dark));
                                }
                            }

                            AHKeyboard.hideKeyboardKeepFocus(getActivity());

                        }

                        @Override
						public void onNothingSelected(AdapterView<?> parentView) {
                            // Only logged; the stored account choice stays as it was.
                            Log.e(TAG, "SPINNER END");
                        }
                    });
                }
            }
        }
        else {
        // IF BANK NUMBERS WENT WRONG AND WS RETURNED NULL RESPONSE

            routingNumberHolder.setVisibility(View.GONE);
            // Fallback for a failed or missing reply: plain routing entry with a counter and plain
            // account entry, both empty and marked as manually entered.
            routingNumberPlain.setVisibility(View.VISIBLE);
            routingNumberPlain.requestFocus();
            // Same counter-watcher swap as in the scenarios above, so repeated failures do not
            // stack counters.
            routingNumberPlain.removeTextChangedListener(routingCounterWatcher);
            routingNumberWithHolder.removeTextChangedListener(routingCounterWatcher);
            routingNumberPlain.addTextChangedListener(routingCounterWatcher = new TextWatcher() {

                @Override
				public void afterTextChanged(Editable s) {
                    routingNumberCounter.setText("(" + String.valueOf(routingNumberPlain.getText().toString().length()) + "/9 digits)");

                }

                @Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                });

            // CLEAR THE ROUTING NUMBER FIELD
            routingNumberPlain.setText("");
            routingNumberWithHolder.setText("");
            routingSelectionMethod = "ManuallyEntered";

            accountNumber.setVisibility(View.VISIBLE);
            accountNumberSpinner.setVisibility(View.GONE);

            // Clears any spinner choice from an earlier load, so only the visible account field
            // counts toward the enable rule.
            accountNumberInUse = "";
            accountNumber.setText("");
            accountSelectionMethod = "ManuallyEntered";
        }
    }

}
