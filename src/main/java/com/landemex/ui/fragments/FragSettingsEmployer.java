/*
 * Shows the work-info settings screen: the hourly rate and next date from the time-sheet info
 * passed in the arguments, the employer name and logo, and a timesheet-provider row. onResume
 * chains requests. It loads employer settings first, then, unless the employer has a proprietary
 * provider, the user's provider status; UserProvidersListener uses that status to set CURRENT_MODE
 * and make the row clickable. Tapping the row either starts browsing providers or shows a status
 * dialog that can start the same browse. The browse goes through employer providers, possibly
 * provider fields, then all providers, and ends in the host activity's ActionListener. The
 * package-private fields are read and written by the helper listener classes in this package.
 */
package com.landemex.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landemex.R;
import com.landemex.actions.GetSettingsEmployerRequest;
import com.landemex.actions.GetSettingsEmployerResponse;
import com.landemex.actions.TSIntegrationAllProvidersGetRequest;
import com.landemex.actions.TSIntegrationAllProvidersGetResponse;
import com.landemex.actions.TSIntegrationEmployerGetRequest;
import com.landemex.actions.TSIntegrationEmployerGetResponse;
import com.landemex.actions.TSIntegrationProviderFieldsGetRequest;
import com.landemex.actions.TSIntegrationUserGetRequest;
import com.landemex.core.ActiveHours;
import com.landemex.customerservice.AHHelpshift;
import com.landemex.models.AHTSIntegrationByAll;
import com.landemex.models.AHTSIntegrationByEmployer;
import com.landemex.models.AHTSIntegrationLoginFields;
import com.landemex.models.AHTimeSheetInfo;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHMasterDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

public class FragSettingsEmployer extends AbstractSystemFragment implements View.OnClickListener {

    public static final String TAG = FragSettingsEmployer.class.getSimpleName();
    /**
     * One key serves both the creation arguments and the saved instance state, so onCreate reads
     * it the same way whichever bundle it is given.
     */
    private static final String ARG_TIME_SHEET = "com.landemex.timesheet";

    private AHTextView hourRateDisplay;
    private AHTextView restoreDateDisplay;
    private LinearLayout employerHolder;
    private AHTextView employer;
    private ImageView employerLogo;

    /**
     * Package-private so UserProvidersListener can set the row's text, icon and click handling
     * once the user's provider status arrives.
     */
    ImageView providerIcon;
    AHTextView provider;
    LinearLayout providerHolder;
    LinearLayout providerHolderMain;

    /**
     * Taken from the host activity in finalizeUIContent; onClick and every listener in the
     * provider flow call into it, so it must be set before any of those callbacks run.
     */
    ActionListener actionListener;

    private AHTimeSheetInfo timeSheetInfo;

    /**
     * Provider-row state written by UserProvidersListener: 0 means no usable association (offer to
     * add), 1 is associated, 2 is unassociated and 3 is manual review. onClick uses it to choose
     * between browsing providers and showing the status dialog.
     */
    int CURRENT_MODE = 0;

    private ImageView info;
    private ImageView providerInfo;

    /**
     * Title and body of the first user-provider entry, set by UserProvidersListener and shown in
     * the status dialog opened from the provider row.
     */
    String providerContent, providerTitle;

    public FragSettingsEmployer() {}

