/*
 * Hosts a three-page onboarding slideshow in a ViewPager2 with a tab indicator, a close toolbar
 * and one main button. Page changes and main-button clicks go to OnboardingViewModel, and the view
 * model's events move the pager, open the legal screen and trigger analytics logging. The view
 * lookups in onViewCreated must come before the pager, toolbar, observers and click listener are
 * set up, because those steps read the fields.
 */
package com.landemex.earninexpress.enrollment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.landemex.earninexpress.R
import com.landemex.earninexpress.models.event.OnboardingEvent
import com.landemex.earninexpress.utils.analyticsTracker
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RalvorioExpressOnboardingElementNames
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class OnboardSlideshowFragment : Fragment() {

    /**
     * These view references are nullable so onDestroyView can drop them; viewPager is lateinit and
     * keeps its last view.
     */
    private var pageIndicator: TabLayout? = null
    private var mainButton: Button? = null
    protected lateinit var viewPager: ViewPager2
    private var toolbar: RalvorioToolbar? = null
    /**
     * Scoped to this fragment, so the same view model outlives view recreation while the fragment
     * sits on the back stack.
     */
    internal val viewModel: OnboardingViewModel by viewModels()

    companion object {
        fun newInstance() = OnboardSlideshowFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.frag_ralvorio_express_about_slideshow, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainButton = view.findViewById(R.id.main_button)
        pageIndicator = view.findViewById(R.id.tab_layout)
        viewPager = view.findViewById(R.id.pager)
        toolbar = view.findViewById(R.id.ralvorio_express_about_toolbar)

        setupViewPager(view)
        initToolbar()
        bindObservers()
        mainButton?.setOnClickListener {
            viewModel.onMainButtonClicked()
        }
    }

    private fun setupViewPager(view: View) {
        // Pages are built against the activity, so their fragments belong to the activity's
        // fragment manager rather than this fragment's child manager.
        viewPager.adapter = RalvorioExpressOnboardAdapter(requireActivity())
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Reports the newly selected page whether it was reached by a swipe or by
            // setCurrentItem from a NavigateScreen event.
            override fun onPageSelected(position: Int) {
                viewModel.onPageChanged(viewPager.currentItem)
            }
        })
        // These locals look up the same ids as the fields, so they refer to the same views; inside
        // the strategy, this.viewPager names the field.
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        val viewPager = view.findViewById<ViewPager2>(R.id.pager)
        TabLayoutMediator(
            tabLayout,
            viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, _: Int ->
                this.viewPager.setCurrentItem(
                    tab.position,
                    true
                )
            }).attach()
    }

    private fun bindObservers() {
        // Tied to viewLifecycleOwner, so observation follows the view's lifecycle rather than the
        // fragment's.
        viewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is OnboardingEvent.NavigateScreen -> {
                    viewPager.setCurrentItem(event.index, true)
                    determineUserInteractedAnalyticEvent(event.index)
                }
                is OnboardingEvent.NavigateToLegalScreen -> {
                    // Replaces the activity's container, which holds this fragment, and adds to
                    // the back stack so back returns to the slideshow; this fragment's view is
                    // then destroyed while the fragment itself is kept.
                    parentFragmentManager.beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.container, OnboardingFragmentFour.newInstance())
                        .commit()
                    analyticsTracker.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserInteractedWithElement,
                        UserInteractedWithElementParameters(RalvorioExpressOnboardingElementNames.CashOutWithLessHassleMainButton.value)
                    )
                }
                // The slideshow does not handle the enrollment event.
                is OnboardingEvent.NavigateToEnrollment -> Unit
            }
        }
    }

    private fun initToolbar() {
        // Required for onOptionsItemSelected below to receive presses of the home button.
        setHasOptionsMenu(true)
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.let {
            // The home button shows a close icon and no title, so pressing it ends the flow
            // instead of stepping back a page.
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.title = null
            it.setHomeAsUpIndicator(R.drawable.ic_close)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Close finishes the whole activity rather than popping the back stack; the event is
            // logged first, while viewPager still holds the current page.
            android.R.id.home -> {
                determineBackPressedAnalyticEvent()
                requireActivity().finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * pageNum is the destination page, so it names the button pressed on the page before: arriving
     * at 1 logs GetHighestMax, arriving at 2 logs GetPaycheckSooner, and 0 or any other index logs
     * nothing.
     */
    private fun determineUserInteractedAnalyticEvent(pageNum: Int) {
        when (pageNum) {
            1 -> {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(RalvorioExpressOnboardingElementNames.GetHighestMaxMainButton.value)
                )
            }
            2 -> {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(RalvorioExpressOnboardingElementNames.GetPaycheckSoonerMainButton.value)
                )
            }
        }
    }

    private fun determineBackPressedAnalyticEvent() {
        // Uses the page showing when close was pressed; the three cases match the adapter's three
        // pages, so each page logs its own back-button name.
        when (viewPager.currentItem) {
            0 -> {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(RalvorioExpressOnboardingElementNames.GetHighestMaxBackButton.value)
                )
            }
            1 -> {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(RalvorioExpressOnboardingElementNames.GetPaycheckSoonerBackButton.value)
                )
            }
            2 -> {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(RalvorioExpressOnboardingElementNames.CashOutWithLessHassleBackButton.value)
                )
            }
        }
    }

    override fun onDestroyView() {
        // Clearing these lets the destroyed view be collected while the fragment waits on the back
        // stack after the legal screen replaces it.
        pageIndicator = null
        mainButton = null
        toolbar = null
        super.onDestroyView()
    }

}
