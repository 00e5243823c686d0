/*
 * Shows a walk-through pager. The fragment observes the view model's state and, on each render,
 * resolves the page text, fills an adapter, and sets up the dot indicator, the fade transformer
 * and a page-change callback. The Next button moves forward until the last page and then finishes.
 * Each page shown is reported as a screen-view event keyed by its position. Finishing goes to the
 * host activity's Listener if it implements one; otherwise the activity closes.
 */
package com.ralvorio.earnings.howearningswork

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.FragHowRalvorioWorksBinding
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.viewBinding

class HowRalvorioWorksFragment : Fragment(R.layout.frag_how_ralvorio_works) {

    interface Listener {
        fun onFinished()
    }

    private val viewModel: HowRalvorioWorksViewModel by viewModels { savedStateHandle ->
        HowRalvorioWorksViewModel(savedStateHandle)
    }

    val binding by viewBinding(FragHowRalvorioWorksBinding::bind)

    /**
     * Reports the page on screen each time the fragment resumes, so coming back to it logs a view
     * even when the page does not change.
     */
    override fun onResume() {
        super.onResume()

        trackScreenView(binding.pager.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner, ::renderState)

        binding.nextButton.setOnClickListener {
            // itemCount minus 1 is the last index, so with 4 pages only index 3 finishes. With no
            // adapter the right side is null, the check fails and the pager just advances.
            // onFinished returns Unit, so the elvis finish runs only when the activity is not a
            // Listener.
            if (binding.pager.currentItem == binding.pager.adapter?.itemCount?.minus(1)) {
                (requireActivity() as? Listener)?.onFinished() ?: activity?.finish()
            } else {
                // Changing currentItem fires onPageSelected, which updates the indicator, the
                // button text and tracking.
                binding.pager.currentItem++
            }
        }

        binding.closeButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun renderState(state: HowRalvorioWorksViewState) {
        // Text is resolved against the current context here, so the adapter gets plain strings;
        // the image value passes through unchanged.
        val pages = state.pages.map {
            SlidingPage(
                title = it.title.getString(requireContext()),
                description = it.description.getString(requireContext()),
                image = it.image
            )
        }

        binding.pageIndicator.run {
            setupWithPageCount(pages.size)
            selectedImageResource = 2131233227
            unselectedImageResource = 2131233228
        }

        binding.pager.adapter = SlidingPageAdapter(pages)
        binding.pager.setPageTransformer(FadePageTransformer())
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pageIndicator.setSelected(position)

                trackScreenView(position)

                // The last page shows its own button copy
                if (position == 3) {
                    binding.nextButton.text = state.lastButtonCopy.getString(requireContext())
                } else {
                    binding.nextButton.text = getString(R.string.next)
                }
            }
        })
    }

    companion object {
        /**
         * Every position past 2 maps to the Tips screen name, so any extra page would also be
         * logged as Tips.
         */
        private fun trackScreenView(position: Int) {
            val screenName = when (position) {
                0 -> UserViewedSignUpParameters.ScreenName.NewUserEducationEarnings
                1 -> UserViewedSignUpParameters.ScreenName.NewUserEducationCashout
                2 -> UserViewedSignUpParameters.ScreenName.NewUserEducationMax
                else -> UserViewedSignUpParameters.ScreenName.NewUserEducationTips
            }
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserViewedScreen.value,
                UserViewedSignUpParameters(screenName.value).toMap()
            )
        }
    }
}
