/*
 * Shows a column of pill-styled name options built from a string array, followed by an "Other"
 * option that opens a custom-name dialog. A tapped suggestion goes to onJarNameSelected, which is
 * also this fragment's dialog Listener method and passes the name to the activity-scoped
 * AutomaticSettingsViewModel. A screen-view analytics event is logged on every resume.
 */
package com.landemex.savings.onboarding.jar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.savings.R
import com.landemex.savings.automation.setup.AutomaticSettingsViewModel
import com.landemex.savings.utils.analyticsTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters

class OnboardingJarNameFragment : Fragment(R.layout.fragment_onboarding_jar_name),
    OnboardingCustomNameDialog.Listener {

    /**
     * Scoped to the host activity, so the chosen name is visible to other screens of the same
     * activity.
     */
    private val automaticSettingsViewModel: AutomaticSettingsViewModel by activityViewModels()

    /**
     * Stays null if the layout has no R.id.container view, and then every option-adding call
     * quietly does nothing.
     */
    private var layoutContainer: LinearLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutContainer = view.findViewById(R.id.container)
        setSuggestions(R.array.onboarding_new_name_suggestions)

        // Add "Other" button
        val other = getString(R.string.onboarding_name_other)
        // This must be added after setSuggestions, because setSuggestions clears the container
        // first and would remove an earlier "Other" option. That keeps it last.
        val otherOption = createOption(other) {
            // It is shown with childFragmentManager, so this fragment is the dialog's parent.
            OnboardingCustomNameDialog.getInstance().show(
                childFragmentManager,
                OnboardingCustomNameDialog::class.java.name
            )
        }
        layoutContainer?.addView(otherOption)
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.logEvent(
            AnalyticsEvent.UserViewedScreen, UserViewedScreenParameters(
                UserViewedScreenParameters.ScreenName.TYDefineGoal
            )
        )
    }

    /**
     * It rebuilds the list from scratch: all existing children are removed, then one option per
     * array entry is added in array order. An empty array leaves the container empty.
     */
    private fun setSuggestions(@ArrayRes suggestionsRes: Int) {
        layoutContainer?.let {
            // Remove all views
            it.removeAllViews()
            // Add views
            it.resources.getStringArray(suggestionsRes).forEach { suggestion ->
                it.addView(createOption(suggestion) {
                    onJarNameSelected(suggestion)
                })
            }
        }
    }

    private fun createOption(
        message: String,
        onClickListener: (view: View) -> Unit
    ): View {
        // Only a bottom margin is set, which spaces the stacked options one medium margin apart.
        val margin = resources.getDimensionPixelSize(R.dimen.margin_medium)
        val params = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        params.setMargins(0, 0, 0, margin)

        // The Pill style is applied through a themed context with defStyleAttr 0. The TextView
        // therefore takes its look from that theme overlay and not from a default style attribute.
        return TextView(
            ContextThemeWrapper(context, R.style.Pill),
            null,
            0
        ).apply {
            text = message
            layoutParams = params
            setOnClickListener(onClickListener)
        }
    }

    override fun onJarNameSelected(jarName: String) {
        automaticSettingsViewModel.onJarNameUpdated(jarName)
    }

    companion object {

        fun getInstance(): OnboardingJarNameFragment {
            return OnboardingJarNameFragment()
        }
    }
}
