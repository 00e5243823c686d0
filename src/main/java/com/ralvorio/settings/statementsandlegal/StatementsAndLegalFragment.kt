/*
 * Hosts a Compose statements-and-legal screen whose view model is built from a SettingsLegalDto
 * that the companion resolver puts into the fragment arguments. The view model emits events, which
 * onViewCreated observes for the life of the view. onEvent turns each event into back navigation,
 * finishing the activity, starting a statements intent, or a call on the Listener found on the
 * parent fragment or activity. Each onResume also hides the action bar.
 */
package com.ralvorio.settings.statementsandlegal

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCaseV5
import com.ralvorio.data.settings.model.SettingsLegalDto
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earnings.info.data.EarningsRepository
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.statementsandlegal.StatementsAndLegalEvents.OnClose
import com.ralvorio.settings.statementsandlegal.StatementsAndLegalEvents.OnGoBack
import com.ralvorio.settings.statementsandlegal.StatementsAndLegalEvents.OnLegalSelected
import com.ralvorio.settings.statementsandlegal.StatementsAndLegalEvents.OnStatementSelected
import com.ralvorio.settings.statementsandlegal.model.LegalOption.DEPOSIT_ACCOUNT
import com.ralvorio.settings.statementsandlegal.model.LegalOption.RALVORIO_CARD
import com.ralvorio.settings.statementsandlegal.model.LegalOption.OPEN_SOURCE_LIBRARIES
import com.ralvorio.settings.statementsandlegal.model.LegalOption.PRIVACY_POLICY
import com.ralvorio.settings.statementsandlegal.model.LegalOption.TERMS_OF_SERVICE
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.settings.di.internalInjector

class StatementsAndLegalFragment : Fragment() {

    /**
     * Callbacks for the legal options, one method per LegalOption value, looked up through the
     * listener property when an option is picked.
     */
    interface Listener {
        fun settingsLegalShowTermsOfService()
        fun settingsLegalShowPrivacyPolicy()
        fun settingsLegalShowRalvorioCard()
        fun settingsLegalShowDepositAccount()
        fun settingsLegalShowOpenSource()
    }

    /**
     * The factory runs on first access to viewModel and throws RalvorioException when the arguments
     * hold no SettingsLegalDto, so this fragment must be built through getInstance.
     */
    private val viewModel: StatementsAndLegalViewModel by viewModels {
        this.internalInjector
            .statementsAndLegalViewModelFactory
            .create(
                arguments?.get(KEY_LEGAL_INFO_DTO) as? SettingsLegalDto
                    ?: throw RalvorioException("Unable to get $KEY_LEGAL_INFO_DTO from bundle argument")
            )
    }

    private fun observeEvents() {
        viewModel.events.observeSingleEvent(viewLifecycleOwner) {
            onEvent(it)
        }

    }

    private fun onEvent(events: StatementsAndLegalEvents) {

        // When activity is null, as after detach, OnGoBack and OnClose do nothing. OnGoBack goes
        // through the back dispatcher, so any registered back callbacks run before default back
        // handling.
        when (events) {
            is OnGoBack -> activity?.onBackPressedDispatcher?.onBackPressed()
            is OnClose -> activity?.finish()
            is OnStatementSelected -> {
                startActivity(
                    RoutingComponent.navigator.createIntent(
                        requireContext(),
                        IntentKey.Statements(events.statementsScreen)
                    )
                )
            }

            is OnLegalSelected -> when (events.option) {
                // If neither the parent fragment nor the activity implements Listener, listener is
                // null and the selection has no effect.
                TERMS_OF_SERVICE -> listener?.settingsLegalShowTermsOfService()
                PRIVACY_POLICY -> listener?.settingsLegalShowPrivacyPolicy()
                RALVORIO_CARD -> listener?.settingsLegalShowRalvorioCard()
                DEPOSIT_ACCOUNT -> listener?.settingsLegalShowDepositAccount()
                OPEN_SOURCE_LIBRARIES -> listener?.settingsLegalShowOpenSource()
            }
        }
    }

    /**
     * The returned view hosts the screen inside the DS theme and passes it the same viewModel that
     * emits the events handled below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeLayout {
            DS.DesignSystemTheme {
                GetPaymentHistoryResponse.StatementsAndLegalScreen(viewModel)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once, so the action bar is hidden again when the user
        // comes back to this fragment from another screen.
        EarningsRepository.hideActionBar(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner ends it when the view is destroyed and starts a
        // new one with each new view.
        viewModel.events.observeSingleEvent(viewLifecycleOwner) {
            onEvent(it)
        }
    }

    /**
     * The parent fragment is checked before the activity, so a hosting fragment takes precedence.
     * The host is looked up again on each access.
     */
    private val listener: Listener?
        get() = (parentFragment as? Listener) ?: activity as? Listener

    companion object : FragmentResolver {
        private const val KEY_LEGAL_INFO_DTO = "KEY_LEGAL_INFO_DTO"

        override fun getInstance(key: FragmentKey): Fragment = StatementsAndLegalFragment().also {
            // This is a hard cast, so a FragmentKey of any other type throws ClassCastException
            // here.
            val args = key as FragmentKey.Settings.StatementsAndLegal
            // Only the two flags from the key are stored, under the key that the viewModel factory
            // reads back.
            val bundle = Bundle().apply {
                putParcelable(
                    KEY_LEGAL_INFO_DTO,
                    SettingsLegalDto(
                        args.showExpressLegal,
                        args.showRalvorioCardLegal
                    )
                )
            }

            it.arguments = bundle
        }
    }
}
