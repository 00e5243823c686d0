/*
 * Lets the user pick which paycheck deposit belongs to their payroll, then moves them to the next
 * payroll setup step. initUIContent requests the transactions and fills a spinner with account
 * descriptions. Each spinner choice swaps in that account's transaction list. Tapping a
 * transaction posts its id; on success the fragment asks for the next setup step and routes the
 * answer to the hosting activity through ActionListener. A footer button opens a dialog offering
 * help or a bank change. InterceptActionSelected and InterceptObject travel unchanged into every
 * callback, and actionListener must be set by finalizeUIContent before any of them fire.
 */
package com.landemex.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.landemex.R;
import com.landemex.actions.PayrollGetCalculateRequest;
import com.landemex.actions.PayrollGetCalculateResponse;
import com.landemex.actions.PayrollGetNextStepRequest;
import com.landemex.actions.PayrollGetNextStepResponse;
import com.landemex.actions.PayrollGetTransactionsRequest;
import com.landemex.actions.PayrollGetTransactionsResponse;
import com.landemex.actions.PayrollPostTransactionRequest;
import com.landemex.actions.PayrollPostTransactionResponse;
import com.landemex.models.AHInterceptObject;
import com.landemex.models.AHPayrollAccountWithTransactionChoice;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.DirectDepositBaseAdapter;
import com.landemex.ui.adapters.SpinnerAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHMasterDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

