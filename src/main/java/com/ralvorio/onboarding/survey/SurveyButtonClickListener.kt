package com.ralvorio.onboarding.survey

import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * For the three BUTTON_ types, fragment must be an OnboardingSurveyFragment; any other type
 * expects a SurveyOptionsFragment. A mismatch throws ClassCastException on click.
 */
class SurveyButtonClickListener(
    val fragment: Fragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            BUTTON_SUBMIT -> (fragment as OnboardingSurveyFragment).viewModel.finishSurvey()
            BUTTON_SKIP -> {
                val viewModel = (fragment as OnboardingSurveyFragment).viewModel
                viewModel.trackingManager.trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf("elementName" to "skip HDYHAU survey")
                )
                setSingleEventValue(viewModel.navigationEvents, SurveyNavigationEvent.Exit)
            }
            BUTTON_SHOW_OPTIONS -> setSingleEventValue(
                (fragment as OnboardingSurveyFragment).viewModel.navigationEvents,
                SurveyNavigationEvent.ShowOptions
            )
            // Any other type closes the options dialog
            else -> (fragment as SurveyOptionsFragment).dismiss()
        }
    }

    /**
     * Any type value outside these three takes the dismiss branch.
     */
    companion object {
        const val BUTTON_SUBMIT = 0
        const val BUTTON_SKIP = 1
        const val BUTTON_SHOW_OPTIONS = 2
    }
}
