/*
 * Shows an identity-verification explainer screen in Compose and turns the view model's events
 * into activity results, a privacy page or a Plaid Link launch. The view model is built lazily
 * from a PlaidKycDto taken from the fragment arguments, through the injected factory. While the
 * view exists, a local broadcast receiver passes Plaid results to viewModel.handlePlaidResult; it
 * is registered in onCreateView and unregistered in onDestroyView. Exit and finish events close
 * the host activity with a cancelled or OK result.
 */
package com.ralvorio.cashout.experiment17.explainer

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.authentication.util.deeplink.LoginDeepLinkViewModel
import com.ralvorio.bankconnection.plaidlink.IPlaidLinkExplainer
import com.ralvorio.bankconnection.plaidlink.PlaidLinkReceiver
import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars
import com.ralvorio.cashout.experiment17.repository.PlaidKycDto
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.layoffprotection.LayoffProtectionViewState
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollEmployerInfoResponse
import com.ralvorio.network.savings.model.DeleteTipJarRequest
import com.ralvorio.ratings.di.AppRatingManagerModule_BindAppRatingManagerFactory
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.cashout.di.injector as cashOutInjector

class KYCExplainerFragment : Fragment(), IPlaidLinkExplainer {

    /**
     * Lazy, so createKycViewModel first runs when onCreateView touches viewModel, and a missing
     * DTO fails at that point rather than at attach.
     */
    private val viewModel: KYCExplainerViewModel by viewModels {
        // The empty Bundle is the default-args source, so the SavedStateHandle starts without any
        // of the fragment's arguments.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Unchecked cast that holds only while this factory is used solely for
                // KYCExplainerViewModel.
                return createKycViewModel(handle) as T
            }
        }
    }

    /**
     * Throws RalvorioException when arguments lack "plaidKycDto" or it is not a PlaidKycDto, so
     * callers must always supply it before the view model is first used.
     */
    private fun createKycViewModel(handle: SavedStateHandle): KYCExplainerViewModel {
        val injector = this.cashOutInjector
        val factory = injector.kycExplainerViewModelFactory
        // The DTO is read from the fragment arguments, not from the SavedStateHandle
        val kycDto = arguments?.get("plaidKycDto") as? PlaidKycDto
            ?: throw RalvorioException("Unable to get plaidKycDto from bundle argument")
        return factory.create(kycDto)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeLayout {
        RalvorioTheme(
            color = colorResource(id = AppRatingManagerModule_BindAppRatingManagerFactory.transparent),
            isStatusBarLightColorsEnabled = true
        ) {
            DeleteTipJarRequest.KYCExplainerScreen(viewModel, PlaidKycConfigVars())
        }.also {
            // The action string here must equal the one the sender broadcasts, or Plaid results
            // never reach the receiver.
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    plaidLinkReceiver,
                    IntentFilter("com.ralvorio.bankconnection.plaidlink.PlaidLinkReceiver")
                )
            // Runs once per view creation, so returning from the back stack with a new view
            // records the screen again.
            viewModel.trackingManager.trackScreen("Transfer Out Identity Verification - Explainer")
        }
    }

    override fun onDestroyView() {
        // Undoes the registration from onCreateView, so Plaid results stop reaching the fragment
        // once its view is gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(plaidLinkReceiver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so the observer is removed together with the view.
        viewModel.event.observeSingleEvent(viewLifecycleOwner) { it.onEvent() }
    }

    private fun KYCExplainerEvent.onEvent() {
        when (this) {
            is KYCExplainerEvent.ExitKyc -> {
                // A cancelled result lets the caller tell a user exit apart from a completed
                // check, which returns RESULT_OK.
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }
            is KYCExplainerEvent.FinishKyc -> {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            is KYCExplainerEvent.ShowPrivacyUrl -> CustomTabsLauncher.showUrl(
                privacyUrl, requireActivity()
            )
            is KYCExplainerEvent.StartKyc -> LoginDeepLinkViewModel.startPlaidLinkSdkActivity(
                this@KYCExplainerFragment,
                requireContext(),
                plaidLinkUrl
            )
        }
    }

    /**
     * The lambda given to handlePlaidResult runs only if the view model calls it, and
     * requireContext throws if the fragment is detached by then.
     */
    override val plaidLinkReceiver: PlaidLinkReceiver = PlaidLinkReceiver {
        viewModel.handlePlaidResult(it) {
            RalvoRioPayrollEmployerInfoResponse.finishPlaidLinkSdkActivity(
                this,
                requireContext()
            )
        }
    }

    companion object {
        /**
         * Holds "KYCExplainerFragment", the class's simple name.
         */
        val TAG: String = KYCExplainerFragment::class.java.simpleName
    }
}
