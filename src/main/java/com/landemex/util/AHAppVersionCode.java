/*
 * Reads the app's version name and code from the package manager, falling back to an empty name or
 * code 0 when the package is not found, and builds a page id from the code.
 */
package com.landemex.util;

import android.content.pm.PackageManager;

import com.landemex.core.ActiveHours;

public final class AHAppVersionCode {

    public static String getVersionName() {
        String versionName = "";
        try {
            versionName = ActiveHours.getInstance().getPackageManager().getPackageInfo(ActiveHours.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) { }
        return versionName;
    }
    
    public static int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = ActiveHours.getInstance().getPackageManager().getPackageInfo(ActiveHours.getInstance().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) { }
        return versionCode;
    }

    public static String getPageId() {
      // Example: version code 57 gives "1057"; a failed lookup gives "100".
      return "10" + String.valueOf(getVersionCode());
    }

}
