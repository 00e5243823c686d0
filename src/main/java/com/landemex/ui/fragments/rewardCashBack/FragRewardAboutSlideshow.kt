/*
 * Hosts a three-page swipeable rewards intro with a page indicator and enroll, close and help
 * buttons. The buttons do not act directly: each click sends an event into RewardsViewModel.
 * configureObservers reacts to that event by enrolling, finishing the activity or opening the help
 * FAQ. Views are looked up in onViewCreated and released in onDestroyView. The source passed to
 * newInstance is used only for screen-view tracking.
 */
package com.landemex.ui.fragments.rewardCashBack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.RewardsViewModel
import com.landemex.models.viewmodel.cahsback.RewardsActions
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.adapters.FragRewardWaitListAdapter
import com.landemex.ui.fragments.FragBaseV2
import com.ralvorio.ui.widgets.AlphaTouchImageView
import com.landemex.ui.widgets.PageIndicatorView
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.zendesk.SupportSourceTracker
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.ui.util.extensions.hideActionBar

open class FragRewardAboutSlideshow : FragBaseV2() {
    /**
     * Built lazily, first in configureObservers, because it needs requireActivity(), which only
     * works once the fragment is attached.
     */
    private val rewardsViewModel: RewardsViewModel by lazy {
        val serializer = ApiModule.serializer
        RewardsViewModel.create(requireActivity(), CashBackRewardsRepository(
            ActiveHours.getInstance(), ApiModule.nativeApi, ApiModule.empyrApi, serializer), serializer) }
    /**
     * Nullable so that onDestroyView can drop references to the destroyed view hierarchy.
     */
    private var mainButton : Button? = null
    private var closebutton : AlphaTouchImageView? = null
    private var helpButton : AlphaTouchImageView? = null


    companion object {
        val TAG = FragRewardAboutSlideshow::class.java.simpleName
        const val KEY_SOURCE = "source"

        fun newInstance(source:String): FragRewardAboutSlideshow {
            val argBundle = Bundle()
            argBundle.putString(KEY_SOURCE, source)
            val answer = FragRewardAboutSlideshow()
            answer.arguments = argBundle
            return answer
        }
    }


    override fun onResume() {
        super.onResume()
        hideActionBar()
        // Logged on every resume, so coming back to this screen logs another view. The source is
        // null when the fragment was not built through newInstance.
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.RewardsAboutScreen,arguments?.getString(KEY_SOURCE)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_reward_waitlist_slideshow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainButton = view.findViewById<Button>(R.id.mainButton)
        closebutton = view.findViewById<AlphaTouchImageView>(R.id.rewardCloseButton)
        helpButton = view.findViewById<AlphaTouchImageView>(R.id.rewardHelpButton)

        setupViewPager()
        setupButtons()
        configureObservers()

    }


    private fun setupViewPager() {
        // The indicator gets a fixed count of 3 rather than reading it from the adapter, so a
        // change in the number of pages must be made in both places.
        requireView().findViewById<PageIndicatorView>(R.id.pageIndicator).setupWithPageCount(3);
        requireView().findViewById<PageIndicatorView>(R.id.pageIndicator).setSelectedImageResource(R.drawable.page_indicator_rewards_selected);
        requireView().findViewById<PageIndicatorView>(R.id.pageIndicator).setUnselectedImageResource(R.drawable.page_indicator_rewards_unselected);
        // childFragmentManager ties the page fragments to this fragment, so they are restored and
        // destroyed along with it.
        requireView().findViewById<ViewPager>(R.id.pager).adapter = FragRewardWaitListAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Keeps the indicator's highlight on the page the user swiped to.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                requireView().findViewById<PageIndicatorView>(R.id.pageIndicator).setSelected(position)
            }
        })
    }
    private fun setupButtons() {
        mainButton?.text = getString(R.string.rewards_aboutEnrollButtonText)
        // Each listener only posts an event; the observer in configureObservers decides what each
        // press does.
        mainButton?.setOnClickListener { rewardsViewModel.changeRewardAboutButtonEvent(RewardsViewModel.RewardsButtonEvent.MAIN_BUTTON_PRESSED) }
        closebutton?.setOnClickListener { rewardsViewModel.changeRewardAboutButtonEvent(RewardsViewModel.RewardsButtonEvent.CLOSE_BUTTON_PRESSED) }
        helpButton?.setOnClickListener { rewardsViewModel.changeRewardAboutButtonEvent(RewardsViewModel.RewardsButtonEvent.HELP_BUTTON_PRESSED) }
    }

    private fun configureObservers() {
        // Tied to viewLifecycleOwner, so the subscription ends with the view and a recreated view
        // subscribes again.
        rewardsViewModel.rewardsAboutButtonEvent.observeSingleEvent(viewLifecycleOwner) {
            when (it) {
                RewardsViewModel.RewardsButtonEvent.MAIN_BUTTON_PRESSED -> onMainButtonClicked()
                RewardsViewModel.RewardsButtonEvent.CLOSE_BUTTON_PRESSED -> activity?.finish()
                RewardsViewModel.RewardsButtonEvent.HELP_BUTTON_PRESSED -> {
                    // The last tracked source must be set first, because the next two calls read
                    // it back.
                    SupportSourceTracker.setLastSourceTracked(activity, R.id.container)
                    activeHours.zendeskUtil.logScreenContext(SupportSourceTracker.getLastSourceTracked())
                    AHTracking.logZendeskHelpButtonPressed(this.javaClass.simpleName, SupportSourceTracker.getLastSourceTracked())
                    activeHours.zendeskUtil.launchFullFAQ(activity)
                }
            }
        }

    }

    /**
     * Open so that subclasses can change what enrolling does; by default it sends EnrollNowClicked
     * to the view model.
     */
    protected open fun onMainButtonClicked(){
        rewardsViewModel.sendActionEvent((RewardsActions.EnrollNowClicked))
    }
    override fun onDestroyView() {
        // Clears the references so the detached views can be garbage collected while the fragment
        // instance lives on, for example on the back stack.
        mainButton = null
        helpButton = null
        closebutton = null
        super.onDestroyView()
    }
}
