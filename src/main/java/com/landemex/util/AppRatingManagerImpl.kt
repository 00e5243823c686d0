/*
 * Decides when to ask the user for an app rating and runs the dialogs that follow. Each successful
 * activation raises a counter in shared preferences. onPresentableScreen checks that counter, a
 * per-version "rated" flag, a "not now" date and a last-rated date before it shows the star
 * dialog. The star dialog's listener sends the chosen rating to a support-oriented low-rating
 * dialog, a high-rating dialog or straight to the Play Store page, and each outcome is reported to
 * analytics. The counter and flag keys include the current version name, so both start fresh
 * whenever the version name changes.
 */
package com.landemex.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.core.init.EspressoController
import com.landemex.features.apprating.AppRatingScreenContext
import com.landemex.models.AHAppRatingInfo
import com.landemex.ui.dialogs.StarRatingDialog
import com.ralvorio.cashout.AppRatingManager
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.network.cxchat.model.SunCoUserCredentials
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.analytics.analyticsManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.GooglePlayUtil
import java.util.Date
import kotlin.math.abs

/**
 * The activity is used to inflate and show every dialog, resolve colors, and launch the Play Store
 * and support screens.
 */
class AppRatingManagerImpl(val activity: Activity) : AppRatingManager {
    /**
     * Adds one to the activation counter for the current version name; the new count returned by
     * the helper is discarded.
     */
    override fun triggerSuccessfulActivation() {
        incNumActivationsThisVersion()
    }

    /**
     * Returns true only when the star dialog was shown. The checks run in order and the first one
     * that blocks logs a local debug message and returns false. A null canUserCashout passes the
     * first check; only an explicit false blocks it. A block from the min-days window falls
     * through to the final return false without logging.
     */
    fun onPresentableScreen(canUserCashout: Boolean?, screenContext: AppRatingScreenContext): Boolean {
        // Never prompts while an Espresso test is running, so the dialog cannot appear during
        // those tests.
        if (EspressoController.isRunningEspressoTest) {
            return false
        }
        if (canUserCashout == false) {
            LoggerManagers.getManager().logDebugTo("home state is not good to go, this indicates a problem so better to not prompt for app rating", LoggerType.LOCAL)
        } else if (doesNotHaveEnoughActivationsForThisVersion()) {
            LoggerManagers.getManager().logDebugTo("apprating not showing due to activation count not reached", LoggerType.LOCAL)
        } else if (alreadyHasRatedThisAppVersion()) {
            LoggerManagers.getManager().logDebugTo("apprating not showing due to user already haven rated this version of the app", LoggerType.LOCAL)
        } else if (hasNotNowDateRestriction()) {
            LoggerManagers.getManager().logDebugTo("apprating not showing due to 'not now' time restriction", LoggerType.LOCAL)
        } else if (!hasMinDaysBetweenDateRestriction()) {
            showStarDialog(screenContext)
            return true
        }
        return false
    }

    /**
     * A single listener is shared by every star dialog this instance shows, and the chosen rating
     * comes back through it.
     */
    private val starRatingListener = object : StarRatingDialog.StarRatingListener {
        // Closing without submitting stores the current time as the "not now" date that
        // hasNotNowDateRestriction reads. It then reports rating 0 with neither follow-up shown.
        override fun onDismissed() {
            SharedPrefsRepositories.getInstance().putDate("com.landemex.ratings.notnowdate", Date())
            uploadAppRating(rating = 0, appStoreRatingShown = false, zendeskDialogShown = false)
        }

        override fun onSubmitButtonClicked(rating: Int, screenContext: AppRatingScreenContext) {
            // Ratings at or below the threshold get the low-rating dialog. Higher ratings go
            // straight to the Play Store when skipHighRatingDialog is set, and to the high-rating
            // dialog otherwise. For example, with a threshold of 3, a rating of 3 goes to the low
            // dialog and a rating of 4 goes to one of the other two paths.
            when {
                rating <= AHAppRatingInfo.badStarRatingThreshold -> showLowRatingDialog(rating, screenContext)
                AHAppRatingInfo.skipHighRatingDialog && rating > AHAppRatingInfo.badStarRatingThreshold -> redirectToReviewFlow(activity, rating, screenContext)
                else -> showHighRatingDialog(rating, screenContext)
            }
        }
    }

    /**
     * Styles a dialog button in place; the color resource is resolved against the activity.
     */
    private fun Button.applyTheme(@ColorRes textColor: Int) {
        isAllCaps = true
        textSize = 14.0f
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        setTextColor(ContextCompat.getColor(activity, textColor))
    }

    /**
     * Stays true until at least one activation has been counted under the current version's key; a
     * missing key reads as 0.
     */
    private fun doesNotHaveEnoughActivationsForThisVersion(): Boolean =
        SharedPrefsRepositories.getInstance().getInt(successfulActivationsForThisVersionKey, 0) < 1

