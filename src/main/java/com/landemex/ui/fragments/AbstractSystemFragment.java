/*
 * Provides an abstract base fragment that caches its inflated view and sends Volley requests
 * through a shared queue, tracking them so they are cancelled when the fragment is destroyed. It
 * turns network and API failures into toasts, tracking events or a return to the landing screen,
 * and shows full-screen loading dialogs through paired show and dismiss methods. Bank login runs
 * as a loop: a try-login or not-answered-MFA request returns a JSON object, and the options method
 * then reports success, shows a failure, hands the first challenge to a listener, or resubmits the
 * login. Registration and settings run parallel copies of this loop that differ in listener type,
 * tracking and a new-bank flag carried through every callback.
 */
package com.landemex.ui.fragments;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.AHBaseResponse;
import com.landemex.actions.RegistrationBankTryLoginRequest;
import com.landemex.actions.RegistrationBankTryLoginResponse;
import com.landemex.actions.RegistrationGetNotAnsweredMFARequest;
import com.landemex.actions.RegistrationGetNotAnsweredMFAResponse;
import com.landemex.actions.SettingsBankTryLoginRequest;
import com.landemex.actions.SettingsBankTryLoginResponse;
import com.landemex.actions.SettingsGetNotAnsweredMFARequest;
import com.landemex.actions.SettingsGetNotAnsweredMFAResponse;
import com.landemex.core.ActiveHours;
import com.landemex.customerservice.AHHelpshift;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.activities.ActLanding;
import com.landemex.ui.adapters.SuggestionBaseAdapter;
import com.landemex.util.AHDialog;
import com.landemex.util.AHDialogUtil;
import com.landemex.util.AHKeyboard;
import com.landemex.util.AHTypefaceSpan;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subclasses supply the layout id and two UI hooks: initUIContent runs once when the view is first
 * inflated, and finalizeUIContent runs from onActivityCreated, after the view exists. The class
 * itself is the default Volley error listener that each request's error callback forwards to.
 */
public abstract class AbstractSystemFragment extends Fragment implements Response.ErrorListener{
    public static final String TAG = AbstractSystemFragment.class.getSimpleName();

    /**
     * Kept across view recreation, so the layout is inflated and initialised only once per
     * fragment instance.
     */
    protected View rootView;
    /**
     * Holds the most recently shown plain loading dialog so that a later show or dismiss call can
     * reach it.
     */
    protected FragLoading loadingFragment;
    /**
     * Same role as loadingFragment, but for the loading dialog variant with a bar.
     */
    protected FragLoadingWithBar loadingFragmentWithBar;

    /**
     * Read when registration MFA responses arrive, so it must be assigned before getNotAnsweredMFA
     * or any try-login request completes.
     */
    protected mfaActionListener mfaActionListener;
    /**
     * Read by the settings MFA flow in the same way, and must be set before those responses
     * arrive.
     */
    protected mfaSettingsActionListener mfaSettingsActionListener;

    /**
     * Starts empty and is set only to the "Failed" result of a credentials submission, that is,
     * when the tag is "none".
     */
    protected String SignupBankLoginResult = "";
    /**
     * Starts empty and is set only to the "Failed" result of an MFA answer submission, that is,
     * for any tag other than "none".
     */
    protected String SignupBankMFAResult = "";

    // Net Requests
    private ArrayList<Request<?>> netRequests;

    /**
     * Layout resource inflated by onCreateView the first time the view is needed.
     */
    public abstract int getRootLayoutResId();

    /**
     * Receives the freshly inflated root view, once per fragment instance rather than once per
     * view creation.
     */
    public abstract void initUIContent(View view);

