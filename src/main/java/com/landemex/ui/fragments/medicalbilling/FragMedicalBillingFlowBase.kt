package com.landemex.ui.fragments.medicalbilling

import android.animation.ObjectAnimator
import android.widget.ProgressBar
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.ui.fragments.FragBaseV2

/**
 * Base of the medical bill submission steps: moves the flow's progress bar from the step before to
 * this step, and logs the taps on the step's elements.
 */
abstract class FragMedicalBillingFlowBase : FragBaseV2() {

    /** Animates the bar's progress from one percentage to another. */
    protected fun animateProgressBar(progressBar: ProgressBar, fromPercentage: Int, toPercentage: Int) {
        ObjectAnimator.ofInt(progressBar, "progress", fromPercentage, toPercentage).start()
    }

    protected fun ProgressBar.animateProgressBar(fromPercentage: Int, toPercentage: Int) =
        animateProgressBar(this, fromPercentage, toPercentage)

    protected fun logUserInteractedWithElement(elementName: String) {
        AHTracking.logEvent(
            AnalyticsEvent.UserInteractedWithElement,
            UserInteractedWithElementParameters(elementName)
        )
    }
}
