/*
 * Shows a Compose consent screen for connecting a bank through Akoya and feeds the user's choices
 * into the shared bank login flow. The arguments packed by newInstance supply the dto and the
 * disclaimer flag, which getDto and onCreateView read back. Three view models are created through
 * AkoyaConsentCallback, each with its own index; the login view model is scoped to the activity,
 * the other two to this fragment. A local broadcast receiver is live from onCreate to onDestroy,
 * and view-model event streams are observed from onViewCreated for the lifetime of the view. The
 * system back press and the close button both end in a GoBack event on the login view model.
 */
package com.ralvorio.bankconnection.akoya

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.akoya.integration.AkoyaCallbackReceiver
import com.ralvorio.bankconnection.akoya.screens.AkoyaConsentScreen
import com.ralvorio.bankconnection.akoya.screens.AkoyaConsentScreenDataModel
import com.ralvorio.bankconnection.login.BankConnectionViewModel
import com.ralvorio.bankconnection.login.BankLoginEvent
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showActionBar
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class AkoyaConsentFragment : Fragment() {

    companion object {
        const val TAG = "AkoyaConsentFragment"

        /**
         * Every value is stored under a string key, and those keys must match the ones read in
         * getDto and onCreateView; scope may be null.
         */
        fun newInstance(
            screenContext: ScreenContext,
            dto: AkoyaConsentDto,
            ralvorioToAkoyaDisclaimer: Boolean,
            scope: BankScope?,
        ) = AkoyaConsentFragment().apply {
            arguments = Bundle().apply {
                putParcelable("dto", dto)
                putSerializable("screenContext", screenContext)
                putBoolean("ralvorioToAkoyaDisclaimer", ralvorioToAkoyaDisclaimer)
                putParcelable("KEY_BANK_SCOPE", scope)
            }
        }
    }

    /**
     * Each broadcast is forwarded to AkoyaConsentCallback with index 0, while the same class is
     * built with a different index at each other call site, 1 to 6.
     */
    private val callbackReceiver: AkoyaCallbackReceiver = AkoyaCallbackReceiver {
        AkoyaConsentCallback(this, 0).invoke(it)
    }

    /**
     * Being activity-scoped, this instance is shared with other fragments of the same activity
     * that request it, so a GoBack event posted here can be seen by observers outside this screen.
     */
    internal val bankLoginViewModel: BankLoginViewModel
            by activityViewModels { savedStateHandle -> AkoyaConsentCallback(this, 4).invoke(savedStateHandle) as BankLoginViewModel }

    internal val bankConnectionViewModel: BankConnectionViewModel
            by viewModels { savedStateHandle -> AkoyaConsentCallback(this, 5).invoke(savedStateHandle) as BankConnectionViewModel }

    // The view model state is created from an empty bundle, so the dto is handed over from the arguments
    internal val akoyaConsentViewModel: AkoyaConsentViewModel
            by viewModels { savedStateHandle -> AkoyaConsentCallback(this, 6).invoke(savedStateHandle) as AkoyaConsentViewModel }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling first means the callback handles a single back press; a later press,
            // including the dispatcher call in closeScreen, falls through to the next enabled
            // handler.
            isEnabled = false
            bankLoginViewModel.events.setSingleEventValue(BankLoginEvent.GoBack)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the lifecycle owner ties the callback to the fragment, so it is
        // removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action must match the sender's action string character for character, or no
        // broadcast reaches the receiver.
        val intentFilter = IntentFilter("com.ralvorio.bankconnection.akyoa.action.HANDLE_CALLBACK")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(callbackReceiver, intentFilter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                val institutionName = getDto().insName
                // A missing or non-Boolean argument falls back to false, which selects the default
                // consent label; true selects the select-account label.
                val ralvorioToAkoyaDisclaimerBoolean: Boolean = arguments?.get("ralvorioToAkoyaDisclaimer") as? Boolean ?: false
                val ctaString: Int = if (ralvorioToAkoyaDisclaimerBoolean) {
                    R.string.bank_login_cta_select_account
                } else {
                    R.string.akoya_consent_cta
                }
                val model = AkoyaConsentScreenDataModel(
                    institutionName = institutionName,
                    ctaButton = ctaString,
                )
                AkoyaConsentScreen(model, onCtaClicked = this::onContinue, onCloseClicked = this::closeScreen)
            }
        }
    }

    /**
     * Unregistering here pairs with the registration in onCreate, so the receiver is never left
     * registered after the fragment is gone.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(callbackReceiver)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The action bar is hidden while the screen is started and restored in onStop, so it is
        // visible again whenever this screen is not.
        hideActionBar()
    }

    override fun onStop() {
        showActionBar()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers bound to viewLifecycleOwner are dropped when the view is destroyed and added
        // again when it is recreated.
        akoyaConsentViewModel.events.observeOnOwner(viewLifecycleOwner) { AkoyaConsentCallback(this, 1).invoke(it) }
        bankConnectionViewModel.loadingEvents
            .observeOnOwner(viewLifecycleOwner) { AkoyaConsentCallback(this, 2).invoke(it) }
        bankConnectionViewModel.apiEvents
            .observeOnOwner(viewLifecycleOwner) { AkoyaConsentCallback(this, 3).invoke(it) }

        // This runs on every view creation, so coming back to this fragment with a new view logs
        // another screen view.
        akoyaConsentViewModel.trackScreenView()
    }

    private fun AkoyaConsentViewModel.trackScreenView() = trackingManager.trackScreenViewWithDefaults(
            screenName = "Akoya Consent Screen",
            properties = mapOf(
                "screenContext" to screenContext,
                "Bank Name" to getDto().insName,
                "Financial Institution Id" to getDto().ralvorioFiid,
                "updateMode" to getDto().updateMode,
            )
        )

    /**
     * Throws RalvorioException when the argument is absent or is not an AkoyaConsentDto.
     */
    internal fun getDto() = arguments?.get("dto") as? AkoyaConsentDto
        ?: throw RalvorioException(message = "Unable to get dto from bundle argument")

    // Tracked before the CTA handling starts, so each tap is recorded whatever the handling does.
    private fun onContinue() {
        akoyaConsentViewModel.trackingManager.trackElementInteractionWithDefaults("Akoya Consent Screen - Continue Button")
        akoyaConsentViewModel.onCtaClicked()
    }

    private fun closeScreen() {
        akoyaConsentViewModel.trackingManager.trackElementInteractionWithDefaults("Akoya Consent Screen - Close Button")
        // Going through the dispatcher rather than leaving directly lets the back callback, while
        // still enabled, post the GoBack event.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

}
