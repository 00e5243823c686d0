/*
 * Runs the long-form referral share screen. The sticky CTA and the past-referrals share CTA both
 * log an interaction and ask ShareViewModel for a share code. The view model's one-shot events
 * then show a loading fragment, show an error toast, or launch the share intent with the fetched
 * options. Past referrals open either as a back-stacked V2 screen or as a child dialog, depending
 * on a config flag. An invite-more modal, raised by the view model, can start another share code
 * fetch from its primary button.
 */
package com.ralvorio.referrals.main

import com.ralvorio.referrals.di.getInjector
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.network.cxchat.model.SunCoUserCredentials
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.referrals.databinding.ReferralShareLongScrollFragmentBinding
import com.ralvorio.referrals.history.PastReferralsDto
import com.ralvorio.referrals.history.PastReferralsFragment
import com.ralvorio.lib.referrals.model.PastReferralsScreenContext
import com.ralvorio.referrals.historyv2.PastReferralsFragmentV2
import com.ralvorio.referrals.incentivized.addressbook.AddressbookReferralConfigVars
import com.ralvorio.referrals.models.ReferralCampaignDataModel
import com.ralvorio.referrals.models.ReferralInviteAnotherDataModel
import com.ralvorio.referrals.models.ReferralsDataModel
import com.ralvorio.referrals.util.ShareEvent
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.referrals.util.ShareViewModel
import com.ralvorio.referrals.util.StartReferralForResult
import com.ralvorio.settings.employer.SettingsEmployerViewModel_Factory
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.ui.util.showSupportLoadingFragment
import config.Layouts
import javax.inject.Inject