    /**
     * Packs the time-sheet info into the arguments bundle so that onCreate can read it back and it
     * survives fragment recreation.
     */
    public static FragSettingsEmployer newInstance(final AHTimeSheetInfo timeSheetInfo) {
        final FragSettingsEmployer fragment = new FragSettingsEmployer();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_TIME_SHEET, timeSheetInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments(savedInstanceState);
        timeSheetInfo = args.getParcelable(ARG_TIME_SHEET);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under the same key as the argument so a recreated fragment restores the same
        // time-sheet info.
        outState.putParcelable(ARG_TIME_SHEET, timeSheetInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupActionBar("Work info", true, true);
        // Runs again on every resume, and IntegrationFinishDialogListener also calls onResume
        // directly, so employer and provider state reload each time the screen comes back or an
        // integration finishes.
        final GetSettingsEmployerRequest request = new GetSettingsEmployerRequest(
                new Response.Listener<GetSettingsEmployerResponse>() {
                    @Override
                    public void onResponse(final GetSettingsEmployerResponse response) {
                        if (response.isSuccess()) {
                            // The employer id and name come from the logged-in user held by
                            // ActiveHours, not from this response; the response only has to report
                            // success.
                            int employerId = ActiveHours.getInstance().loggedInUser.getEmployerId();
                            showEmployerLogo(employerLogo, employerId);
                            employer.setText(ActiveHours.getInstance().loggedInUser.getEmployerName());
                            employer.setVisibility(View.VISIBLE);
                            // With a proprietary provider the whole provider section is hidden and
                            // the row is made inert, so no provider request is sent. This branch
                            // has to end the loading state itself, because no later listener will.
                            if(ActiveHours.getInstance().loggedInUser.getHasProprietaryTimesheetProvider()){
                                providerHolderMain.setVisibility(View.GONE);
                                providerHolder.setOnClickListener(null);
                                providerHolder.setClickable(false);
                                providerHolder.setFocusable(false);
                                dismissFullScreenLoading();
                            } else{
                                // Sent with false, unlike the first request; UserProvidersListener
                                // calls dismissFullScreenLoading, which ends the loading state
                                // that this chain started.
                                sendNetRequest(new TSIntegrationUserGetRequest(new UserProvidersListener(FragSettingsEmployer.this), new UserProvidersErrorListener(FragSettingsEmployer.this)), false);
                            }
                        } else {
                            onServerError(response);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        FragSettingsEmployer.this.onErrorResponse(error);
                    }
                }
        );
        sendNetRequest(request, true);
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.frag_compose_settings_employer;
    }

    @Override
    public final void initUIContent(final View rootView) {
        final AHTextView autoTextView = (AHTextView) rootView.findViewById(R.id.auto_tv);
        // The three label views get a bold Roboto typeface loaded from the app's assets.
        autoTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
        final AHTextView hourlyRateTextView = (AHTextView) rootView.findViewById(R.id.hour_rate_tv);
        hourlyRateTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
        final AHTextView nextPaydateTextView = (AHTextView) rootView.findViewById(R.id.restore_date_tv);
        nextPaydateTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
        hourRateDisplay = (AHTextView) rootView.findViewById(R.id.hour_rate_display);
        restoreDateDisplay = (AHTextView) rootView.findViewById(R.id.restore_date_disply);

        providerHolderMain = (LinearLayout) rootView.findViewById(R.id.ll_provider_main);
        // Hidden until UserProvidersListener gets a successful reply, so the row never appears in
        // a state where CURRENT_MODE has not been set.
        providerHolderMain.setVisibility(View.GONE);
        providerHolder = (LinearLayout) rootView.findViewById(R.id.ll_provider_holder);
        provider  = (AHTextView) rootView.findViewById(R.id.tv_provider);
        providerIcon = (ImageView) rootView.findViewById(R.id.iv_provider_icon);

        providerInfo = (ImageView) rootView.findViewById(R.id.img_provider_info);
        providerInfo.setOnClickListener(this);

        info = (ImageView)rootView.findViewById(R.id.img_info);
        info.setOnClickListener(this);


        // Defaults used when no time-sheet info was supplied: $0.00 and N/A.
        float hourlyRate = 0f;
        String restoreDate = "N/A";
        if (timeSheetInfo != null) {
            hourlyRate = (float) timeSheetInfo.ratePerHour;
            restoreDate = timeSheetInfo.NextRestoreDate;
        }
        // Formats the rate to two decimals, e.g. a ratePerHour of 12.5 shows as "$12.50".
        hourRateDisplay.setText(String.format("$%.2f", hourlyRate));
        // A next date equal to the literal checked here is shown as N/A instead of the raw value.
        restoreDateDisplay.setText( restoreDate.contentEquals("1/1/0001") ? "N/A" : restoreDate );

        employerHolder = (LinearLayout) rootView.findViewById(R.id.ll_employer_holder);
        employer = (AHTextView) rootView.findViewById(R.id.tv_employer);
        employerLogo = (ImageView) rootView.findViewById(R.id.iv_employer_logo);
        // Only the employer row and the two info icons get click handling here; the provider row's
        // click handler is attached later by UserProvidersListener.
        employerHolder.setOnClickListener(this);

        ((LinearLayout)rootView.findViewById(R.id.ll_holder)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Any touch on the outer layout hides the soft keyboard and clears focus from the
                // focused view, but only when the activity has a focused view.
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);

                if(inputManager != null && getActivity().getCurrentFocus() != null){
                    inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    getActivity().getCurrentFocus().clearFocus();
                }
                // Returns false so the touch is not consumed and normal touch handling continues.
                return false;
            }
        });

