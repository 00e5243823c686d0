/*
 * Shows one cashback offer's details as a Compose screen, driven by a view model that loads the
 * data and handles user events. Instances come from newInstance, which stores the offer and an
 * auto-claim flag in the arguments. onViewCreated reads the flag, starts loading and subscribes to
 * one-off navigation events. The UI state chooses between a centered loader and the offer content,
 * whose events go to the view model's handleEvents. Navigation events become loading overlays,
 * back navigation, map or custom-tab launches, or a debit card flow whose result comes back
 * through the registered launcher.
 */
package com.ralvorio.cashbackrewards.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.cashbackrewards.details.compose.OfferDetails
import com.ralvorio.cashbackrewards.di.injector
import com.ralvorio.cashbackrewards.findListener
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyScreenChanged
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import javax.inject.Inject

class CashbackOfferDetailsFragment : Fragment() {

    /**
     * Set by injector.inject in onAttach and read only when the debit card flow is launched, so it
     * is ready before any navigation event arrives.
     */
    @Inject
    lateinit var navigator: Navigator

    @get:JvmName("getViewModel")
    internal val viewModel by viewModels<CashbackOfferDetailsViewModel>(CashbackOfferDetailsViewModelInitializer(this))

    /**
     * Registered during field initialization, before the fragment reaches CREATED, as the Activity
     * Result API requires; results are passed to CashbackOfferDetailsResultCallback.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        CashbackOfferDetailsResultCallback(this))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before onCreateView, so injected fields exist
        // once the view and its observers are set up.
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // While this composition is active, system back goes to the close action
                    // rather than the default fragment pop.
                    BackHandler(onBack = CashbackOfferDetailsCloseAction(this@CashbackOfferDetailsFragment))
                    // Collection happens only while the lifecycle is at least STARTED, and each
                    // new state recomposes this branch.
                    when (val uiState = viewModel.uiState.collectAsStateWithLifecycle().value) {
                        CashbackOfferDetailsUiState.Loading ->
                            Column(modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center)) {
                                DS.Loader(DSLoader.Properties(DSLoader.Size.Large))
                            }
                        is CashbackOfferDetailsUiState.Loaded ->
                            OfferDetails(uiState.offerDetailsModel, viewModel::handleEvents,
                                modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is required: if it is missing or not a Boolean, this throws, so the
        // fragment must be created through newInstance.
        val autoClaim = arguments?.get(ARG_AUTO_CLAIM) as? Boolean
            ?: throw RalvorioException("Unable to get arg_auto_claim from bundle argument")
        // Runs on every view creation, so a recreated view loads its data again.
        viewModel.loadData(autoClaim)
        viewModel.navigationEvents.observeOnOwner(this) {
            handleNavigationEvents(it)
        }
    }

    private fun handleNavigationEvents(navigationEvent: CashbackOfferDetailsNavigationEvent) {
        when (navigationEvent) {
            CashbackOfferDetailsNavigationEvent.ShowLoading -> showLoading()
            CashbackOfferDetailsNavigationEvent.HideLoading -> hideLoading()
            CashbackOfferDetailsNavigationEvent.GoBackRequested -> findListener()?.pop()
            is CashbackOfferDetailsNavigationEvent.LaunchMapDirections -> {
                val geoUri = Uri.parse(navigationEvent.mapIntentUrl)
                val intent = Intent(Intent.ACTION_VIEW, geoUri)
        
                // resolveActivity returns null when no installed app handles the ACTION_VIEW URI;
                // calling startActivity then would throw ActivityNotFoundException.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                } else {
                    notifyScreenChanged(requireActivity())
                }
            }
            CashbackOfferDetailsNavigationEvent.LaunchAddDebitCardFlow -> {
                val debitCardLandingIntentKey = IntentKey.DebitCard.Landing(IntentKey.DebitCard.Landing.Template.MARKETPLACE_CASHBACK_OFFER)
                val intent = navigator.resolveIntent(requireContext(), debitCardLandingIntentKey)
                // The debit card screen's result is delivered to the callback given when
                // resultLauncher was registered.
                resultLauncher.launch(intent)
            }

            is CashbackOfferDetailsNavigationEvent.OpenTermsLink -> CustomTabsLauncher.launch(navigationEvent.url, requireActivity())
        }
    }

    companion object {
        private const val ARG_OFFER = "arg_offer"
        private const val ARG_AUTO_CLAIM = "arg_auto_claim"

        /**
         * Both keys are written here; ARG_AUTO_CLAIM is the one onViewCreated requires, so
         * creating the fragment any other way makes it throw.
         */
        fun newInstance(offer: CashbackOffer, autoClaim: Boolean) = CashbackOfferDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_OFFER, offer)
                putBoolean(ARG_AUTO_CLAIM, autoClaim)
            }
        }
    }
}
