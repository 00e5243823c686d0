/*
 * Shows a dialog with five tappable stars and reports the chosen count through StarRatingListener.
 * show loads the animations, builds the AlertDialog and attaches a touch listener to each star. It
 * then shows the dialog, styles its buttons and logs an analytics event. The selection lives only
 * in the stars' activated flags: touching star n activates stars 1 to n, and the positive button
 * reads the highest activated star back as the rating. The lateinit fields are assigned in show,
 * which must run before any star is touched.
 */
package com.landemex.ui.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.landemex.R
import com.ralvorio.cashout.apprating.AppRatingScreenContext
import com.landemex.models.AHAppRatingInfo
import com.ralvorio.platform.services.analytics.analyticsManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters

/**
 * screenContext is handed back to the listener on submit and sent with the analytics event.
 */
class StarRatingDialog(private val screenContext: AppRatingScreenContext) {

  private lateinit var starPopAnimation: Animation
  /**
   * Played after either pop animation ends; one instance is shared by all five stars.
   */
  lateinit var starShrinkAnimation: Animation
  private lateinit var happyStarPopAnimation: Animation
  private lateinit var ratingDialog: AlertDialog

  /**
   * Activates star k when k <= numberOfStars; for example 3 activates stars 1 to 3 and clears 4
   * and 5, and 0 clears all.
   */
  private fun showStars(starContainer: LinearLayout, numberOfStars: Int) {
    starContainer.findViewById<View>(R.id.star1).isActivated = numberOfStars >= 1
    starContainer.findViewById<View>(R.id.star2).isActivated = numberOfStars >= 2
    starContainer.findViewById<View>(R.id.star3).isActivated = numberOfStars >= 3
    starContainer.findViewById<View>(R.id.star4).isActivated = numberOfStars >= 4
    starContainer.findViewById<View>(R.id.star5).isActivated = numberOfStars >= 5
  }

