/*
 * Collects the user's name, pay type and deposit method during signup and sends them to the server
 * in two chained requests. Two spinners map their positions to the payType, paymentType and
 * accountType strings. A text watcher and both spinner listeners enable the done button only when
 * both names are non-empty and neither spinner is on its prompt item. A click first registers the
 * names and deposit details; only on success does it store the names locally and send the pay-type
 * change, whose reply ChangePayTypeListener passes to the host activity through ActionListener.
 * The restart flag, kept across recreation, decides whether onResume prefills the names from the
 * logged-in user.
 */
package com.landemex.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.actions.ChangeUserPayTypeRequest;
import com.landemex.actions.RegistrationUserInfoRequest;
import com.landemex.actions.RegistrationUserInfoResponse;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.SpinnerAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.landemex.util.AHKeyboard;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.Profile;
import com.helpshift.Helpshift;

public class FragSignupPaycheck extends AbstractSystemFragment implements View.OnClickListener {

    public final static String TAG = FragSignupPaycheck.class.getSimpleName();


    /**
     * Builds the fragment with restart set, so onResume starts with blank name fields instead of
     * the stored user's names, though a Facebook profile can still fill them.
     */
    public static FragSignupPaycheck newInstance$ea556ad(){
        FragSignupPaycheck frag = new FragSignupPaycheck();

        Bundle args = new Bundle();
        args.putBoolean("restart", true);
        frag.setArguments(args);

        return frag;
    }

    //listener
    public interface ActionListener {
        /**
         * Called only when bank deposit is paired with an hourly or marketplace pay type, with
         * payType as Hourly or Marketplace.
         */
        public void onPaycheck(String payType);

        /**
         * what can we do if the user can't enter their paycheck info on the app.
         * eg prepaid card
         */
        public void cannotUseActivehours(String reason);
    }

    /**
     * Set from the host activity in finalizeUIContent; ChangePayTypeListener calls it directly, so
     * it must be set before a click's reply arrives.
     */
    ActionListener actionListener;

    /**
     * These strings default to Other, the same value the spinner prompts map to;
     * ChangePayTypeListener reads payType and accountType from here, while paymentType is handed
     * to it at click time.
     */
    String payType = "Other";
    private String paymentType = "Other";
    String accountType = "Other";
    SignupEditText firstname, lastname;
    private Button done;
    private Spinner topSpinner, bottomSpinner;

    private boolean restart = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing bundle or any failure while reading it leaves restart false, so the names are
        // prefilled.
        final Bundle args = getArguments(savedInstanceState);
        try{
            restart = args.getBoolean("restart", false);
        } catch (Exception ex){
            restart = false;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        // Saved so that a recreated fragment keeps its blank or prefilled behaviour instead of
        // falling back to false.
        outState.putBoolean("restart", restart);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returns both spinners to their prompt items on each resume, so the user has to pick the
        // pay type and deposit method again.
        topSpinner.setSelection(0, true);
        bottomSpinner.setSelection(0, true);

        String firstname_String, lastname_String;
        // With restart set, the stored names are ignored; otherwise null names become empty
        // strings so the length checks below cannot fail.
        if( restart ){
            firstname_String = "";
            lastname_String = "";
        } else {
            if (ActiveHours.getInstance().loggedInUser.getFirstName() != null) {
                firstname_String = ActiveHours.getInstance().loggedInUser.getFirstName();
            } else {
                firstname_String = "";
            }

            if (ActiveHours.getInstance().loggedInUser.getLastName() != null) {
                lastname_String = ActiveHours.getInstance().loggedInUser.getLastName();
            } else {
                lastname_String = "";
            }
        }

        //if they came in from facebook
        Profile profile = Profile.getCurrentProfile();
        // The Facebook profile fills only a field that is still empty after the steps above, e.g.
        // a stored first name wins over the profile's.
        if (profile != null && firstname_String.length() <= 0) {
            String cur_firstname = profile.getFirstName();
            if (cur_firstname != null)
                firstname_String = cur_firstname;
        }

        if (profile != null && lastname_String.length() <= 0) {
            String cur_lastname = profile.getLastName();
            if (cur_lastname != null)
                lastname_String = cur_lastname;
        }

        firstname.setText(firstname_String);
        lastname.setText(lastname_String);

        setupActionBar("Your paycheck", true, true);


        // Focus goes to the first name only when it is empty, prompting the user to type it.
        if( firstname_String.length() == 0){
            firstname.requestFocus();
        }  else {
            firstname.clearFocus();
        }

    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.system_fragment_signup_paycheck;
    }

