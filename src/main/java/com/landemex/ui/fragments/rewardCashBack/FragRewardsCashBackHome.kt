/*
 * Shows a rewards home screen with three tabs (Offers, Activity, Settings), a balance label and
 * redeem and enroll buttons. onCreateView builds the tabs and the pager and links them, so tapping
 * a tab moves the pager and swiping moves the tab indicator; each page the pager settles on logs a
 * screen-view event. onViewCreated binds the buttons and then starts observers on a
 * RewardsViewModel, whose LiveData sets button visibility, labels and the balance text. onResume
 * installs the toolbar as the support action bar, and onDestroyView clears the button, balance and
 * padding references.
 */
package com.landemex.ui.fragments.rewardCashBack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager

import com.landemex.R
import com.landemex.models.viewmodel.RewardsViewModel
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.landemex.models.viewmodel.cahsback.RewardsActions
import com.landemex.tracking.AHEmpyrTracker
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RewardsAboutSourceTag
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.ui.fragments.rewardCashBack.dialog.FragRedeemDialog
import com.landemex.ui.widgets.RewardsCashBackTabView
import com.landemex.util.extensions.nonNullObserve
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.google.android.material.tabs.TabLayout

import com.landemex.core.ActiveHours
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepositoryInterface
import com.landemex.tracking.RewardsOffersSourceTag
import com.landemex.tracking.UserViewedScreenParameters
import com.welmetor.swagger_v2.ApiModule

/**
 * Home screen of the CashBack rewards program, with Offers, Activity and Settings tabs
 */
class FragRewardsCashBackHome : FragBaseV2() {
  /**
   * Nullable because these views exist only between onViewCreated and onDestroyView; every
   * observer reaches them through safe calls.
   */
  private var enrollButton: Button? = null
  private var redeemButton: Button? = null
  private var cashbackBalance: TextView? = null
  private var lowerButtonsCenterPadding: View? = null
  /**
   * Assigned in onCreateView and only read in onResume to set up the action bar.
   */
  private var toolbar: RalvorioToolbar? = null

  /**
   * Resolved once on first read: the string stored by newInstance, or the HomeScreen tag value
   * when there are no arguments or the key is missing. It is first read when the pager adapter is
   * created.
   */
  private val source by lazy {
    arguments?.getString(KEY_SOURCE) ?: RewardsAboutSourceTag.HomeScreen.value
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val rootView = inflater.inflate(R.layout.frag_rewards_cashback_home, container, false)


    val tabLayout = rootView.findViewById<TabLayout>(R.id.tab_layout)
    val viewPager = rootView.findViewById<ViewPager>(com.ralvorio.tools.R.id.pager)
    toolbar = rootView.findViewById<RalvorioToolbar>(R.id.cashback_home_toolbar)

    // The ViewPagerOnTabSelectedListener base class moves the pager when a tab is tapped, so each
    // override must call super before restyling its custom tab view.
    tabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
      override fun onTabSelected(tab: TabLayout.Tab) {
        super.onTabSelected(tab)
        (tab.customView as RewardsCashBackTabView?)?.updateForSelectedChange(true)
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {
        super.onTabUnselected(tab)
        // Changing the UX of unselected Tab
        (tab.customView as RewardsCashBackTabView?)?.updateForSelectedChange(false)
      }
    })

    // create Offers Tab
    val tabOffers = tabLayout.newTab()
    // Passing tabLayout as the parent with attachToRoot false gives the view the parent's layout
    // params without adding it; the tab takes it as its custom view.
    val tabViewOffers = inflater.inflate(
        R.layout.rewards_cashback_tabview,
        tabLayout,
        false
    ) as RewardsCashBackTabView
    tabViewOffers.loadTab(
      getString(R.string.rewards_homeOffersTabTitle),
      R.drawable.rewards_offers
    )
    tabOffers.customView = tabViewOffers