    /**
     * Because the key carries the version name, rating one version does not suppress prompts on
     * the next.
     */
    private fun alreadyHasRatedThisAppVersion(): Boolean =
        SharedPrefsRepositories.getInstance().getBoolean(hasRatedForThisVersionKey(), false)

    private fun hasNotNowDateRestriction(): Boolean {
        val date = SharedPrefsRepositories.getInstance().getDate("com.landemex.ratings.notnowdate")
        date?.let {
            // 86400000 is the number of milliseconds in a day. The difference is negative for a
            // past date, and integer division truncates toward zero. For example, a date 6.5 days
            // ago gives -6, so abs gives 6, and with a 7-day delay the restriction still holds.
            val daysBetween = (it.time - Date().time) / 86400000L
            return abs(daysBetween.toInt()) < AHAppRatingInfo.appRatingDaysToDelayOnNotNow
        }
        // With no stored "not now" date, nothing is restricted.
        return false
    }

    /**
     * Uses the same day arithmetic against the date written when a rating was submitted. It
     * returns true while the window is still open, which is why the caller negates it.
     */
    private fun hasMinDaysBetweenDateRestriction(): Boolean {
        val date = SharedPrefsRepositories.getInstance().getDate("com.landemex.ratings.mindaysbetweenstartdate")
        date?.let {
            val daysBetween = (it.time - Date().time) / 86400000L
            return abs(daysBetween.toInt()) < AHAppRatingInfo.minDaysBetweenRatings
        }
        return false
    }

    /**
     * Both follow-up dialogs call this. The date key has no version suffix, so the min-days window
     * carries across versions while the rated flag does not.
     */
    private fun markVersionAsRatedByUser() {
        SharedPrefsRepositories.getInstance().apply {
            putBoolean(hasRatedForThisVersionKey(), true)
            putDate("com.landemex.ratings.mindaysbetweenstartdate", Date())
        }
    }

    /**
     * Opens the Play Store page, then tracks a viewed event that carries the PlayStorePage screen
     * name, the rating and the context, converted to a map through SunCoUserCredentials.toMap.
     */
    fun redirectToReviewFlow(activity: Activity, rating: Int, screenContext: AppRatingScreenContext) {
        GooglePlayUtil.launchPlayStorePage(activity)
        TrackingManagers.getTrackingManager().track(
            AnalyticsEvent.UserViewedAppRatingDialog.value,
            SunCoUserCredentials.toMap(
                UserRatedUsScreenParameters(
                    UserViewedScreenParameters.ScreenName.PlayStorePage,
                    rating,
                    screenContext
                )
            )
        )
    }

    /**
     * A new dialog is built on each call; the user's choice arrives through starRatingListener.
     */
    fun showStarDialog(screenContext: AppRatingScreenContext) {
        val dialog = StarRatingDialog(screenContext)
        dialog.show(activity, starRatingListener)
    }

    fun showHighRatingDialog(rating: Int, screenContext: AppRatingScreenContext) {
        // The version is marked as rated before the dialog appears, so later prompts stay
        // suppressed even if the user cancels.
        markVersionAsRatedByUser()
        showSimpleDialog(
            title = AHAppRatingInfo.appRatingHighDialogTitle,
            message = AHAppRatingInfo.appRatingHighDialogBody,
            positiveButtonText = AHAppRatingInfo.appRatingHighDialogButton,
            positiveButtonClicked = { _, _ ->
                redirectToReviewFlow(activity, rating, screenContext)
                uploadAppRating(rating, appStoreRatingShown = true, zendeskDialogShown = false)
            },
            cancelButtonClicked = { _ ->
                uploadAppRating(rating, appStoreRatingShown = false, zendeskDialogShown = false)
            }
        )
        // Tracking runs right after the dialog is shown, not when the user responds.
        trackUserViewedAppRatingDialog(UserViewedScreenParameters.ScreenName.HighRatingDialog, screenContext)
    }

    fun showLowRatingDialog(rating: Int, screenContext: AppRatingScreenContext) {
        // Before anything is shown, records a customer-support button press with the source
        // "ratingDialog".
        TrackingManagers.getTrackingManager().trackEvent(
            "input.customerSupport.button.pressed",
            mapOf(
                "source" to "ratingDialog"
            )
        )
        markVersionAsRatedByUser()
        // The upload runs immediately with zendeskDialogShown true, before the user answers. The
        // value is sent under the "helpshiftDialogShown" property.
        uploadAppRating(rating, appStoreRatingShown = false, zendeskDialogShown = true)
        showSimpleDialog(
            title = AHAppRatingInfo.appRatingLowDialogTitle,
            message = AHAppRatingInfo.appRatingLowDialogBody,
            positiveButtonText = AHAppRatingInfo.appRatingLowDialogButton,
            positiveButtonClicked = { _, _ ->
                val intent = RoutingComponent.getNavigator().createIntent(activity, IntentKey.Support.SuncoChat)
                activity.startActivity(intent)
            }
        )
        trackUserViewedAppRatingDialog(UserViewedScreenParameters.ScreenName.LowRatingDialog, screenContext)
    }

