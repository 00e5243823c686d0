package com.ralvorio.ui.util.customtabs

import android.app.Activity
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.util.Log

import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION

import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.ui.activities.WebViewActivity

object CustomTabsLauncher {

    fun launch(webUrl: String, activity: Activity, urls: List<String> = emptyList()) {
        // The list holds at most one package, the default http VIEW handler, or is empty when none
        // resolves.
        fun getSupportedChromePackages(): List<String> {
            // Get default VIEW intent handler.
            fun getDefaultBrowserPackage(): String? {
                val activityIntent = Intent(ACTION_VIEW, Uri.parse("http://"))
                val defaultViewHandlerInfo = activity.packageManager.resolveActivity(activityIntent, 0)
                var defaultViewHandlerPackageName: String? = null
                if (defaultViewHandlerInfo != null) {
                    defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
                }
                return defaultViewHandlerPackageName
            }

            // Get default VIEW intent handler.
            val defaultViewHandlerPackageName = getDefaultBrowserPackage()

            return ArrayList<String>().apply {
                defaultViewHandlerPackageName?.let { add(it) }
            }
        }

        val packagesSupportingCustomTabs = getSupportedChromePackages()

        val packageName = run {
            val serviceIntent = Intent(ACTION_CUSTOM_TABS_CONNECTION)

            // The first candidate that also resolves the Custom Tabs connection service wins; with
            // none, the run block yields null.
            packagesSupportingCustomTabs.forEach { packageNameDup ->
                serviceIntent.setPackage(packageNameDup)
                if (activity.packageManager.resolveService(serviceIntent, 0) != null) {
                    return@run packageNameDup
                }
            }
            // From R on, package visibility can hide browsers without a matching manifest queries
            // element, so an empty result is logged there.
            if (VERSION.SDK_INT >= VERSION_CODES.R) {
                Log.w(
                    "CustomTabsClient",
                    "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for" +
                        " CustomTabsClient#getPackageName."
                )
            }
            null
        }

        // Check if the packageName is null or not. If it is null, we will start
        // WebActivity and simply launch the url within a WebView.
        if (packageName == null) {
            // Falls back to a WebView, logged both locally and remotely. WebViewActivity takes no
            // excluded hosts, so urls are not handed on here.
            LoggerManagers.getManager()
                    .logInfo("CustomTabs not supported installed. Using webview instead.",
                            listOf(
                                    LoggerType.LOCAL,
                                    LoggerType.REMOTE
                            )
                    )

            // Start WebViewActivity with the url.
            activity.startActivity(
                WebViewActivity.createIntent(
                    context = activity,
                    url = webUrl,
                )
            )
        } else {
            val customTabsIntent = CustomTabsIntent.Builder().apply {
                setShareState(CustomTabsIntent.SHARE_STATE_ON)
                setUrlBarHidingEnabled(true)
                setShowTitle(true)
                // Overrides default transition animation
                setStartAnimations(
                    activity,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                )
                setExitAnimations(
                        activity,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                )
                // Links that another installed app handles can open in that app instead of the
                // tab.
                setSendToExternalDefaultHandlerEnabled(true)
            }.build()

            // Uri.parse does not validate, so a malformed webUrl still reaches launchUrl.
            val uri = Uri.parse(webUrl)
            customTabsIntent.launchUrl(activity, uri)
        }
    }

    /** Opens webUrl the way launch does; the name the direct deposit and paycheck router screens call. */
    fun showUrl(webUrl: String, activity: Activity) = launch(webUrl, activity)
}
