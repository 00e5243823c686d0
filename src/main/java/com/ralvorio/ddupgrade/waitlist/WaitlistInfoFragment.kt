/*
 * Shows the express waitlist info screen. It is a scrolling page with a title, a restrictions and
 * FAQ link, exit and more-benefits buttons, and a carousel linked to tabs. onViewCreated reads the
 * qualify-stage flag from the arguments first, because that flag picks both the title and the
 * carousel adapter. A scroll listener switches the toolbar elevation and the more-benefits button
 * by scroll position. Page changes are stored in the view model and logged. Analytics go through
 * the shared tracking manager on resume, on button taps, when the bottom is reached and on page
 * changes.
 */
package com.ralvorio.ddupgrade.waitlist

import com.ralvorio.ui.util.viewBinding

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.ddupgrade.databinding.FragWaitlistInfoBinding
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.ddupgrade.viewmodels.WaitlistInfoViewModel
import com.ralvorio.design_system.components.input.card.CardVisualTransformation
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.R
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvorio.ddupgrade.di.injector

class WaitlistInfoFragment : Fragment(R.layout.frag_waitlist_info) {

    val binding: FragWaitlistInfoBinding by viewBinding(FragWaitlistInfoBinding::bind)
    val viewModel: WaitlistInfoViewModel by viewModels(
        factoryProducer = {
            // Builds the view model through the injector, with an empty default-args bundle
            object : AbstractSavedStateViewModelFactory(this@WaitlistInfoFragment, Bundle()) {
                override fun <VM : ViewModel> create(
                    key: String,
                    modelClass: Class<VM>,
                    handle: SavedStateHandle
                ): VM {
                    // The cast is unchecked: the injector's instance is returned for any requested
                    // class, and this property only asks for WaitlistInfoViewModel.
                    @Suppress("UNCHECKED_CAST")
                    return this@WaitlistInfoFragment.injector
                        .waitlistInfoViewModel as VM
                }
            }
        }
    )
    /**
     * This is false until onViewCreated reads the arguments, and it stays false when the argument
     * is missing.
     */
    private var showQualifyStageAdapter = false

    /**
     * The screen view is logged on every resume, so returning to this fragment, for example from a
     * custom tab, logs it again.
     */
    override fun onResume() {
        super.onResume()
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "Express Waitlist Info")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument and a value that is not a Boolean both give false.
        showQualifyStageAdapter = arguments?.get(KEY_SHOW_QUALIFY_ADAPTER) as? Boolean ?: false

        with(binding) {
            fragmentTitle.text = if (!showQualifyStageAdapter) {
                getString(R.string.ralvorio_express_waitlist)
            } else {
                RalvorioExpressDataModel.waitlistPageNavTitle
            }

            // The FAQ string and the base blue color are passed to addColorSpan on the
            // restrictions text. The whole view, not only that span, opens the help URL when
            // tapped.
            restrictionsApplyTextView.apply {
                text = SpannableString(getString(R.string.restrictions_apply)).apply {
                    addColorSpan(
                        getString(R.string.faqs),
                        ContextCompat.getColor(
                            requireContext(),
                            CardVisualTransformation.base_blue
                        )
                    )
                }

                setOnClickListener {
                    CustomTabsLauncher.showUrl(
                        EXPRESS_HELP_URL,
                        requireActivity()
                    )
                }
            }

            // This button opens the same help URL as the restrictions text, but only this button
            // logs an interaction.
            faqButton.setOnClickListener {
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf("elementName" to "Express Waitlist Info FAQ Button")
                )

                CustomTabsLauncher.showUrl(
                    EXPRESS_HELP_URL,
                    requireActivity()
                )
            }

            exitButton.setOnClickListener {
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf("elementName" to "Express Waitlist Info Back Bottom")
                )

                // This finishes the host activity rather than popping the fragment, and it does
                // nothing when the fragment is detached.
                activity?.finish()
            }

            moreBenefitsButton.setOnClickListener {
                // Scrolls to the y of the tab layout's bottom edge, measured in its parent's
                // coordinates.
                scrollView.smoothScrollTo(
                    0,
                    tabLayout.bottom
                )
            }

            applyScrollListener()
            setUpViewPager()
        }
    }

    private fun FragWaitlistInfoBinding.applyScrollListener() {
        // The listener is on the view tree observer, so any scroll change in the tree runs it, not
        // only this scroll view.
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            // At the very top, the toolbar goes flat and the button fades back in over 500 ms.
            if (scrollView.scrollY == 0) {
                toolbar.elevation = 0f
                moreBenefitsButton.apply {
                    isVisible = true
                    animate().alpha(1f).duration = 500
                }
            } else {
                // The bottom is reached when the content's bottom equals the viewport height plus
                // the scroll. For example, bottom 2400, height 1800 and scrollY 600 match. At the
                // bottom, the button and the elevation keep their previous state.
                if ((scrollView.getChildAt(0).bottom) == (scrollView.height + scrollView.scrollY)) {
                    // The view model flag limits the bottom event to once while it stays true.
                    if (!viewModel.hasScrolledToBottom) {
                        TrackingManagers.getTrackingManager().trackEvent(
                            AnalyticsEvent.UserViewedScreen.value,
                            mapOf("screenName" to "Express Waitlist Info Scroll Bottom")
                        )

                        viewModel.hasScrolledToBottom = true
                    }
                } else {
                    // Any position between the top and the bottom hides the button and raises the
                    // toolbar by 4 px.
                    moreBenefitsButton.isGone = true
                    toolbar.elevation = 4f
                }
            }
        }
    }

    private fun FragWaitlistInfoBinding.setUpViewPager() {
        // This relies on showQualifyStageAdapter having been read earlier in onViewCreated.
        viewpager.adapter = if (showQualifyStageAdapter) {
            WaitlistInfoQualifyStageAdapter(
                requireActivity()
            )
        } else {
            WaitlistInfoAdapter(
                requireActivity()
            )
        }

        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page is logged one-based, so position 0 is sent as page 1.
                viewModel.currentPage = position

                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserViewedScreen.value,
                    mapOf(
                        "screenName" to "Express Waitlist Info Carousel",
                        "page" to viewModel.currentPage?.inc()
                    )
                )
            }
        })

        TabLayoutMediator(tabLayout, viewpager) { tab,
            _ ->
            tab.setCurrentTabPage(
                pager = viewpager
            )
        }.attach()
    }

    companion object {
        private const val KEY_SHOW_QUALIFY_ADAPTER = "KEY_SHOW_QUALIFY_ADAPTER"
        private const val EXPRESS_HELP_URL = "https://help.example/hc/en-us/sections/express#content"

        /**
         * Moves the pager, with smooth scrolling, to the index this tab reports as its position
         * when called.
         */
        private fun TabLayout.Tab.setCurrentTabPage(
            pager: ViewPager2
        ) {
            pager.setCurrentItem(
                this.position,
                true
            )
        }
    }
}
