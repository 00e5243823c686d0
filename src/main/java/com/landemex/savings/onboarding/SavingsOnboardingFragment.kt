/*
 * Runs a paged savings onboarding flow made of a pager of screens, a legal checkbox, a terms text
 * and a next button. Button clicks, checkbox toggles and settled page changes go to the view
 * model. The view model answers through a state stream, which sets the button's label and enabled
 * flag, and a one-shot event stream, which shows or hides the terms, moves the pager or opens jar
 * setup. The view model is built from the arguments bundle that getInstance writes, and the
 * current page is kept across recreation through the saved instance state.
 */
package com.landemex.savings.onboarding

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.landemex.savings.R
import com.landemex.savings.automation.setup.AutomaticSettingsActivity
import com.landemex.savings.di.injector
import com.landemex.savings.utils.increaseTouchSize
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.setHtml
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SavingsOnboardingFragment : Fragment(R.layout.fragment_onboarding_legacy) {

    /**
     * The factory reads the fragment arguments when the view model is first requested. A missing
     * or non-Boolean from_cashout_upsell throws RalvorioException, while the jar name and upsell
     * amount fall back to null. The SavedStateHandle supplied by the framework is passed on to the
     * view model factory.
     */
    internal val viewModel: SavingsOnboardingViewModel by viewModels(ownerProducer = { this }) {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <VM : ViewModel> create(
                key: String,
                modelClass: Class<VM>,
                handle: SavedStateHandle
            ): VM {
                return this@SavingsOnboardingFragment.injector
                    .onboardingViewModelFactory
                    .create(
                        tipJarName = arguments?.get(ARGUMENT_JAR_NAME) as? String,
                        fromCashoutUpsell = arguments?.get(ARGUMENT_FROM_CASHOUT_UPSELL) as? Boolean
                            ?: throw RalvorioException("Unable to get $ARGUMENT_FROM_CASHOUT_UPSELL from bundle argument"),
                        cashoutUpsellAmount = arguments?.get(ARGUMENT_CASHOUT_UPSELL_AMOUNT) as? Cents,
                        savedStateHandle = handle
                    ) as VM
            }
        }
    }

    internal lateinit var viewPager: ViewPager2
    private lateinit var buttonNext: Button
    /**
     * Nullable so onDestroy can drop the reference; onEvent uses safe calls, so terms events
     * arriving after that change nothing.
     */
    private var groupTermsConditions: Group? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPager = view.findViewById(R.id.viewpager)
        buttonNext = view.findViewById(R.id.button_next)
        val checkbox: CheckBox = view.findViewById(R.id.checkbox)

        // We increase the checkbox touch size to make it easier to press by users
        checkbox.increaseTouchSize(R.dimen.margin_extra_small)

        val textTermsAndConditions: TextView = view.findViewById(R.id.text_terms_conditions)
        groupTermsConditions = view.findViewById(R.id.group_terms_conditions)

        buttonNext.setOnClickListener { viewModel.onButtonClicked() }

        viewPager.adapter = OnboardingScreensAdapter(requireActivity())
        // The page is reported only when scrolling reaches idle, so a swipe yields one
        // onPageChanged call with the settled index rather than one per intermediate scroll state.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    viewModel.onPageChanged(viewPager.currentItem)
                }
            }
        })

        checkbox.setOnCheckedChangeListener { _, checked ->
            viewModel.onLegalCheckboxChanged(checked)
        }

        textTermsAndConditions.setHtml(getString(R.string.terms_conditions_savings))
        textTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()

        val tabLayout = view.findViewById<TabLayout>(R.id.tablayout)
        // Attaching the mediator builds one tab per adapter page, so the tab row acts as a page
        // indicator that follows the pager.
        TabLayoutMediator(tabLayout, viewPager) { _, _ ->
            // Tabs only indicate pages; the pager is not moved while the tabs are built.
        }.attach()

        // Both observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed, even though the fragment may live on.
        viewModel.stateLiveData.nonNullObserve(viewLifecycleOwner, ::renderState)
        viewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner, ::onEvent)

        // Restores the saved page without animation after the observers are attached. On a first
        // launch there is no saved state, so the pager opens at index 0.
        viewPager.setCurrentItem(savedInstanceState?.getInt(SAVED_STATE_CURRENT_TAB) ?: 0, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the pager index under the key that onViewCreated reads back.
        outState.putInt(SAVED_STATE_CURRENT_TAB, viewPager.currentItem)
    }

    override fun onDestroy() {
        groupTermsConditions = null
        super.onDestroy()
    }

    private fun renderState(state: SavingsOnboardingViewState) {
        buttonNext.setText(state.buttonTextResId)
        buttonNext.isEnabled = state.buttonEnabled
    }

    private fun onEvent(event: SavingsOnboardingEvent) {
        // Only these four event kinds are handled; any other event falls through the chain and is
        // ignored.
        if (event == SavingsOnboardingEvent.ShowTermsAndConditions) {
            groupTermsConditions?.visibility = View.VISIBLE
        } else if (event == SavingsOnboardingEvent.HideTermsAndConditions) {
            groupTermsConditions?.visibility = View.GONE
        } else if (event is SavingsOnboardingEvent.NavigateToScreen) {
            viewPager.setCurrentItem(event.index, true)
        } else if (event is SavingsOnboardingEvent.NavigateToJarSetup) {
            val intent = AutomaticSettingsActivity.getIntent(
                context = requireContext(),
                type = event.type,
                tipJarName = event.tipJarName
            )
            // With no parent fragment, the fragment sits directly in an activity: it starts jar
            // setup and then finishes that activity, removing it from the back stack. When nested,
            // the parent fragment starts jar setup for a result, so the result is delivered to the
            // parent with the request code below.
            parentFragment.let {
                if (it == null) {
                    startActivity(intent)
                    activity?.finish()
                } else {
                    it.startActivityForResult(intent, REQUEST_CODE_SAVINGS_ONBOARDING_TO_AUTO_SAVE)
                }
            }
        }
    }

    companion object {

        private const val ARGUMENT_JAR_NAME = "jar_name"
        private const val ARGUMENT_FROM_CASHOUT_UPSELL = "from_cashout_upsell"
        private const val ARGUMENT_CASHOUT_UPSELL_AMOUNT = "cashout_upsell_amount"
        /**
         * The request code is public, so code outside this fragment can match the jar setup result
         * that the parent receives.
         */
        const val REQUEST_CODE_SAVINGS_ONBOARDING_TO_AUTO_SAVE = 12511
        private const val SAVED_STATE_CURRENT_TAB = "current_tab"
        const val ONBOARDING_EVENT_KEY = "onBoardingEvent"

        /**
         * The Boolean is always written, even when left at its default of false, so fragments
         * built here satisfy the factory's requirement. A null jar name or amount is stored as
         * null and read back as null.
         */
        fun getInstance(
            jarName: String? = null,
            fromCashoutUpsell: Boolean = false,
            cashoutUpsellAmount: Cents? = null
        ): SavingsOnboardingFragment {
            return SavingsOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_JAR_NAME, jarName)
                    putBoolean(ARGUMENT_FROM_CASHOUT_UPSELL, fromCashoutUpsell)
                    putParcelable(ARGUMENT_CASHOUT_UPSELL_AMOUNT, cashoutUpsellAmount)
                }
            }
        }
    }
}
