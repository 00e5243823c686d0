/*
 * Records which screen the user was last on and turns it into a short label for tagging support
 * requests. The state is static and shared by every caller, and it holds either a free-form custom
 * label or a fragment class, never both, because each setter clears the other field.
 * getLastSourceTracked prefers the custom label, then looks the class up in SOURCE_MAP, and
 * otherwise falls back to "Unknown". Screens are captured either from an activity's fragment
 * container or from a class passed directly.
 */
package com.landemex.zendesk;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landemex.features.cashbackrewards.activity.CashBackRewardsActivityFragment;
import com.landemex.features.cashouttip.cashout.ui.CashoutFragment;
import com.landemex.features.funnel.signup.SignUpPaycheckFragment;
import com.landemex.features.settings.employer.SettingsEmployerFragment;
import com.landemex.features.settings.integrationbrowse.SettingsIntegrationBrowseFragment;
import com.landemex.features.settings.integrationlogin.SettingsIntegrationLoginFragment;
import com.landemex.features.settings.integrationweblogin.SettingsIntegrationWebLoginFragment;
import com.landemex.ui.fragments.FragInterceptBusyLoadingFragment;
import com.landemex.ui.fragments.FragSettingsProfile;
import com.landemex.ui.fragments.FragShieldEnrollment;
import com.landemex.ui.fragments.FragVouchEmployer;
import com.landemex.ui.fragments.balanceShield.FragBalanceShieldAlerts;
import com.landemex.ui.fragments.balanceShield.FragBalanceShieldAlertsFunnel;
import com.landemex.ui.fragments.bank.FragBankCompletingLogin;
import com.landemex.ui.fragments.bank.FragBankLogin;
import com.landemex.ui.fragments.bank.FragEditBankAccountNumber;
import com.landemex.ui.fragments.bank.FragMFAImage;
import com.landemex.ui.fragments.bank.FragMFAQuestion;
import com.landemex.ui.fragments.bank.FragMFASelection;
import com.landemex.ui.fragments.bank.FragSettingsBank;
import com.landemex.ui.fragments.bank.chooseaccount.FragBankChooseAccount;
import com.landemex.ui.fragments.emailValidation.FragSignupEnterEmail;
import com.landemex.ui.fragments.funnel.FragAutomagicIntro;
import com.landemex.ui.fragments.funnel.FragBrowseBank;
import com.landemex.ui.fragments.funnel.FragBrowseEmployer;
import com.landemex.ui.fragments.funnel.FragSignupReturn;
import com.landemex.ui.fragments.home.FragBankTransactionUploadTutorial;
import com.landemex.ui.fragments.home.FragUploadBankTransactionDialog;
import com.landemex.ui.fragments.landing.FragLoginPassword;
import com.landemex.ui.fragments.landing.pin.FragLoginPin;
import com.landemex.ui.fragments.lightningSpeed.FragLightningSpeedEnterCard;
import com.landemex.ui.fragments.lightningSpeed.FragLightningSpeedIntro;
import com.landemex.ui.fragments.lightningSpeed.FragLightningSpeedIntroWithBalanceShield;
import com.landemex.ui.fragments.payrollconfirmation.FragPayrollConfirmationNeeded;
import com.landemex.ui.fragments.paystub.FragUploadPaystub;
import com.landemex.ui.fragments.rewardCashBack.FragRewardAboutPageImage;
import com.landemex.ui.fragments.rewardCashBack.FragRewardAboutSlideshow;
import com.landemex.ui.fragments.rewardCashBack.FragRewardAddCard;
import com.landemex.ui.fragments.rewardCashBack.FragRewardCashBackOffersList;
import com.landemex.ui.fragments.rewardCashBack.FragRewardsCashBackActivityList;
import com.landemex.ui.fragments.rewardCashBack.FragRewardsCashBackHome;
import com.landemex.ui.fragments.rewardCashBack.FragRewardsCashbackOfferDetails;
import com.landemex.ui.fragments.rewardCashBack.settings.FragRewardsCashBackSettings;
import com.landemex.ui.fragments.settings.FragEditPaycheckInfo;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Every member is static, so there is one tracked source for the whole process rather than one per
 * instance.
 */
