/*
 * Runs a payroll confirmation screen. When the UI is built, it fetches a list of yes/no questions
 * from the server and shows each one as a Switch, while the Next button stays hidden until the
 * list arrives. Pressing Next posts each question's section name with its switch state, then calls
 * getNextStep. getNextStep asks the server which setup step comes next and either closes the
 * screen, opens a pay-period or payday picker, runs a calculation, or reports completion to the
 * host activity. Each successful adjust or calculate request calls getNextStep again, so the flow
 * loops until the server names a step that stops it.
 */
package com.landemex.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import com.landemex.R;
import com.landemex.actions.PayrollGetCalculateRequest;
import com.landemex.actions.PayrollGetCalculateResponse;
import com.landemex.actions.PayrollGetNextStepRequest;
import com.landemex.actions.PayrollGetNextStepResponse;
import com.landemex.actions.PayrollGetPayPeriodSelectionRequest;
import com.landemex.actions.PayrollGetPayPeriodSelectionResponse;
import com.landemex.actions.PayrollGetQuestionsRequest;
import com.landemex.actions.PayrollGetQuestionsResponse;
import com.landemex.actions.PayrollPostAdjustPayPeriodRequest;
import com.landemex.actions.PayrollPostAdjustPayPeriodResponse;
import com.landemex.actions.PayrollPostAdjustPaydayRequest;
import com.landemex.actions.PayrollPostAdjustPaydayResponse;
import com.landemex.actions.PayrollPostQuestionsRequest;
import com.landemex.actions.PayrollPostQuestionsResponse;
import com.landemex.models.AHInterceptObject;
import com.landemex.models.AHPayrollQuestionChoice;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.DirectDepositCalendarBaseAdapter;
import com.landemex.ui.adapters.SpinnerAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Arrays;
import java.util.List;

/**
 * Implements OnClickListener itself so that the help icon and the Next button share one handler,
 * which tells them apart by view id. Other state is filled in by callbacks, so later steps depend
 * on earlier responses having arrived.
 */
public class FragSettingsPayrollQuestions extends AbstractSystemFragment implements View.OnClickListener {

    public static final String TAG = FragSettingsPayrollQuestions.class
            .getSimpleName();

    /**
     * Host activity cast in finalizeUIContent. It is used for the help action and for the two
     * completion steps in getNextStep, so it must be set before either runs.
     */
    ActionListener actionListener;
    LinearLayout payrollGeneralSetupHolder;

    Button next;
    /**
     * Passed through unchanged as the origin argument of onPayrollSetupComplete. It is kept in the
     * arguments and in the saved state under the same key.
     */
    String InterceptActionSelected;
    AHInterceptObject InterceptObject;
    AHTextView payrollSectionTaskTitle;
    ImageView payrollHelp;
    /**
     * Parallel to MessageType: index i of both arrays describes the same question. Both are null
     * until the questions response succeeds, and are then sized to numberOfQuestions.
     */
    Switch[] payrollQuestions;
    String[] MessageType;
    /**
     * Count of questions from the last successful response. It stays 0 before that, so the Next
     * handler's loops run zero times.
     */
    int numberOfQuestions;



    /**
     * Stores both values under the keys that onCreate and onSaveInstanceState use. The intercept
     * object goes in as a Parcelable so it can travel in the Bundle.
     */
    public static FragSettingsPayrollQuestions newInstance(String InterceptActionSelected ,AHInterceptObject Object) {
        FragSettingsPayrollQuestions f = new FragSettingsPayrollQuestions();
        Bundle args = new Bundle();
        args.putString("InterceptActionSelected", InterceptActionSelected);
        args.putParcelable("InterceptObject", Object);

        f.setArguments(args);
        return f;
    }
    public FragSettingsPayrollQuestions() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys read here match the ones written by newInstance and by onSaveInstanceState, so
        // the same lookups work on first creation and after recreation.
        Bundle args = getArguments(savedInstanceState);
        InterceptActionSelected = args.getString("InterceptActionSelected");
        InterceptObject = args.getParcelable("InterceptObject");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same keys read in onCreate, so the intercept values survive the
        // fragment being recreated.
        outState.putString("InterceptActionSelected",InterceptActionSelected);
        outState.putParcelable("InterceptObject",InterceptObject);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the action bar title is restored after returning from another
        // screen.
        setupActionBar("Payroll Info", true, true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.frag_settings_payroll_questions;
    }

