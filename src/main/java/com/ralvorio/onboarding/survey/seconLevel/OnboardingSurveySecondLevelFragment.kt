/*
 * Shows a Compose list of second-level survey options and reports the choice to the
 * activity-scoped OnboardingSurveyViewModel. newInstance packs the title, hint and options into
 * the arguments, and onCreateView reads them back, throwing RalvorioException if one is missing.
 * Choosing an option publishes it and requests going back, while a back press resets the selection
 * instead.
 */
package com.ralvorio.onboarding.survey.seconLevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.onboarding.survey.OnboardingSurveyViewModel
import com.ralvorio.onboarding.survey.SurveyNavigationEvent
import com.ralvorio.onboarding.survey.SurveyOption
import com.ralvorio.onboarding.survey.SurveyOptionsState
import com.ralvorio.onboarding.survey.seconLevel.compose.OnboardingSurveySecondLevelScreen
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.extensions.hideActionBar

class OnboardingSurveySecondLevelFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so selection and navigation values set here are seen by
     * other fragments of that activity.
     */
    val viewModel by activityViewModels<OnboardingSurveyViewModel>()

    /**
     * Rebuilt from arguments on every access. Throws RalvorioException when the argument is absent or
     * not an array; elements that are not SurveyOption are left out.
     */
    val optionList: List<SurveyOption>
        get() = (arguments?.get("key_option_list") as? Array<*>
            ?: throw RalvorioException("Unable to get key_option_list from bundle argument")).filterIsInstance<SurveyOption>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentComposeUtils.compose(this) {
        RalvorioTheme {
            val title = arguments?.get("key_title") as? String
                ?: throw RalvorioException("Unable to get key_title from bundle argument")
            val hint = arguments?.get("key_hint") as? String
                ?: throw RalvorioException("Unable to get key_hint from bundle argument")
            val options = optionList
            val onBack = {
                viewModel.resetSelection()
            }
            // Does nothing for an option without a parentOption. Otherwise, with siblings A, B and
            // C where B is picked, B ends checked and A and C unchecked.
            val onSelect = { option: SurveyOption ->
                option.parentOption?.let {
                    // Only the chosen option stays checked among its siblings
                    for (optionSameParent in it.secondLevelList) {
                        optionSameParent.checked = optionSameParent == option
                    }
                    // The chosen option is published as the selection first, then GoBack is
                    // posted, both through the shared view model rather than this fragment.
                    viewModel.selectionState.value = SurveyOptionsState.OptionSelected(option)
                    viewModel.navigationEvents.value = SurveyNavigationEvent.GoBack
                }
                Unit
            }

            OnboardingSurveySecondLevelScreen(
                title = title,
                hint = hint,
                configuration = options,
                onBack = onBack,
                onClick = onSelect
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.let {
            it.addCallback(viewLifecycleOwner) {
                // Disabling first makes this handler run once per view: this press is consumed
                // here, and later presses fall through to other enabled callbacks or the default
                // back handling.
                isEnabled = false
                viewModel.resetSelection()
            }
        }
    }

    companion object {
        const val TAG_ONB_SURVEY_2ND_LEVEL = "OnboardingSurveySecondLevelFragment"

        /**
         * The keys written here must match those read in onCreateView and optionList; the list
         * goes in as a parcelable array, so SurveyOption must be Parcelable.
         */
        fun newInstance(title: String, hint: String, optionList: List<SurveyOption>) =
            OnboardingSurveySecondLevelFragment().apply {
                arguments = Bundle().apply {
                    putString("key_title", title)
                    putString("key_hint", hint)
                    putParcelableArray("key_option_list", optionList.toTypedArray())
                }
            }
    }

    override fun onResume() {
        super.onResume()
        hideActionBar()
        // Rebuilds optionList; first() throws NoSuchElementException on an empty list, and the
        // logged parent value is null when the first option has no parent.
        TrackingManagers.getTrackingManager().trackScreenViewWithDefaults(
            screenName = "HDYHAU - Secondary Options List",
            properties = mapOf(
                "firstOptionSelected" to optionList.first().parentOption?.value,
                "secondaryOptionListCount" to optionList.size
            ))
    }

}
