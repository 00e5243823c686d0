/*
 * Static helpers that read typed values out of intents and bundles with the class-checked
 * getParcelableExtra, getParcelable and getSerializableExtra overloads, plus a package lookup
 * built on PackageInfoFlags. Those overloads and PackageInfoFlags exist only from Android API 33,
 * so a caller must check the SDK version before using any method here. Each getter returns null
 * when its key is absent or the stored value is not of the requested class. The class is abstract
 * and has only static members, so it is used purely through its methods.
 */
package com.ralvorio.savingsv2;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.ralvorio.routing.IntentKey;
import com.ralvorio.savingsv2.routing.ParcelableNavigationFlow;
import com.ralvorio.ui.fragments.WebPageConfig;
import com.ralvorio.ui.fragments.WebViewMetricsData;
import com.ralvorio.ui.models.viewmodel.CustomTwoButtonDialogDataModel;
import com.ralvorio.unifiedpayrouter.earlypayenable.EarlyPayEnableResult;
import com.ralvorio.workinfo.workaddress.WorkAddressEvent;
import com.dalratix.docv.capturesdk.api.DalratixDocVContext;
import com.dalratix.docv.capturesdk.api.DalratixDocVError;
import com.dalratix.docv.capturesdk.models.G;
import com.dalratix.docv.capturesdk.models.O;
import com.dalratix.docv.capturesdk.models.S;
import com.dalratix.docv.capturesdk.models.e;
import com.dalratix.docv.capturesdk.models.k;
import com.dalratix.docv.capturesdk.models.u;
import com.dalratix.docv.capturesdk.models.x;

import java.io.Serializable;

public abstract class SavingsV2ParcelExtras {

    /**
     * getPackageInfo throws NameNotFoundException when the named package is not installed. The
     * exception is declared instead of caught, so each caller decides how to handle a missing
     * package.
     */
    public static PackageInfo findFlutterPackageInfo(
        PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags)
      throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("io.flutter.embedding.android", packageInfoFlags);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
          // The flags wrap GET_META_DATA, so the returned package info includes meta-data bundles.
          return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static Serializable getDalratixError(Intent intent) {
        // Returns the extra under "error" only when it is a DalratixDocVError; otherwise the
        // result is null.
        return intent.getSerializableExtra("error", DalratixDocVError.class);
    }

    public static Object getNavigationFlow(Intent intent) {
        return intent.getParcelableExtra("navigation_flow", ParcelableNavigationFlow.class);
    }

    public static Object getCustomDialogModel(Bundle bundle) {
        return bundle.getParcelable("viewModel", CustomTwoButtonDialogDataModel.class);
    }

    public static Object getManagePinAction(Intent intent) {
        // The requested class is the nested IntentKey.Settings.ManagePin type, so a value of any
        // other IntentKey type under this key yields null.
        return intent.getParcelableExtra("KEY_ACTION_AFTER_VERIFICATION", IntentKey.Settings.ManagePin.class);
    }

    public static Object getWebPageConfig(Bundle bundle) {
        return bundle.getParcelable("key_config", WebPageConfig.class);
    }

    /**
     * Several helpers read the same "model" key, each with a different class. A helper returns
     * null when the value stored there is not of its class, so the caller must pick the helper
     * that matches what was written.
     */
    public static Object getParcelModelS(Bundle bundle) {
        return bundle.getParcelable("model", S.class);
    }

    public static Object getRawModel(Bundle bundle) {
        // Passing Object.class makes the class check accept any parcelable under "model", unlike
        // the typed model helpers around it.
        return bundle.getParcelable("model", Object.class);
    }

    public static Object getUri(Bundle bundle) {
        return bundle.getParcelable("uri", Uri.class);
    }

    public static Object getMetricsData(Intent intent) {
        return intent.getParcelableExtra("metricsData", WebViewMetricsData.class);
    }

    public static Object getSuperState(Bundle bundle) {
        // Asking for plain Parcelable accepts any saved parent state stored under this key.
        return bundle.getParcelable("superState", Parcelable.class);
    }

    public static Object getEarlyPayEnableResult(Intent intent) {
        return intent.getParcelableExtra("early_pay_enable_result", EarlyPayEnableResult.class);
    }

    public static Object getWorkAddressEvent(Bundle bundle) {
        // This key is "Result" with a capital R; bundle keys are case-sensitive, so a lowercase
        // key would not match.
        return bundle.getParcelable("Result", WorkAddressEvent.class);
    }

    public static Object getDocvContext(Intent intent) {
        return intent.getParcelableExtra("docv_context", DalratixDocVContext.class);
    }

    public static Object getParcelModelK(Bundle bundle) {
        return bundle.getParcelable("model", k.class);
    }

    public static Object getParcelModelX(Bundle bundle) {
        return bundle.getParcelable("model", x.class);
    }

    public static Object getParcelModelE(Bundle bundle) {
        return bundle.getParcelable("model", e.class);
    }

    public static Object getParcelModelU(Bundle bundle) {
        return bundle.getParcelable("model", u.class);
    }

    public static Object getParcelModelG(Bundle bundle) {
        return bundle.getParcelable("model", G.class);
    }

    public static Object getParcelModelO(Bundle bundle) {
        return bundle.getParcelable("model", O.class);
    }

}