public class FragSettingsPayrollDirectDeposit extends AbstractSystemFragment
        implements View.OnClickListener {
    /**
     * Read in onCreate from the arguments or saved state and written back in onSaveInstanceState,
     * so it survives recreation; it is only passed through to ActionListener calls.
     */
    AHInterceptObject InterceptObject;
    String InterceptActionSelected;
    /**
     * Callbacks the hosting activity must implement; finalizeUIContent casts the activity to this
     * type.
     */
    public interface ActionListener {
        /**
         * NextStep carries the raw step string from the server, which is "NeedMoreInformation" or
         * "SetupComplete" when called from NextStepListener.
         */
        public void onPayrollSetupComplete(String ActionSelected, AHInterceptObject InterceptObject, String NextStep);

        /**
         * Proceed is true when the server step is ConfirmFrequency, ChoosePayDate or
         * ChoosePayPeriod, and false when the user picks "Change bank" in the no-paycheck dialog.
         */
        public void onDirectDepositAccountSelected(String ActionSelected, AHInterceptObject InterceptObject, boolean Proceed);

        void openHelpshift(AHInterceptObject InterceptObject);
    }
    public static final String TAG = FragSettingsPayrollDirectDeposit.class
            .getSimpleName();
    private LinearLayout overall;
    ActionListener actionListener;
    Spinner payrollDirectDepositAccountSpinner;
    ListView payrollDirectDepositDescriptionList;
    /**
     * Both are set from the transactions response before the footer button that shows them is
     * added, so the dialog shows the server's text rather than these empty defaults.
     */
    String noneMessageTitle = "";
    String noneMessageContent = "";

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     */
    public static FragSettingsPayrollDirectDeposit newInstance(String InterceptActionSelected, AHInterceptObject InterceptObject) {
        // The argument keys must match those read in onCreate and written in onSaveInstanceState.
        FragSettingsPayrollDirectDeposit fragment = new FragSettingsPayrollDirectDeposit();
        Bundle args = new Bundle();
        args.putString("InterceptActionSelected", InterceptActionSelected);
        args.putParcelable("InterceptObject", InterceptObject);
        fragment.setArguments(args);
        return fragment;
    }

    public FragSettingsPayrollDirectDeposit() {
        // Required empty public constructor
        super();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same keys as newInstance, so the values come back whether the fragment is new
        // or recreated.
        Bundle Args = getArguments(savedInstanceState);
        this.InterceptActionSelected = Args.getString("InterceptActionSelected");
        this.InterceptObject = (AHInterceptObject) Args.getParcelable("InterceptObject");
    }
    @Override
    public void onSaveInstanceState(Bundle bundle) {

        super.onSaveInstanceState(bundle);
        // Without these two puts, a recreated fragment would have no action or intercept object to
        // hand to the activity.
        bundle.putString("InterceptActionSelected", this.InterceptActionSelected);
        bundle.putParcelable("InterceptObject", this.InterceptObject);
    }

    @Override
    public void onResume () {
        super.onResume();
        this.setupActionBar("Select paycheck", true, true);
    }

    @Override
    public void onPause() {
        super.onPause();

    }
    // This is the layout resource id for the root layout. By extending this
    // class you should return your root layout id here
    @Override
    public final int getRootLayoutResId() {
        return R.layout.frag_settings_payroll_direct_deposit;
    }


    @Override
    public final void initUIContent(View rootView) {
        final AHTextView mainTitle = (AHTextView) rootView.findViewById(R.id.page_title);
        mainTitle.setText("");

        AHTextView noPayAt = (AHTextView) rootView.findViewById(R.id.directdeposit_no_pay_at);
        // The font is read from the app's assets each time the UI is built and applied in bold to
        // the no-pay label.
        Typeface myCustomFont = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
        noPayAt.setTypeface(myCustomFont, Typeface.BOLD);

        overall = (LinearLayout) rootView.findViewById(R.id.payroll_directdeposit_overall);
        payrollDirectDepositAccountSpinner = (Spinner) rootView.findViewById( R.id.payroll_directdeposit_accountinfo_spinner);
        payrollDirectDepositDescriptionList = (ListView) rootView.findViewById(R.id.payroll_directdeposit_description_list);

        // Touching the page background hides the soft keyboard and drops focus; returning false
        // leaves the touch unconsumed so it can still be handled elsewhere.
        overall.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (getActivity().getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                        getActivity().getCurrentFocus().clearFocus();
                    }
                }

                return false;
            }
        });

        // The whole screen is built inside this response, so the spinner and list stay empty until
        // the server answers.
        PayrollGetTransactionsRequest request = new PayrollGetTransactionsRequest(new Response.Listener<PayrollGetTransactionsResponse>() {

            @Override
            public void onResponse(PayrollGetTransactionsResponse response) {
                // Loading is dismissed before the success check, so both the success and
                // server-error branches clear it.
                dismissFullScreenLoading();
                if (response.isSuccess()) {
                    mainTitle.setText("Select your paycheck from\n" + response.employerName);
                    noneMessageTitle = response.noneMessageTitle;
                    noneMessageContent = response.noneMessageContent;
                    AHPayrollAccountWithTransactionChoice paycheckchoice = response.payrollTransactionChoice;
                    List<AHPayrollAccountWithTransactionChoice.AccountDescriptionInfo> Accounts = paycheckchoice.accountDescriptionInfo;
                    int accountcount = Accounts.size();
                    String[] accountname = new String[accountcount];

                    // Defaults to the first account; when several are flagged MostLikely the last
                    // one wins, e.g. flags false, true, true give index 2.
                    int selectedIndex = 0;
                    final List<List<AHPayrollAccountWithTransactionChoice.TransactionDetailsInfo>> list = new ArrayList<>();

                    for (int i = 0; i < accountcount; i++) {
                        accountname[i] = Accounts.get(i).AccountDesc;
                        if(Accounts.get(i).MostLikely)
                            selectedIndex = i;
                        // Index i here matches spinner position i, which is how the item click and
                        // spinner listeners find the right transaction list.
                        list.add(i, Accounts.get(i).transactionDetailsInfo);//need to store as list of lists
                    }
                    SpinnerAdapter transAdapter = new SpinnerAdapter(getActivity(),
                            accountname, (byte) 0);
                    payrollDirectDepositAccountSpinner.setAdapter(transAdapter);
                    //add footer to listview
                    LayoutInflater inflater = (LayoutInflater)(getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                    // Inflated with no parent because the ListView attaches it through
                    // addFooterView.
                    View footerView = inflater.inflate(R.layout.footer_payroll_directdeposit_nopayrollcheck,null,false);

                    Button contactUs = (Button)footerView.findViewById(R.id.payroll_no_direct_deposit_button);
                    contactUs.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Light.ttf"), Typeface.NORMAL);
                    contactUs.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getActivity() != null) {
                                // The dialog's first button is "Contact us" and its second "Change
                                // bank"; MasterDialogButtonListener handles them in that order.
                                AHMasterDialog masterDialog = new AHMasterDialog(getActivity(), new MasterDialogButtonListener(FragSettingsPayrollDirectDeposit.this), noneMessageTitle, noneMessageContent, "Contact us", "Change bank");
                                masterDialog.setCancelable(true);
                                masterDialog.setCanceledOnTouchOutside(true);
                                masterDialog.show();
                            }
                        }
                    });


                    payrollDirectDepositDescriptionList.setFooterDividersEnabled(false);
                    // The footer is added once per response, after the data rows of whichever
                    // adapter is set later.
                    payrollDirectDepositDescriptionList.addFooterView(footerView);
                    payrollDirectDepositDescriptionList.setOnItemClickListener(new AdapterView.OnItemClickListener()
                     {
                         @Override
                         public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
                            // Post the chosen transaction of the account selected in the spinner
                            sendNetRequest(new PayrollPostTransactionRequest(list.get(payrollDirectDepositAccountSpinner.getSelectedItemPosition()).get(position).TransactionId,
                                    new PostTransactionListener(FragSettingsPayrollDirectDeposit.this), new PostTransactionErrorListener(FragSettingsPayrollDirectDeposit.this)), true);
                        }
                    });

                    payrollDirectDepositAccountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parentView,
                                View v, int position, long listId) {
                            // A fresh adapter is built for every selection, replacing the previous
                            // account's rows.
                            DirectDepositBaseAdapter transAdapter = new DirectDepositBaseAdapter(
                                    getActivity(), list.get(position));
                            payrollDirectDepositDescriptionList
                                    .setAdapter(transAdapter);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {

                        }
                    });
                    // Selecting the preferred account leads the spinner to call onItemSelected,
                    // which installs that account's transaction adapter.
                    payrollDirectDepositAccountSpinner.setSelection(selectedIndex); //preselect the most likely option.


                } else {
                    // A failed response is handed to the base fragment's server-error handling and
                    // no spinner or list is filled.
                    onServerError(response);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FragSettingsPayrollDirectDeposit.this.onErrorResponse(error);
            }
        });
            // The request is sent once per UI build, together with a screen-tracking call.
            sendNetRequest(request, true);
            AHTracking.TrackScreen("SettingsPayrollTransactions");

    }
    @Override
    public final void finalizeUIContent() {
        // Throws ClassCastException if the hosting activity does not implement ActionListener;
        // every later callback dereferences this field.
        actionListener = (ActionListener) getActivity();
    }

    @Override
    public void onClick(View v) {
        // No ids are handled, so any click routed here is ignored.
        int id = v.getId();
        switch (id) {
        default:
        break;

    }
    }

    /**
     * Static nested class that keeps the fragment in an explicit field; it decides where to go
     * from the server's current payroll setup step.
     */
    private final static class NextStepListener implements Response.Listener<PayrollGetNextStepResponse> {
        final FragSettingsPayrollDirectDeposit fragment;
        NextStepListener(FragSettingsPayrollDirectDeposit fragment) {
            super();
            this.fragment = fragment;
        }
        @Override
        public void onResponse(PayrollGetNextStepResponse response) {
            // Dismisses the loading that the post or calculate request left showing.
            fragment.dismissFullScreenLoading();
            if (response.isSuccess()) {
                String CurrentStep = response.PayrollSetupSteps;
                // All comparisons ignore case; "SelectTransactions" keeps the user on this screen,
                // and any step string not matched below also does nothing.
                if (!CurrentStep.equalsIgnoreCase("SelectTransactions")) {

                    // ConfirmFrequency, ChoosePayDate and ChoosePayPeriod all make the same call
                    // with Proceed true.
                    if (CurrentStep.equalsIgnoreCase("ConfirmFrequency")) {
                        fragment.actionListener.onDirectDepositAccountSelected(fragment.InterceptActionSelected, fragment.InterceptObject, true);
                    } else if (CurrentStep.equalsIgnoreCase("ChoosePayDate") || CurrentStep.equalsIgnoreCase("ChoosePayPeriod")) {
                        fragment.actionListener.onDirectDepositAccountSelected(fragment.InterceptActionSelected, fragment.InterceptObject, true);

                    } else
                        if (CurrentStep.equalsIgnoreCase("NeedMoreInformation") || CurrentStep.equalsIgnoreCase("SetupComplete")) {

                            fragment.actionListener.onPayrollSetupComplete(fragment.InterceptActionSelected, fragment.InterceptObject, CurrentStep);
                        } else if (CurrentStep.equalsIgnoreCase("UnknownCallCalculate")) {
                            PayrollGetCalculateRequest calculateRequest = new PayrollGetCalculateRequest(new Response.Listener<PayrollGetCalculateResponse>() {
                                @Override
                                public void onResponse(PayrollGetCalculateResponse response) {
                                    fragment.dismissFullScreenLoading();
                                    if (response.isSuccess()) {
                                        // The reply lands back in NextStepListener.onResponse, so
                                        // the step checks above run again on the new step.
                                        fragment.sendNetRequest(new PayrollGetNextStepRequest(new NextStepListener(fragment), new NextStepErrorListener(fragment)), false);

                                    } else {
                                        fragment.onServerError(response);
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    fragment.onErrorResponse(error);
                                }
                            });
                            fragment.sendNetRequest(calculateRequest, false);
                        }
                }
                // Logged for every successful next-step response, whatever the step was.
                AHGoogleAnalytics.GA_Event("row_selectedTransaction_SettingsPayrollTransactions");
            } else {
                fragment.onServerError(response);
            }
        }

    }

    /**
     * Forwards network failures of the next-step request to the fragment's own error handling.
     */
    private final static class NextStepErrorListener implements Response.ErrorListener{
        final FragSettingsPayrollDirectDeposit fragment;
        NextStepErrorListener(FragSettingsPayrollDirectDeposit fragment) {
            super();
            this.fragment = fragment;
        }
        @Override
        public void onErrorResponse(VolleyError error) {
            fragment.onErrorResponse(error);
         }
}

    /**
     * Does not dismiss loading on success; NextStepListener does that when the next-step request
     * answers.
     */
    private final static class PostTransactionListener implements Response.Listener<PayrollPostTransactionResponse> {
        final FragSettingsPayrollDirectDeposit fragment;
        PostTransactionListener(FragSettingsPayrollDirectDeposit fragment) {
            super();
            this.fragment = fragment;
        }
        @Override
        public void onResponse(PayrollPostTransactionResponse response) {
            if (response.isSuccess()) {

                // A successful post is followed at once by a next-step query, which picks the
                // screen to open.
                fragment.sendNetRequest(new PayrollGetNextStepRequest(new NextStepListener(
                        fragment), new NextStepErrorListener(fragment)), false);

            } else {
                fragment.onServerError(response);
            }
        }

    }

    /**
     * Forwards network failures of the transaction post to the fragment's error handling.
     */
    private final static class PostTransactionErrorListener implements Response.ErrorListener{
        final FragSettingsPayrollDirectDeposit fragment;
        PostTransactionErrorListener(FragSettingsPayrollDirectDeposit fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            fragment.onErrorResponse(error);
        }

    }

    /**
     * Handles the no-paycheck dialog: the first button opens help with the intercept object, and
     * the second sends the user back to change bank with Proceed false.
     */
    private final static class MasterDialogButtonListener implements AHMasterDialog.AHMasterDialogButtonListener {
        final FragSettingsPayrollDirectDeposit fragment;
        MasterDialogButtonListener(FragSettingsPayrollDirectDeposit fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public void onFirstButtonPressed(DialogInterface dialog) {
            // The dialog is dismissed before handing control to the activity, in both button
            // handlers.
            dialog.dismiss();
            fragment.actionListener.openHelpshift(fragment.InterceptObject);
        }

        @Override
        public void onSecondButtonPressed(DialogInterface dialog) {
            dialog.dismiss();
            fragment.actionListener.onDirectDepositAccountSelected(fragment.InterceptActionSelected, fragment.InterceptObject, false);
        }
    }
}
