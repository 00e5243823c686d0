/*
 * Shows the card onboarding carousel: a ViewPager2 of pages with a linked tab indicator, a main
 * button and a disclaimer with a tappable call-to-action. Page views are tracked on resume and on
 * every page change, and both buttons send an interaction event before they notify a Listener. The
 * tracker is injected in onAttach, so it is set before any view callback reads it. The Listener is
 * looked up on each click, so a parent or activity that changes is still found.
 */
package com.ralvorio.card.screens.carousel.views

import com.ralvorio.ui.util.viewBinding
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ralvorio.card.databinding.FragmentOnboardingCarouselBinding
import com.ralvorio.card.tracker.CardCarouselTracker
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.card.R
import com.ralvorio.network.express.model.Statement
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.ui.util.ToolbarState
import com.ralvorio.ui.util.setToolbar
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class OnboardingCarouselFragment : Fragment(Statement.fragment_onboarding_carousel) {

    @Inject
    lateinit var tracker: CardCarouselTracker

    @JvmField
    var carouselPosition = 0

    /**
     * Implemented by the parent fragment or the hosting activity. If neither implements it, clicks
     * are still tracked but nothing else happens.
     */
    interface Listener {
        fun onOnboardingCarouselMainButtonClicked()
        fun showFaq()
    }

    // The parent fragment takes precedence over the hosting activity
    private val actionListener: Listener?
        get() =
            parentFragment as? Listener
                ?: activity as? Listener

    val binding: FragmentOnboardingCarouselBinding by viewBinding(FragmentOnboardingCarouselBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onResume or any click handler, or reading the lateinit tracker throws.
        this.getInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Tracks the visible page again each time the screen comes back into view.
        tracker.trackViews(binding.viewpager.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        (activity as AppCompatActivity).setToolbar(ToolbarState(false))
    }

    private fun setUpViews() {
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tracker.trackViews(position)
                carouselPosition = position
            }
        })

        binding.mainButton.setOnClickListener {
            // Read at click time, so the event names the page the user is actually on.
            val position = binding.viewpager.currentItem
            // screenPosition is one-based: the first page (index 0) is reported as "1".
            tracker.tracker.trackInteraction(
                INTERACTION_ONBOARDING_CAROUSEL_NEXT_BUTTON,
                properties = mapOf(
                    "screenContext" to CardCarouselTracker.getScreenContext(tracker, position),
                    "screenPosition" to (position + 1).toString(),
                    "buttonContext" to binding.mainButton.text.toString()
                )
            )
            actionListener?.onOnboardingCarouselMainButtonClicked()
        }
        // The adapter has to be set before TabLayoutMediator.attach(), which fails on a ViewPager2
        // without an adapter.
        binding.viewpager.adapter = CardCarouselViewPagerAdapter(requireActivity())
        TabLayoutMediator(binding.pageIndicator, binding.viewpager) { tab, _ ->
            binding.viewpager.setCurrentItem(tab.position, true)
        }.attach()
        setDisclaimerText()
    }

    private fun setDisclaimerText() {
        binding.disclaimer.run {
            val disclaimerText = getString(R.string.card_carousel_disclaimer_1)
            val spannableString = SpannableString(disclaimerText).apply {
                val cta = getString(R.string.learn_more_streamed_earnings_cta)
                // Colours the CTA text inside the disclaimer. The lambda is the span's click
                // action: it tracks the FAQ tap, then asks the Listener to show the FAQ.
                addColorSpan(
                    cta,
                    ContextCompat.getColor(requireContext(), com.landemex.R.color.base_pink),
                    true
                ) {
                    tracker.tracker.trackInteraction(INTERACTION_CARD_ONBOARDING_FAQ_BUTTON)
                    actionListener?.showFaq()
                }
            }
            text = spannableString
            // Without LinkMovementMethod, clickable spans in the TextView do not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        /**
         * Sent as interaction event names to analytics.
         */
        private const val INTERACTION_ONBOARDING_CAROUSEL_NEXT_BUTTON = "Ralvorio Card Onboarding Next Button"
        private const val INTERACTION_CARD_ONBOARDING_FAQ_BUTTON = "Ralvorio Card Onboarding FAQ Button"
    }
}
