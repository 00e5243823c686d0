/*
 * Hosts a two-page ViewPager2, with tip jars at position 0 and bank activity at position 1, linked
 * to a TabLayout taken from the parent fragment's view or else the activity's. A view model built
 * from the "userdata" argument supplies savings events and balance updates, and each is passed to
 * SavingsMainCallbacks with its own integer code. A back press posts an ExitSavings event carrying
 * this session's tip count. The selected tab is saved to the instance state and restored once the
 * tabs are attached.
 */
package com.ralvorio.savings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.bankactivity.BankActivityFragment
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.jars.TipJarsFragment
import com.ralvorio.savings.models.OnboardingEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SavingsMainFragment : Fragment(R.layout.fragment_savings_main) {

    private val viewModel: SavingsViewModel by viewModels { handle ->
        injector.getSavingsViewModelFactory().create(handle, arguments?.getString("userdata") ?: "")
    }

    var viewPager: ViewPager2? = null

    lateinit var trackingManager: TrackingManager

    /**
     * Injection runs before the back callback is registered. The callback is added only when the
     * host is a SavingsActivity, and it is tied to this fragment's lifecycle, so it is removed
     * when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.inject(this)
        (activity as? SavingsActivity)?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    /**
     * Created enabled, so it takes every back press while this fragment is at least started, and
     * the system default back handling does not run.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { viewModel.returnCount.setSingleEventValue(
            SavingsEvent.ExitSavings(viewModel.userModel.tipsThisSession)
        ) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores 0 when the pager has not been created yet, for example if state is saved before
        // onViewCreated.
        outState.putInt("current_tab", viewPager?.currentItem ?: 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tabs live in the parent fragment's view, or else in the activity's
        val tabLayout: TabLayout = parentFragment?.view?.findViewById<TabLayout>(R.id.savingsTabs)
            ?: requireActivity().findViewById<TabLayout>(R.id.savingsTabs)

        viewPager = view.findViewById<ViewPager2>(R.id.main_viewpager).apply {
            // The adapter is bound to this fragment, so both pages are child fragments and keep
            // their state across configuration changes.
            adapter = object : FragmentStateAdapter(this@SavingsMainFragment) {
                override fun getItemCount() = 2
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> {
                        // Copies the onboarding event from this fragment's arguments into the
                        // TipJarsFragment's arguments. A missing value, or one that is not an
                        // OnboardingEvent, becomes OnboardingEvent.NONE.
                        val onboardingEvent = (this@SavingsMainFragment.arguments?.get("onboardingevent") as? OnboardingEvent
                            ?: OnboardingEvent.NONE)
                            ?: throw RalvorioException("Unable to get onboardingevent from bundle argument")
                        TipJarsFragment().apply {
                            arguments = Bundle().apply { putSerializable("onboardingevent", onboardingEvent) }
                        }
                    }
                    1 -> BankActivityFragment()
                    else -> throw IllegalStateException("Unknown page in viewpager. position => $position")
                }
            }
            // Swiping is turned off, so pages change only through the tabs or setCurrentItem.
            isUserInputEnabled = false
        }

        // The exit event sets the tips of this session as the activity result and finishes.
        viewModel.savingsEvents.observeOnOwner(viewLifecycleOwner) { returnEvent ->
            SavingsMainCallbacks(this, 1).invoke(returnEvent)
        }

        viewModel.userModel.balanceLiveData.observe(viewLifecycleOwner) { balance ->
            SavingsMainCallbacks(this, 2).invoke(balance)
        }

        // Attaching needs the adapter already set. SavingsTabConfigurator sets up the tab for each
        // position.
        TabLayoutMediator(tabLayout, viewPager!!, SavingsTabConfigurator(this)).attach()
        // Runs after attach so the matching tab is selected too. A fresh start opens tab 0 with no
        // scroll animation.
        viewPager?.setCurrentItem(savedInstanceState?.getInt("current_tab") ?: 0, false)
    }

    companion object {
        /**
         * A null reward amount is stored as 0.
         */
        fun createWithUserData(userData: String, onboardingSource: OnboardingSource, integer: Int?) =
            SavingsMainFragment().apply {
                arguments = Bundle().apply {
                    putString("userdata", userData)
                    putSerializable("onboardingSource", onboardingSource)
                    putInt("referralRewardAmount", integer ?: 0)
                }
            }

        /**
         * These arguments hold only the onboarding event, with no "userdata" entry.
         */
        fun createWithEvent(event: OnboardingEvent) = SavingsMainFragment().apply {
            arguments = Bundle().apply {
                putSerializable("onboardingevent", event)
            }
        }
    }

    interface Listener {
        fun onAction()
    }
}
