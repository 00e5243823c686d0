/*
 * Hosts the settings screens as a stack of fragments and sends each fragment's callbacks to the
 * next screen. It has two entry paths, chosen in onCreate from the intent extras. A normal launch
 * shows the parent settings list. An intercept launch goes straight to the screen for a given
 * intercept action and ends the activity with a result once that intercept is done. Network steps
 * (refreshing user status, and the payroll calculate-then-next-step chain) are Volley requests
 * added to the shared ActiveHours queue, and their listeners decide the next fragment. Most screen
 * changes go through showFragment, popBackStack or onBackPressed.
 */
package com.landemex.ui.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.Toast;

import com.landemex.actions.GetBasicUserStatusRequest;
import com.landemex.actions.GetBasicUserStatusResponse;
import com.landemex.actions.PayrollGetInitialCalculateRequest;
import com.landemex.actions.PayrollGetInitialCalculateResponse;
import com.landemex.actions.PayrollGetNextStepRequest;
import com.landemex.actions.PayrollGetNextStepResponse;
import com.landemex.core.ActiveHours;
import com.landemex.customerservice.AHHelpshift;
import com.landemex.models.AHInterceptObject;
import com.landemex.models.AHTSIntegrationLoginFields;
import com.landemex.models.AHTimeSheetInfo;
import com.landemex.ui.fragments.AbstractSystemFragment;
import com.landemex.ui.fragments.FragSettingsBank;
import com.landemex.ui.fragments.FragSettingsBankEditAccountWithSuggestion;
import com.landemex.ui.fragments.FragSettingsBankEditLogin;
import com.landemex.ui.fragments.FragSettingsBankEditMFA;
import com.landemex.ui.fragments.FragSettingsBankEditMFAImage;
import com.landemex.ui.fragments.FragSettingsBankEditMFASelections;
import com.landemex.ui.fragments.FragSettingsBankEditName;
import com.landemex.ui.fragments.FragSettingsDebitCard;
import com.landemex.ui.fragments.FragSettingsEmployer;
import com.landemex.ui.fragments.FragSettingsEmployerEdit;
import com.landemex.ui.fragments.FragSettingsIntegrationBrowse;
import com.landemex.ui.fragments.FragSettingsIntegrationLogin;
import com.landemex.ui.fragments.FragSettingsIntegrationWebLogin;
import com.landemex.ui.fragments.FragSettingsIntercept;
import com.landemex.ui.fragments.FragSettingsParent;
import com.landemex.ui.fragments.FragSettingsPayrollDirectDeposit;
import com.landemex.ui.fragments.FragSettingsPayrollFinish;
import com.landemex.ui.fragments.FragSettingsPayrollQuestions;
import com.landemex.ui.fragments.FragSettingsProfile;
import com.landemex.ui.fragments.FragSettingsProfileEdit;
import com.landemex.ui.fragments.FragWebView;
import com.landemex.util.AHKeyboard;
import com.landemex.util.AHTypefaceSpan;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Implements every fragment listener interface the settings screens call back into, so each of
 * those fragments can use this activity as its listener.
 */
public class ActSettings extends AbstractSystemActivity implements AbstractSystemFragment.mfaSettingsActionListener, FragSettingsBank.ActionListener, FragSettingsBankEditAccountWithSuggestion.ActionListener, FragSettingsBankEditName.ActionListener, FragSettingsDebitCard.ActionListener, FragSettingsEmployer.ActionListener, FragSettingsEmployerEdit.ActionListener, FragSettingsIntegrationBrowse.ActionListener, FragSettingsIntegrationLogin.ActionListener, FragSettingsIntegrationWebLogin.ActionListener, FragSettingsIntercept.ActionListener, FragSettingsParent.ActionListener, FragSettingsPayrollDirectDeposit.ActionListener, FragSettingsPayrollFinish.ActionListener, FragSettingsPayrollQuestions.ActionListener, FragSettingsProfile.ActionListener, FragSettingsProfileEdit.ActionListener, FragWebView.ActionListener {
    public static final String TAG = ActSettings.class.getSimpleName();
    /**
     * Set only on the normal launch path in onCreate and handed to the profile and employer
     * fragments. It stays null when the intent has no extras, or when neither timesheet key holds
     * a value.
     */
    private AHTimeSheetInfo timeSheetInfo;
    /**
     * Comes from the "needsInterception" intent extra and defaults to false. When true, a finished
     * bank update re-fetches user status and ends the activity instead of popping back to the bank
     * screen.
     */
    private boolean needsInterception;

