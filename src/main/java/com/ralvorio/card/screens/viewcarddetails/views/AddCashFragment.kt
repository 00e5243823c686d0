/*
 * Shows a card's routing number, account number and bank name, and lets the user copy each one.
 * The view model's state fills the three fields. A tap on a container asks the view model to copy
 * that selection, and the view model answers with a one-shot event. The event handler then shows a
 * toast and copies the text the matching field currently displays. Loading and error events show
 * or dismiss a loading fragment and an error dialog. The main button is passed on to a Listener.
 */
package com.ralvorio.card.screens.viewcarddetails.views

import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.card.databinding.FragmentSendMoneyBinding
import com.ralvorio.card.screens.viewcarddetails.AddCashEvent
import com.ralvorio.card.screens.viewcarddetails.CopySelection
import com.ralvorio.card.screens.viewcarddetails.ExpressDetailsState
import com.ralvorio.card.viewmodels.AddCashViewModel
import com.ralvorio.core.design.util.extensions.sentenceCase
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.data.authentication.di.DaggerAuthenticationDataComponent
import com.ralvorio.card.R
import com.ralvorio.kyc.compose.states.AddressScreenStateKt
import com.ralvorio.network.express.model.Statement
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.network.nativeapi.model.UserInterceptInfo
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.card.di.getInjector

class AddCashFragment : Fragment(Statement.fragment_send_money) {

    /**
     * Built through the injector's factory with the SavedStateHandle that viewModels supplies.
     */
    private val viewModel: AddCashViewModel by viewModels { savedStateHandle ->
        this.getInjector().addCashViewModel.create(savedStateHandle)
    }

    /**
     * Only usable between view creation and view destruction.
     */
    private val binding by viewBinding(FragmentSendMoneyBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.pay_card_title)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are bound again on the next onViewCreated.
        bindObservers()
        binding.apply {
            accountContainer.setOnClickListener {
                viewModel.copyText(CopySelection.ACCOUNT)
            }

            routingContainer.setOnClickListener {
                viewModel.copyText(CopySelection.ROUTING)
            }

            bankNameContainer.setOnClickListener {
                viewModel.copyText(CopySelection.BANK_NAME)
            }

            // If neither the parent fragment nor the activity implements Listener, the click does
            // nothing.
            ctaButton.setOnClickListener {
                // The parent fragment gets the click first, the hosting activity otherwise
                (parentFragment as? Listener ?: activity as? Listener)?.onAddCashMainButtonClicked()
            }
        }
    }

    private fun bindObservers() {
        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
        // LiveData gives the latest state to a new observer, so a recreated view gets its fields
        // refilled.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
    }

    private fun handleEvent(event: AddCashEvent) {
        when (event) {
            is AddCashEvent.ShowLoading -> showSupportLoadingFragment()
            is AddCashEvent.ShowErrorMessage -> {
                // Loading is dismissed first so the error dialog is not left behind a spinner.
                dismissLoading()
                RalvorioModalDialog.create(
                    body = getString(R.string.error),
                    title = getString(R.string.something_went_wrong),
                    secondaryText = getString(R.string.ok)
                )
                    .showSingleDialog(childFragmentManager)
            }
            is AddCashEvent.HideLoading -> dismissLoading()
            is AddCashEvent.RoutingNumberCopied -> {
                // The localized label appears sentence-cased in the toast text, but is passed
                // unchanged as the clipboard label.
                val label = event.label.getString(requireContext())
                showDynamicToast(getString(event.copyText, label.sentenceCase()))
                // The value comes from the displayed field, not the event, so it is only as
                // current as the last state applied.
                UserInterceptInfo.copyToClipboard(requireContext(), label, binding.routingNumber.text.toString())
            }
            is AddCashEvent.AccountNumberCopied -> {
                val label = event.label.getString(requireContext())
                showDynamicToast(getString(event.copyText, label.sentenceCase()))
                UserInterceptInfo.copyToClipboard(requireContext(), label, binding.accountNumber.text.toString())
            }
            is AddCashEvent.BankNameCopied -> {
                val label = event.label.getString(requireContext())
                showDynamicToast(getString(event.copyText, label.sentenceCase()))
                UserInterceptInfo.copyToClipboard(requireContext(), label, binding.bankName.text.toString())
            }
        }
    }

    private fun handleViewState(state: ExpressDetailsState) {
        binding.apply {
            // Each emission overwrites all three fields with the state's values.
            routingNumber.setText(state.routingNum)
            accountNumber.setText(state.accountNum)
            bankName.setText(state.bankName)
        }
    }

    private fun dismissLoading() {
        // Flushes transactions queued on the parent manager so the dismiss does not run ahead of
        // them.
        parentFragmentManager.executePendingTransactions()
        NotificationCenterViewState.dismissSupportLoadingFragment(this)
    }

    private fun showDynamicToast(message: String) {
        // Placed at the top, padded to clear a toolbar.
        DynamicToast(
            context = requireActivity(),
            message = message,
            iconResId = AddressScreenStateKt.ic_verification_check,
            backgroundColor = DaggerAuthenticationDataComponent.background_toast_neutral,
            textColor = DaggerAuthenticationDataComponent.ralvorio_body,
            position = DynamicToast.ToastPosition.TOP,
            paddingOption = DynamicToast.ToastPadding.HAS_TOOLBAR
        )
    }

    /**
     * Implemented by a parent fragment or host activity that handles the main button.
     */
    interface Listener {
        fun onAddCashMainButtonClicked()
    }

    companion object
}
