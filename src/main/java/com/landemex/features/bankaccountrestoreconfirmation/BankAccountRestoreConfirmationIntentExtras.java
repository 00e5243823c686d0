/*
 * Reads typed values out of Intents and Bundles by fixed keys, and builds zero-valued
 * PackageManager flag objects. Every reader uses the class-taking overloads added in Android 13
 * (API 33), which return null when the key is missing, holds null, or holds a value of another
 * type. Results come back as Object or Serializable, so callers cast to the type they expect.
 */
package com.landemex.features.bankaccountrestoreconfirmation;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.landemex.models.datamodel.HomeLimitInfoScreenDataModel;
import com.landemex.models.datamodel.SetupProgressDataModel;
import com.ralvorio.bankconnection.account.BankConnectionAccount;
import com.ralvorio.core.models.Cents;
import com.ralvorio.data.cross.sell.model.CrossSellType;
import com.ralvorio.datacashout.data.ActivationRequestData;
import com.ralvorio.datacashout.data.upselltype.UpsellType;
import com.ralvorio.home.data.home.model.HomeNavigationData;
import com.ralvorio.platform.services.authentication.LoginResponse;
import com.ralvorio.promotions.presentation.models.PromotionCrossSellData;
import com.ralvorio.routing.RalvoRioCardDetails;
import com.ralvorio.routing.FragmentAction;
import com.ralvorio.routing.IntentKey;
import com.ralvorio.routing.IntentResult;
import com.ralvorio.workinfo.workaddress.WorkAddressAction;

import java.io.Serializable;

public abstract class BankAccountRestoreConfirmationIntentExtras {
    /**
     * Returns null unless "account_to_use" holds a BankConnectionAccount, so callers must handle
     * that null.
     */
    public static Object getAccountToUse(Bundle bundle) {
        return bundle.getParcelable("account_to_use", BankConnectionAccount.class);
    }

    public static Object getAccountTransactionsEvent(Intent intent) {
        return intent.getParcelableExtra("EVENT_KEY", IntentResult.AccountTransactions.Event.class);
    }

    public static Object getActivationRequestData(Bundle bundle) {
        return bundle.getParcelable("key_activation_request_data", ActivationRequestData.class);
    }

    /**
     * Several readers here share the "Result" key; the class argument decides which of them sees
     * the stored value, and reading with the wrong type yields null.
     */
    public static Object getActivityListResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.ActivityList.class);
    }

    /**
     * The Cents value travels as a Serializable under "accrued_amount" and comes back null if
     * absent.
     */
    public static Serializable getAccruedAmount(Intent intent) {
        return intent.getSerializableExtra("accrued_amount", Cents.class);
    }

    public static Object getBankConnectionResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.BankConnection.class);
    }

    public static Object getCrossSellType(Intent intent) {
        return intent.getParcelableExtra("EXTRA_CROSS_SELL_TYPE", CrossSellType.class);
    }

    public static Object getPromotionCrossSellData(Intent intent) {
        return intent.getParcelableExtra("key_promotion_data", PromotionCrossSellData.class);
    }

    public static Object getCashoutPayrollValuePropResult(Intent intent) {
        return intent.getParcelableExtra("RESULT_KEY", IntentResult.CashoutPayrollValuePropResult.class);
    }

    public static Object getDebitCardInputResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.E28DebitCardInput.class);
    }

    /**
     * Same Cents type as the accrued amount, but under the separate "max_value" key.
     */
    public static Serializable getEarlyPayoutMaxCashoutAmount(Intent intent) {
        return intent.getSerializableExtra("max_value", Cents.class);
    }

    public static Object getEmployeeReferralResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.EmployeeReferral.class);
    }

    public static Object getHomeNavigationData(Bundle bundle) {
        return bundle.getParcelable("coreNavigationModel", HomeNavigationData.class);
    }

    public static Object getHomeLimitInfoScreenDataModel(Bundle bundle) {
        return bundle.getParcelable("viewModel", HomeLimitInfoScreenDataModel.class);
    }

    /**
     * The key carries a fully qualified prefix, which sets it apart from the short keys read
     * elsewhere here.
     */
    public static Object getHomeKey(Intent intent) {
        return intent.getParcelableExtra("com.landemex.HomeRouterActivity.HOME_KEY", IntentKey.Home.class);
    }

    /**
     * Reads a LoginResponse Parcelable, or null if that extra was never put on the Intent.
     */
    public static Object getLoginSuccessMessage(Intent intent) {
        return intent.getParcelableExtra("com.activeHours.login.success.message", LoginResponse.class);
    }

    public static Object getLsUpgradeBottomSheetResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.LsUpgradeBottomSheet.class);
    }

    public static Object getNoTransactionsResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.NoTransactions.class);
    }

    public static Object getPendingReferralResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.PendingReferral.class);
    }

    public static Object getProductExploreListResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.ProductExploreList.class);
    }

    public static Object getRalvoRioCardDetails(Intent intent) {
        return intent.getParcelableExtra("INTENT_RESULT_CARD_DETAILS", RalvoRioCardDetails.class);
    }

    public static Object getSetupProgressDataModel(Bundle bundle) {
        return bundle.getParcelable("dataModel", SetupProgressDataModel.class);
    }

    /**
     * of(0L) sets no flag bits, asking for the default ApplicationInfo with no extra data, in the
     * flags-object form that the API 33 PackageManager overloads take.
     */
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    /**
     * The same zero-flag value for ResolveInfo queries such as resolveActivity or
     * queryIntentActivities in their API 33 form.
     */
    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    /**
     * UpsellType arrives as a Serializable extra, unlike the Parcelable reads around it.
     */
    public static Serializable getUpsellType(Intent intent) {
        return intent.getSerializableExtra("key_upsell_flow_type", UpsellType.class);
    }

    public static Object getWaivedLsFeeCongratsResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.WaivedLsFeeCongrats.class);
    }

    /**
     * Uses the shared "Result" key but expects a WorkAddressAction rather than a FragmentAction
     * subtype.
     */
    public static Object getWorkAddressAction(Bundle bundle) {
        return bundle.getParcelable("Result", WorkAddressAction.class);
    }

    /**
     * Scenario is nested in IntentKey.RalvoRioCardOnboardingIntercept, and that nested class is
     * what the extra must hold to be returned.
     */
    public static Object getRalvoRioCardOnboardingScenario(Intent intent) {
        return intent.getParcelableExtra("KEY_INTERCEPT_SCENARIO",
                IntentKey.RalvoRioCardOnboardingIntercept.Scenario.class);
    }
}