    @Override
    public final void initUIContent(View view) {

        AHTextView title = (AHTextView) view
                .findViewById(R.id.frag_settings_payroll_questions_title);
        title.setText("Confirm the following details about your pay");

        payrollGeneralSetupHolder  = (LinearLayout) view
                .findViewById(R.id.frag_settings_payroll_questions_holder);
        next = (Button) view.findViewById(R.id.frag_settings_payroll_questions_button_next);
        next.setOnClickListener(this);
        // Next stays hidden until the questions arrive, so its handler does not read
        // payrollQuestions or MessageType before they exist.
        next.setVisibility(View.INVISIBLE);

        payrollSectionTaskTitle = (AHTextView) view
                .findViewById(R.id.frag_settings_payroll_questions_status_task);
        payrollSectionTaskTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"),
                Typeface.BOLD);

        payrollHelp = (ImageView) view.findViewById(R.id.frag_settings_payroll_questions_help);
        payrollHelp.setOnClickListener(this);

        // On success, the callback creates one Switch per question inside
        // payrollGeneralSetupHolder and then reveals Next. On failure, it hands the response to
        // onServerError.
        PayrollGetQuestionsRequest quesRequest = new PayrollGetQuestionsRequest(
                new Response.Listener<PayrollGetQuestionsResponse>() {

                    @Override
                    public void onResponse(PayrollGetQuestionsResponse response) {
                        // Dismissed before the success check, so the loading screen closes whether
                        // the server accepts the request or not.
                        dismissFullScreenLoading();
                        if (response.isSuccess()) {
                            List<AHPayrollQuestionChoice.PayrollQuestionList> questionList = response.payrollQuestionsInfo.payrollQuestionList;
                            numberOfQuestions = questionList.size();
                            // Both arrays are rebuilt on each successful response, so their length
                            // always equals the number of questions in that response.
                            payrollQuestions = new Switch[numberOfQuestions];
                            MessageType = new String[numberOfQuestions];

                            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            // One layout params object, with a 34 pixel bottom margin, is shared
                            // by every switch added in the loop below.
                            linearParams.setMargins(0, 0, 0, 34);

                            // If the fragment is no longer attached to an activity, the switches
                            // are not created, because each one needs the activity as its Context.
                            if (getActivity() != null) {
                                for(int i = 0 ; i < numberOfQuestions ; i++){

                                    payrollQuestions[i] = new Switch(getActivity());
                                    payrollQuestions[i].setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf"));
                                    payrollQuestions[i].setText(questionList.get(i).Text);
                                    payrollQuestions[i].setTextSize(16);
                                    payrollQuestions[i].setTextColor(getResources().getColor(R.color.grey_medium));
                                    payrollQuestions[i].setTextOn("Yes");
                                    payrollQuestions[i].setTextOff("No");
                                    // Every switch starts in the "Yes" state, so the user only
                                    // flips the questions whose answer is "No".
                                    payrollQuestions[i].setChecked(true);
                                    // Hidden questions still get a switch and an array slot. They
                                    // stay checked and are posted like the visible ones.
                                    if(questionList.get(i).Display) {
                                        payrollQuestions[i].setVisibility(View.VISIBLE);
                                    } else {
                                        payrollQuestions[i].setVisibility(View.GONE);
                                    }
                                    // The index becomes the view id. The fragment is not
                                    // registered as a click listener on these switches, so the ids
                                    // do not reach onClick.
                                    payrollQuestions[i].setId(i);
                                    // The section name at index i is posted alongside the checked
                                    // state of switch i.
                                    MessageType[i] = questionList.get(i).SectionName;



                                    payrollGeneralSetupHolder.addView(payrollQuestions[i], linearParams);
                                }
                            }
                            payrollSectionTaskTitle.setText("VERIFY PAYROLL INFO");
                            // The help icon is hidden once the questions are shown. The Next
                            // button becomes the only action.
                            payrollHelp.setVisibility(View.INVISIBLE);
                            payrollGeneralSetupHolder.setVisibility(View.VISIBLE);
                            next.setVisibility(View.VISIBLE);

                        } else {
                            onServerError(response);
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        FragSettingsPayrollQuestions.this.onErrorResponse(error);
                    }
                });
        sendNetRequest(quesRequest, true);

        // Records a screen view each time the UI content is initialized.
        AHTracking.TrackScreen("SettingsPayrollQuestions");
    }