public class SupportSourceTracker {

    //Maps fragment class to a user-friendly value that can be used in tags for zendesk requests.
    private static final Map<Class, String> SOURCE_MAP = new HashMap<>();
    /**
     * Returned when nothing has been tracked, when the tracked class is null, or when the class
     * has no entry in SOURCE_MAP.
     */
    private static final String SOURCE_UNKNOWN = "Unknown";

    /**
     * Takes precedence over lastSourceTracked in the getter, and is reset to null whenever a
     * fragment class is tracked.
     */
    private static String customLastSourceTracked;
    /**
     * Raw Class type. It may be null after a lookup that found no activity or no fragment in the
     * container, which the getter reports as "Unknown".
     */
    private static Class lastSourceTracked;

    static {
        //Balance Shield
        SOURCE_MAP.put(FragBalanceShieldAlerts.class,        "Balance Shield");
        // Several classes share one label. Keys are Class objects compared exactly, so a subclass
        // of a listed fragment is not found and yields "Unknown".
        SOURCE_MAP.put(FragBalanceShieldAlertsFunnel.class,  "Balance Shield");
        SOURCE_MAP.put(FragShieldEnrollment.class,           "Balance Shield");

        //Bank Selection
        SOURCE_MAP.put(FragBankChooseAccount.class,          "Bank Selection");
        SOURCE_MAP.put(FragBrowseBank.class,                 "Bank Selection");
        SOURCE_MAP.put(FragSettingsBank.class,               "Bank Selection");

        //Bank Login
        SOURCE_MAP.put(FragBankLogin.class,                  "Bank Login");
        SOURCE_MAP.put(FragMFASelection.class,               "Bank Login");
        SOURCE_MAP.put(FragMFAImage.class,                   "Bank Login");
        SOURCE_MAP.put(FragMFAQuestion.class,                "Bank Login");
        SOURCE_MAP.put(FragBankCompletingLogin.class,        "Bank Login");
        // These settings integration screens are grouped with the bank login flow rather than
        // given a label of their own.
        SOURCE_MAP.put(SettingsIntegrationWebLoginFragment.class,        "Bank Login");
        SOURCE_MAP.put(SettingsIntegrationLoginFragment.class,        "Bank Login");
        SOURCE_MAP.put(SettingsIntegrationBrowseFragment.class,        "Bank Login");

        //Bank Numbers
        SOURCE_MAP.put(FragEditBankAccountNumber.class,      "Bank Numbers");

        //Payroll Confirmation
        SOURCE_MAP.put(FragPayrollConfirmationNeeded.class,  "Payroll Confirmation");

        //Cash Out
        SOURCE_MAP.put(CashoutFragment.class,       		 "Cash Out");

        //Intercept states
        SOURCE_MAP.put(FragInterceptBusyLoadingFragment.class,        "Intercept (Busy Loading)");

        //LightningSpeed
        SOURCE_MAP.put(FragLightningSpeedIntro.class,                   "LightningSpeed");
        SOURCE_MAP.put(FragLightningSpeedEnterCard.class,               "LightningSpeed");
        SOURCE_MAP.put(FragLightningSpeedIntroWithBalanceShield.class,  "LightningSpeed");

        //Login
        SOURCE_MAP.put(FragLoginPassword.class,              "Login");
        SOURCE_MAP.put(FragLoginPin.class,                   "Login");

        //Rewards
        SOURCE_MAP.put(FragRewardAboutSlideshow.class,       "Rewards");
        SOURCE_MAP.put(FragRewardAboutPageImage.class,       "Rewards");
        SOURCE_MAP.put(FragRewardAddCard.class,              "Rewards");
        SOURCE_MAP.put(FragRewardCashBackOffersList.class,   "Rewards");
        SOURCE_MAP.put(FragRewardsCashBackActivityList.class,"Rewards");
        SOURCE_MAP.put(CashBackRewardsActivityFragment.class, "Rewards");
        SOURCE_MAP.put(FragRewardsCashBackHome.class,        "Rewards");
        SOURCE_MAP.put(FragRewardsCashbackOfferDetails.class,"Rewards");
        SOURCE_MAP.put(FragRewardsCashBackSettings.class,    "Rewards");

        //Registration
        SOURCE_MAP.put(FragSignupEnterEmail.class,           "Registration");
        SOURCE_MAP.put(SignUpPaycheckFragment.class,         "Registration");
        SOURCE_MAP.put(FragSignupReturn.class,               "Registration");

        //Vouch
        SOURCE_MAP.put(FragVouchEmployer.class,              "Vouch");

        //User Setup
        SOURCE_MAP.put(FragAutomagicIntro.class,             "User Setup");
        SOURCE_MAP.put(FragBrowseEmployer.class,             "User Setup");
        SOURCE_MAP.put(SettingsEmployerFragment.class,       "User Setup");
        SOURCE_MAP.put(FragEditPaycheckInfo.class,           "User Setup");
        SOURCE_MAP.put(FragSettingsProfile.class,            "User Setup");
        SOURCE_MAP.put(FragBankTransactionUploadTutorial.class,"User Setup");

        // The two upload screens get distinct labels so paystub and payroll deposit requests can
        // be told apart.
        SOURCE_MAP.put(FragUploadPaystub.class,                "Upload Screenshot (Paystub)");
        SOURCE_MAP.put(FragUploadBankTransactionDialog.class, "Upload Screenshot (PayrollDeposit)");
    }