    // create Activity Tab
    val tabActivity = tabLayout.newTab()
    val tabViewActivity = inflater.inflate(
        R.layout.rewards_cashback_tabview,
        tabLayout, false
    ) as RewardsCashBackTabView
    tabViewActivity.loadTab(
        getString(R.string.rewards_homeActivityTabTitle),
        R.drawable.rewards_activity)
    tabActivity.customView = tabViewActivity

    // create Settings Tab
    val tabSettings = tabLayout.newTab()
    val tabViewSettings = inflater.inflate(
        R.layout.rewards_cashback_tabview,
        tabLayout, false
    ) as RewardsCashBackTabView
    tabViewSettings.loadTab(
        getString(R.string.rewards_homeSettingsTabTitle),
        R.drawable.rewards_settings)
    tabSettings.customView = tabViewSettings

    // Populating Tabs
    tabLayout.addTab(tabOffers)
    // Tabs are added in the order Offers, Activity, Settings. onPageSelected turns the page
    // position into RewardsCashbackTabs.values()[position], so the enum's declaration order has to
    // match this order, or the wrong screen event is logged.
    tabLayout.addTab(tabActivity)
    tabLayout.addTab(tabSettings)

    // The child fragment manager keeps the page fragments nested inside this fragment; source is
    // passed on to the adapter.
    viewPager.adapter = RewardsCashbackHomeAdapter(childFragmentManager, source)
    // The TabLayoutOnPageChangeListener base class keeps the selected tab and indicator in step
    // with swipes, which is why super.onPageSelected is called first.
    viewPager.addOnPageChangeListener(
      object : TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          // Position 0 maps to the first enum entry, 1 to the second, and so on. A position past
          // the last entry throws an index error.
          val currentTab = RewardsCashbackTabs.values()[position]

          when (currentTab) {
            RewardsCashbackTabs.OFFERS -> {
              // The Offers event always carries the offers-button source tag, not this fragment's
              // source argument.
              val analyticsParameters = UserViewedScreenParameters(
                screenName = UserViewedScreenParameters.ScreenName.RewardsOffers,
                sourceTag = RewardsOffersSourceTag.RewardsOffersBtn.value
              )
              AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, analyticsParameters)
            }
            RewardsCashbackTabs.ACTIVITY -> {
              val analyticsParameters = UserViewedScreenParameters(
                screenName = UserViewedScreenParameters.ScreenName.RewardsActivity
              )
              AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, analyticsParameters)

            }
            RewardsCashbackTabs.SETTINGS -> {
              val analyticsParameters = UserViewedScreenParameters(
                screenName = UserViewedScreenParameters.ScreenName.RewardsSettings
              )
              AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, analyticsParameters)
            }
          }
        }
      }
    )

    // keep the neighbouring tabs in memory
    viewPager.offscreenPageLimit = 2

    return rootView
  }

  /**
   * Does nothing unless the host is an AppCompatActivity. Otherwise it sets the close drawable as
   * the up indicator and sets the title.
   */
  private fun initActionBar(toolbar: RalvorioToolbar) {
    (activity as? AppCompatActivity)?.let { act ->
      act.setSupportActionBar(toolbar)
      act.supportActionBar?.let {
        it.setDisplayHomeAsUpEnabled(true)
        it.setDisplayShowHomeEnabled(true)
        it.setHomeAsUpIndicator(
          ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_close_purple_24dp
          )
        )
        it.setTitle(getString(R.string.lightning_speed_enroll_rewards_text))
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    cashbackBalance = view.findViewById(R.id.rewards_balance)

    // The first label has no amount; the balance observer replaces it once a value is emitted.
    redeemButton = view.findViewById<Button>(R.id.redeem_button)?.also{
      it.setText(R.string.rewards_redeemButtonTitle)
      it.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          showRedeemPopup()

        }
      })
    }


    enrollButton = view.findViewById<Button>(R.id.enroll_button)?.also { btn ->
      btn.setOnClickListener {
        rewardsViewModel.sendActionEvent(RewardsActions.EnrollClicked)
      }
    }

    lowerButtonsCenterPadding = view.findViewById(R.id.lower_button_center_padding)

    // Observers are registered only after every view is found, so the first emitted values reach
    // non-null views.
    configureObservers()
  }

  /**
   * Runs on every resume, so the action bar is set to this toolbar each time the fragment returns
   * to the foreground.
   */
  override fun onResume() {
    super.onResume()
    AHEmpyrTracker.identifyUser()
    toolbar?.let{
      initActionBar(it)
    }
  }

  /**
   * References are dropped before super so that observer callbacks cannot reach views from a
   * destroyed layout.
   */
  override fun onDestroyView() {
    enrollButton = null
    redeemButton = null
    lowerButtonsCenterPadding = null
    cashbackBalance = null
    super.onDestroyView()
  }

  private fun configureObservers() {
    rewardsViewModel.redeemButtonVisible.nonNullObserve(viewLifecycleOwner) { visible ->
      redeemButton?.isVisible = visible
      // The centre padding depends on both buttons, so it is checked again against the enroll
      // button's current state.
      isLowerButtonsVisible(visible, enrollButton)
    }

    rewardsViewModel.cashbackBalanceText.nonNullObserve(viewLifecycleOwner) { amount ->
      cashbackBalance?.text = amount
      cashbackBalance?.let {
        it.contentDescription = amount
      }
      // Builds the label as the redeem title, a space, and the same amount string shown in the
      // balance label.
      redeemButton?.text = getString(R.string.rewards_redeemButtonTitle) + " " + amount
    }

    // Three cases: hidden when false; otherwise shown with the re-enroll label when
    // isInReEnrollState() is true, or with the plain enroll label.
    rewardsViewModel.enrollButtonVisible.nonNullObserve(viewLifecycleOwner) { visible ->

      if(!visible) {
        enrollButton?.visibility = View.GONE
      } else if (rewardsViewModel.isInReEnrollState()) {
        enrollButton?.visibility = View.VISIBLE
        enrollButton?.setText(R.string.rewards_homeReEnrollButtonText)
      } else {
        enrollButton?.visibility = View.VISIBLE
        enrollButton?.setText(R.string.rewards_homeEnrollButtonText)
      }
      isLowerButtonsVisible(visible, redeemButton)
    }

  }

  /**
   * The padding is shown only if the emitted flag is true and the other button exists and is
   * visible. For example, if redeem emits true while enroll is GONE, the padding stays hidden.
   */
  private fun isLowerButtonsVisible(visible: Boolean, button: Button?){

    val isVisible = ((visible && button != null) && button.isVisible)
    lowerButtonsCenterPadding?.isVisible = isVisible

  }

  /**
   * The press is logged before the dialog opens. The dialog uses the activity's fragment manager,
   * not this fragment's child manager.
   */
  private fun showRedeemPopup() {
    AHTracking.logEvent(AnalyticsEvent.InputRewardsOffersRedeemPressed)

    val dialog = FragRedeemDialog.newInstance()
    dialog.show(requireActivity().supportFragmentManager, FragRedeemDialog.TAG)

  }

  /**
   * Declared after its uses but delegated, so the factory block runs no earlier than the first
   * access in onViewCreated. It builds a CashBackRewardsRepository from ApiModule clients and
   * passes it to RewardsViewModel together with the serializer.
   */
  private val rewardsViewModel: RewardsViewModel by activityViewModels {
    val rewardsRepository: CashBackRewardsRepositoryInterface = CashBackRewardsRepository(
      instance = ActiveHours.getInstance(),
      nativeApi = ApiModule.nativeApi,
      empyrApi = ApiModule.empyrApi,
      serializer = ApiModule.serializer
    )
    RewardsViewModel(
      rewardsRepository = rewardsRepository,
      serializer = ApiModule.serializer
    )
  }


  companion object {

    private const val KEY_SOURCE = "source"
    /**
     * Stores source under KEY_SOURCE, where the lazy source property reads it later.
     */
    fun newInstance(source: String) = FragRewardsCashBackHome().apply {
      val args = Bundle().apply {
        putString(KEY_SOURCE, source)
      }
      arguments = args
    }
  }
}
