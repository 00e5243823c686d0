/*
 * Shows the sign-up screen that explains linking a bank account and sends the user on to the bank
 * login screen. When the view is created, it fills in the title and a tappable subtitle. A tap on
 * the subtitle logs an analytics event and opens a three-part explainer bottom sheet. The main
 * button asks BankExplainViewModel to connect a bank, and the fragment waits for that view model's
 * events: one swaps in the Plaid login fragment, another shows an error dialog.
 */
package com.ralvorio.onboarding.bankexplain

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.card.di.CardModule_ProvideUpgradeCardActivationTrackerFactory
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.cashout.movemoney.ShouldShowAddEarningsToDepositAccountUseCase
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.data.card.repos.card.CardRepositoryImpl
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper
import com.ralvorio.network.cxchat.model.SunCoUserCredentials
import com.ralvorio.network.nativeapi.model.SystemInfo
import com.ralvorio.onboarding.databinding.FragBankExplainBinding
import com.ralvorio.onboarding.ui.onboard.OnboardViewModel
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkGenerator
import com.ralvorio.savings.automation.setup.AutomaticConfirmationFragment_MembersInjector
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel_Factory_Impl
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.workinfo.bottomsheet.SignUpExplainerBottomSheetFragment
import com.ralvorio.workinfo.bottomsheet.SignUpExplainerBottomSheetState
import com.ralvorio.onboarding.di.getInjector

class BankExplainFragment : Fragment(StatementPreviewViewModel_Factory_Impl.frag_bank_explain) {

    private val viewModel by activityViewModels<OnboardViewModel>()
    /**
     * Scoped to this fragment, unlike the activity-scoped view model above; the factory comes from
     * the onboarding injector, so a new instance is built only when this fragment has none yet.
     */
    private val bankExplainFragmentViewModel by viewModels<BankExplainViewModel> {
        this.getInjector().bankExplainFragmentViewModel
    }
    private val binding: FragBankExplainBinding by AutoPayFaqTracker.viewBinding(this, FragBankExplainBinding::bind)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to this screen from the back
        // stack logs another screen view.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf(
                "screenName" to
                        UserViewedScreenParameters.ScreenName.BankExplainer.value
            )
        )
        (activity as? AppCompatActivity)?.apply {
            // The action bar is reset here on each resume so it stays right when returning from a
            // screen that changed it: empty title, back arrow, Up enabled and bar visible.
            supportActionBar?.title = ""
            supportActionBar?.setHomeAsUpIndicator(CardModule_ProvideUpgradeCardActivationTrackerFactory.ic_back_arrow)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            title.text = getString(CardRepositoryImpl.bank_explainer_title)

            // The full subtitle string is also passed as the span target, so the color and the
            // block below cover the whole subtitle rather than a part of it.
            SpannableString(getString(CardRepositoryImpl.bank_explainer_sub_title_link_prompt)).let {
                val text = getString(CardRepositoryImpl.bank_explainer_sub_title_link_prompt)

                it.addColorSpan(
                    text,
                    ContextCompat.getColor(requireContext(), AutomaticConfirmationFragment_MembersInjector.base_pink),
                    true
                ) {
                    // Unlike the screen-view call in onResume, this call names one tracker in a
                    // list, so the tap event goes only to that tracker.
                    TrackingManagers.getTrackingManager().track(
                        AnalyticsEvent.UserInteractedWithElement.value,
                        SunCoUserCredentials.toMap(
                            UserInteractedWithElementSignUp(
                                UserInteractedWithElementSignUp.ElementName.BankExplainerLearnMore.value
                            )
                        ),
                        listOf(SystemInfo.getSegment(TrackerNames))
                    )

                    // The six strings are passed in pairs of title then subtitle, one pair for
                    // each of the sheet's three sections; swapping the order would mismatch
                    // headings and bodies.
                    val bottomSheetState = SignUpExplainerBottomSheetState(
                        getString(CardRepositoryImpl.bank_explain_bottom_title_1),
                        getString(CardRepositoryImpl.bank_explain_bottom_sub_title_1),
                        getString(CardRepositoryImpl.bank_explain_bottom_title_2),
                        getString(CardRepositoryImpl.bank_explain_bottom_sub_title_2),
                        getString(CardRepositoryImpl.bank_explain_bottom_title_3),
                        getString(CardRepositoryImpl.bank_explain_bottom_sub_title_3)
                    )

                    // Shown on the child fragment manager, so the sheet is bound to this fragment
                    // and goes away with it.
                    SignUpExplainerBottomSheetFragment.getInstance(
                        bottomSheetState,
                        null
                    ).show(childFragmentManager, null)
                }

                subTitle.text = it
                // Without LinkMovementMethod the TextView does not pass taps to clickable spans,
                // so the subtitle's block would never run.
                subTitle.movementMethod = LinkMovementMethod.getInstance()
            }

            mainButton.setOnClickListener {
                // The fragment does not navigate here; it only asks the view model, and the
                // outcome comes back through observeEvents.
                bankExplainFragmentViewModel.connectBank()
            }

            // Called once per view creation, so a rebuilt view after returning from the back stack
            // gets a new observer.
            observeEvents()
        }
    }

    private fun observeEvents() {
        // Bound to viewLifecycleOwner rather than the fragment, so the observer is dropped when
        // the view is destroyed and is not added twice on recreation.
        bankExplainFragmentViewModel.events.observeSingleEvent(
            viewLifecycleOwner,
            ::onEvent
        )
    }

    private fun onEvent(event: BankExplainFragmentEvent) {
        when (event) {
            is BankExplainFragmentEvent.GoToConnectBank -> goToConnectBank()

            is BankExplainFragmentEvent.AccessError -> {
                // The error text comes from the event itself; showSingleDialog is given the child
                // fragment manager so the dialog stays bound to this fragment.
                RalvorioModalDialog.create(
                    body = event.message,
                    primaryText = resources.getString(CardRepositoryImpl.ok)
                ).showSingleDialog(childFragmentManager)
            }
        }
    }

    private fun goToConnectBank() {
        // The transaction is tagged with the login fragment's TAG, and the block replaces whatever
        // is in the container, so this screen is swapped out, not covered.
        HeroCardMapper.fragmentTransaction(requireActivity(), PlaidLinkBankLoginFragment.TAG) {
            // Registration context and CREATE mode tell the login screen that a new bank
            // connection is being made during sign-up.
            val fragment: Fragment = PlaidLinkBankLoginFragment.newInstance(
                ScreenContext.Registration,
                ConnectionMode.CREATE
            )
            replace(RalvorioReferralDeepLinkGenerator.container, fragment)
        }
    }

    companion object
}
