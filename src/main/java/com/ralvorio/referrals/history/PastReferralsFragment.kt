package com.ralvorio.referrals.history

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.lib.referrals.model.PastReferralsDto
import com.ralvorio.lib.referrals.model.PastReferralsScreenContext
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.notificationcenter.di.safeLaunch
import com.ralvorio.referrals.R
import com.ralvorio.referrals.history.compose.PastReferralsScreen
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.referrals.di.getInjector

/** Fragment that displays the past referral list. */
class PastReferralsFragment : Fragment() {

  lateinit var sharingLauncher: ActivityResultLauncher<StartReferralOptions>
  /**
   * The view model is created lazily on first access, so the arguments must be set by then. It
   * always gets ReferralSourceTag.Home, whatever tag the DTO carries.
   */
  internal val viewModel: PastReferralsViewModel by viewModels {
    this.getInjector()
        .pastReferralsViewModelFactory
        .create(getDto().screenContext, ReferralSourceTag.Home)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The launcher is registered in onAttach because registerForActivityResult must be called
    // before the fragment reaches STARTED. The result is ignored, since only opening the share
    // sheet matters.
    sharingLauncher =
        registerForActivityResult(this.getInjector().startReferralForResult) { /* no action */}
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    return with(FragmentComposeUtils) {
      composeLayout {
        DS.DesignSystemTheme {
          BankConnectionInput.ThemedSurface {
            PastReferralsScreen(
                viewModel,
                { activity?.onBackPressedDispatcher?.onBackPressed() },
                {
                  startActivity(
                      RoutingComponent.navigator.createIntent(
                          requireContext(),
                          IntentKey.Support.FullFaq(SupportSourceTracker.lastSourceTracked),
                      ),
                  )
                },
                {
                  viewModel.trackingManager.trackInteraction(
                      "Send my referral link",
                      "Past Referrals",
                      mapOf("context" to viewModel.screenContext.value),
                  )
                  // The share uses the DTO's source tag, which can differ from the Home tag given
                  // to the view model. The view model's share is tracked as the "Past referrals -
                  // Send my referral link" click on "Past Referrals", with the plain share message.
                  viewModel.shareReferral(
                      context = requireContext(),
                      screenContext = getDto().referralSourceTag.value,
                      messageTemplate = null,
                      source = null,
                  )
                },
            )
          }
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpObservers()
    val model = viewModel
    model.trackingManager.trackScreen("Past Referrals", mapOf("context" to model.screenContext.value))
  }

  private fun setUpObservers() {
    // This is bound to viewLifecycleOwner, so it is set up in onViewCreated and events stop when
    // the view is destroyed.
    viewModel.events.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
  }

  /**
   * This throws RalvorioException when the arguments lack a PastReferralsDto under DTO_KEY, so the
   * fragment must be built through newInstance or getInstance.
   */
  private fun getDto() =
      arguments?.get(DTO_KEY) as? PastReferralsDto
          ?: throw RalvorioException("Unable to get $DTO_KEY from bundle argument")

  private fun handleEvent(event: PastReferralListEvent) {
    when (event) {
      is PastReferralListEvent.NetworkError -> ralvorioExceptionHandlerUtilOnErrorResponse(event.exception)
      is PastReferralListEvent.SharesheetLinkGenerated -> sharingLauncher.safeLaunch(
          requireActivity(),
          event.launchOptions,
      ) { showSafeToast(getString(R.string.referral_share_error_no_sharing_apps)) }
      // The row taps of this list are handled by its screen (the pending-info modal).
      else -> Unit
    }
  }

  companion object : FragmentResolver<FragmentKey.Referral.TrackingScreen> {

    val TAG = PastReferralsFragment::class.java.simpleName
    /**
     * newInstance writes and getDto reads this key, so both must use this same constant.
     */
    const val DTO_KEY = "pastReferrralsDto"

    internal fun newInstance(dto: PastReferralsDto): PastReferralsFragment =
        PastReferralsFragment().apply { arguments = Bundle().apply { putParcelable(DTO_KEY, dto) } }

    /**
     * Every route through this key gets the same DTO: a DeepLink source, the incentivized screen
     * context, shown as a plain fragment (showAsDialog false).
     */
    override fun createFragment(key: FragmentKey.Referral.TrackingScreen): Fragment = newInstance(
        PastReferralsDto(
            referralSourceTag = ReferralSourceTag.DeepLink,
            showAsDialog = false,
            screenContext = PastReferralsScreenContext.IncentivizedReferralScreen,
        ),
    )
  }
}