    /**
     * Re-fetches the basic user status and ends the activity with the intercept object that comes
     * back. It is used when an intercept flow needs a fresh copy rather than the one it was
     * started with.
     */
    private void refreshIntercept() {

        Response.Listener<GetBasicUserStatusResponse> onResponse = new Response.Listener<GetBasicUserStatusResponse>() {
            @Override
            public void onResponse(GetBasicUserStatusResponse getBasicUserStatusResponse) {
                // The loading screen shown before the request is dismissed here. On success the
                // response's InterceptObject is sent straight back to the caller, which finishes
                // the activity.
                dismissFullScreenLoading();
                completedInterceptInSettings(getBasicUserStatusResponse.InterceptObject);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // Failures go to the activity-level onErrorResponse, so the listener stays tied to
                // this activity instance.
                ActSettings.this.onErrorResponse(e);
            }
        };

        GetBasicUserStatusRequest request = new GetBasicUserStatusRequest(onResponse, onError);
        // The loading screen is shown before the request is queued. It is dismissed only in the
        // success listener above.
        showFullScreenLoading();
        ActiveHours.getInstance().queue.add(request);
    }

    @Override
    public void onOpenLightningTerms(String url) {
        showFragment(FragWebView.newInstance(url), FragWebView.TAG);
    }

