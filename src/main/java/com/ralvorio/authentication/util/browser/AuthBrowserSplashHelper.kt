/*
 * Draws a text message into a full-screen bitmap and hands it to the Custom Tabs browser as a
 * Trusted Web Activity splash image. It also builds the splash color set. transferSplashScreen
 * reads the browser package name and the CustomTabsSession from AuthSessionHolder, checks that the
 * browser's service filter supports splash screens, draws the text, and starts
 * SplashImageTransferTask. Any failed check logs an error and returns before anything is drawn or
 * sent.
 */
package com.ralvorio.authentication.util.browser

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsService
import androidx.core.content.res.ResourcesCompat
import com.ralvorio.authentication.R
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tools.session.AuthSessionHolder
import com.google.androidbrowserhelper.trusted.splashscreens.SplashImageTransferTask
import androidx.browser.customtabs.CustomTabsSession

object AuthBrowserSplashHelper {
    /**
     * The background color comes from the caller's resource. The toolbar and navigation bar both
     * use global_black_50, whatever colorId is.
     */
    fun createSplashParams(context: Context, @ColorRes colorId: Int): AuthBrowserSplashParams {
        return AuthBrowserSplashParams(
            backgroundColor = context.getColor(colorId),
            toolbarColor = context.getColor(R.color.global_black_50),
            navigationBarColor = context.getColor(R.color.global_black_50)
        )
    }

    fun transferSplashScreen(activity: ComponentActivity, text: String) {
        // sessionToken serves here as the browser package name and userProfile as the session.
        // Both must be set in AuthSessionHolder before this call.
        val customTabsPackageName = AuthSessionHolder.sessionToken
        if (customTabsPackageName == null) {
            LoggerManagers.getManager().error("CIA V5 - No custom tabs package provider found")
            return
        }

        val session = AuthSessionHolder.userProfile
        if (session == null) {
            LoggerManagers.getManager().error("CIA V5 - CustomTabs session is null, cannot transfer splash text")
            return
        }

        val intent = Intent()
            .setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
            .setPackage(customTabsPackageName)

        // GET_RESOLVED_FILTER makes the returned ResolveInfo carry its IntentFilter. Without the
        // flag, filter is null and the check below is always false. If no service matches, the
        // check is also false.
        val splashActivityIntent = activity.packageManager.resolveService(intent, PackageManager.GET_RESOLVED_FILTER)
        val hasSplashScreenSupport = splashActivityIntent?.filter?.hasCategory(
            "androidx.browser.trusted.category.TrustedWebActivitySplashScreensV1"
        ) ?: false

        if (!hasSplashScreenSupport) {
            LoggerManagers.getManager().error("CIA V5 - Splash screen not supported")
            return
        }

        LoggerManagers.getManager().logInfo("CIA V5 - Generating TWA bitmap", emptyList())
        // The bitmap spans the whole display in pixels, for example 1080 x 2400 at four bytes per
        // pixel, about 10.4 MB.
        val height = Resources.getSystem().displayMetrics.heightPixels
        val width = Resources.getSystem().displayMetrics.widthPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.color = activity.getColor(R.color.splash_screen_background)
        paint.textSize = 54f
        paint.typeface = ResourcesCompat.getFont(activity, com.ralvorio.ui.R.font.iowan_regular)
        paint.textScaleX = 1f
        paint.textAlign = Paint.Align.CENTER
        // CENTER alignment centers the text horizontally on x = width / 2. The y value is the
        // baseline, so at a height of 2400 the baseline sits at 1200 and the glyphs rise above it.
        canvas.drawText(text, (width / 2).toFloat(), (height / 2).toFloat(), paint)

        // Both values are read again from AuthSessionHolder after drawing. A null here ends the
        // call, and the drawn bitmap is never transferred.
        val twaSession: CustomTabsSession? = AuthSessionHolder.userProfile
        val twaPackageName: String? = AuthSessionHolder.sessionToken

        if (twaSession == null) {
            LoggerManagers.getManager().error("CIA V5 - CustomTabs session is null, cannot transfer splash bitmap")
            return
        }
        if (twaPackageName == null) {
            LoggerManagers.getManager().error("CIA V5 - CustomTabs package name is null, cannot transfer splash bitmap")
            return
        }

        LoggerManagers.getManager().logInfo("CIA V5 - Transferring splash bitmap for TWA", emptyList())
        // Hands the rendered bitmap to the browser through its background transfer task
        SplashImageTransferTask(activity, bitmap, FILE_PROVIDER_AUTHORITY, twaSession, twaPackageName)
            .execute { }
    }

    private const val FILE_PROVIDER_AUTHORITY = "com.landemex.core.ActiveHours/files/"
}