        AHTracking.TrackScreen("SettingsEmployerMain");
    }

    @Override
    public final void finalizeUIContent() {
        // The cast fails at this point if the host activity does not implement ActionListener.
        actionListener = (ActionListener) getActivity();
    }

    @Override
    public void onClick(final View v) {
        switch(v.getId()) {
            case R.id.img_info:
                // Opens a single help FAQ by the id given, and logs an analytics event for the
                // tap.
                AHHelpshift.AHHelpshiftOpenSingleFAQ(getActivity(), "123");
                AHGoogleAnalytics.GA_Event("img_payDetails_SettingsEmployerMain");
                break;
            case R.id.ll_employer_holder:
                actionListener.toEditEmployer();
                AHGoogleAnalytics.GA_Event("row_editEmployer_SettingsEmployerMain");
                break;
            case R.id.img_provider_info:
                AHHelpshift.AHHelpshiftOpenSingleFAQ(getActivity(), "189");
                break;
            case R.id.ll_provider_holder:
                // Mode 0 goes straight to the provider browse flow. The other modes first show a
                // dialog with the status text from the user-provider reply.
                if(CURRENT_MODE == 0){
                    //add
                    getProvidersByEmployer();
                } else{
                    // For a mode outside 0 to 3 both labels stay null; UserProvidersListener only
                    // ever sets 0 to 3.
                    String left =null, right = null;
                    if(CURRENT_MODE == 1){
                        //edit
                        left = "Close";
                        right = "Edit";
                    } else if (CURRENT_MODE == 2){
                        //pending
                        left = "Close";
                        right = "Next";
                    } else if (CURRENT_MODE == 3){
                        //manual review
                        left = "Close";
                        right = null;
                    }

                    // The second button, labelled Edit or Next, restarts the provider browse flow.
                    // In manual-review mode the second label is null.
                    final AHMasterDialog dialog = new AHMasterDialog(getActivity(), new AHMasterDialog.AHMasterDialogButtonListener() {
                        @Override
                        public void onFirstButtonPressed(final DialogInterface dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSecondButtonPressed(final DialogInterface dialog) {
                            dialog.dismiss();
                            getProvidersByEmployer();
                        }
                    }, providerTitle, providerContent, left, right);
                    // Unlike the integration-finished dialog, this one can be dismissed by back or
                    // by an outside touch, and nothing happens then.
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server which timesheet providers the user's employer uses and decides from the
     * result how to continue. The request is sent with true, and the next step, getProvidersByAll
     * or the provider-fields request, sends with false and dismisses the loading state in its own
     * listener.
     */
    private void getProvidersByEmployer(){
        final TSIntegrationEmployerGetRequest request = new TSIntegrationEmployerGetRequest(
                new Response.Listener<TSIntegrationEmployerGetResponse>() {
                    @Override
                    public void onResponse(final TSIntegrationEmployerGetResponse response) {
                        if (response.isSuccess()) {
                            int count = response.providerList.providerList.size();
                            // With no employer providers, a single one whose type is Unknown, or a
                            // single unsupported one, the browse is shown with an empty employer
                            // list (count 0 and null arrays).
                            if(count == 0){
                                getProvidersByAll(0,null,null,null);
                            } else if (count == 1){
                                //single provider
                                if(response.providerList.providerList.get(0).TimeSheetProviderType.equalsIgnoreCase("Unknown")){
                                    getProvidersByAll(0,null,null,null);
                                } else if(response.providerList.providerList.get(0).IsSupported){
                                    if(response.providerList.providerList.get(0).AuthBehaviorType.equalsIgnoreCase("ShowForm")){
                                        sendNetRequest(new TSIntegrationProviderFieldsGetRequest(response.providerList.providerList.get(0).TimeSheetProviderId, new ProviderFieldsListener(FragSettingsEmployer.this, response.providerList.providerList.get(0).TimeSheetProviderType, response.providerList.providerList.get(0).TimeSheetProviderDescription, response.providerList.providerList.get(0).TimeSheetProviderId), new ProviderFieldsErrorListener(FragSettingsEmployer.this)), false);
                                    } else {
                                        // A single supported provider with any other auth type is
                                        // passed on as a one-entry employer list, so count is 1
                                        // here and each array has length 1.
                                        String[] employerTimesheetProviderType = new String[count];
                                        String[] employerTimesheetProviderDescription = new String[count];
                                        int[] employerTimesheetProviderId = new int[count];
                                        List<AHTSIntegrationByEmployer.ProviderListByEmployer> employerList = response.providerList.providerList;
                                        for(int i = 0; i < count; i++){
                                            employerTimesheetProviderType[i] = employerList.get(i).TimeSheetProviderType;
                                            employerTimesheetProviderDescription[i] = employerList.get(i).TimeSheetProviderDescription;
                                            employerTimesheetProviderId[i] = employerList.get(i).TimeSheetProviderId;
                                        }
                                        getProvidersByAll(count,employerTimesheetProviderType, employerTimesheetProviderDescription, employerTimesheetProviderId);
                                    }
                                } else {
                                    getProvidersByAll(0,null,null,null);
                                }
                            } else {
                                //list
                                String[] employerTimesheetProviderType = new String[count];
                                // For two or more providers every entry is copied into parallel
                                // arrays by index, e.g. 3 providers give three arrays of length 3
                                // and getProvidersByAll(3, ...).
                                String[] employerTimesheetProviderDescription = new String[count];
                                int[] employerTimesheetProviderId = new int[count];
                                List<AHTSIntegrationByEmployer.ProviderListByEmployer> employerList = response.providerList.providerList;
                                for(int i = 0; i < count; i++){
                                    employerTimesheetProviderType[i] = employerList.get(i).TimeSheetProviderType;
                                    employerTimesheetProviderDescription[i] = employerList.get(i).TimeSheetProviderDescription;
                                    employerTimesheetProviderId[i] = employerList.get(i).TimeSheetProviderId;
                                }
                                getProvidersByAll(count,employerTimesheetProviderType, employerTimesheetProviderDescription, employerTimesheetProviderId);
                            }
                        } else {
                            onServerError(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FragSettingsEmployer.this.onErrorResponse(error);
            }
        }
        );
        // Sent with true because this starts a new chain of requests; the last listener in the
        // chain ends the loading state.
        sendNetRequest(request, true);
    }

    /**
     * Fetches every available provider and sends both lists to the host activity. The employer
     * arrays may be null when employerCount is 0. ProviderFieldsListener and
     * ProviderAuthDialogListener also call this, which is why it is package-visible.
     */
    final void getProvidersByAll(final int employerCount, final String[] employerTimesheetProviderType, final String[] employerTimesheetProviderDescription, final int[] employerTimesheetProviderId){
        final TSIntegrationAllProvidersGetRequest request = new TSIntegrationAllProvidersGetRequest(
                new Response.Listener<TSIntegrationAllProvidersGetResponse>() {
                    @Override
                    public void onResponse(final TSIntegrationAllProvidersGetResponse response) {
                        // Called before the success check, so the loading state ends whatever the
                        // outcome. This is the final step of the browse chain.
                        dismissFullScreenLoading();
                        if (response.isSuccess()) {
                            // Copies each provider into three parallel arrays by index, so
                            // position i in the type, description and id arrays describes the same
                            // provider.
                            int count = response.providerList.providerList.size();
                            String[] timesheetProviderType = new String[count];
                            String[] timesheetProviderDescription = new String[count];
                            int[] timesheetProviderId = new int[count];
                            List<AHTSIntegrationByAll.ProviderListByAll> employerList = response.providerList.providerList;
                            for(int i = 0; i < count; i++){
                                timesheetProviderType[i] = employerList.get(i).TimeSheetProviderType;
                                timesheetProviderDescription[i] = employerList.get(i).TimeSheetProviderDescription;
                                timesheetProviderId[i] = employerList.get(i).TimeSheetProviderId;
                            }
                            // The host activity receives the employer set followed by the full
                            // set, each as a count and three arrays of that length.
                            actionListener.toBrowseProvidersWithContent(employerCount, employerTimesheetProviderType, employerTimesheetProviderDescription, employerTimesheetProviderId, count,timesheetProviderType, timesheetProviderDescription, timesheetProviderId);
                        } else {
                            onServerError(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FragSettingsEmployer.this.onErrorResponse(error);
            }
        }
        );
        // Sent with false because this step always follows an earlier request in the same chain.
        sendNetRequest(request, false);
    }

    /**
     * Implemented by the host activity. These are the navigation steps the provider flow can end
     * in: editing the employer, browsing providers, a form login, a web login, or finishing the
     * integration.
     */
    public interface ActionListener {
        void toEditEmployer();
        void toBrowseProvidersWithContent(int employerListNum, String[] etpt, String[] etpd, int[] etpi, int allListNum, String[] atpt, String[] atpd, int[] atpi);
        void toTimesheetProviderLogin(final String providerName, final String providerDisplayName, final int providerId, final AHTSIntegrationLoginFields loginFields);
        void onIntegrationWebLogin(String url, String provider_type, AHTSIntegrationLoginFields providerFields);
        void onIntegrationFinish();
    }
}
