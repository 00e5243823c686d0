/*
 * Applies an alert toast state to the fragment's alert view. Hide fades the view out, clears its
 * data and resets the list's bottom padding. Show sets the data, makes the view visible and
 * animates it in, then sizes the list padding to the toast. Each branch stores its new animators
 * on the view, so the next state can clear them first. Any other state is ignored.
 */
package com.ralvorio.home.view.levelup

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.ui.widgets.alert.AlertViewAnimatorListener
import com.ralvorio.ui.widgets.alert.AlertViewHideListener

class AlertToastStateBinder(private val fragment: LevelUpFragment) :
  (AlertToastState) -> Unit {
  override fun invoke(alertToastState: AlertToastState) {
    if (alertToastState is AlertToastState.Hide) {
      fragment.binding.alertView.run {
        clearAnimators()

        var hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        hideAnimator.apply {
          interpolator = LinearInterpolator()
          addUpdateListener(AlertViewAnimatorListener(this@run, 0))
          // Hiding runs for 75 ms, which is half of the 150 ms show animation.
          duration = 75L
          addListener(AlertViewHideListener(this@run))
        }
        hideAnimator.start()

        animators = listOf(hideAnimator)
        data = null

        // With the toast gone, the list keeps a fixed ui_32 bottom padding instead of one sized to
        // the toast.
        val toastBottomPadding = fragment.resources.getDimension(R.dimen.ui_32)
        fragment.binding.recyclerView.setPadding(0, 0, 0, toastBottomPadding.toInt())
      }
    } else if (alertToastState is AlertToastState.Show) {
      fragment.binding.run {
        alertView.data = alertToastState.alertToastObject
        alertView.run {
          clearAnimators()
          visibility = View.VISIBLE

          var alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
          alphaAnimator.interpolator = LinearInterpolator()
          alphaAnimator.addUpdateListener(AlertViewAnimatorListener(this, 0))

          var moveAnimator =
            ValueAnimator.ofFloat(
              0.8f, 1.0f
            )
          moveAnimator.interpolator = androidx.interpolator.view.animation.LinearOutSlowInInterpolator()
          // Listener index 0 takes alpha from 0 to 1 on a linear curve, and index 1 takes a value
          // from 0.8 to 1 on a decelerating curve; the set plays both together for 150 ms.
          moveAnimator.addUpdateListener(AlertViewAnimatorListener(this, 1))

          val showAnimatorSet = AnimatorSet()
          showAnimatorSet.playTogether(alphaAnimator, moveAnimator)
          showAnimatorSet.duration = 150L
          showAnimatorSet.start()

          animators = listOf(showAnimatorSet)

          // The toast's height is only known after layout, so the padding is set in the next
          // global layout pass; for example, a 120 px toast with listBottomPadding 16 gives 136
          // px.
          viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
              recyclerView.setPadding(
                0,
                0,
                0,
                alertView.measuredHeight + fragment.listBottomPadding
              )
              // The listener removes itself after one run so later layouts leave the padding
              // alone; each Show registers a fresh one.
              alertView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
          })
        }
      }
    }
  }
}
