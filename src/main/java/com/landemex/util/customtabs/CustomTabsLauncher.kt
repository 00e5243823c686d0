/*
 * Opens a web URL in a browser Custom Tab when an installed browser supports it, and otherwise in
 * the in-app WebViewActivity. showUrl asks getBrowserPackageNameToUse for a package. That method
 * checks every app that can view the URL for a Custom Tabs connection service and picks one by a
 * fixed preference order. A null result selects the WebView path.
 */
package com.landemex.util.customtabs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION

import com.landemex.ui.activities.WebViewActivity

/**
 * Implementing Custom Chrome Tabs
 */
object CustomTabsLauncher {

    /**
     * Chrome channel package names, tried in this order after the default view handler; the first
     * one that supports Custom Tabs wins.
     */
    private const val STABLE_PACKAGE = "com.android.chrome"
    private const val BETA_PACKAGE = "com.chrome.beta"
    private const val DEV_PACKAGE = "com.chrome.dev"
    private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

    fun showUrl(webUrl: String, activity: Activity) {
        val context: Context = activity
        val packageName = getBrowserPackageNameToUse(context, webUrl)

        // If we cant find a package name, it means there's no browser that supports
        // Chrome Custom Tabs so launch with our in-app web view activity.
        if (packageName == null) {
            activity.startActivity(WebViewActivity.getStartIntent(context, webUrl))
        } else {
            val customTabIntent = CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .enableUrlBarHiding()
                .setShowTitle(true)
                .setStartAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out)
                .setExitAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out)
                .build()

            // Pinning the package sends the Custom Tab to the browser that was just checked,
            // instead of whichever app would resolve the VIEW intent.
            customTabIntent.intent.setPackage(packageName)
            customTabIntent.launchUrl(context, Uri.parse(webUrl))
        }
    }

    /**
     * Returns null when no app that can view this URL also exposes a Custom Tabs service. For
     * example, if the default handler lacks the service but Chrome beta and dev both have it, the
     * result is the beta package.
     */
    private fun getBrowserPackageNameToUse(context: Context, url: String): String? {
        val pm = context.packageManager
        // Get default VIEW intent handler.
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val defaultViewHandlerInfo = pm.resolveActivity(viewIntent, 0)
        val defaultViewHandlerPackageName = defaultViewHandlerInfo?.activityInfo?.packageName

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.queryIntentActivities(viewIntent, 0)
        val packagesSupportingCustomTabs: MutableList<String> = ArrayList()
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(info.activityInfo.packageName)
            // An app counts as supporting Custom Tabs only if it resolves a service for the Custom
            // Tabs connection action within its own package.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        return when {
            // The user's default handler is preferred when it qualifies. A null default never
            // matches, so the Chrome channels are tried next.
            packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName) -> defaultViewHandlerPackageName
            packagesSupportingCustomTabs.contains(STABLE_PACKAGE) -> STABLE_PACKAGE
            packagesSupportingCustomTabs.contains(BETA_PACKAGE) -> BETA_PACKAGE
            packagesSupportingCustomTabs.contains(DEV_PACKAGE) -> DEV_PACKAGE
            packagesSupportingCustomTabs.contains(LOCAL_PACKAGE) -> LOCAL_PACKAGE
            else -> null
        }
    }
}
