/*
 * Shows a swipeable intro carousel with page dots, a close action in the app bar, and a
 * get-started button that is visible only on the last page. Once the view exists, onViewCreated
 * wires the action bar, the page callback, the button handler, the adapter and the tab mediator in
 * that order. Both the close action and the get-started button send an analytics event. Close then
 * finishes the host activity, while get-started hands off to the activity through Listener.
 */
package com.ralvorio.landing.ui.earninintro

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ralvorio.bankconnection.plaidlink.PlaidLinkTracker
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.earnings.howearningswork.FadePageTransformer
import com.ralvorio.landing.LandingDto
import com.ralvorio.landing.R
import com.ralvorio.landing.databinding.FragmentRalvorioTutorialBinding
import com.ralvorio.landing.viewmodels.LandingViewModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvorio.landing.di.getInjector

class RalvorioIntroFragment : Fragment(R.layout.fragment_ralvorio_tutorial) {
    /**
     * Implemented by the host activity. If the activity does not implement it, pressing the button
     * only sends the analytics event.
     */
    interface Listener {
        fun onRalvorioIntroGetStartedPressed()
    }

    private val viewModel: LandingViewModel by viewModels { savedStateHandle ->
        this.getInjector().landingViewModelFactory.create(
            null,
            LandingDto(),
            savedStateHandle
        )
    }
    val binding: FragmentRalvorioTutorialBinding by viewBinding(RalvorioIntroBinder)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    /**
     * Returns true for every item, including ones other than home, so any menu selection is
     * consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The visible page is read so the dismiss event records which screen the user left
            // from; for example, at position 2 it reports that page's analyticsScreenName.
            val currentPosition = binding.viewpagerTutorial.currentItem
            val adapter = binding.viewpagerTutorial.adapter as? RalvorioIntroViewPagerAdapter
            // This can be null if the adapter is not an RalvorioIntroViewPagerAdapter or has no data
            // for the position. The event is then still sent, with a null screen name.
            val currentScreenName = adapter?.getDataForPosition(currentPosition)?.analyticsScreenName

            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf(
                    "elementName" to "DismissWalkthrough",
                    "screenName" to currentScreenName
                )
            )

            // Closing the walkthrough ends the whole host activity, and only after the event has
            // been tracked.
            requireActivity().finish()
        }

        return true
    }

    private fun setUpViews() {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_purple_24dp)
            show()
        }
        // Without this, the fragment does not receive the home-as-up selection in
        // onOptionsItemSelected.
        setHasOptionsMenu(true)

        // Visibility is recomputed on every page change; with an ITEM_COUNT of 4, for instance,
        // only position 3 shows the button.
        binding.viewpagerTutorial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The get started button only shows on the last page
                binding.getStartedButton.isVisible = position == RalvorioIntroViewPagerAdapter.ITEM_COUNT - 1
            }
        })

        binding.getStartedButton.setOnClickListener {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "Get started after walkthrough")
            )

            (requireActivity() as? Listener)?.onRalvorioIntroGetStartedPressed()
        }

        binding.viewpagerTutorial.apply {
            // The pages come from LandingConfigVars.carouselPages.
            adapter = RalvorioIntroViewPagerAdapter(requireActivity(), LandingConfigVars.carouselPages)
            setPageTransformer(FadePageTransformer())
        }

        // The mediator keeps the dot indicator in step with the pager, and its callback also moves
        // the pager, with smooth scrolling, to the tab's position.
        TabLayoutMediator(binding.pageIndicator, binding.viewpagerTutorial) { tab, _ ->
            binding.viewpagerTutorial.setCurrentItem(tab.position, true)
        }.apply {
            // The dots only follow the pager once attach() has run, which happens here after the
            // adapter has been set.
            attach()
        }
    }

    companion object
}
