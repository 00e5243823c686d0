/*
 * Hosts a three-page savings screen in a ViewPager2 that is tied to the host activity's TabLayout,
 * and builds its SavingsViewModel from the fragment arguments through the injected factory. The
 * two newInstance builders write the argument keys that the view model factory and the jar page
 * read back later. Balance updates from the view model go to an activity that implements Listener.
 * The view model's exit event finishes the activity and returns this session's tips as a result
 * extra. Back presses are routed to the view model, and the selected tab is kept across recreation
 * through saved instance state, defaulting to the jar page.
 */
package com.landemex.savings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.landemex.savings.di.injector
import com.landemex.savings.feed.FeedFragment
import com.landemex.savings.jars.TipJarsFragment
import com.landemex.savings.models.OnboardingEvent
import com.landemex.savings.models.totalSavings
import com.landemex.savings.tipactivity.TipActivityFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.models.Cents
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout

class SavingsMainFragment : Fragment(R.layout.fragment_savings_main) {

    interface Listener {
        fun onSavingsUpdate(balance: Cents)
    }

    companion object {
        const val EXTRA_ONBOARDING_EVENT = "onboardingevent"
        const val EXTRA_PRIVATE_ACCOUNT = "privateaccount"
        const val EXTRA_USER_DATA = "userdata"
        const val REQUEST_DATA_SAVINGS_TIPS = "savings_tips"

        /**
         * Only the onboarding event is stored, so the view model factory falls back to a
         * non-private account and empty user data.
         */
        fun newInstance(event: OnboardingEvent): SavingsMainFragment {
            return SavingsMainFragment().apply {
                this.arguments = Bundle().apply {
                    putSerializable(EXTRA_ONBOARDING_EVENT, event)
                }
            }
        }

        /**
         * Stores the account flag and the serialized user data that the view model factory reads,
         * and the jar page then receives OnboardingEvent.NONE.
         */
        fun newInstance(
                privateAccount: Boolean,
                userData: String
        ): SavingsMainFragment {
            return SavingsMainFragment().apply {
                this.arguments = Bundle().apply {
                    putBoolean(EXTRA_PRIVATE_ACCOUNT, privateAccount)
                    putString(EXTRA_USER_DATA, userData)
                }
            }
        }

        /**
         * Must match the positions handled in createFragment and in the tab title mapping, since
         * any other position throws.
         */
        private const val TOTAL_TABS = 3

        private const val SAVED_STATE_CURRENT_TAB = "current_tab"
    }

    internal val savingsViewModel: SavingsViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                override fun <T : ViewModel> create(
                        key: String,
                        modelClass: Class<T>,
                        handle: SavedStateHandle
                ): T {
                    // Missing or mistyped arguments fall back to defaults
                    val privateAccount = arguments?.get(EXTRA_PRIVATE_ACCOUNT) as? Boolean ?: false
                    val userData = arguments?.get(EXTRA_USER_DATA) as? String ?: ""

                    // The unchecked cast relies on the injected factory returning the
                    // SavingsViewModel that this delegate requests.
                    return this@SavingsMainFragment.injector
                            .savingsViewModelFactory.create(privateAccount, userData, handle) as T
                }
            }
        }
    )

    private var viewPager: ViewPager2? = null

    /**
     * The callback is enabled from creation, so while it is registered it takes every back press
     * and leaves exiting to the view model's ExitSavings event.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            savingsViewModel.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tab bar is looked up in the host activity's layout, not in this fragment's view, so
        // the activity must contain R.id.tablayout.
        val tabLayout = requireActivity().findViewById<TabLayout>(R.id.tablayout)

        val viewPager = view.findViewById<ViewPager2>(R.id.viewpager).also { pager ->
            pager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = TOTAL_TABS

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> FeedFragment.getInstance()
                        1 -> {
                            // The argument is read again each time the jar page is created, and a
                            // missing or non-matching value gives OnboardingEvent.NONE.
                            val onboardingEvent = arguments?.get(EXTRA_ONBOARDING_EVENT)
                                            as? OnboardingEvent
                                            ?: OnboardingEvent.NONE
                            TipJarsFragment.getInstance(onboardingEvent)
                        }
                        2 -> TipActivityFragment.getInstance()
                        else -> throw IllegalStateException("Unknown page in viewpager. position => $position")
                    }
                }
            }

            // Pages are switched only through the tabs, not by swiping
            pager.isUserInputEnabled = false
        }

        // attach() runs after the adapter is set, so the mediator can create one tab per page and
        // keep tab selection and the current page in step.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.savings_tip_feed)
                1 -> getString(R.string.savings_tip_jar)
                2 -> getString(R.string.savings_activity)
                else -> throw IllegalStateException("Unknown page in viewpager. position => $position")
            }
        }.attach()

        // Set current tab
        val currentTab = savedInstanceState?.getInt(SAVED_STATE_CURRENT_TAB) ?: 1
        // With no saved state the jar page at position 1 opens first, and passing false jumps
        // there without a scroll animation.
        viewPager.setCurrentItem(currentTab, false)

        // Kept in a field only so that onSaveInstanceState can read the current page.
        this.viewPager = viewPager

        // Only ExitSavings is acted on here, and any other SavingsEvent is ignored.
        savingsViewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner) { event ->
            // Exit savings, returning the tips of this session to the caller
            if (event is SavingsEvent.ExitSavings) {
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra(
                        REQUEST_DATA_SAVINGS_TIPS, event.tipsThisSession))
                activity?.finish()
            }
        }

        // A host activity that does not implement Listener receives no balance updates.
        savingsViewModel.balanceLiveData.nonNullObserve(viewLifecycleOwner) { userBalance ->
            (activity as? Listener)?.onSavingsUpdate(balance = userBalance.totalSavings)
        }
    }

    /**
     * Registration happens only when the host is a SavingsActivity, and using this fragment as the
     * lifecycle owner ties the callback to the fragment's lifecycle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? SavingsActivity)?.let { sa ->
            sa.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Falls back to 1 when the pager was never set, matching the default used in
        // onViewCreated.
        outState.putInt(SAVED_STATE_CURRENT_TAB, viewPager?.currentItem ?: 1)
    }
}
