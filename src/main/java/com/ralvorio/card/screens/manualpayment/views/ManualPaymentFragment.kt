/*
 * Shows the manual payment screen, where the user picks whether to pay the card from the secured
 * account or from another account. Clicks either open a bottom sheet here or go to the view model.
 * The view model answers through a view state, which render copies onto the views, and through
 * one-shot events, which handleEvent turns into sheets, loading overlays, analytics or Listener
 * callbacks. The parent fragment or activity that implements Listener receives those callbacks.
 * The tracker is injected in onAttach, so it is ready before any click or event can use it.
 */
package com.ralvorio.card.screens.manualpayment.views

import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.card.R
import com.ralvorio.card.databinding.FragmentManualPaymentBinding
import com.ralvorio.card.screens.manualpayment.ManualPaymentEvent
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewState
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.card.viewmodels.ManualPaymentViewModel
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.network.aaa.model.UpdatePasswordError
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.ToolbarState
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.style.setText
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

/**
 * Also acts as the listener for the bottom sheets it shows. Sheets created with a request id call
 * back into the two button handlers below.
 */
class ManualPaymentFragment : Fragment(R.layout.fragment_manual_payment),
    RalvorioBottomSheet.Listener {

    private val binding by viewBinding(FragmentManualPaymentBinding::bind)
    /**
     * The saved-state handle is seeded from an empty Bundle rather than the fragment's arguments.
     * Any value read from it later, such as the card token, must be written by the view model or
     * come from restored state.
     */
    private val viewModel: ManualPaymentViewModel by viewModels {
        object :
            AbstractSavedStateViewModelFactory(this@ManualPaymentFragment, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The result is cast to T without checking modelClass, so this factory only serves
                // the view model type declared above.
                return this@ManualPaymentFragment.getInjector().manualPaymentViewModel.create(handle) as T
            }
        }
    }

    /**
     * Set by the injector in onAttach; reading it before the fragment is attached throws because
     * the property is lateinit.
     */
    @Inject
    lateinit var tracker: ManualPaymentTracker

    /**
     * Implemented by the host. The secured-account callback carries the balances from the event,
     * plus the last four digits read from the view model.
     */
    interface Listener {
        fun onManualPaymentSecuredAccountOptionSelected(
            securedAccountBalance: Cents,
            cardBalance: Cents,
            cardLastFour: String
        )

        fun onManualPaymentDifferentAccountOptionSelected()

        fun onAutopayUpsellClicked(cardToken: String)
    }

    /**
     * Only the autopay upsell sheet has primary-button handling here. The card token falls back to
     * an empty string when the handle has no value under that key.
     */
    override fun onRalvorioSheetPrimaryButtonClicked(id: Int, extras: Bundle?) {
        when (id) {
            AUTOPAY_UPSELL_SHEET_ID -> {
                tracker.trackAutopayUpsellButtonClicked("turn on")
                listener?.onAutopayUpsellClicked(
                    cardToken = viewModel.savedStateHandle["KEY_CARD_TOKEN"] ?: ""
                )
            }
            else -> super.onRalvorioSheetPrimaryButtonClicked(id, extras)
        }
    }

    /**
     * On the payments-delayed sheet the secondary button still continues to the different-account
     * flow. On the autopay sheet it records a skip and then closes. Any other id is passed to the
     * interface's close handling, not its secondary handling.
     */
    override fun onRalvorioSheetSecondaryButtonClicked(id: Int, extras: Bundle?) {
        when (id) {
            PAYMENTS_DELAYED_SHEET_ID -> listener?.onManualPaymentDifferentAccountOptionSelected()
            AUTOPAY_UPSELL_SHEET_ID -> {
                tracker.trackAutopayUpsellButtonClicked("skip")
                super.onRalvorioSheetCloseButtonClicked(id, extras)
            }
            else -> super.onRalvorioSheetCloseButtonClicked(id, extras)
        }
    }

    /**
     * Injection happens right after super.onAttach, before onViewCreated registers the click
     * listeners that use the tracker.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this)
    }

    // Callbacks go to the parent fragment if it listens, otherwise to the activity.
    private val listener: Listener? get() = parentFragment as? Listener ?: activity as? Listener

    /**
     * Only called because setHasOptionsMenu(true) is set at the end of onViewCreated.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This informational sheet is built here with no request id and no buttons, so it never
        // reaches the button handlers.
        binding.statementBalanceInfo.setOnClickListener {
            RalvorioBottomSheet.newInstance(
                title = getString(R.string.statement_balance_title),
                bodyText = getString(R.string.statement_balance_bottom_sheet_body)
            ).show(childFragmentManager, null)
        }
        // These four clicks only notify the view model. Any visible result arrives later as a view
        // state or an event.
        binding.cardBalanceInfo.setOnClickListener {
            viewModel.onCardBalanceInfoClicked()
        }

        binding.securedAccountInfo.setOnClickListener {
            viewModel.onSecuredAccountInfoClicked()
        }

        binding.differentAccount.setOnClickListener {
            viewModel.onOtherAccountOptionSelectorClicked()
        }

        binding.securedAccount.setOnClickListener {
            viewModel.onSecuredAccountOptionSelectorClicked()
        }

        // The upsell sheet is given AUTOPAY_UPSELL_SHEET_ID so that its "turn on" and "skip"
        // presses are tracked and routed by the button handlers above.
        binding.autopayUpsell.setOnClickListener {
            tracker.tracker.trackScreen(
                "Ralvorio Card Autopay Upsell Page"
            )
            RalvorioBottomSheet.newInstance(
                AUTOPAY_UPSELL_SHEET_ID,
                getString(R.string.auto_pay_feature_name),
                title = getString(R.string.autopay_bottom_sheet_secondary_title),
                bodyText = getString(R.string.autopay_bottom_sheet_body),
                primaryButtonText = getString(R.string.autopay_turn_on),
                secondaryButtonText = getString(R.string.skip_for_now)
            ).show(childFragmentManager, null)
        }

        binding.tryAgain.setOnClickListener {
            // Hides the error right away instead of waiting for the reload; the next rendered
            // state sets the visibility again.
            binding.errorLayout.visibility = View.GONE
            viewModel.loadPaymentInfo()
        }

        binding.ctaButton.setOnClickListener {
            // The selection and availability are read from the views as they are now, before the
            // view model reacts to the click.
            tracker.tracker.trackInteraction(
                "Ralvorio Card Manual Pay Flow Make a Payment Page - Next Button",
                properties = mapOf(
                    "selection" to if (binding.securedAccountButton.isChecked) "secured account" else "other account",
                    "isSecuredAccountOptionAvailable" to (binding.securedAccount.visibility == View.VISIBLE)
                )
            )
            viewModel.onCTAButtonClicked()
        }
        // Observers are attached only after every click listener is set.
        setUpObservers()
        // Assumes the host activity is an AppCompatActivity; any other host makes this cast throw.
        UpdatePasswordError.setToolbar(
            activity as AppCompatActivity,
            ToolbarState(
                isVisible = true,
                titleText = getString(R.string.make_a_payment)
            )
        )
        setHasOptionsMenu(true)
    }

    private fun setUpObservers() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again for each new view.
        viewModel.viewState.observe(viewLifecycleOwner) { render(it) }
        // Each event is delivered once, so a configuration change does not replay a sheet or a
        // navigation callback.
        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * Sets every bound field from the state on each call, so the screen always reflects only the
     * latest state.
     */
    private fun render(viewState: ManualPaymentViewState) {
        binding.manualPaymentLayout.visibility = viewState.manualPaymentVisibility
        binding.errorLayout.visibility = viewState.errorLayoutVisibility
        binding.securedAccountButton.isChecked = viewState.isSecuredAccountRadioButtonChecked
        binding.differentAccountButton.isChecked = viewState.isDifferentAccountRadioButtonChecked
        binding.ralvorioCard.setText(viewState.ralvorioCardText)
        binding.cardBalanceAmount.text =
            viewState.cardBalance.formatMoney(shouldDisplayDollarSign = true)
        binding.securedAccountBalance.text = getString(
            R.string.payment_input_balance_info,
            viewState.securedAccountBalance.formatMoney(shouldDisplayDollarSign = true)
        )
        binding.statementBalance.text =
            viewState.statementBalance.formatMoney(shouldDisplayDollarSign = true)
        binding.statementDueDate.text = viewState.statementDueDate
        binding.autopayPaymentDate.text =
            getString(R.string.manual_payment_autopay_payment_date, viewState.nextAutoPaymentDate)
        binding.securedAccountButton.visibility = viewState.securedAccountButtonVisibility
        binding.differentAccountButton.visibility = viewState.differentAccountButtonVisibility
        // Needs both the state flag and a selected option. For example, isCtaEnabled true with
        // neither radio button checked leaves the button disabled.
        binding.ctaButton.isEnabled =
            viewState.isCtaEnabled && (viewState.isSecuredAccountRadioButtonChecked ||
                viewState.isDifferentAccountRadioButtonChecked)
        binding.ctaButton.setText(viewState.ctaButtonText)
        binding.securedAccount.isClickable = viewState.isSecuredAccountClickable
        binding.differentAccount.isClickable = viewState.isDifferentAccountClickable
        binding.autopayGroup.visibility = viewState.autoPayGroupVisibility
        binding.statementGroup.visibility = viewState.statementDueGroupVisibility
        binding.autopayUpsellGroup.visibility = viewState.autoPayUpsellVisibility
    }

    private fun handleEvent(event: ManualPaymentEvent) {
        when (event) {
            is ManualPaymentEvent.SecuredAccountOptionSelected -> {
                listener?.onManualPaymentSecuredAccountOptionSelected(
                    securedAccountBalance = event.securedAccountBalance,
                    cardBalance = event.cardBalance,
                    cardLastFour = viewModel.getCardLastFour()
                )
            }
            is ManualPaymentEvent.DifferentAccountOptionSelected -> {
                // Within the 48-hour window the user sees the delay sheet first. Its secondary
                // button then calls the same listener method as the else branch.
                if (event.isWithin48Hours) {
                    RalvorioBottomSheet.newInstance(
                        PAYMENTS_DELAYED_SHEET_ID,
                        title = getString(R.string.payments_delayed_dialog_title),
                        bodyText = getString(R.string.payments_delayed_dialog_body),
                        primaryButtonText = getString(R.string.payments_delayed_primary_button),
                        secondaryButtonText = getString(R.string.payments_delayed_secondary_button),
                    ).show(childFragmentManager, null)
                } else {
                    listener?.onManualPaymentDifferentAccountOptionSelected()
                }
            }
            // The loading overlay is shown and dismissed only by these paired events from the view
            // model.
            ManualPaymentEvent.ShowLoading -> showSupportLoadingFragment()
            ManualPaymentEvent.HideLoading -> NotificationCenterViewState.dismissSupportLoadingFragment(this)
            // The card-balance info sheet is opened through the view model, unlike the
            // statement-balance sheet, and its screen view is tracked first.
            ManualPaymentEvent.ShowCardBalance -> {
                tracker.tracker.trackScreen(
                    "Ralvorio Card Manual Pay Flow View Card Balance FAQ Page"
                )
                RalvorioBottomSheet.newInstance(
                    title = getString(R.string.card_balance_title),
                    bodyText = getString(R.string.card_balance_bottom_sheet_body)
                ).show(childFragmentManager, null)
            }
            is ManualPaymentEvent.LogViewEvent -> tracker.tracker.trackScreen(
                "Ralvorio Card Manual Pay Flow Make a Payment Page",
                properties = mapOf(
                    "cardBalance" to event.cardBalance.value,
                    "autoPay" to event.autoPay,
                    "nextPaymentDate" to event.nextPaymentDate,
                    "statementDueDate" to event.statementDueDate,
                    "statementBalanceAmount" to event.statementBalanceAmount.value,
                    "isSecuredAccountOptionAvailable" to event.isSecuredAccountOptionAvailable,
                    "isAutoPayUpsellOptionAvailable" to event.isAutoPayUpsellOptionAvailable
                )
            )
            is ManualPaymentEvent.ShowSecuredAccountBalanceBreakdown -> SecuredAccountBalanceBreakdown().apply {
                // The breakdown dialog receives its data under the "KEY_DTO" argument key.
                arguments = bundleOf(Pair("KEY_DTO", event.securedAccountBalanceBreakdownDto))
            }.show(childFragmentManager, null)
        }
    }

    /**
     * The two ids must stay distinct, because the button handlers route on them alone.
     */
    companion object {
        // Request ids of the bottom sheets shown by this screen.
        private const val AUTOPAY_UPSELL_SHEET_ID = 1111
        private const val PAYMENTS_DELAYED_SHEET_ID = 1112
    }
}
