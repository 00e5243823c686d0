/*
 * Static typed lookups that each read one value from a Bundle or Intent under a fixed key, using
 * the class-checked getParcelable, getSerializable and array overloads. These overloads return
 * null when the key is missing or the stored value is not of the requested class, rather than
 * failing on a cast. Several keys, such as "Result" and "navigationEvent", are shared by more than
 * one method that asks for a different class, so the caller must pick the method that matches what
 * was stored. Return types are widened to Object, Serializable, ArrayList or Object[], so callers
 * cast the result. These class-taking overloads exist only from API level 33.
 */
package com.ralvorio.core.design.widgets;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.ralvorio.core.design.models.BodyLink;
import com.ralvorio.data.jobchange.model.JobChangeEntryPoint;
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel;
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType;
import com.ralvorio.ddupgrade.models.PaydayExperienceData;
import com.ralvorio.ddupgrade.payroll.models.PayrollAccountTypes;
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseModel;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent;
import com.ralvorio.fileupload.data.File;
import com.ralvorio.home.view.BankConnectionErrorBottomSheet;
import com.ralvorio.intercepts.models.AHInterceptObject;
import com.ralvorio.routing.FragmentAction;
import com.ralvorio.routing.IntentKey;
import com.ralvorio.routing.IntentResult;
import com.ralvorio.tracking.models.LightningSpeedSource;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BundleExtractors {
    /**
     * The "Result" key is shared with getHomeResult, getEarlyPayResult,
     * getMultiProductOnboardingResult and getDebitCardScannerResult. Each asks for a different
     * FragmentAction subtype, so only the method that matches the stored action returns non-null.
     */
    public static Object getWebViewActionResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.WebViewAction.class);
    }

    public static Object getTakePhotoPath(Bundle bundle) {
        return bundle.getParcelable("key_take_photo_path", Uri.class);
    }

    public static Object getHomeResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.Home.class);
    }

    public static AHInterceptObject getNextInterceptObject(Bundle bundle) {
        return bundle.getParcelable("result_next_intercept", AHInterceptObject.class);
    }

    /**
     * Wraps the raw flag value 128 with ApplicationInfoFlags.of for the PackageManager query
     * overloads that take a flags object instead of an int.
     */
    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128);
    }

    /**
     * The Intent form also checks the class, so a step result of another type comes back as null.
     */
    public static Serializable getStepResultOutput(Intent intent) {
        return intent.getSerializableExtra("KEY_STEP_RESULT_OUTPUT", IntentResult.StepResult.class);
    }

    public static Serializable getButtonConfig(Bundle bundle) {
        return bundle.getSerializable("key_button_config", RalvorioBottomSheet.ButtonConfig.class);
    }

    public static Object getAccountType(Intent intent) {
        return intent.getParcelableExtra("key_account_type", PayrollAccountTypes.class);
    }

    public static Object getEarlyPayResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.EarlyPay.class);
    }

    /**
     * Returns a list typed to BodyLink, or null when the key is missing or holds another type.
     */
    public static ArrayList getBodyLinks(Bundle bundle) {
        return bundle.getParcelableArrayList("bodyLinks", BodyLink.class);
    }

    /**
     * The array is returned as Object[], so callers cast each element to File.
     */
    public static Object[] getFileList(Bundle bundle) {
        return bundle.getParcelableArray("key_bundle_file_list", File.class);
    }

    /**
     * A String extra can be read this way because String is Serializable. A value stored under
     * this key with another type gives null.
     */
    public static Serializable getListingId(Intent intent) {
        return intent.getSerializableExtra("arg_listing_id", String.class);
    }

    public static Serializable getPermission(Bundle bundle) {
        return bundle.getSerializable("permission", com.ralvorio.permissions.RuntimePermission.class);
    }

    public static Object getTemplateType(Intent intent) {
        return intent.getParcelableExtra("ARG_TEMPLATE_TYPE", DebitCardTemplateType.class);
    }

    public static Object getPaydayExperienceData(Bundle bundle) {
        return bundle.getParcelable("paydayExperienceData", PaydayExperienceData.class);
    }

    public static Object getMultiProductOnboardingResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.MultiProductOnboarding.class);
    }

    /**
     * The key is the platform's chosen-component extra, which carries the ComponentName picked in
     * a share chooser.
     */
    public static Object getChosenComponent(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.CHOSEN_COMPONENT", ComponentName.class);
    }

    public static Object getDebitCardScannerResult(Bundle bundle) {
        return bundle.getParcelable("Result", FragmentAction.DebitCardScannerAction.class);
    }

    public static Serializable getSheetType(Bundle bundle) {
        return bundle.getSerializable("sheet_type", BankConnectionErrorBottomSheet.BankConnectionErrorBottomSheetType.class);
    }

    public static Object getIntentKey(Intent intent) {
        return intent.getParcelableExtra("intent_key", IntentKey.PayrollCashoutRepaid.class);
    }

    /**
     * This method and getGotoSentSuccessEvent read the same "navigationEvent" key. The latter asks
     * only for the GotoSentSuccess subtype, so it gives null for any other event.
     * getNavigationEvent uses a separate key.
     */
    public static Object getWorkEmailNavigationEvent(Bundle bundle) {
        return bundle.getParcelable("navigationEvent", WorkEmailVerificationNavigationEvent.class);
    }

    public static Serializable getDebitCardIssueType(Bundle bundle) {
        return bundle.getSerializable("DebitCardIssueType", PostDebitCardResponseModel.DebitCardIssueTypeModel.class);
    }

    /**
     * The key is a fully qualified string, so the code that writes the extra must use the same
     * literal.
     */
    public static Object getHomeKey(Intent intent) {
        return intent.getParcelableExtra("com.ralvorio.home.core.ui.EXTRA_HOME_KEY", IntentKey.Home.class);
    }

    public static Object getGotoSentSuccessEvent(Bundle bundle) {
        return bundle.getParcelable("navigationEvent", WorkEmailVerificationNavigationEvent.GotoSentSuccess.class);
    }

    public static Serializable getScreenSource(Bundle bundle) {
        return bundle.getSerializable("SCREEN_SOURCE", LightningSpeedSource.class);
    }

    public static Object getEntryPoint(Intent intent) {
        return intent.getParcelableExtra("ARG_ENTRY_POINT", JobChangeEntryPoint.class);
    }

    public static Object getNavigationEvent(Bundle bundle) {
        return bundle.getParcelable("KEY_NAVIGATION_EVENT", WorkEmailVerificationNavigationEvent.class);
    }

    public static Object getKycSource(Intent intent) {
        return intent.getParcelableExtra("source", IntentKey.Kyc.Source.class);
    }

    public static Object getWorkEmailResponse(Bundle bundle) {
        return bundle.getParcelable("KEY_WORK_EMAIL_RESPONSE", WorkEmailResponseModel.class);
    }

    public static Object getMarketplacePromoSource(Intent intent) {
        return intent.getParcelableExtra("arg_source", IntentKey.MarketplacePromoTemplate.Source.class);
    }
}
