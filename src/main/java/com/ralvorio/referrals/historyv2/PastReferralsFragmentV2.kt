/*
 * Shows the past-referrals screen in Compose for a PastReferralsDto passed in through newInstance.
 * The view model is built lazily from the dto's screenContext. Screen callbacks go back, open the
 * full FAQ or ask the view model to share a referral link. The view model replies with events that
 * are observed once the view exists: network errors go to the shared error handler, and a
 * generated sharesheet link is launched through sharingLauncher. Arguments must be set, as
 * newInstance does, before viewModel or dto is first read.
 */
package com.ralvorio.referrals.historyv2

import com.ralvorio.referrals.di.getInjector
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.earninaccount.model.DepositAccountRepaymentDetails
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.pushnotifications.NotificationBroadcastReceiver
import com.ralvorio.referrals.R
import com.ralvorio.referrals.history.PastReferralListEvent
import com.ralvorio.referrals.history.PastReferralsDto
import com.ralvorio.referrals.history.PastReferralsViewModel
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.referrals.util.StartReferralForResult
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.showSafeToast

class PastReferralsFragmentV2 : Fragment() {

    /**
     * Lazy, so the factory runs on first access; that access reads dto and throws if the arguments
     * lack it.
     */
    internal val viewModel by viewModels<PastReferralsViewModel> {
        getInjector()
            .pastReferralsViewModelFactory
            .create(it, dto.screenContext)
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val sharingLauncher = registerForActivityResult(
        StartReferralForResult(TrackingManagers.getTrackingManager())
    ) {
        // The activity result is not used
    }

    /**
     * The bundle is read again on every access, and the getter throws RalvorioException when the
     * entry is missing or is not a PastReferralsDto.
     */
    private val dto: PastReferralsDto
        get() = arguments?.get(DTO_KEY) as? PastReferralsDto
            ?: throw RalvorioException("Unable to get $DTO_KEY from bundle argument")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(FragmentComposeUtils) {
        composeLayout {
            DS.DesignSystemTheme {
                BankConnectionInput.ThemedSurface {
                    // The FAQ callback passes the most recently tracked support source. The share
                    // callback records the interaction before starting the share; the result comes
                    // back as a SharesheetLinkGenerated event.
                    NotificationBroadcastReceiver.PastReferralsScreen(
                        pastReferralsViewModel = viewModel,
                        onNavigateBack = {
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        },
                        onGoToFAQsClicked = {
                            val intent = RoutingComponent.navigator.createIntent(
                                requireContext(),
                                IntentKey.Support.FullFaq(SupportSourceTracker.lastSourceTracked)
                            )
                            startActivity(intent)
                        },
                        onSendMyReferralLinkClicked = {
                            viewModel.trackReferralSentInteraction()
                            viewModel.onReferralShare(
                                context = requireContext(),
                                elementName = "Past referrals - Send my referral link",
                                screenName = "Past Referrals",
                                screenContext = dto.referralSourceTag.value,
                                shareType = ShareType.SHARESHEET
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // when the view is recreated.
        setUpObservers()
        // Runs on every view creation, so returning from the back stack records another screen
        // view.
        viewModel.trackScreenViewed()
    }

    private fun setUpObservers() {
        viewModel.event.observeSingleEvent(viewLifecycleOwner) { event -> handleEvent(event) }
    }

    private fun handleEvent(event: PastReferralListEvent) {
        when (event) {
            is PastReferralListEvent.NetworkError -> {
                ralvorioExceptionHandlerUtilOnErrorResponse(this, event.exception)
            }
            is PastReferralListEvent.SharesheetLinkGenerated -> {
                // The trailing block shows the no-sharing-apps toast.
                DepositAccountRepaymentDetails.safeLaunch(sharingLauncher, requireActivity(), event.launchOptions) {
                    showSafeToast(getString(R.string.referral_share_error_no_sharing_apps))
                }
            }
        }
    }

    companion object {
        val TAG: String = PastReferralsFragmentV2::class.java.simpleName
        const val DTO_KEY = "pastReferrralsDto"

        /**
         * Stores the dto as a Parcelable under DTO_KEY, which is where the dto getter reads it
         * back.
         */
        fun newInstance(dto: PastReferralsDto) = PastReferralsFragmentV2().apply {
            arguments = Bundle().apply {
                putParcelable(DTO_KEY, dto)
            }
        }
    }
}