    @Override
    public final void finalizeUIContent() {
        // The cast throws ClassCastException if the host activity does not implement
        // ActionListener. The help and completion paths need it.
        actionListener = (ActionListener) getActivity();
    }

    @Override
    public void onClick(View view) {

        switch(view.getId())
        {
            case R.id.frag_settings_payroll_questions_help:
                actionListener.openHelpshift(InterceptObject);
                break;
            case R.id.frag_settings_payroll_questions_button_next:
                // Answers are collected in the same order as MessageType. For example, with three
                // questions where only the second was switched off, the array is [true, false,
                // true].
                boolean[] responseString = new boolean[numberOfQuestions];

                for (int i = 0 ; i < numberOfQuestions ; i++){
                    responseString[i] = payrollQuestions[i].isChecked();


                }

                // Sends the section names and answers as two parallel arrays. A successful post
                // moves the flow on through getNextStep.
                PayrollPostQuestionsRequest postQuesRequest = new PayrollPostQuestionsRequest(MessageType,responseString
                        ,new Response.Listener<PayrollPostQuestionsResponse>() {

                    @Override
                    public void onResponse(PayrollPostQuestionsResponse response) {

                        if (response.isSuccess()) {


                            getNextStep();
                        } else {
                            onServerError(response);
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        FragSettingsPayrollQuestions.this.onErrorResponse(error);
                    }
                });


                sendNetRequest(postQuesRequest, true);
                break;
            default:
                break;


        }
    }

    /**
     * Asks the server for the current setup step and dispatches on its name, compared
     * case-insensitively. The picker, adjust and calculate paths all end by calling this method
     * again, so it acts as the loop head for the whole setup flow. A step name that matches no
     * branch shows nothing; only the analytics event below fires.
     */
    public final void getNextStep()
    {
        PayrollGetNextStepRequest nextStepRequest = new PayrollGetNextStepRequest(
                new Response.Listener<PayrollGetNextStepResponse>() {


                    @Override
                    public void onResponse(PayrollGetNextStepResponse response) {
                        if (response.isSuccess()) {
                            String nextStep = response.PayrollSetupSteps;
                            // This step closes the screen by acting as if the user pressed Back,
                            // but only while the fragment is attached.
                            if (nextStep.equalsIgnoreCase("SelectTransactions")) {
                                dismissFullScreenLoading();
                                if(getActivity() != null) {
                                    getActivity().onBackPressed();
                                }


                            } else if (nextStep
                                    .equalsIgnoreCase("ConfirmFrequency")) {
                                // This step only clears the loading screen and leaves the
                                // questions screen as it is.
                                dismissFullScreenLoading();
                            }
                             else if (nextStep
                                    .equalsIgnoreCase("ChoosePayPeriod")) {
                                // Fetches the start and end options for the pay period, then shows
                                // a dialog with one spinner for each. An optional second spinner
                                // appears only when end options are supplied.
                                PayrollGetPayPeriodSelectionRequest getPayPeriodSelectionRequest = new PayrollGetPayPeriodSelectionRequest(
                                        new Response.Listener<PayrollGetPayPeriodSelectionResponse>() {


                                            @Override
                                            public void onResponse(
                                                    PayrollGetPayPeriodSelectionResponse response) {
                                                if (response.isSuccess()) {




                                                    String startLabel = response.startLabel;
                                                    // Two spaces are appended for display. If endLabel
                                                    // is null, the concatenation gives "null  ", but the
                                                    // check below hides the label in that case, so it is
                                                    // never shown.
                                                    String endLabel = response.endLabel + "  ";

                                                    final String[] startOptions = response.startOptions;
                                                    final String[] endOptions = response.endOptions;

                                                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                                                    View view = inflater.inflate(R.layout.custom_dialog_pick_date, null);

                                                    final Spinner startDropdown = (Spinner)view.findViewById(R.id.custom_dialog_pick_date_spinner_first);
                                                    final Spinner endDropdown = (Spinner)view.findViewById(R.id.custom_dialog_pick_date_spinner_second);
                                                    AHTextView startLabelView = (AHTextView)view.findViewById(R.id.custom_dialog_pick_date_first_label);
                                                    AHTextView endLabelView = (AHTextView)view.findViewById(R.id.custom_dialog_pick_date_second_label);

                                                    // An empty or null end label hides the label. A null
                                                    // endOptions separately hides the end spinner.
                                                    if(response.endLabel == null || response.endLabel.contentEquals("")){
                                                        endLabelView.setVisibility(View.GONE);
                                                    } else {
                                                        endLabelView.setText(endLabel);
                                                    }

                                                    startLabelView.setText(startLabel);

                                                    startDropdown.setAdapter(new SpinnerAdapter(getActivity(), startOptions));

                                                    if(endOptions != null) {
                                                        endDropdown.setAdapter(new SpinnerAdapter(getActivity(), endOptions));
                                                    } else {
                                                        endDropdown.setVisibility(View.GONE);
                                                    }

                                                    // Keeps the end spinner one position behind the
                                                    // start spinner, wrapping around. With seven end
                                                    // options, picking start 3 selects end 2, and
                                                    // picking start 0 selects end 6.
                                                    startDropdown.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {

                                                            if(endOptions != null) {
                                                                if (position == 0) {
                                                                    endDropdown.setSelection(endOptions.length - 1, true);
                                                                } else {
                                                                    endDropdown.setSelection(position - 1, true);
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> parentView) {

                                                        }
                                                    });

                                                    if(endOptions != null) {
                                                        endDropdown.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                                                            @Override
                                                            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {


                                                                // This is the inverse of the start listener. Picking
                                                                // the last end option selects start 0, and picking
                                                                // end 2 selects start 3. Because each mapping undoes
                                                                // the other, the echoed selection is the one already
                                                                // shown.
                                                                if (position == endOptions.length - 1) {
                                                                    startDropdown.setSelection(0, true);
                                                                } else {
                                                                    startDropdown.setSelection(position + 1, true);
                                                                }
                                                            }

                                                            @Override
                                                            public void onNothingSelected(AdapterView<?> parentView) {

                                                            }
                                                        });
                                                    }

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                                    // Add the buttons
                                                    builder.setView(view);
                                                    builder.setCancelable(true).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {


                                                            // Reads the option strings at the spinners' current
                                                            // positions. The end value stays an empty string
                                                            // when there is no end spinner.
                                                            String start = startOptions[startDropdown.getSelectedItemPosition()];
                                                            String end = "";
                                                            if(endOptions != null) {
                                                                end = endOptions[endDropdown.getSelectedItemPosition()];
                                                            }


                                                            // Posts the chosen period. On success, getNextStep
                                                            // runs again to learn what follows.
                                                            PayrollPostAdjustPayPeriodRequest adjustPayPeriodRequest = new PayrollPostAdjustPayPeriodRequest(
                                                                    start,
                                                                    end,
                                                                    new Response.Listener<PayrollPostAdjustPayPeriodResponse>() {


                                                                        @Override
                                                                        public void onResponse(
                                                                                PayrollPostAdjustPayPeriodResponse response) {
                                                                            if (response.isSuccess()) {




                                                                                getNextStep();


                                                                            } else {
                                                                                onServerError(response);
                                                                            }
                                                                        }

                                                                    },

                                                                    new Response.ErrorListener() {

                                                                        @Override
                                                                        public void onErrorResponse(
                                                                                VolleyError error) {
                                                                            FragSettingsPayrollQuestions.this
                                                                                    .onErrorResponse(error);
                                                                        }
                                                                    });
                                                            sendNetRequest(adjustPayPeriodRequest,true);
                                                        }
                                                    })
                                                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int id) {
                                                                    // Cancel only closes the dialog. No request is sent,
                                                                    // and the loading screen was already dismissed when
                                                                    // the selection request was sent.
                                                                    dialog.cancel();
                                                                }
                                                            });
                                                    AlertDialog dialog = builder.create();


                                                    dialog.show();
                                                    // The server's default start is looked up by value
                                                    // in startOptions. It is applied after the dialog is
                                                    // shown, with the adapters already in place.
                                                    String selectedStart = response.startDefaultSelection;
                                                    startDropdown.setSelection(Arrays.asList(startOptions).indexOf(selectedStart));

                                                } else {
                                                    onServerError(response);
                                                }
                                            }


                                        }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        FragSettingsPayrollQuestions.this
                                                .onErrorResponse(error);
                                    }
                                });

                                // Sent with false, and the loading screen is dismissed right away,
                                // without waiting for the selection response.
                                sendNetRequest(getPayPeriodSelectionRequest, false);
                                dismissFullScreenLoading();
                            } else if (nextStep
                                    .equalsIgnoreCase("ChoosePayDate")) {

                                // The dialog needs an attached activity. If the fragment is
                                // detached, this step only clears the loading screen.
                                if (getActivity() == null) {
                                    dismissFullScreenLoading();
                                    return;
                                }
                                LayoutInflater inflater = LayoutInflater.from(getActivity());
                                View view = inflater.inflate(R.layout.custom_dialog_payroll_date, null);

                                GridView calendarGrid = (GridView)view.findViewById(R.id.custom_dialog_payroll_date_grid);
                                final AHTextView selectedPayday = (AHTextView)view.findViewById(R.id.custom_dialog_payroll_date_current);
                                selectedPayday.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf")
                                        ,Typeface.ITALIC);


                                // The adapter keeps the picked day in yearString, monthString and
                                // dateString, which the Ok handler reads. selectPayday updates
                                // them and the selectedPayday label.
                                final DirectDepositCalendarBaseAdapter calendar = new DirectDepositCalendarBaseAdapter(getActivity(),(AHTextView)view.findViewById(2131558620),6,7);
                                calendarGrid.setAdapter(calendar);

                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                // Add the buttons
                                builder.setView(view);
                                builder.setCancelable(true).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {




                                        // Joins the adapter's three fields with hyphens. For
                                        // example, year field Y, month field M and date field D
                                        // give "Y-M-D". Any padding comes from the adapter.
                                        String payday = calendar.yearString+"-"+calendar.monthString+"-"+calendar.dateString;


                                        // Posts the chosen payday. On success, getNextStep runs
                                        // again.
                                        PayrollPostAdjustPaydayRequest adjustPaydayRequest = new PayrollPostAdjustPaydayRequest(
                                                payday,
                                                new Response.Listener<PayrollPostAdjustPaydayResponse>() {


                                                    @Override
                                                    public void onResponse(
                                                            PayrollPostAdjustPaydayResponse response) {
                                                        if (response.isSuccess()) {


                                                            getNextStep();

                                                        } else {
                                                            onServerError(response);
                                                        }
                                                    }

                                                },

                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(
                                                            VolleyError error) {
                                                        FragSettingsPayrollQuestions.this
                                                                .onErrorResponse(error);
                                                    }
                                                });
                                        sendNetRequest(adjustPaydayRequest,true);
                                    }
                                })
                                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                // The dialog is created before the grid listener is attached, so
                                // the listener can reach the dialog's positive button.
                                final AlertDialog dialog = builder.create();

                                calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {


                                        // the first seven cells cannot be picked as a payday
                                        if(position >= 0 && position <= 6)
                                        {

                                        }
                                        else
                                        {

                                            calendar.selectPayday(position, selectedPayday);
                                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                                        }
                                    }



                                });

                                dialog.show();
                                // Ok starts disabled until a day is tapped. This call comes after
                                // show because AlertDialog buttons are only available once the
                                // dialog has been shown.
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);


                                dismissFullScreenLoading();
                            } else if (nextStep
                                    .equalsIgnoreCase("NeedMoreInformation")) {


                                // Hands the step name to the host activity, together with the
                                // intercept values from the arguments.
                                dismissFullScreenLoading();
                                actionListener.onPayrollSetupComplete(InterceptActionSelected,InterceptObject,nextStep);

                            } else if (nextStep
                                    .equalsIgnoreCase("SetupComplete")) {

                                dismissFullScreenLoading();
                                // Same hand-off as NeedMoreInformation. The activity tells the two
                                // cases apart through the status argument.
                                actionListener.onPayrollSetupComplete(InterceptActionSelected,InterceptObject,nextStep);



                            }else if (nextStep
                                    .equalsIgnoreCase("UnknownCallCalculate")) {

                                // Asks the server to run its calculation and then asks for the
                                // next step again. Loading is cleared when the calculate response
                                // arrives, whether it succeeds or fails.
                                PayrollGetCalculateRequest calculateRequest = new PayrollGetCalculateRequest(
                                        new Response.Listener<PayrollGetCalculateResponse>() {


                                            @Override
                                            public void onResponse(
                                                    PayrollGetCalculateResponse response) {
                                                dismissFullScreenLoading();
                                                if (response.isSuccess()) {


                                                    getNextStep();

                                                } else {
                                                    onServerError(response);
                                                }
                                            }

                                        },

                                        new Response.ErrorListener() {

                                            @Override
                                            public void onErrorResponse(
                                                    VolleyError error) {
                                                FragSettingsPayrollQuestions.this
                                                        .onErrorResponse(error);
                                            }
                                        });
                                sendNetRequest(calculateRequest,false);

                            }

                            // Fires for every successful step response, including the ones reached
                            // by looping back through this method, whichever branch ran.
                            AHGoogleAnalytics.GA_Event("btn_next_SettingsPayrollQuestions");



                        } else {
                            onServerError(response);
                        }
                    }


                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FragSettingsPayrollQuestions.this
                        .onErrorResponse(error);
            }
        });

        // Sent with false. Each branch above clears the loading screen itself when its step is
        // handled.
        sendNetRequest(nextStepRequest, false);
    }




    /**
     * Contract the host activity must implement, because finalizeUIContent casts the activity to
     * it.
     */
    public interface ActionListener {

        /**
         * In the shown calls, origin receives InterceptActionSelected and status receives either
         * "NeedMoreInformation" or "SetupComplete".
         */
        public void onPayrollSetupComplete(String origin,AHInterceptObject InterceptObject,String status);
        /**
         * Called from the help icon, with the intercept object restored from the arguments.
         */
        public void openHelpshift(AHInterceptObject InterceptObject);

    }
}