    @Override
    public final void initUIContent(View rootView) {

        // The done button is wired to onClick here, and its enabled state is managed by the
        // spinner listeners and the text watcher.
        done = (Button) rootView.findViewById(R.id.layout_right_txtBtn);
        done.setOnClickListener(this);

        topSpinner = (Spinner) rootView.findViewById(R.id.topSpinner);
        bottomSpinner = (Spinner) rootView.findViewById(R.id.bottomSpinner);

        firstname = (SignupEditText) rootView.findViewById(R.id.firstNameEditText);
        lastname = (SignupEditText) rootView.findViewById(R.id.lastNameEditText);

        // Both fields share one watcher that re-evaluates the done button after each edit.
        firstname.addTextChangedListener(watcher);
        lastname.addTextChangedListener(watcher);

        AHTextView bottomTextView = (AHTextView) rootView.findViewById(R.id.bottomTextView);
        Typeface boldRoboto = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
        bottomTextView.setTypeface(boldRoboto, Typeface.BOLD);

        LinearLayout fragBg = (LinearLayout) rootView.findViewById(R.id.fragBg);
        // Touching the background hides the keyboard for both fields and drops focus; returning
        // false leaves the touch unconsumed.
        fragBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                if (imm != null && getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(firstname.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(lastname.getWindowToken(), 0);
                    getActivity().getCurrentFocus().clearFocus();
                }
                return false;
            }
        });

        //for top spinner
        String[] payTypes = { "What is your pay type?",
                "Hourly", "Lyft, Uber, etc",
                "Salary",
                "Other"};
        // Item 0 is a prompt and positions 1 to 4 are mapped to payType strings by the switch
        // below, so reordering this array means changing that switch too.
        SpinnerAdapter topAdapter = new SpinnerAdapter(getActivity(), payTypes );
        topSpinner.setAdapter(topAdapter);

        topSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                // The prompt (0) and Other (4) both give Other, and the Lyft, Uber item (2) gives
                // Marketplace; each real choice also relabels the shown item with a Pay Type
                // prefix and hides the keyboard.
                switch (position) {
                    case 0: {
                        payType = "Other";
                        break;
                    }
                    case 1: {
                        payType = "Hourly";

                        AHTextView textView = (AHTextView) view.findViewById(R.id.itemSpinnertextView);
                        textView.setText("Pay Type: Hourly");
                        AHKeyboard.hideKeyboardNoFocus(getActivity());
                        break;
                    }
                    case 2: {
                        payType = "Marketplace";
                        AHTextView textView = (AHTextView) view.findViewById(R.id.itemSpinnertextView);
                        textView.setText("Pay Type: Lyft, Uber, etc");
                        AHKeyboard.hideKeyboardNoFocus(getActivity());
                        break;
                    }
                    case 3: {
                        payType = "Salary";
                        AHTextView textView = (AHTextView) view.findViewById(R.id.itemSpinnertextView);
                        textView.setText("Pay Type: Salary");
                        AHKeyboard.hideKeyboardNoFocus(getActivity());
                        break;
                    }
                    case 4: {
                        payType = "Other";
                        AHTextView textView = (AHTextView) view.findViewById(R.id.itemSpinnertextView);
                        textView.setText("Pay Type: Other");
                        AHKeyboard.hideKeyboardNoFocus(getActivity());
                        break;
                    }

                }

                int first_len = firstname.getText().toString().length();
                int last_len = lastname.getText().toString().length();

                // Same rule as in the text watcher and the bottom spinner listener; all three
                // copies must be changed together.
                boolean enableBtn = (first_len > 0) && (last_len > 0) && (bottomSpinner.getSelectedItemPosition() != 0) && (topSpinner.getSelectedItemPosition() != 0);

                if ( enableBtn ) {
                    done.setEnabled(true);
                    done.setTextColor(0xFFFFFFFF);
                } else {
                    done.setEnabled(false);
                    if ( getActivity() != null ){
                        // The colour lookup needs an attached activity, so when detached the
                        // button is disabled without its colour being changed.
                        done.setTextColor(getResources().getColor(R.color.text_white_disabled));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        //for bottom spinner
        String[] depositTypes = { "How do you get your pay?",
                "Direct deposit to checking",
                "Direct deposit to savings",
                "On a prepaid card",
                "By paper check"};

        // Positions 1 to 4 map to paymentType and accountType below; only the two direct-deposit
        // items set a bank account type.
        SpinnerAdapter bottomAdapter = new SpinnerAdapter(getActivity(), depositTypes );
        bottomSpinner.setAdapter(bottomAdapter);

        bottomSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Checking and savings both give BankDeposit and differ only in accountType;
                // prepaid card and paper check give accountType Other.
                switch (position) {
                    case 0: {
                        paymentType = "Other";
                        accountType = "Other";
                        break;
                    }
                    case 1: {

                        paymentType = "BankDeposit";
                        accountType = "Checking";
                        AHTextView textView = (AHTextView) view.findViewById(R.id.itemSpinnertextView);
                        textView.setText("Pay: Direct deposit to checking");
                        AHKeyboard.hideKeyboardNoFocus(getActivity());
                        break;
                    }
                    case 2: {
                        paymentType = "BankDeposit";
                        accountType = "Savings";
                        AHTextView textView = (AHTextView) view.findViewById(R.id.itemSpinnertextView);
                        textView.setText("Pay: Direct deposit to savings");
                        AHKeyboard.hideKeyboardNoFocus(getActivity());
                        break;
                    }
                    case 3: {
                        paymentType = "PrepaidCard";
                        accountType = "Other";
                        AHTextView textView = (AHTextView) view.findViewById(R.id.itemSpinnertextView);
                        textView.setText("Pay: On a prepaid card");
                        AHKeyboard.hideKeyboardNoFocus(getActivity());
                        break;
                    }
                    case 4:{
                        paymentType = "Check";
                        accountType = "Other";
                        AHTextView textView = (AHTextView) view.findViewById(R.id.itemSpinnertextView);
                        textView.setText("Pay: By paper check");
                        AHKeyboard.hideKeyboardNoFocus(getActivity());
                        break;
                    }
                }

                int first_len = firstname.getText().toString().length();
                int last_len = lastname.getText().toString().length();

                // Reads the spinners' current positions, so the choice just made counts, e.g. with
                // a pay type picked and both names filled, a deposit method still on its prompt
                // keeps the button disabled.
                boolean enableBtn = (first_len > 0) && (last_len > 0) && (bottomSpinner.getSelectedItemPosition() != 0) && (topSpinner.getSelectedItemPosition() != 0);
                if ( enableBtn ){
                    done.setEnabled(true);
                    done.setTextColor(0xFFFFFFFF);
                } else {
                    done.setEnabled(false);
                    if ( getActivity() != null ){
                        done.setTextColor(getResources().getColor(R.color.text_white_disabled));
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        // Done hides the keyboard but keeps focus in the field, and Next moves focus to the last
        // name; any other action returns false so default handling runs.
        firstname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                                @Override
                                                public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                                                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                                                        AHKeyboard.hideKeyboardKeepFocus(getActivity());
                                                        return true;
                                                    } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                                                        firstname.clearFocus();
                                                        lastname.requestFocus();
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            }
        );

        AHTracking.TrackScreen("PayCheck");
    }
    @Override
    public final void finalizeUIContent() {

        // The host activity must implement ActionListener, or this cast throws ClassCastException.
        actionListener = (ActionListener) getActivity();
    }

    @Override
    public void onClick(View v) {
        /**
         * don't allow deposit via prepaid card or mail check,
         */
        final String firstname_String = firstname.getText().toString();
        // Names are read once here and captured by the reply handler, so later edits do not change
        // what is stored locally.
        final String lastname_String = lastname.getText().toString();

        // The first request sends the names, paymentType and accountType; the pay-type change goes
        // out only after this one succeeds.
        sendNetRequest(new RegistrationUserInfoRequest(firstname_String, lastname_String, paymentType, accountType,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        final RegistrationUserInfoResponse resp = (RegistrationUserInfoResponse) response;
                        if (resp.isSuccess()) {

                            // Names are stored locally only after the server accepts them, and the
                            // pay-type request that follows gives ChangePayTypeListener the
                            // paymentType current at that moment.
                            ActiveHours.getInstance().loggedInUser.saveFirstName(firstname_String);
                            ActiveHours.getInstance().loggedInUser.saveLastName(lastname_String);

                            // Any exception from Helpshift is ignored so the pay-type change below
                            // still goes out.
                            try {
                                Helpshift.setNameAndEmail(firstname_String + " " + lastname_String, ActiveHours.getInstance().recognizeUser.getUserName());
                            } catch (Exception ex) {
                            }

                            //change the pay type to what the user selected here.
                            //paymentType is not sent
                            sendNetRequest(new ChangeUserPayTypeRequest(payType, new ChangePayTypeListener(FragSignupPaycheck.this, paymentType), new ChangePayTypeErrorListener(FragSignupPaycheck.this)), false);

                        } else {
                            // A rejected registration stops the chain here, and the pay-type
                            // change is not sent.
                            onServerError(resp);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // Network failures of the first request go to the same fragment handler that
                // ChangePayTypeErrorListener uses for the second.
                FragSignupPaycheck.this.onErrorResponse(error);
            }
        }

        ));
    }

    /**
     * One watcher instance is shared by both name fields, and only afterTextChanged does any work.
     */
    private final TextWatcher watcher = new TextWatcher() {

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {

            // Re-reads both fields instead of the edited Editable, so an edit in either field
            // checks the whole form.
            boolean firstNameValid = FragSignupPaycheck.this.firstname.getText().toString().length() > 0;
            boolean lastNameValid = FragSignupPaycheck.this.lastname.getText().toString().length() > 0;
            boolean payTypeValid = FragSignupPaycheck.this.topSpinner.getSelectedItemPosition() != 0;
            boolean payMethodTypeValid = FragSignupPaycheck.this.bottomSpinner.getSelectedItemPosition() != 0;

            boolean enableBtn = (firstNameValid && lastNameValid && payMethodTypeValid && payTypeValid);
            if ( enableBtn ){
                done.setEnabled(true);
                done.setTextColor(0xFFFFFFFF);
            } else {
                done.setEnabled(false);
                if ( getActivity() != null ){
                    done.setTextColor(getResources().getColor(R.color.text_white_disabled));
                }
            }
        }
    };
}