class ReferralShareFragment : Fragment(Layouts.referral_share_long_scroll_fragment),
                              RalvorioModalDialog.Listener,
                              PastReferralsFragment.Listener {

  /**
   * Set by the injector in onAttach and read only when past referrals is tapped, so it is always
   * set before it is used.
   */
  @Inject
  lateinit var addressbookReferralConfigVars: AddressbookReferralConfigVars

  private val binding by AutoPayFaqTracker.viewBinding(this, ReferralShareLongScrollFragmentBinding::bind)
  /**
   * Resolved on first use as an index into the enum constants. A missing bundle or missing key
   * gives index 0, the first constant, so the stored int must stay within the range of
   * ReferralSourceTag.values().
   */
  private val referralSourceTag by lazy {
    ReferralSourceTag.values()[
      arguments?.getInt("referralSourceTag", 0) ?: 0
    ]
  }

  /**
   * Evaluated once when the fragment is constructed by matching the configured channel string. A
   * string equal to ShareType.EMAIL.value gives EMAIL, and any string that matches neither
   * SHARESHEET nor EMAIL falls back to SMS.
   */
  private val shareType = when (ReferralsDataModel.firebaseReferralsShareChannel) {
    ShareType.SHARESHEET.value -> ShareType.SHARESHEET
    ShareType.EMAIL.value -> ShareType.EMAIL
    else -> ShareType.SMS
  }

  private val trackingManager = TrackingManagers.getTrackingManager()
  /**
   * The factory receives this fragment's SavedStateHandle, so the view model and its state are
   * scoped to this fragment.
   */
  private val shareViewModel by viewModels<ShareViewModel> { savedStateHandle ->
    getInjector()
      .shareViewModelFactory
      .create(savedStateHandle)
  }

  /**
   * Scoped to the host activity, so closeShare is handled outside this fragment.
   */
  private val shareNavigationViewModel by activityViewModels<ShareNavigationViewModel>()

  /**
   * Registered in a property initializer so that registration happens while the fragment is being
   * created. The result callback is empty, so nothing is done with the returned result here.
   */
  private val launchShareIntent = registerForActivityResult(
    StartReferralForResult(trackingManager)
  ) { }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection runs after super.onAttach and before the view exists, so every click handler can
    // rely on the injected fields.
    getInjector().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupClickListeners()
    setupObservers()

    // Observed with viewLifecycleOwner, so the binding is only touched while the view exists.
    shareViewModel.pastReferralsVisibility.observe(viewLifecycleOwner) { isVisible ->
      binding.pastReferrals.isVisible = isVisible
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning from the share sheet logs another screen view tagged with
    // the source tag.
    UserModelPrefsModule.getInstance().setHasSeenShareScreen(true)
    trackingManager.trackEvent(
      AnalyticsEvent.UserViewedScreen.value,
      mapOf(
        "screenName" to "Refer a Friend Longform",
        "screenContext" to referralSourceTag.value
      )
    )
  }

  private fun setupClickListeners() = with(binding) {
    pastReferrals.setOnClickListener {
      val pastReferralsDto = PastReferralsDto(
        source = referralSourceTag,
        httpCacheMiss = false,
        scenario = PastReferralsScreenContext.LongFormReferralScreen
      )
      // With V2 enabled, the new screen replaces the activity container and is pushed onto the
      // back stack. Otherwise it is shown as a dialog on childFragmentManager, and this fragment
      // implements PastReferralsFragment.Listener.
      if (addressbookReferralConfigVars.addressBookReferralV2Enabled) {
        activity?.fragmentTransaction {
          replace(
            SettingsEmployerViewModel_Factory.container,
            PastReferralsFragmentV2.newInstance(pastReferralsDto)
          )
          addToBackStack(PastReferralsFragmentV2.TAG)
        }
      } else {
        PastReferralsFragment
          .newInstance(pastReferralsDto)
          .show(childFragmentManager, PastReferralsFragment.TAG)
      }
    }

    // Back is delegated to the activity-scoped view model rather than popping here.
    imageBack.setOnClickListener {
      shareNavigationViewModel.closeShare()
    }

    binding.stickyReferralCta.setOnClickListener {
      onShareCtaClicked("Referral Invite Friends", "Refer a Friend Longform", referralSourceTag.value)
    }
  }

  private fun setupObservers() {
    // Events are consumed once. FetchingShareCode shows the loader, and both the failure and
    // success events dismiss it before the toast or the share intent. Any other event is ignored.
    shareViewModel.events.observeSingleEvent(viewLifecycleOwner) { event ->
      when (event) {
        ShareEvent.UnableToFetchShareCode -> {
          NotificationCenterViewState.dismissSupportLoadingFragment(this)
          showSafeToast(getString(MaxInfoStateModel.msg_error_generating_link))
        }
        ShareEvent.FetchingShareCode -> {
          showSupportLoadingFragment()
        }
        is ShareEvent.ShareCodeFetched -> {
          NotificationCenterViewState.dismissSupportLoadingFragment(this)
          launchShareIntent.launch(event.shareOptions)
        }
        else -> {
        }
      }
    }

    shareViewModel.inviteAnother.observeSingleEvent(viewLifecycleOwner) {
      with(ReferralInviteAnotherDataModel) {
        // The dialog is tagged with INVITE_MORE_DIALOG_ID so the button callbacks below can tell
        // it apart from other modals.
        RalvorioModalDialog.create(
          id = INVITE_MORE_DIALOG_ID,
          title = title,
          body = message,
          primaryText = primaryButton,
          secondaryText = secondaryButton
        ).show(childFragmentManager, null)
      }
      val viewDialogParams = mapOf("screenName" to "Referral Invite More Friends Prompt")
      trackingManager.track(AnalyticsEvent.UserViewedScreen.value, viewDialogParams)
    }
  }

  override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
    // Only reacts to its own dialog. It repeats the share flow, using the "Yes" label as the
    // screen name and the source tag as the context.
    if (id == INVITE_MORE_DIALOG_ID) {
      trackingManager.track(
        AnalyticsEvent.UserInteractedWithElement.value,
        SunCoUserCredentials.toMap(UserInteractedWithElementParameters("Referral Invite More Friends - Yes"))
      )
      shareViewModel.fetchShareCode(
        ReferralCampaignDataModel.homeScreenReferralCampaignName,
        via = "Refer a Friend Longform",
        screenName = "Referral Invite More Friends - Yes",
        screenContext = referralSourceTag.value,
        shareType
      )
    }
  }

  override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
    if (id == INVITE_MORE_DIALOG_ID) {
      trackingManager.track(
        AnalyticsEvent.UserInteractedWithElement.value,
        SunCoUserCredentials.toMap(UserInteractedWithElementParameters("Referral Invite More Friends - No"))
      )
    }
  }

  /**
   * Uses the past-referrals screen context instead of referralSourceTag, so these shares are
   * attributed to the past referrals list.
   */
  override fun onPastReferralsShareCtaClicked() {
    onShareCtaClicked(
      "Past Referrals - Invite Friends",
      "Past Referrals",
      PastReferralsScreenContext.LongFormReferralScreen.value
    )
  }

  /**
   * Common share path: it logs the tap under screenName, then requests a code. The outcome comes
   * back through shareViewModel.events, which is handled in setupObservers.
   */
  private fun onShareCtaClicked(
    screenName: String,
    via: String,
    screenContext: String
  ) {
    trackingManager.track(
      AnalyticsEvent.UserInteractedWithElement.value,
      SunCoUserCredentials.toMap(UserInteractedWithElementParameters(screenName))
    )
    shareViewModel.fetchShareCode(
      ReferralCampaignDataModel.homeScreenReferralCampaignName,
      via = via,
      screenName = screenName,
      screenContext = screenContext,
      shareType
    )
  }

  companion object {
    // Request id of the "invite more friends" modal dialog
    private const val INVITE_MORE_DIALOG_ID = 1231
  }
}