  private fun animateStar(view: View) {
    // The pop animation is one shared object, so apply replaces its listener before each start,
    // pointing the shrink step at the view just touched.
    view.startAnimation(starPopAnimation.apply {
      setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
          // Not Needed.
        }

        override fun onAnimationEnd(animation: Animation?) {
          view.startAnimation(starShrinkAnimation)
        }

        override fun onAnimationRepeat(animation: Animation?) {
          // Not Needed.
        }
      })
    })
    // With skipHighRatingDialog set, stars 1 to 4 restore the submit_feedback label, undoing the
    // label animateHappyStar gives star 5.
    if (AHAppRatingInfo.skipHighRatingDialog) {
      ratingDialog.getButton(AlertDialog.BUTTON_POSITIVE).text =
          view.context.getString(R.string.submit_feedback)
    }
  }

  private fun animateHappyStar(view: View) {
    view.startAnimation(happyStarPopAnimation.apply {
      setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
          // Not Needed.
        }

        override fun onAnimationEnd(animation: Animation?) {
          view.startAnimation(starShrinkAnimation)
        }

        override fun onAnimationRepeat(animation: Animation?) {
          // Not Needed.
        }
      })
    })
    // Star five swaps the positive label for the high-rating text.
    if (AHAppRatingInfo.skipHighRatingDialog) {
      ratingDialog.getButton(AlertDialog.BUTTON_POSITIVE).text =
          AHAppRatingInfo.appRatingHighDialogButton
    }
  }

  @SuppressLint("InflateParams")
  fun show(activity: Activity, listener: StarRatingListener) {
    starPopAnimation = AnimationUtils.loadAnimation(activity, R.anim.star_select_pop)
    starShrinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.star_select_shrink)
    happyStarPopAnimation = AnimationUtils.loadAnimation(activity, R.anim.star_selection_happy_pop)

    val inflater = activity.layoutInflater
    val title = inflater.inflate(R.layout.alert_dialog_custom_title, null) as TextView
    title.setText(R.string.rating_headline)
    val customView = inflater.inflate(R.layout.dialog_app_rating, null)

    ratingDialog = AlertDialog.Builder(activity)
        .setCustomTitle(title)
        .setView(customView)
        .setPositiveButton(R.string.submit_feedback) { _, _ ->
          val starContainer = customView.findViewById<LinearLayout>(R.id.star_container)
          // Because showStars activates a prefix, the highest activated star is the count: stars 1
          // to 3 active gives 3, and no touch gives 0, which is still sent to the listener.
          val rating = when {
            starContainer.findViewById<View>(R.id.star5).isActivated -> 5
            starContainer.findViewById<View>(R.id.star4).isActivated -> 4
            starContainer.findViewById<View>(R.id.star3).isActivated -> 3
            starContainer.findViewById<View>(R.id.star2).isActivated -> 2
            starContainer.findViewById<View>(R.id.star1).isActivated -> 1
            else -> 0
          }
          listener.onSubmitButtonClicked(rating, screenContext)
        }
        .setNegativeButton(R.string.not_now) { dialogInterface, _ ->
          dialogInterface.dismiss()
        }
        .setOnDismissListener {
          // AlertDialog buttons dismiss the dialog by default, so this also runs after a submit,
          // not only after Not now or an outside tap.
          listener.onDismissed()
        }
        .create()

    val starContainer = customView.findViewById<LinearLayout>(R.id.star_container)
    // Starts with no star selected, so submitting without touching reports 0.
    showStars(starContainer, 0)

    // Selects the touched star and everything before it, then plays the given animation on it.
    fun touchListener(stars: Int, animate: (View) -> Unit): (View, MotionEvent) -> Boolean = { view, event ->
      if (event.action == MotionEvent.ACTION_DOWN) {
        // Only ACTION_DOWN changes the selection; returning true for every event keeps the whole
        // gesture on this star. The cast expects each star to be a direct child of a LinearLayout.
        showStars(view.parent as LinearLayout, stars)
        animate(view)
      }
      true
    }

    starContainer.findViewById<View>(R.id.star1).setOnTouchListener(touchListener(1, ::animateStar))

    starContainer.findViewById<View>(R.id.star2).setOnTouchListener(touchListener(2, ::animateStar))

    starContainer.findViewById<View>(R.id.star3).setOnTouchListener(touchListener(3, ::animateStar))

    starContainer.findViewById<View>(R.id.star4).setOnTouchListener(touchListener(4, ::animateStar))

    // Only star five uses the happy pop animation.
    starContainer.findViewById<View>(R.id.star5).setOnTouchListener(touchListener(5, ::animateHappyStar))

    ratingDialog.setCanceledOnTouchOutside(true)
    ratingDialog.show()

    // getButton returns null until the dialog has been shown, so styling must follow show().
    val positiveButton = ratingDialog.getButton(AlertDialog.BUTTON_POSITIVE)
    applyTheme(positiveButton, activity, R.color.colorCorePrimaryDark)

    val negativeButton = ratingDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
    applyTheme(negativeButton, activity, R.color.colorCorePrimaryDark)

    analyticsManager.trackEvent(
        AnalyticsEvent.UserViewedAppRatingDialog.value,
        mapOf(
            "screenName" to UserViewedScreenParameters.ScreenName.StarRatingDialog.value,
            "screenContext" to screenContext.value
        )
    )
  }

  /**
   * Forces caps, 14sp medium sans-serif text and the colour resolved from the given resource id.
   */
  private fun applyTheme(button: Button, activity: Activity, color: Int) {
    button.apply {
      isAllCaps = true
      textSize = 14f
      typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
      setTextColor(ContextCompat.getColor(activity, color))
    }
  }

  /**
   * onSubmitButtonClicked receives a rating from 0 to 5.
   */
  interface StarRatingListener {
    fun onSubmitButtonClicked(rating: Int, screenContext: AppRatingScreenContext)
    fun onDismissed()
  }
}
