/*
 * Routes a click to one of three OnboardingSurveyFragment view-model actions, chosen by the type
 * constant given at construction, or dismisses a SurveyOptionsFragment for any other type. The
 * fragment is cast at click time, so a type that does not match the fragment's class throws
 * ClassCastException.
 */
package com.ralvorio.onboarding.survey

import android.view.View
import androidx.fragment.app.Fragment

class SurveyButtonClickListener(
    val fragment: Fragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            BUTTON_SUBMIT -> (fragment as OnboardingSurveyFragment).viewModel.onStartClicked()
            BUTTON_SKIP -> (fragment as OnboardingSurveyFragment).viewModel.onSkipClicked()
            BUTTON_SHOW_OPTIONS -> (fragment as OnboardingSurveyFragment).viewModel.onSelectionClicked()
            // Any other type closes the options dialog
            else -> (fragment as SurveyOptionsFragment).dismiss()
        }
    }

    companion object {
        const val BUTTON_SUBMIT = 0
        const val BUTTON_SKIP = 1
        const val BUTTON_SHOW_OPTIONS = 2
    }
}
