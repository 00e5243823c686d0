/*
 * Shows a five-star rating dialog, lets the user pick a rating by tapping stars, and passes the
 * chosen count to a listener on submit. Calling show loads the animations, inflates the title and
 * star layout, builds and shows the AlertDialog, wires a touch listener to each star, styles both
 * buttons and logs a viewed-dialog analytics event. The selection is held only in each star view's
 * activated flag: touches set it through showStars, and submit reads it back through
 * numberOfSelectedStars. The lateinit fields are assigned in show, so the animation helpers work
 * only after show has run.
 */
package com.ralvorio.cashout.apprating.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ralvorio.cashout.R
import com.ralvorio.cashout.apprating.AHAppRatingInfo
import com.ralvorio.cashout.apprating.AppRatingScreenContext
import com.ralvorio.platform.services.analytics.getAnalyticsManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters

/**
 * screenContext is handed back to the listener on submit and sent with the analytics event.
 */
class StarRatingDialog(val screenContext: AppRatingScreenContext) {
    private lateinit var ratingDialog: AlertDialog
    private lateinit var starPopAnimation: Animation
    /**
     * Shared by both pop helpers, which play it on the tapped star once their pop animation ends.
     */
    lateinit var starShrinkAnimation: Animation
    private lateinit var happyStarPopAnimation: Animation

    /**
     * onDismissed is attached as the dialog's dismiss listener, so it also fires after the submit
     * button closes the dialog.
     */
    interface StarRatingListener {
        fun onSubmitButtonClicked(rating: Int, screenContext: AppRatingScreenContext)
        fun onDismissed()
    }

    @SuppressLint("InflateParams")
    fun show(activity: Activity, listener: StarRatingListener) {
        starPopAnimation = AnimationUtils.loadAnimation(activity, R.anim.star_select_pop)
        starShrinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.star_select_shrink)
        happyStarPopAnimation = AnimationUtils.loadAnimation(activity, R.anim.star_selection_happy_pop)

        val inflater: LayoutInflater = activity.layoutInflater
        val title: TextView = inflater.inflate(R.layout.alert_dialog_custom_title, null) as TextView
        title.setText(R.string.rating_headline)
        val rateView = inflater.inflate(R.layout.dialog_app_rating, null)

        ratingDialog = AlertDialog.Builder(activity)
            .setCustomTitle(title)
            .setView(rateView)
            .setPositiveButton(R.string.submit_feedback) { _, _ ->
                val starLayout: LinearLayout = rateView.findViewById(R.id.star_container)
                // The count is read from the stars' activated flags at click time, so submitting
                // without tapping any star reports 0.
                listener.onSubmitButtonClicked(numberOfSelectedStars(starLayout), screenContext)
            }
            .setNegativeButton(R.string.not_now, null)
            .setOnDismissListener { listener.onDismissed() }
            .create()

        val stars = rateView.findViewById<LinearLayout>(R.id.star_container)
        // Clears every activated flag so the dialog opens with no stars selected.
        showStars(stars, 0)
        stars.findViewById<View>(R.id.star1).setOnTouchListener(starTouch(1, ::animateStar))
        stars.findViewById<View>(R.id.star2).setOnTouchListener(starTouch(2, ::animateStar))
        stars.findViewById<View>(R.id.star3).setOnTouchListener(starTouch(3, ::animateStar))
        stars.findViewById<View>(R.id.star4).setOnTouchListener(starTouch(4, ::animateStar))
        // Only the fifth star uses the happy pop animation and its button label.
        stars.findViewById<View>(R.id.star5).setOnTouchListener(starTouch(5, ::animateHappyStar))
        ratingDialog.setCanceledOnTouchOutside(true)
        ratingDialog.show()

        val primaryColor = R.color.colorCorePrimaryDark
        // getButton returns the buttons only once the dialog has been shown, so styling has to
        // come after show.
        applyTheme(ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE), activity, primaryColor)
        applyTheme(ratingDialog.getButton(DialogInterface.BUTTON_NEGATIVE), activity, primaryColor)

        getAnalyticsManager().trackEvent(
            AnalyticsEvent.UserViewedAppRatingDialog.value,
            mapOf(
                "screenName" to UserViewedScreenParameters.ScreenName.StarRatingDialog.value,
                "screenContext" to screenContext.value
            )
        )
    }

    private fun animateStar(v: View) {
        // The listener is replaced on the shared animation at every tap, so the shrink plays on
        // the star tapped most recently.
        starPopAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                v.startAnimation(starShrinkAnimation)
            }

            override fun onAnimationStart(animation: Animation) = Unit
            override fun onAnimationRepeat(animation: Animation) = Unit
        })
        v.startAnimation(starPopAnimation)
        // Restores the submit label, undoing the label animateHappyStar sets for five stars;
        // tapping 5 and then 3 switches the button back.
        if (AHAppRatingInfo.skipHighRatingDialog) {
            ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).apply { text = v.context.getString(R.string.submit_feedback) }
        }
    }

    private fun animateHappyStar(v: View) {
        happyStarPopAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                v.startAnimation(starShrinkAnimation)
            }

            override fun onAnimationStart(animation: Animation) = Unit
            override fun onAnimationRepeat(animation: Animation) = Unit
        })
        v.startAnimation(happyStarPopAnimation)
        if (AHAppRatingInfo.skipHighRatingDialog) {
            ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).apply { text = AHAppRatingInfo.appRatingHighDialogButton }
        }
    }

    private fun applyTheme(button: Button, activity: Activity, @ColorRes color: Int) {
        button.apply {
            isAllCaps = true
            textSize = 14.0f
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setTextColor(ContextCompat.getColor(activity, color))
        }
    }

    /**
     * Checks from star5 downward and returns the highest activated star. Because showStars
     * activates a prefix, that equals the count: after rating 3, stars 5 and 4 are off and star3
     * is on, giving 3.
     */
    private fun numberOfSelectedStars(starLayout: LinearLayout): Int {
        return when {
            starLayout.findViewById<View>(R.id.star5).isActivated -> 5
            starLayout.findViewById<View>(R.id.star4).isActivated -> 4
            starLayout.findViewById<View>(R.id.star3).isActivated -> 3
            starLayout.findViewById<View>(R.id.star2).isActivated -> 2
            starLayout.findViewById<View>(R.id.star1).isActivated -> 1
            else -> 0
        }
    }

    // On release, lights the stars up to [rating] and runs [onRelease] on the touched star.
    private fun starTouch(rating: Int, onRelease: (View) -> Unit) = View.OnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // Assumes the touched star's direct parent is the star container LinearLayout.
            showStars(view.parent as LinearLayout, rating)
            onRelease(view)
        }
        // Consuming every event, including ACTION_DOWN, is what lets this listener go on to
        // receive the ACTION_UP of the same gesture.
        true
    }

    /**
     * Lights stars 1 through rating: 0 clears all, 3 turns on stars 1 to 3 and off 4 and 5, and 5
     * lights all.
     */
    private fun showStars(stars: LinearLayout, rating: Int) {
        stars.findViewById<View>(R.id.star1).isActivated = rating >= 1
        stars.findViewById<View>(R.id.star2).isActivated = rating >= 2
        stars.findViewById<View>(R.id.star3).isActivated = rating >= 3
        stars.findViewById<View>(R.id.star4).isActivated = rating >= 4
        stars.findViewById<View>(R.id.star5).isActivated = rating >= 5
    }

    companion object
}