    @Override
    public void onDebitCardCancel() {
        // The back-stack pop is posted to the UI thread from a short-lived worker thread. It
        // therefore runs in a later main-thread message, after the current fragment callback has
        // returned, not during it.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The no-argument popBackStack removes only the topmost back-stack entry,
                        // which leaves the debit card screen.
                        getFragmentManager().popBackStack();
                    }
                });
            }
        });
        thread.start();
    }

    @Override
    public void endActivity() {
        this.finish();
    }

    @Override
    public void onDirectDepositAccountSelected(String InterceptActionSelected, AHInterceptObject InterceptObject, boolean didSelectTransaction) {
        // didSelectTransaction picks the next step: true continues the payroll questions with the
        // same intercept data, and false drops to editing the bank account name.
        if (didSelectTransaction) {
            showFragment(FragSettingsPayrollQuestions.newInstance(InterceptActionSelected, InterceptObject), FragSettingsPayrollQuestions.TAG);
        } else {
            showFragment(new FragSettingsBankEditName(), FragSettingsBankEditName.TAG); // Bank
        }
    }

    @Override
    public void onPayrollSetupComplete(String InterceptActionSelected, AHInterceptObject InterceptObject, String FinishCall) {
        boolean didFinish = false;
        // The match ignores case, so "setupcomplete" also counts as finished. Any other value,
        // such as "NeedMoreInformation", gives didFinish false. FinishCall must not be null.
        if (FinishCall.equalsIgnoreCase("SetupComplete")) {
            didFinish = true;
        }
        showFragment(FragSettingsPayrollFinish.newInstance(InterceptActionSelected, InterceptObject, didFinish), FragSettingsPayrollFinish.TAG);
    }

    @Override
    public void openHelpshift(AHInterceptObject InterceptObject) {
        // The chat tag is built by prefixing the intercept reason. For example, a reason of "R"
        // becomes "Intercept-R".
        AHHelpshift.AHHelpshiftOpenChat(this, "Intercept-" + InterceptObject.InterceptReason);
    }

    @Override
    public void onPayrollSetupFinishByAction(String NewSelectedAction, AHInterceptObject InterceptObject) {

        // Refresh the entire intercept flow again, for a fresh copy
        if (NewSelectedAction.equalsIgnoreCase("NoAction")) {
            // "NoAction" (in any case) means nothing is left to do. It re-fetches status from the
            // server instead of returning the object the fragment passed in.
            refreshIntercept();
        } else {
            // Jump the user to the expected action
            onInterceptAction(NewSelectedAction, InterceptObject, true);
        }
    }

    /**
     * Routes one intercept action string to its screen; matching ignores case. isForward is false
     * only for the call from onCreate and true when a payroll fragment redirects. It is passed as
     * both trailing showFragment flags. An action string that matches no branch shows nothing. On
     * the onCreate path that leaves no fragment on screen.
     */
    private void onInterceptAction(String InterceptAction, AHInterceptObject InterceptObject, boolean isForward) {
        // If the user has completed all InterceptActions, return the result and finish
        if (InterceptAction.equalsIgnoreCase("NoAction")) {
            // Unlike onPayrollSetupFinishByAction, this returns the given object as is, with no
            // server refresh.
            completedInterceptInSettings(InterceptObject);
        } else {

            // Read for every action other than "NoAction", though only the login branch uses it.
            String bankNameAH = ActiveHours.getInstance().loggedInUser.getBankName();

            if (InterceptAction.equalsIgnoreCase("NewBankAccountSetup")) {
                showFragment(new FragSettingsBankEditName(), FragSettingsBankEditName.TAG, isForward, isForward);
            } else if (InterceptAction.equalsIgnoreCase("UpdateBankAccountLogin")) {

                // The three labels and three required flags follow the same index order as the
                // logged-in user's bank login fields 1 to 3. Index 0 holds field 1.
                String[] openBankLoginLabel = new String[3];
                boolean[] openBankLoginRequired = new boolean[3];
                openBankLoginLabel[0] = ActiveHours.getInstance().loggedInUser.getOpenBankLoginLabel1();
                openBankLoginLabel[1] = ActiveHours.getInstance().loggedInUser.getOpenBankLoginLabel2();
                openBankLoginLabel[2] = ActiveHours.getInstance().loggedInUser.getOpenBankLoginLabel3();
                openBankLoginRequired[0] = ActiveHours.getInstance().loggedInUser.getHasBankLoginField1();
                openBankLoginRequired[1] = ActiveHours.getInstance().loggedInUser.getHasBankLoginField2();
                openBankLoginRequired[2] = ActiveHours.getInstance().loggedInUser.getHasBankLoginField3();

                int bankId = ActiveHours.getInstance().loggedInUser.getBankId();
                // The last argument is false here and true in onBankSelected, where the user has
                // just picked a bank. Here the saved bank's login is being updated.
                showFragment(FragSettingsBankEditLogin.newInstance(bankNameAH, bankId, openBankLoginRequired, openBankLoginLabel, false), FragSettingsBankEditLogin.TAG, isForward, isForward); // bank
            } else if (InterceptAction.equalsIgnoreCase("VisitBankAccountWebsite")) {
                String bankURL = ActiveHours.getInstance().loggedInUser.getBankUrl();
                // Opens the saved bank's website in the in-app web view fragment.
                showFragment(FragWebView.newInstance(bankURL), FragWebView.TAG, isForward, isForward);
            } else if (InterceptAction.equalsIgnoreCase("ContactCustomerService")) {
                // isForward is false only when reached from onCreate. In that case onBackPressed
                // is called before the chat opens, since this action puts no fragment of its own
                // on screen.
                if (!isForward) {
                    onBackPressed();
                }
                openHelpshift(InterceptObject);
            } else if (InterceptAction.equalsIgnoreCase("UpdateBankAccountMFA")) {
                // The MFA and profile actions share the intercept fragment. The third argument is
                // true for MFA and false for profile.
                showFragment(FragSettingsIntercept.newInstance(InterceptAction, InterceptObject, true), FragSettingsIntercept.TAG, isForward, isForward);
            } else if (InterceptAction.equalsIgnoreCase("UpdateUserProfile")) {
                showFragment(FragSettingsIntercept.newInstance(InterceptAction, InterceptObject, false), FragSettingsIntercept.TAG, isForward, isForward);
            } else if (InterceptAction.equalsIgnoreCase("SetUpPayroll")) {
                // No fragment is shown yet. The payroll screen is chosen later, in
                // payrollGetNextStep, from the server's reply.
                payrollInitialCalculate(InterceptAction, InterceptObject);
            }
        }
    }


	/*
	 * Fragment Settings Bank Action Listeners
	 */

    @Override
    public void onUpdateBankAccount() {
        // Hide Keyboard if needed
        AHKeyboard.hideKeyboardNoFocus(this);
        // After an account update, an intercept launch re-fetches status and ends the activity. A
        // normal launch returns to the bank screen.
        if (needsInterception) {
            refreshIntercept();
        } else {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With flags 0 (not POP_BACK_STACK_INCLUSIVE), this pops every entry
                            // above the one named FragSettingsBank.TAG and leaves the bank screen
                            // on top.
                            getFragmentManager().popBackStack(FragSettingsBank.TAG, 0);
                        }
                    });
                }
            });
            thread.start();
        }
    }

    @Override
    public void onBankLoginWithoutMultiFactor(boolean changeBanks) {
        // Hide Keyboard if needed
        AHKeyboard.hideKeyboardNoFocus(this);
        // There are three outcomes. An intercept launch that is not changing banks refreshes and
        // finishes. changeBanks, on either launch type, moves on to picking the new account.
        // Otherwise it returns to the bank screen with a toast.
        if (needsInterception && !changeBanks) {
            refreshIntercept();
        } else if (changeBanks) {
            // Logging into a different bank is not the end of the flow: the user still has to
            // choose which account to use at that bank.
            showFragment(FragSettingsBankEditAccountWithSuggestion.newInstance(changeBanks), FragSettingsBankEditAccountWithSuggestion.TAG);
        } else {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getFragmentManager().popBackStack(FragSettingsBank.TAG, 0);
                            // The toast is shown after the pop and is posted on the UI thread, so
                            // it lands on the bank screen.
                            String string = "Bank credentials updated";
                            Toast.makeText(ActSettings.this, string, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            });
            thread.start();
        }
    }

    @Override
    // Bank
    public void onBankLoginWithMultiFactorSelection(String bankName_String, int bankId_int, String MultifactorSessionId, int ChallengeObjectId, String[] ChoicesQuestionsArray, String[] ChoicesDisplayAnswersArray, String[] ChoicesRealAnswersArray, boolean isChangeToNewBank) {
        // Hide Keyboard if needed
        AHKeyboard.hideKeyboardNoFocus(this);
        // This is one of three MFA handlers, each for a different challenge kind: multiple-choice
        // selections here, an image challenge below, and a plain text challenge last. All three
        // carry the session and challenge IDs through to the next fragment.
        showFragment(FragSettingsBankEditMFASelections.newInstance(bankName_String, bankId_int, MultifactorSessionId, ChallengeObjectId, ChoicesQuestionsArray, ChoicesDisplayAnswersArray, ChoicesRealAnswersArray, isChangeToNewBank), FragSettingsBankEditMFASelections.TAG);
    }

    @Override
    // Bank
    public void onBankLoginWithMultiFactorImage(String bankName_String, int bankId_int, String MultifactorSessionId, int ChallengeObjectId, String ChallengeLabel, byte[] imageBytes, boolean isChangeToNewBank) {
        // Hide Keyboard if needed
        AHKeyboard.hideKeyboardNoFocus(this);
        // The image challenge passes the raw image bytes and a label to its fragment.
        showFragment(FragSettingsBankEditMFAImage.newInstance(bankName_String, bankId_int, MultifactorSessionId, ChallengeObjectId, ChallengeLabel, imageBytes, isChangeToNewBank), FragSettingsBankEditMFAImage.TAG);
    }

    @Override
    // Bank
    public void onBankLoginWithMultiFactor(String bankName_String, int bankId_int, String MultifactorSessionId, int ChallengeObjectId, String ChallengeText, boolean isChangeToNewBank) {
        // Hide Keyboard if needed
        AHKeyboard.hideKeyboardNoFocus(this);
        // The text challenge passes only the prompt text.
        showFragment(FragSettingsBankEditMFA.newInstance(bankName_String, bankId_int, MultifactorSessionId, ChallengeObjectId, ChallengeText, isChangeToNewBank), FragSettingsBankEditMFA.TAG);
    }

    @Override
    public void onBankSelected(String bankName, int bankId, boolean[] openBankLoginRequired, String[] openBankLoginLabel) {
        // Hide Keyboard if needed
        AHKeyboard.hideKeyboardNoFocus(this);
        // The trailing true marks this as a newly selected bank, in contrast with the false used
        // when editing the saved bank's login.
        showFragment(FragSettingsBankEditLogin.newInstance(bankName, bankId, openBankLoginRequired, openBankLoginLabel, true), FragSettingsBankEditLogin.TAG);
    }

    @Override
    public void toEditBank(int itemPosition) {
        // Hide Keyboard if needed
        AHKeyboard.hideKeyboardNoFocus(this);
        // List positions map as follows: 1 edits login credentials, 0 and 2 both edit the account
        // name, and any other position does nothing.
        switch (itemPosition) {
            case 1:

                // Bank Login credentials
                String bankNameAH = ActiveHours.getInstance().loggedInUser.getBankName();
                int bankId = ActiveHours.getInstance().loggedInUser.getBankId();

                String[] openBankLoginLabel = new String[3];
                openBankLoginLabel[0] = ActiveHours.getInstance().loggedInUser.getOpenBankLoginLabel1();
                openBankLoginLabel[1] = ActiveHours.getInstance().loggedInUser.getOpenBankLoginLabel2();
                openBankLoginLabel[2] = ActiveHours.getInstance().loggedInUser.getOpenBankLoginLabel3();

                boolean[] openBankLoginRequired = new boolean[3];
                openBankLoginRequired[0] = ActiveHours.getInstance().loggedInUser.getHasBankLoginField1();
                openBankLoginRequired[1] = ActiveHours.getInstance().loggedInUser.getHasBankLoginField2();
                openBankLoginRequired[2] = ActiveHours.getInstance().loggedInUser.getHasBankLoginField3();

                showFragment(FragSettingsBankEditLogin.newInstance(bankNameAH, bankId, openBankLoginRequired, openBankLoginLabel, false), FragSettingsBankEditLogin.TAG);
                break;

            case 0:
            case 2:
                // Bank Account Mask
                showFragment(new FragSettingsBankEditName(), FragSettingsBankEditName.TAG);
                break;

            default:
                break;
        }
    }

	/*
	 * Fragment Settings Employer Action Listeners
	 */

    @Override
    public void onUpdateEmployer() {
        // Hide Keyboard if needed
        AHKeyboard.hideKeyboardNoFocus(this);
        // Saving the employer just goes back one screen, after the keyboard is hidden.
        onBackPressed();
    }

    @Override
    public void toEditEmployer() {
        // Hide Keyboard if needed
        AHKeyboard.hideKeyboardNoFocus(this);
        // Opens the employer editor on top of the employer screen.
        showFragment(new FragSettingsEmployerEdit(), FragSettingsEmployerEdit.TAG);
    }

	/*
	 * Fragment Settings Integration Action Listeners
	 */

    @Override
    public void onIntegrationWebLogin(String OAuthUrl, String TimeSheetProviderType, AHTSIntegrationLoginFields ProviderRequirements) {
        // Passes the web-login URL, the provider type and the provider's login requirements
        // through unchanged to the web login fragment.
        showFragment(FragSettingsIntegrationWebLogin.newInstance(OAuthUrl, TimeSheetProviderType, ProviderRequirements), FragSettingsIntegrationWebLogin.TAG);
    }

    @Override
    public void onIntegrationFinish() {
        // Posts the pop back to the employer screen on the UI thread. The employer screen is kept
        // (flags 0), and the integration screens above it are removed.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getFragmentManager().popBackStack(FragSettingsEmployer.TAG, 0);
                    }
                });
            }
        });
        thread.start();
    }

    @Override
    public void toTimesheetProviderLogin(String ProviderTypeName, String ProviderDisplayName, int TimeSheetProviderId, AHTSIntegrationLoginFields ProviderRequirements, int FirstTimeSheetIndex) {
        // This overload also forwards FirstTimeSheetIndex. The overload below omits it and uses
        // the fragment's shorter factory.
        showFragment(FragSettingsIntegrationLogin.newInstance(ProviderTypeName, ProviderDisplayName, TimeSheetProviderId, ProviderRequirements, FirstTimeSheetIndex), FragSettingsIntegrationLogin.TAG);
    }

    @Override
    public void toTimesheetProviderLogin(String ProviderTypeName, String ProviderDisplayName, int TimeSheetProviderId, AHTSIntegrationLoginFields ProviderRequirements) {
        showFragment(FragSettingsIntegrationLogin.newInstance(ProviderTypeName, ProviderDisplayName, TimeSheetProviderId, ProviderRequirements), FragSettingsIntegrationLogin.TAG);
    }

    @Override
    public void toBrowseProvidersWithContent(int employerCount, String[] employerTimesheetProviderType, String[] employerTimesheetProviderDescription, int[] employerTimesheetProviderId, int allCount, String[] allTimesheetProviderType, String[] allTimesheetProviderDescription, int[] allTimesheetProviderId) {
        // Passes false as the first factory argument. The employer-specific and full provider
        // lists are forwarded as parallel arrays with their counts.
        showFragment(FragSettingsIntegrationBrowse.newInstance(false, employerCount, employerTimesheetProviderType, employerTimesheetProviderDescription, employerTimesheetProviderId, allCount, allTimesheetProviderType, allTimesheetProviderDescription, allTimesheetProviderId), FragSettingsIntegrationBrowse.TAG);
    }

	/*
	 * Fragment Settings Profile Action Listeners
	 */


    @Override
    public void onUpdateProfile() {
        // Hide Keyboard if needed
        AHKeyboard.hideKeyboardNoFocus(this);
        // Saving the profile just goes back one screen, after the keyboard is hidden.
        onBackPressed();
    }

    @Override
    public void toEditProfile() {
        // Hide Keyboard if needed
        AHKeyboard.hideKeyboardNoFocus(this);
        // Opens the profile editor on top of the profile screen.
        showFragment(new FragSettingsProfileEdit(), FragSettingsProfileEdit.TAG);
    }

	/*
	 * Fragment Settings Parent Action Listeners
	 */

    @Override
    public void onSettingsParent(int itemPosition) {
        // Hide Keyboard if needed
        AHKeyboard.hideKeyboardNoFocus(this);

        Fragment fragment;

        // Parent list positions map as follows: 0 is profile, 1 is employer, 2 is bank and 3 is
        // debit card. Other positions are ignored. Profile and employer receive timeSheetInfo,
        // which may be null.
        switch (itemPosition) {
            case 1:
                fragment = FragSettingsEmployer.newInstance(timeSheetInfo);
                showFragment(fragment, FragSettingsEmployer.TAG);
                break;

            case 2:
                showFragment(new FragSettingsBank(), FragSettingsBank.TAG);
                break;

            case 3:
                showFragment(new FragSettingsDebitCard(), FragSettingsDebitCard.TAG);
                break;

            case 0:
                fragment = FragSettingsProfile.newInstance(timeSheetInfo);
                showFragment(fragment, FragSettingsProfile.TAG);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar is styled before any fragment is shown. Only then is the launch type
        // chosen.
        super.onCreate(savedInstanceState);

        // Customize the action bar
        ActionBar actionBar = getActionBar();
        // getActionBar can return null, for example under a theme without an action bar. In that
        // case the styling is skipped.
        if (null != actionBar) {
            if (!actionBar.isShowing()) actionBar.show();
            actionBar.setIcon(getResources().getDrawable(2130837956));
            // The background is an opaque colour, since an alpha of 255 means fully opaque.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.argb(255, 25, 86, 124)));

            // Apply the typeface styling
            SpannableString title = new SpannableString("Activehours");
            // The typeface span covers the whole title, from 0 to its length.
            title.setSpan(new AHTypefaceSpan(this, "Roboto-Light.ttf"), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionBar.setTitle(title);
        }

        // Grab the needsInterception extras information
        Bundle extras = getIntent().getExtras();

        // The default is a normal settings launch, which also applies when the intent has no
        // extras.
        needsInterception = false;

        if (extras != null) {
            needsInterception = extras.getBoolean("needsInterception", false);
        }

        // If the needsInterception boolean exists, and is true, then rather than showing the usual settings fragment, show them, which Intercept they 'purposely' triggered
        if (needsInterception) {
            // extras is non-null here, because needsInterception can only be true once it has been
            // read from extras.
            AHInterceptObject InterceptObject = extras.getParcelable("InterceptObject");
            String InterceptActionSelected = extras.getString("InterceptActionSelected");
            // isForward is false because this is the first screen of the activity, not a step
            // forward from another fragment.
            onInterceptAction(InterceptActionSelected, InterceptObject, false);
        } else {
            if (extras != null) {
                // The timesheet info is looked up under two extra keys: the first key is tried,
                // then the second if the first is absent.
                timeSheetInfo = extras.getParcelable("com.landemex.timesheet");
                if (timeSheetInfo == null) {
                    timeSheetInfo = extras.getParcelable("com.landemex.core.timesheet.hours.info");
                }
            } else {
                timeSheetInfo = null;
            }
            // The parent list is shown with showFragmentDirect, unlike the screens opened from it,
            // which use showFragment.
            showFragmentDirect(new FragSettingsParent(), FragSettingsParent.TAG);
        }
    }

    @Override
    protected void onResume() {
        // This lifecycle override, like the three below it, only calls through to the superclass.
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Ends an intercept launch with RESULT_OK. The result extras are the "completedIntercept" flag
     * set to true and the intercept object. The caller reads them under those keys.
     */
    private void completedInterceptInSettings(AHInterceptObject InterceptObject) {
        // Return the completed intercept to the calling activity
        Intent passedIntent = new Intent();
        passedIntent.putExtra("completedIntercept", true);
        passedIntent.putExtra("InterceptObject", InterceptObject);
        setResult(Activity.RESULT_OK, passedIntent);
        finish();
    }

    /**
     * Step one of payroll setup is a server-side calculation. Only on success does it ask for the
     * next step, so the two requests always run in that order. It does not show the loading screen
     * itself, and payrollGetNextStep's listener dismisses it.
     */
    final void payrollInitialCalculate(final String InterceptAction, final AHInterceptObject InterceptObject) {

        Response.Listener<PayrollGetInitialCalculateResponse> initialCalculateComplete = new Response.Listener<PayrollGetInitialCalculateResponse>() {
            @Override
            public void onResponse(PayrollGetInitialCalculateResponse response) {
                if (response.isSuccess()) {
                    // The server tells us the next screen to call
                    payrollGetNextStep(InterceptAction, InterceptObject);
                } else {
                    // A response that arrives but reports failure goes to onServerError. Transport
                    // failures go to onErrorResponse instead.
                    onServerError(response);
                }
            }
        };

        // Error
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ActSettings.this.onErrorResponse(error);
            }
        };

        // Each call builds a new request. A retry from payrollGetNextStep therefore re-runs the
        // whole calculation.
        PayrollGetInitialCalculateRequest CalculateRequest = new PayrollGetInitialCalculateRequest(initialCalculateComplete, onError);
        ActiveHours.getInstance().queue.add(CalculateRequest);
    }

    /**
     * Step two of payroll setup: the server names the next setup step, and this chooses the
     * fragment for it.
     */
    private void payrollGetNextStep(final String InterceptAction, final AHInterceptObject InterceptObject) {

        // PayrollGetNextStep Callback
        Response.Listener<PayrollGetNextStepResponse> onResponse = new Response.Listener<PayrollGetNextStepResponse>() {
            @Override
            public void onResponse(PayrollGetNextStepResponse response) {
                // Dismissed before the success check, so the loading screen is cleared on both
                // success and server-error replies.
                dismissFullScreenLoading();
                // Success
                if (response.isSuccess()) {
                    // PayrollSetupSteps must not be null, because the matching below calls
                    // equalsIgnoreCase on it.
                    String NextStep = response.PayrollSetupSteps;

                    // The three question steps (ConfirmFrequency, ChoosePayDate and
                    // ChoosePayPeriod) all open the same questions fragment. A step name that
                    // matches no branch changes nothing on screen.
                    if (NextStep.equalsIgnoreCase("SelectTransactions")) {
                        showFragmentDirect(FragSettingsPayrollDirectDeposit.newInstance(InterceptAction, InterceptObject), FragSettingsPayrollDirectDeposit.TAG);
                    } else if (NextStep.equalsIgnoreCase("ConfirmFrequency")) {
                        showFragmentDirect(FragSettingsPayrollQuestions.newInstance(InterceptAction, InterceptObject), FragSettingsPayrollQuestions.TAG);
                    } else if (NextStep.equalsIgnoreCase("ChoosePayDate")) {
                        showFragmentDirect(FragSettingsPayrollQuestions.newInstance(InterceptAction, InterceptObject), FragSettingsPayrollQuestions.TAG);
                    } else if (NextStep.equalsIgnoreCase("ChoosePayPeriod")) {
                        showFragmentDirect(FragSettingsPayrollQuestions.newInstance(InterceptAction, InterceptObject), FragSettingsPayrollQuestions.TAG);
                    } else if (NextStep.equalsIgnoreCase("NeedMoreInformation")) {
                        // The finish fragment's flag is false for "NeedMoreInformation" and true
                        // for "SetupComplete". This mirrors how onPayrollSetupComplete derives
                        // didFinish.
                        showFragmentDirect(FragSettingsPayrollFinish.newInstance(InterceptAction, InterceptObject, false), FragSettingsPayrollFinish.TAG);
                    } else if (NextStep.equalsIgnoreCase("SetupComplete")) {
                        showFragmentDirect(FragSettingsPayrollFinish.newInstance(InterceptAction, InterceptObject, true), FragSettingsPayrollFinish.TAG);
                    } else if (NextStep.equalsIgnoreCase("UnknownCallCalculate")) {
                        // Unknown State / something went wrong, call the initial calculate again
                        payrollInitialCalculate(InterceptAction, InterceptObject);
                    }
                } else {
                    onServerError(response);
                }
            }
        };

        // Error
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ActSettings.this.onErrorResponse(error);
            }
        };

        PayrollGetNextStepRequest request = new PayrollGetNextStepRequest(onResponse, onError);
        // Added to the same shared queue as the calculate request. It is sent only from the
        // calculate request's success listener.
        ActiveHours.getInstance().queue.add(request);
    }

}