    /**
     * Called from onActivityCreated, so both the view and the host activity are available.
     */
    public abstract void finalizeUIContent();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresh list per creation; sendNetRequest also creates it lazily in case a request is sent
        // earlier.
        netRequests = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so subclasses can rely on rootView and initUIContent having
        // been handled.
        finalizeUIContent();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request ever sent from this fragment; entries are not removed on
        // completion, so finished requests are cancelled here too.
        for (Request<?> request : netRequests) {
            request.cancel();
        }
        netRequests.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // System Fragment helper methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On first creation, inflate without attaching (the framework attaches the returned view),
        // then let the subclass wire it up.
        if (rootView == null) {
            rootView = inflater.inflate(getRootLayoutResId(), container, false);
            initUIContent(rootView);
        } else {
            // A cached view that still has a parent is attached to an old container. In that case
            // the children are cleared, the user is sent to landing and null is returned. A cached
            // view without a parent is returned as is, without running initUIContent again.
            ViewGroup parentViewGroup = (ViewGroup) rootView.getParent();

            if (parentViewGroup != null) {
                parentViewGroup.removeAllViews();
                logout();
                return null;
            }
        }
        return rootView;
    }

    // Net Request
    protected final boolean sendNetRequest(Request<?> request) {
        // Shorthand overloads: loading is shown by default and the loading text is null unless
        // given.
        return sendNetRequest(request, true, (String) null);
    }

    protected final boolean sendNetRequest(Request<?> request, boolean showLoading) {
        return sendNetRequest(request, showLoading, (String) null);
    }

    protected final boolean sendNetRequest(Request<?> request, String loadingText) {
        return sendNetRequest(request, true, loadingText);
    }

    /**
     * Always returns true. When showLoading is set, the plain loading dialog is shown before the
     * request is queued.
     */
    protected final boolean sendNetRequest(Request<?> request, boolean showLoading, String loadingText) {
        if (showLoading) {
            showFullScreenLoading(loadingText);
        }
        // Covers calls made before onCreate has created the list.
        if (netRequests == null) {
            netRequests = new ArrayList<>();
        }
        // Matching is by identity, so sending the same Request object again cancels its earlier
        // dispatch before it is queued again; distinct but equal requests both run.
        cancelNetRequest(request);
        netRequests.add(request);
        // All fragments share the singleton's Volley queue; only this fragment's list drives
        // cancellation.
        ActiveHours.getInstance().queue.add(request);
        return true;
    }

    private void cancelNetRequest(Request<?> request) {
        // Scans from the end and removes only the first identical instance found, which is safe
        // because the break stops iteration right after removal.
        for (int i = netRequests.size() - 1; i >= 0; i--) {
            Request<?> oldRequest = netRequests.get(i);

            if (oldRequest == request) {
                oldRequest.cancel();
                netRequests.remove(i);
                break;
            }
        }
    }

    /**
     * Handles a response whose API call failed. Both loading dialogs are closed first so no
     * spinner outlives the error message.
     */
    protected void onServerError(AHBaseResponse response) {
        dismissFullScreenLoading();
        dismissFullScreenLoadingWithBar();

        // An expired session shows the API message as a toast and then returns to landing, without
        // a tracking event.
        if (response.isSessionExpired()) {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), response.getApiMessage(), Toast.LENGTH_LONG).show();
            }
            logout();
        } else {
            if (getActivity() != null) {
                String displayMessage;
                if (response.getApiMessage() != null){
                    displayMessage = response.getApiMessage();

                }else{
                    // Fallback text used when the API gives no message; it is tracked with error
                    // code "0" because there is no HTTP status here.
                    displayMessage = "An error has occurred";

                }

                AHTracking.TrackEvent("ErrorDisplayed", new String[]{"error_code", "error_message"}, new String[]{String.valueOf("0"), String.valueOf(displayMessage)});
                Toast.makeText(getActivity(), displayMessage, Toast.LENGTH_LONG).show();
            }
        }
    }

    // Error Listener
    @Override
    public void onErrorResponse(VolleyError error) {
        // Both loading variants are dismissed because the caller may have shown either.
        dismissFullScreenLoading();
        dismissFullScreenLoadingWithBar();

        if (getActivity() != null) {
            // The checks run in order: no connection, timeout, server error, then any other error
            // with an HTTP response. An error that matches none of these shows no toast.
            if (error instanceof NoConnectionError) {
                Toast.makeText(getActivity(), "No Connection!", Toast.LENGTH_LONG).show();
            } else if (error instanceof TimeoutError) {
                Toast.makeText(getActivity(), "Timeout! Check again later", Toast.LENGTH_LONG).show();
            } else if (error instanceof ServerError) {
                // ServerError carries the HTTP status, which goes into the toast text and into an
                // analytics event name, for example "api_ServerError_500".
                Toast.makeText(getActivity(), "Server Side Error! " + error.networkResponse.statusCode, Toast.LENGTH_LONG).show();
                AHGoogleAnalytics.GA_Event("api_ServerError_" + String.valueOf(error.networkResponse.statusCode));
            } else if (error != null && error.networkResponse != null) {
                // Status 401 is treated as an expired token, and the user is logged out to the
                // landing screen.
                if (error.networkResponse.statusCode == 401) {
                    AHGoogleAnalytics.GA_Event("api_TokenExpired_401");
                    Toast.makeText(getActivity(), "Session expired, please login again", Toast.LENGTH_LONG).show();
                    logout();
                } else {
                    Toast.makeText(getActivity(), "Something went interestingly wrong!", Toast.LENGTH_LONG).show();
                }
            }
        }

        // The tracking event needs a status code, so errors without a network response, such as
        // most connection failures, are not tracked.
        if (error != null && error.networkResponse != null)
        {


        AHTracking.TrackEvent("ErrorDisplayed", new String[]{"error_code", "error_message"}, new String[]{String.valueOf(error.networkResponse.statusCode), String.valueOf(error.getMessage())});
        }
    }

    // Full Screen Loading Screen methods
    protected final void showFullScreenLoading(String loadingText) {
        FragmentTransaction ft;
        // getFragmentManager can fail when the fragment is not attached. Any exception, or a null
        // transaction, silently skips showing the dialog.
        try {
            ft = getFragmentManager().beginTransaction();
            if (ft == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        getFragmentManager().findFragmentByTag(FragLoading.TAG);
        // The show transaction goes onto the back stack, so the back button pops the loading
        // dialog.
        ft.addToBackStack(null);
        // Each call first dismisses any earlier dialog and then replaces the stored reference, so
        // dismissFullScreenLoading reaches the dialog still showing.
        // A dialog already popped from the back stack by other code has no fragment manager left
        // and is skipped.
        if (loadingFragment != null && loadingFragment.getFragmentManager() != null) {
            loadingFragment.dismiss();
        }
        loadingFragment = FragLoading.newInstance(loadingText);
        loadingFragment.show(ft, FragLoading.TAG);
    }

    protected final void dismissFullScreenLoading() {
        // Acts only when the dialog is currently visible; if it was never shown or is already
        // gone, nothing happens.
        if (loadingFragment != null && loadingFragment.isVisible()) {
            loadingFragment.dismiss();
        }
    }

    /**
     * Mirrors showFullScreenLoading for the bar variant, with its own field, tag and back-stack
     * entry.
     */
    protected final void showFullScreenLoadingWithBar(String loadingText) {
        FragmentTransaction ft;
        try {
            ft = getFragmentManager().beginTransaction();
            if (ft == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        getFragmentManager().findFragmentByTag(FragLoadingWithBar.TAG);
        ft.addToBackStack(null);
        // Dismisses the earlier bar dialog before its reference is overwritten, so it cannot be
        // left showing unreachable.
        if (loadingFragmentWithBar != null && loadingFragmentWithBar.getFragmentManager() != null) {
            loadingFragmentWithBar.dismiss();
        }
        loadingFragmentWithBar = FragLoadingWithBar.newInstance(loadingText);
        loadingFragmentWithBar.show(ft, FragLoadingWithBar.TAG);
    }

    protected final void dismissFullScreenLoadingWithBar() {
        if (loadingFragmentWithBar != null && loadingFragmentWithBar.isVisible()) {
            loadingFragmentWithBar.dismiss();
        }
    }

    /**
     * Logout and go to the landing page, finishing the current activity.
     */
    private void logout() {
        // Needs a host activity; if detached, nothing happens.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ActLanding.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing landing activity to the front and
            // removes activities above it, instead of stacking a new one; the current activity is
            // then finished as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            getActivity().finish();
        }
    }

    // Screen load methods
    protected final Bundle getArguments(Bundle savedInstanceState) {
        // Prefers the saved state bundle when restoring, and otherwise falls back to the arguments
        // given at creation.
        return savedInstanceState == null ? getArguments() : savedInstanceState;
    }

    // Action Bar Styling Methods
    protected final void setupActionBar(String text, boolean isHomeButtonEnabled, boolean isBackButtonShown) {
        // Does nothing without an activity. With an activity but no action bar, only the keyboard
        // is hidden.
        Activity activity = getActivity();
        if (activity != null) {
            ActionBar actionBar = getActivity().getActionBar();

            if (actionBar != null) {
                if (!actionBar.isShowing()) {
                    actionBar.show();
                }
                final SpannableString sText = new SpannableString(text);
                // The span covers the whole title, from 0 to its length, so every character uses
                // the light font.
                sText.setSpan(new AHTypefaceSpan(getActivity(), "Roboto-Light.ttf"), 0, sText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                actionBar.setTitle(sText);

                actionBar.setSubtitle(null);

                // actually set the style
                actionBar.setHomeButtonEnabled(isHomeButtonEnabled);
                actionBar.setDisplayHomeAsUpEnabled(isBackButtonShown);
            }
            // Runs even when there is no action bar, so opening a screen always hides the soft
            // keyboard.
            AHKeyboard.hideKeyboardKeepFocus(getActivity());
        }
    }

    /**
     * Create an array holding the question, answers and associated values for a selection style MFA question.
     * @return Object[] An array of Objects containing String and int arrays, or null if there are no choices
     */
    private static Object[] getMFAChoicesObjects(JSONObject ChallengeEntry) {
        // Returns four parallel arrays, one slot per choice: [0] the question with a leading
        // space, [1] the challenge id, [2] each choice's "Text", and [3] each choice's "Value".
        // For example, three choices give three identical question strings and three ids, plus
        // three texts and three values in server order.
        JSONArray Choices;
        Object[] mfaSelectionOutput = new Object[4];

        // Without a "Choices" array the result is null rather than empty arrays.
        if ((Choices = ChallengeEntry.optJSONArray("Choices")) != null) {
            int numberOfChoices = Choices.length();
            String[] ChoicesQuestionsArray = new String[numberOfChoices];
            int[] ChoicesQuestionsIdArray = new int[numberOfChoices];
            String[] ChoicesDisplayAnswersArray = new String[numberOfChoices];
            String[] ChoicesRealAnswersArray = new String[numberOfChoices];

            // The inner loop writes the same Text and Value for every slot on each outer pass, so
            // after the loops slot j holds choice j. The question and id are copied into every
            // slot.
            for (int i = 0; i < numberOfChoices; i++) {
                for (int j = 0; j < numberOfChoices; j++) {
                    ChoicesDisplayAnswersArray[j] = Choices.optJSONObject(j).optString("Text");
                    ChoicesRealAnswersArray[j] = Choices.optJSONObject(j).optString("Value");
                }
                ChoicesQuestionsArray[i] = " " + ChallengeEntry.optString("Question");
                ChoicesQuestionsIdArray[i] = ChallengeEntry.optInt("Id");
            }

            mfaSelectionOutput[0] = ChoicesQuestionsArray;
            mfaSelectionOutput[1] = ChoicesQuestionsIdArray;
            mfaSelectionOutput[2] = ChoicesDisplayAnswersArray;
            mfaSelectionOutput[3] = ChoicesRealAnswersArray;

        } else {
            mfaSelectionOutput = null;
        }
        return mfaSelectionOutput;
    }

    /**
     * Show the bank login error for the first failed attempts, then show a message asking user to contact us.
     */
    protected final void showBankLoginError(final Activity activity, int timesFailed, AHBaseResponse response, boolean isError) {
        // timesFailed is the count before this failure. For example, tryNumber 1 becomes 2 and
        // shows "attempt: 2", while tryNumber 2 becomes 3 and opens the contact dialog. The retry
        // paths here pass tryNumber through unchanged, so callers keep the count.
        timesFailed += 1;
        // From the third failure on, a two-button dialog replaces the toast. It cannot be
        // dismissed by back or an outside tap, so the user must choose Cancel or Contact us.
        if (timesFailed >= 3) {
            final Dialog mBankLoginErrorDialog = AHDialogUtil.twoButtons(activity, new AHDialog.AHDialogButtonListener() {
                @Override
                public void onFirstButtonPressed(DialogInterface dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onSecondButtonPressed(DialogInterface dialog) {
                    dialog.dismiss();
                    AHHelpshift.AHHelpshiftOpenChat(getActivity(), "BankLoginFailed");
                }
            }, "Cannot establish a secured connection with your bank.", "Please check you have entered the correct online banking credentials.\n\nIf you are sure that you have the correct credentials, our system may be experiencing technical difficulties at the moment. Please contact us.", "Cancel", "Contact us");
            mBankLoginErrorDialog.setCancelable(false);
            mBankLoginErrorDialog.setCanceledOnTouchOutside(false);
            mBankLoginErrorDialog.show();
        } else {
            // For API errors the response goes to onServerError. Callers that pass a null response
            // also pass isError false, so a null response only ever leads to the toast.
            if (isError) {
                onServerError(response);
            } else {
                Toast.makeText(activity, "Bank Login Failed, attempt: " + String.valueOf(timesFailed), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the bank logo.
     */
    protected final void showBankLogo(ImageView listImage, ImageView gridImage, int bankId){
        Integer[] popularBankIds ;

        // The int array is boxed into Integer[] because Arrays.asList on an int[] yields a
        // single-element list of the array, and contains(bankId) would never match.
        final int[] popularBankIds_temp = getResources().getIntArray(R.array.BankIds);
        popularBankIds = new Integer[popularBankIds_temp.length];
        for (int i = 0; i<popularBankIds_temp.length; i++){
            popularBankIds[i] = popularBankIds_temp[i];
        }

        // The position in R.array.BankIds selects the icon, so that array and the adapter's icon
        // array must stay in the same order and length.
        if (Arrays.asList(popularBankIds).contains(bankId)){
            int imagePosition = Arrays.asList(popularBankIds).indexOf(bankId);
            if (listImage != null){
                // The list view and the grid view both take their image from the grid icon array.
                listImage.setImageResource(SuggestionBaseAdapter.popularBankImagesGridIcons[imagePosition]);
            }
            if (gridImage != null){
                gridImage.setImageResource(SuggestionBaseAdapter.popularBankImagesGridIcons[imagePosition]);
            }

        }else{
            // Unknown banks get blank icons, with a separate blank image for the list view and for
            // the grid view.
            if (listImage != null){
                listImage.setImageResource(R.drawable.bankicon_blank);
            }
            if (gridImage != null){
                gridImage.setImageResource(R.drawable.bankicon_blank_grid);
            }
        }
    }

    /**
     * Shows the employer logo.
     */
    protected final void showEmployerLogo(ImageView logoImage, int employerLogoId){
        Integer[] employerIds;

        final int[] employerIds_temp;
        // The logged-in user's pay type, compared case-insensitively with "Marketplace", selects
        // both the id array and the matching image array below; the two checks must agree.
        if (ActiveHours.getInstance().loggedInUser.getUserPayType().equalsIgnoreCase("Marketplace")) {
            employerIds_temp = getResources().getIntArray(R.array.MarketplaceEmployerIds);
        } else {
            employerIds_temp = getResources().getIntArray(R.array.PopularEmployerIds);
        }
        // Boxed for the same reason as in showBankLogo, so that contains and indexOf compare int
        // values.
        employerIds = new Integer[employerIds_temp.length];
        for (int i = 0; i<employerIds_temp.length; i++){
            employerIds[i] = employerIds_temp[i];
        }

        // The index found in the id array is used to read the image array, so each pair of
        // resources must keep the same order.
        if (Arrays.asList(employerIds).contains(employerLogoId)){
            int imagePosition = Arrays.asList(employerIds).indexOf(employerLogoId);
            int targetedEmployerLogo;
            if (ActiveHours.getInstance().loggedInUser.getUserPayType().equalsIgnoreCase("Marketplace")) {
                targetedEmployerLogo = SuggestionBaseAdapter.marketplaceEmployerImages[imagePosition];
            } else {
                targetedEmployerLogo = SuggestionBaseAdapter.popularEmployerImages[imagePosition];
            }
            // A logo equal to this fixed resource value is hidden instead of shown. INVISIBLE
            // keeps the view's layout space, so the surrounding layout does not shift.
            if (targetedEmployerLogo != Integer.parseInt("2130837884")) {
            logoImage.setImageResource(targetedEmployerLogo);
            logoImage.setVisibility(View.VISIBLE);
            }else {
            logoImage.setVisibility(View.INVISIBLE);
            }
        }else{
        logoImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Gets the not answered MFA.
     * <p/>
     * Retrieves any MFA questions that haven't been answered so far for the given session.
     */
    protected final void getNotAnsweredMFA(final String newBankName, final int newBankId, final String sessionId, final int tryNumber, final String tag) {
        // Sent without a loading dialog. On success the loading state is left to mfaMasterOptions,
        // which dismisses it on each branch it takes.
        RegistrationGetNotAnsweredMFARequest getNotAnsweredMFARequest = new RegistrationGetNotAnsweredMFARequest(sessionId, new Response.Listener<RegistrationGetNotAnsweredMFAResponse>() {
            @Override
            public void onResponse(RegistrationGetNotAnsweredMFAResponse response) {
                final boolean isError = !response.isSuccess();
                if (response.isSuccess()) {
                    AHKeyboard.hideKeyboardKeepFocus(getActivity());
                    // Passes the given sessionId as originalSessionId, so any challenge and any
                    // retry reuse this same session.
                    mfaMasterOptions(newBankName, newBankId, sessionId, tryNumber, response.masterMFAObject, mfaActionListener, tag);

                } else {
                    // Dismisses the loading dialog here because the failure path does not pass
                    // through mfaMasterOptions.
                    dismissFullScreenLoading();
                    showBankLoginError(getActivity(), tryNumber, response, isError);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                AbstractSystemFragment.this.onErrorResponse(error);
            }
        });

        // Network failures reach the fragment-wide onErrorResponse through the anonymous listener.
        sendNetRequest(getNotAnsweredMFARequest, false);
    }

    /**
     * Handles a JSONObject that contains Multi Factor authentication details and updates the view accordingly.
     */
    protected final void mfaMasterOptions(final String bankName, final int bankId, final String originalSessionId, int tryNumber, JSONObject masterMFAObject, final mfaActionListener mfaActionListener, String tag) {

        // The decision order is: "Failed" stops with an error, "Success" notifies the listener,
        // and anything else inspects the challenges or retries the login.
        boolean bankLoginSuccess = false;
        // optString returns an empty string for a missing key, so a missing Result matches neither
        // word and falls through to the challenge handling.
        String Result = masterMFAObject.optString("Result");

        if (Result != null) {
            // The comparison is case-insensitive. The stored result goes to the credentials field
            // when the tag is "none" and to the MFA field otherwise.
            if (Result.equalsIgnoreCase("Failed")) {
                dismissFullScreenLoading();

                if (tag.equalsIgnoreCase("none")) {
                    SignupBankLoginResult = Result;
                } else {
                    SignupBankMFAResult = Result;
                }

                // Show Whoops!
                showBankLoginError(getActivity(), tryNumber, null, false);
                return;
            }

            // Records every non-failed outcome, including pending ones. The attempt count is
            // tryNumber + 1, so the first submission is reported as 1.
            AHTracking.TrackEvent(tag.equalsIgnoreCase("none") ? "BankLoginCredentialsSubmitted" : "BankMFASubmitted", new String[]{"outcome", "bank_name", "number_of_attempts"}, new String[]{Result, bankName, String.valueOf(tryNumber + 1)});

            if (Result.equalsIgnoreCase("Success"))
                bankLoginSuccess = true;
        }

        // On success the flow ends in the listener, and the caller passes no session or challenge.
        if (bankLoginSuccess) {
            dismissFullScreenLoading();

            mfaActionListener.onBankLoginWithoutMultiFactor();
        } else {
            JSONObject Session;
            JSONArray Challenges;

            Session = masterMFAObject.optJSONObject("Session");
            Challenges = masterMFAObject.optJSONArray("Challenges");
            // Uses the caller's session id when one is given, otherwise the response's
            // Session.SessionId, or null when both are absent. Calls from tryBankLogin pass null,
            // so their retries take the server's session.
            String retrySessionId = originalSessionId != null || Session == null ? originalSessionId : Session.optString("SessionId");
            if (Challenges != null)
            {
                // Only the first challenge is handled in each round. Any further challenges come
                // back through a later response.
                if (Challenges.length() > 0) {
                    dismissFullScreenLoading();
                    int ChallengeId;
                    int ChallengeType;
                    JSONObject firstChallengeObject = Challenges.optJSONObject(0);
                    ChallengeType = firstChallengeObject.optInt("ChallengeType");
                    ChallengeId = firstChallengeObject.optInt("Id");
                    String MfaSessionId;

                    // Same choice as retrySessionId, except that Session is read here without a
                    // null check.
                    if (originalSessionId != null) {
                        MfaSessionId = originalSessionId;
                    } else {
                        MfaSessionId = Session.optString("SessionId");
                    }

                    // Types 0, 1 and 2 map to image, free-text question and multiple choice. Any
                    // other type dismisses loading and calls no listener.
                    if (ChallengeType == 0) {
                        // Image
                        String Label = firstChallengeObject.optString("Label");
                        String Image = firstChallengeObject.optString("Image");

                        // The image arrives Base64-encoded and is passed on as decoded bytes for
                        // the listener to render.
                        byte[] decodedString = Base64.decode(Image.getBytes(), Base64.DEFAULT);
                        mfaActionListener.onBankLoginWithMultiFactorImage(bankName, bankId, MfaSessionId, ChallengeId, Label, decodedString);
                    } else if (ChallengeType == 1) {
                        // Question
                        String question = " " + firstChallengeObject.optString("Question");

                        mfaActionListener.onBankLoginWithMultiFactor(bankName, bankId, MfaSessionId, ChallengeId, question);
                    } else if (ChallengeType == 2) {
                        // Multiple Choice
                        Object[] mfaSelectionObjects = getMFAChoicesObjects(firstChallengeObject);

                        // Passes the questions, the display texts and the real values; the id
                        // array in slot 1 is not forwarded because challengeId already carries it.
                        mfaActionListener.onBankLoginWithMultiFactorSelection(bankName, bankId, MfaSessionId, ChallengeId, (String[]) mfaSelectionObjects[0], (String[]) mfaSelectionObjects[2], (String[]) mfaSelectionObjects[3]);
                    }
                } else {
                    // An empty challenge list means the server has nothing to ask yet, so the
                    // login is resubmitted. This can loop through tryBankLogin until a Success, a
                    // Failed or a challenge arrives.
                    tryBankLogin(bankName, bankId, retrySessionId, tryNumber, tag);
                }

            } else {
                // A missing Challenges array is handled the same way as an empty one.
                tryBankLogin(bankName, bankId, retrySessionId, tryNumber, tag);
            }
        }
    }

    /**
     * Resubmits the registration bank login. The loading dialog is dismissed as soon as any
     * response arrives, before that response is inspected.
     */
    private void tryBankLogin(final String bankName, final int bankId, final String sessionId, final int tryNumber, final String tag) {
        // Submit Bank Login to Server
        RegistrationBankTryLoginRequest tryBankLoginRequest = new RegistrationBankTryLoginRequest(sessionId, new Response.Listener<RegistrationBankTryLoginResponse>() {
            @Override
            public void onResponse(RegistrationBankTryLoginResponse response) {
                dismissFullScreenLoading();
                boolean isError = !response.isSuccess();

                if (response.isSuccess()) {
                    AHKeyboard.hideKeyboardKeepFocus(getActivity());
                    // Passes null as the original session so mfaMasterOptions takes the session id
                    // from this response.
                    mfaMasterOptions(bankName, bankId, null, tryNumber, response.masterMFAObject, mfaActionListener, tag);
                } else {
                    showBankLoginError(getActivity(), tryNumber, response, isError);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                AbstractSystemFragment.this.onErrorResponse(error);
            }
        });

        sendNetRequest(tryBankLoginRequest, false);
    }

    /**
     * Settings counterpart of tryBankLogin, which carries isNewBank instead of a tracking tag.
     */
    private void trySettingsBankLogin(final String bankName, final int bankId, final String sessionId, final int tryNumber, final boolean isNewBank) {
        SettingsBankTryLoginRequest tryBankLoginRequest = new SettingsBankTryLoginRequest(sessionId, new Response.Listener<SettingsBankTryLoginResponse>() {
            @Override
            public void onResponse(SettingsBankTryLoginResponse response) {
                dismissFullScreenLoading();
                boolean isError = !response.isSuccess();
                if (response.isSuccess()) {
                    AHKeyboard.hideKeyboardKeepFocus(getActivity());
                    // Null session, so the settings options method reads the session from the
                    // response, as in the registration flow.
                    mfaSettingsMasterOptions(bankName, bankId, null, tryNumber, response.masterMFAObject, mfaSettingsActionListener, isNewBank);
                } else {
                    showBankLoginError(getActivity(), tryNumber, response, isError);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                AbstractSystemFragment.this.onErrorResponse(error);
            }
        });

        sendNetRequest(tryBankLoginRequest, false);
    }

    /**
     * Gets the not answered MFA.
     * <p/>
     * Retrieves any MFA questions that haven't been answered so far for the given session.
     */
    protected final void getNotAnsweredSettingsMFA(final String newBankName, final int newBankId, final String sessionId, final int tryNumber, final boolean isNewBank) {

        // Sent without loading and routed into the settings options method. The dialog is
        // dismissed only on failure here, or later by the options method.
        SettingsGetNotAnsweredMFARequest getNotAnsweredSettingsMFARequest = new SettingsGetNotAnsweredMFARequest(sessionId, new Response.Listener<SettingsGetNotAnsweredMFAResponse>() {
            @Override
            public void onResponse(SettingsGetNotAnsweredMFAResponse response) {
                boolean isError = !response.isSuccess();
                if (response.isSuccess()) {
                    AHKeyboard.hideKeyboardKeepFocus(getActivity());
                    // Reuses the caller's session for both the challenges and the retry.
                    mfaSettingsMasterOptions(newBankName, newBankId, sessionId, tryNumber, response.masterMFAObject, mfaSettingsActionListener, isNewBank);

                } else {
                    dismissFullScreenLoading();
                    showBankLoginError(getActivity(), tryNumber, response, isError);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                AbstractSystemFragment.this.onErrorResponse(error);
            }
        });

        sendNetRequest(getNotAnsweredSettingsMFARequest, false);
    }

    /**
     * Handles a JSONObject that contains Multi Factor authentication details and updates the view accordingly.
     */
    protected final void mfaSettingsMasterOptions(final String bankName, final int bankId, final String originalSessionId, int tryNumber, JSONObject masterMFAObject, final mfaSettingsActionListener mfaSettingsActionListener, final boolean isNewBank) {

        // Same flow as mfaMasterOptions, but it records no tracking event, leaves both result
        // fields unchanged and passes isNewBank to every callback.
        boolean bankLoginSuccess = false;
        String Result = masterMFAObject.optString("Result");

        // A missing Result gives an empty string, which leads to the challenge or retry path
        // below.
        if (Result != null) {
            if (Result.equalsIgnoreCase("Failed")) {
                dismissFullScreenLoading();

                // Show Whoops!
                showBankLoginError(getActivity(), tryNumber, null, false);
                return;
            }

            if (Result.equalsIgnoreCase("Success")) {
                bankLoginSuccess = true;
            }
        }

        // Success reaches the settings listener with only the isNewBank flag.
        if (bankLoginSuccess) {
            dismissFullScreenLoading();

            mfaSettingsActionListener.onBankLoginWithoutMultiFactor(isNewBank);
        } else {
            JSONObject Session;
            JSONArray Challenges;

            Session = masterMFAObject.optJSONObject("Session");
            Challenges = masterMFAObject.optJSONArray("Challenges");
            // Uses the caller's session when given, otherwise the response's session, otherwise
            // null, exactly as in the registration flow.
            String retrySessionId = originalSessionId != null || Session == null ? originalSessionId : Session.optString("SessionId");
            if (Challenges != null) {
                if (Challenges.length() > 0) {
                    dismissFullScreenLoading();
                    int ChallengeId;
                    int ChallengeType;
                    JSONObject firstChallengeObject = Challenges.optJSONObject(0);
                    ChallengeType = firstChallengeObject.optInt("ChallengeType");
                    ChallengeId = firstChallengeObject.optInt("Id");
                    String MfaSessionId;

                    if (originalSessionId != null) {
                        MfaSessionId = originalSessionId;
                    } else {
                        MfaSessionId = Session.optString("SessionId");
                    }

                    // Types 0, 1 and 2 are dispatched as in mfaMasterOptions; other types call no
                    // listener.
                    if (ChallengeType == 0) {
                        // Image
                        String Label = firstChallengeObject.optString("Label");
                        String Image = firstChallengeObject.optString("Image");

                        byte[] decodedString = Base64.decode(Image.getBytes(), Base64.DEFAULT);
                        mfaSettingsActionListener.onBankLoginWithMultiFactorImage(bankName, bankId, MfaSessionId, ChallengeId, Label, decodedString, isNewBank);
                    } else if (ChallengeType == 1) {
                        // Question
                        String question = " " + firstChallengeObject.optString("Question");

                        mfaSettingsActionListener.onBankLoginWithMultiFactor(bankName, bankId, MfaSessionId, ChallengeId, question, isNewBank);
                    } else if (ChallengeType == 2) {
                        // Multiple Choice
                        Object[] mfaSelectionObjects = getMFAChoicesObjects(firstChallengeObject);

                        mfaSettingsActionListener.onBankLoginWithMultiFactorSelection(bankName, bankId, MfaSessionId, ChallengeId, (String[]) mfaSelectionObjects[0], (String[]) mfaSelectionObjects[2], (String[]) mfaSelectionObjects[3], isNewBank);
                    }
                } else {
                    // No challenges means the settings login is resubmitted with the chosen
                    // session id, keeping the same tryNumber.
                    trySettingsBankLogin(bankName, bankId, retrySessionId, tryNumber, isNewBank);
                }

            } else {
                trySettingsBankLogin(bankName, bankId, retrySessionId, tryNumber, isNewBank);
            }
        }
    }

    /**
     * Callbacks for the registration flow: one for each challenge type, plus one for a login that
     * needs no further factor.
     */
    public interface
            mfaActionListener {
        /**
         * The image arrives already Base64-decoded, together with the session and challenge id
         * that an answer must refer to.
         */
        public void onBankLoginWithMultiFactorImage(String bankName, int bankId, String sessionId, int challengeId, String label, byte[] decodedImage);

        public void onBankLoginWithMultiFactor(String bankName, int bankId, String sessionId, int challengeId, String question);

        public void onBankLoginWithMultiFactorSelection(String bankName, int bankId, String sessionId, int challengeId, String[] questions, String[] displayAnswers, String[] realAnswers);

        /**
         * Called only after a "Success" result, with the loading dialog already dismissed.
         */
        public void onBankLoginWithoutMultiFactor();
    }

    /**
     * Settings counterpart of mfaActionListener; every callback also receives the isNewBank flag
     * passed into the flow.
     */
    public interface
            mfaSettingsActionListener {
        /**
         * Same contract as the registration image callback, with the new-bank flag added.
         */
        public void onBankLoginWithMultiFactorImage(String bankName, int bankId, String sessionId, int challengeId, String label, byte[] decodedImage, boolean isNewBank);

        public void onBankLoginWithMultiFactor(String bankName, int bankId, String sessionId, int challengeId, String question, boolean isNewBank);

        public void onBankLoginWithMultiFactorSelection(String bankName, int bankId, String sessionId, int challengeId, String[] questions, String[] displayAnswers, String[] realAnswers, boolean isNewBank);

        /**
         * Called on "Success" and receives the isNewBank value given to the request that started
         * the flow.
         */
        public void onBankLoginWithoutMultiFactor(boolean isNewBank);
    }
}