    /**
     * Builds an AlertDialog around a custom body; the lint suppression covers inflating that body
     * without a parent.
     */
    @SuppressLint("InflateParams")
    private fun showSimpleDialog(
        title: String? = null,
        message: String?,
        positiveButtonText: String,
        positiveButtonClicked: ((dialog: DialogInterface, which: Int) -> Unit)?,
        negativeButtonText: String? = null,
        negativeButtonClicked: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
        cancelButtonClicked: ((dialog: DialogInterface) -> Unit)? = null
    ) {
        // The title and the space below it are hidden when there is no title
        val visibility = if (title.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // A null root is passed because the dialog supplies the container for the view set through
        // setView.
        val themedView = activity.layoutInflater.inflate(R.layout.dialog_styled_app_rating_message, null)
        val titleTextView = themedView.findViewById<TextView>(R.id.title_text_view)
        titleTextView.text = title
        titleTextView.visibility = visibility
        themedView.findViewById<Space>(R.id.space).visibility = visibility
        val messageTextView = themedView.findViewById<TextView>(R.id.body_text_view)
        messageTextView.text = message
        // A null callback becomes a null listener, so the matching button or cancel action simply
        // closes the dialog.
        val builder = AlertDialog.Builder(activity)
            .setView(themedView)
            .setPositiveButton(positiveButtonText, positiveButtonClicked?.let { destination ->
                DialogInterface.OnClickListener { dialog, which -> destination(dialog, which) }
            })
            .setNegativeButton(negativeButtonText, negativeButtonClicked?.let { destination ->
                DialogInterface.OnClickListener { dialog, which -> destination(dialog, which) }
            })
            .setOnCancelListener(cancelButtonClicked?.let { destination ->
                DialogInterface.OnCancelListener { dialog -> destination(dialog) }
            })
            .setCancelable(true)

        val simpleAlertDialog = builder.create()
        simpleAlertDialog.setCanceledOnTouchOutside(true)
        simpleAlertDialog.show()
        // getButton returns the buttons only once the dialog has been shown, so styling has to
        // follow show().
        simpleAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).applyTheme(R.color.colorCorePrimaryDark)
        simpleAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).applyTheme(R.color.colorCorePrimaryDark)
    }

    /**
     * Sends both enum values as plain string properties through analyticsManager rather than
     * TrackingManagers.
     */
    private fun trackUserViewedAppRatingDialog(screeName: UserViewedScreenParameters.ScreenName, screenContext: AppRatingScreenContext) {
        analyticsManager.track(
            AnalyticsEvent.UserViewedAppRatingDialog.value,
            mapOf(
                "screenName" to screeName.value,
                "screenContext" to screenContext.value
            )
        )
    }

    /**
     * Every outcome reports through this one event, and a rating of 0 means the star dialog was
     * dismissed. The version name is read at the moment the event is sent.
     */
    fun uploadAppRating(rating: Int, appStoreRatingShown: Boolean, zendeskDialogShown: Boolean) {
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.RalvoRioAppRatingSubmitted.value,
            mapOf(
                "appOs" to "Android",
                "appVersion" to ActiveHours.getInstance().getVersionName(),
                "appStoreRatingShown" to appStoreRatingShown,
                "helpshiftDialogShown" to zendeskDialogShown,
                "rating" to rating
            )
        )
    }

    companion object {

        /**
         * Every key is rebuilt from the version name each time it is read, and nothing is cached.
         */
        private fun appVersion(): String = ActiveHours.getInstance().getVersionName()

        /**
         * The getter runs on each access, so the key follows the current version name.
         */
        val successfulActivationsForThisVersionKey: String
            get() = "com.landemex.ratings.successfulactivationscount." + appVersion()

        fun hasRatedForThisVersionKey(): String = "com.landemex.ratings.hasrated." + appVersion()

        /**
         * Reads the count (0 when the key is missing), adds one, writes it back and returns it, so
         * the first activation on a new version stores 1.
         */
        private fun incNumActivationsThisVersion(): Int {
            val counter = SharedPrefsRepositories.getInstance().getInt(successfulActivationsForThisVersionKey, 0) + 1
            SharedPrefsRepositories.getInstance().putInt(successfulActivationsForThisVersionKey, counter)
            return counter
        }
    }

}
