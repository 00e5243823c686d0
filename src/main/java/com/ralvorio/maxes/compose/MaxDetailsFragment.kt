/*
 * Hosts the max info screen as a fragment whose view is a Compose layout backed by a lazily
 * created MaxInfoViewModel. The companion helpers give the click actions and composables the view
 * model, tap logging, the host listener and upgrade routing. The view model comes from a chain of
 * producers that resolve the owner and factory from this fragment. The factory reads the
 * fragment's arguments, so those must be set before the view model is first read. Each resume logs
 * a screen view.
 */
package com.ralvorio.maxes.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.ralvorio.cashout.higherdailymax.data.HasHigherDailyMaxCashoutUseCase
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.data.affordablebenefits.di.DaggerAffordableBenefitsDataComponent_IA
import com.ralvorio.data.maxes.di.DaggerMaxesDataComponent_IA
import com.ralvorio.maxes.boost.ui.ActIncreaseMax
import com.ralvorio.maxes.models.DDUpgradeState
import com.ralvorio.maxes.models.MaxInfoState
import com.ralvorio.maxes.models.MaxInfoViewModel
import com.ralvorio.network.earninaccount.model.RalvorioAccountTransferInDetails
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.kyc.SavingsKycViewModel
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserViewedScreenParameters

class MaxDetailsFragment : Fragment() {

    companion object {
        /**
         * Reading value creates the view model on first access, which runs ViewModelFactoryLambda
         * and its argument check.
         */
        @JvmStatic
        fun getViewModel(fragment: MaxDetailsFragment): MaxInfoViewModel {
            return fragment.viewModelDelegate.value
        }

        /**
         * All CTA events share one element name, so buttonContext, such as Dismiss or IncreaseDD,
         * tells the buttons apart.
         */
        fun trackInteraction(fragment: MaxDetailsFragment, buttonContext: String) {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf(
                    "elementName" to "MaxInfo CTA",
                    "buttonContext" to buttonContext
                )
            )
        }

        /**
         * This is null when the fragment is detached or when the activity does not implement
         * ActionListener; callers then only log the tap.
         */
        @JvmStatic
        fun getActionListener(fragment: MaxDetailsFragment): ActionListener? {
            return fragment.activity as? ActionListener
        }

        /**
         * Returns the first match in order: the first two checks lead to DDValueProp, the third to
         * DDSetup, and the fourth pair to DDSetup with isUpgrade set. Null means there is no
         * target, so UpgradeClickAction does nothing.
         */
        @JvmStatic
        fun getUpgradeRoutingIntent(fragment: MaxDetailsFragment, ddUpgradeState: DDUpgradeState?): IntentKey? {
            return if (DaggerMaxesDataComponent_IA.neverEnrolledAndEligible(ddUpgradeState)) {
                IntentKey.DDValueProp(ScreenContext.MaxInfo)
            } else if (RalvorioAccountTransferInDetails.neverEnrolledAndInProgress(ddUpgradeState)) {
                IntentKey.DDValueProp(ScreenContext.MaxInfo)
            } else if (DaggerAffordableBenefitsDataComponent_IA.enrolledButNotActive(ddUpgradeState)) {
                IntentKey.DDSetup(
                    source = IntentKey.DDSetup.Source.PayPeriodMax
                )
            } else if (HasHigherDailyMaxCashoutUseCase.enrolledActiveLessThanThreshold(ddUpgradeState) ||
                SavingsKycViewModel.enrolledInactiveAndLessThanThreshold(ddUpgradeState)
            ) {
                IntentKey.DDSetup(
                    isUpgrade = true,
                    source = IntentKey.DDSetup.Source.PayPeriodMax
                )
            } else {
                null
            }
        }

        /**
         * Runs on every composition of MaxInfoScreenContent, so each branch reports the request
         * consumed before navigating rather than acting on a flag that may still be set. The
         * regular request wins when both flags are set.
         */
        @JvmStatic
        fun handleStateChange(fragment: MaxDetailsFragment, state: MaxInfoState) {
            if (state.onMaxBoostRequest) {
                getViewModel(fragment).onMaxBoostRequestConsumed()
                ActIncreaseMax.startRequesterFlow(fragment.requireContext())
            } else if (state.onEmployerMaxBoostRequest) {
                getViewModel(fragment).onMaxBoostRequestConsumed()
                fragment.startActivity(
                    RoutingComponent
                        .navigator
                        .createIntent(fragment.requireContext(), IntentKey.MaxBoost.Request)
                )
            }
        }
    }

    // Store and extras producers share a single owner delegate
    private val viewModelDelegate: kotlin.Lazy<MaxInfoViewModel> = run {
        // NONE mode skips locking and relies on the delegate being read from one thread.
        val ownerDelegate = kotlin.lazy(
            mode = LazyThreadSafetyMode.NONE,
            initializer = ViewModelOwnerProducer(
                ownerProducer = OwnerFragmentProducer(
                    fragment = this@MaxDetailsFragment
                )
            )
        )
        // No producer runs until value is first read. The factory is used only when the store
        // lacks a MaxInfoViewModel, so a retained instance is reused without reading the arguments
        // again.
        createViewModelLazy(
            viewModelClass = MaxInfoViewModel::class,
            storeProducer = ViewModelStoreProducer(
                ownerDelegate = ownerDelegate
            ),
            extrasProducer = ViewModelExtrasProducer(
                extrasProducer = null,
                ownerDelegate = ownerDelegate
            ),
            factoryProducer = ViewModelFactoryProducer(
                fragment = this@MaxDetailsFragment,
                provider = ViewModelFactoryLambda(
                    fragment = this@MaxDetailsFragment
                )
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return with(FragmentComposeUtils) {
            this@MaxDetailsFragment.composeLayout {
                OnCreateViewContent(
                    fragment = this@MaxDetailsFragment
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Merged last, this entry replaces any screenContext key already present in the standard
        // parameters.
        val experimentalScreenName = mapOf(
            "screenContext" to "MaxInfoPage_2023"
        )
        TrackingManagers.getTrackingManager().track(
            AnalyticsEvent.UserViewedScreen.value,
            NotificationCenterViewState.toMap(
                UserViewedScreenParameters(
                    UserViewedScreenParameters
                        .ScreenName
                        .MaxInfo
                )
            ) + experimentalScreenName
        )
    }

    /**
     * Implemented by the host activity to receive balance shield taps.
     */
    interface ActionListener {
        fun onBalanceShieldClicked()
    }
}