    /**
     * Resolves in priority order. For example, after setCustomLastSourceTracked("Chat") it returns
     * "Chat". After setLastSourceTracked(FragLoginPin.class) it returns "Login". After tracking a
     * fragment missing from the map it returns "Unknown".
     */
    public static String getLastSourceTracked() {
        if (customLastSourceTracked != null) {
            return customLastSourceTracked;
        } else if (lastSourceTracked != null && SOURCE_MAP.containsKey(lastSourceTracked)) {
            return SOURCE_MAP.get(lastSourceTracked);
        } else {
            return SOURCE_UNKNOWN;
        }
    }

    /**
     * Clearing the class means that passing null here leaves both fields null, so the getter then
     * returns "Unknown" rather than a label for an earlier screen.
     */
    public static void setCustomLastSourceTracked(String customLastSourceTracked) {
        SupportSourceTracker.customLastSourceTracked = customLastSourceTracked;
        lastSourceTracked = null;
        // Logged at verbose level through Timber. The %s placeholder prints "null" when the label
        // is null.
        Timber.v("Set last source tracked to be: %s", customLastSourceTracked);
    }

    /**
     * Finds the fragment currently in the container with id fragmentId. If the activity is null or
     * the container is empty, the tracked class becomes null and the getter reports "Unknown".
     */
    public static void setLastSourceTracked(FragmentActivity activity, int fragmentId) {
        customLastSourceTracked = null;
        lastSourceTracked = getCurrentFragmentClass(activity, fragmentId);
        // String.valueOf keeps the log call working when the lookup returned null.
        Timber.v("Set last source tracked to be: %s", String.valueOf(lastSourceTracked));
    }

    /**
     * The argument must be non-null. Otherwise the toString call in the log line throws a
     * NullPointerException after both fields have already been changed.
     */
    public static void setLastSourceTracked(Class<? extends Fragment> lastSourceTracked) {
        customLastSourceTracked = null;
        SupportSourceTracker.lastSourceTracked = lastSourceTracked;
        Timber.v("Set last source tracked to be: %s", SupportSourceTracker.lastSourceTracked.toString());
    }

    /**
     * Public, so callers can read the current fragment class without changing the tracked state.
     */
    public static Class<? extends Fragment> getCurrentFragmentClass(FragmentActivity activity, int fragmentId) {
        if(activity == null){//if the screen is no longer around return a null
            return null;
        }
        // Looks up the fragment through the support fragment manager, which gives the fragment
        // attached to that container id or null when there is none.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(fragmentId);
        if (fragment != null) {
            // getClass returns the exact runtime class, which is what SOURCE_MAP keys are matched
            // against.
            return fragment.getClass();
        } else {
            return null;
        }
    }
}
