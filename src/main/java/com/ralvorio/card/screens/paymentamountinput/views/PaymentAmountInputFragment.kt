/*
 * Collects a payment amount for the card from a currency field, checks it against the smaller of
 * the card balance and the secured account balance, and passes it to whichever parent fragment or
 * activity implements Listener. The DTO taken from the arguments supplies both the view model's
 * inputs and the validation limits. setUpViews builds the currency input and a text watcher that
 * writes cachedViewState. setUpObservers then renders viewState into the button, prompt, card
 * label and balance. Injection in onAttach must run before onResume and the click handler read the
 * tracker.
 */
package com.ralvorio.card.screens.paymentamountinput.views

import com.ralvorio.ui.util.viewBinding
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.card.R
import com.ralvorio.card.databinding.FragmentPaymentAmountInputBinding
import com.ralvorio.card.screens.paymentamountinput.PaymentAmountInputDto
import com.ralvorio.card.tracker.PaymentAmountInputTracker
import com.ralvorio.card.viewmodels.PaymentAmountInputViewModel
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.models.Cents
import com.ralvorio.data.lightningspeed.repos.LsUpgradeRepositoryImpl
import com.ralvorio.network.aaa.model.UpdatePasswordError
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.ToolbarState
import com.ralvorio.ui.util.style.setText
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class PaymentAmountInputFragment :
    Fragment(R.layout.fragment_payment_amount_input) {

    /**
     * Filled by the injector in onAttach, so reading it before then throws because it is lateinit.
     */
    @Inject
    lateinit var tracker: PaymentAmountInputTracker

    /**
     * The view model is created lazily through the injected factory, using the saved state handle
     * and the DTO as it stands when first accessed.
     */
    val viewModel: PaymentAmountInputViewModel by viewModels { savedStateHandle ->
        this.getInjector().paymentAmountInputViewModel.create(savedStateHandle, dto)
    }

    /**
     * Assigned in setUpViews. Both the text watcher and the button click read rawValue from it, so
     * it must be set before either can run.
     */
    lateinit var currencyInputUseCase: CurrencyInputUseCase

    private val binding by viewBinding(FragmentPaymentAmountInputBinding::bind)

    // Falls back to an empty DTO when no arguments were passed
    private val dto: PaymentAmountInputDto
        get() = arguments?.get("KEY_DTO") as? PaymentAmountInputDto
            ?: run { PaymentAmountInputDto(Cents(0), Cents(0), "") }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens here so that the tracker is ready by the time onResume and the click
        // handler use it.
        this.getInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()

        tracker.tracker.trackScreen("Ralvorio Card Manual Pay Flow Enter Payment Amount Page")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
        setUpObservers()

        UpdatePasswordError.setToolbar(
            activity as AppCompatActivity,
            ToolbarState(true, getString(R.string.make_a_payment))
        )

        setHasOptionsMenu(true)
        LsUpgradeRepositoryImpl.showKeyboardKeepFocus(requireActivity(), binding.amountTextLayout.editText, 2)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_menu, menu)
        return super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setUpViews() {
        currencyInputUseCase = this.getInjector().currencyInputUseCaseFactory
            .create(binding.amountTextLayout).apply {
                // With cents allowed, rawValue is wrapped directly in Cents by both the watcher
                // and the click handler.
                textWatcher.allowCents = true
            }

        binding.ralvorioCard.text = getString(R.string.ralvorio_card_payment, dto.lastFour)

        binding.amountTextLayout.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    super.afterTextChanged(editable)
                    with(viewModel) {
                        val paymentAmount = Cents(currencyInputUseCase.rawValue)
                        // The limit is the smaller balance. For example, with a card balance of
                        // 5000 and a secured balance of 3000, the limit is 3000, so entering 4000
                        // hits the first branch.
                        val maxMoney = minOf(
                            dto.cardBalance,
                            dto.securedAccountBalance
                        )
                        // The over-limit check comes first, so an amount above the limit always
                        // shows errorInfo. The zero-or-less branch only disables the button and
                        // keeps whatever infoText was already there.
                        cachedViewState.value = when {
                            paymentAmount > maxMoney -> {
                                cachedViewState.value.copy(
                                    enableButton = false,
                                    infoText = errorInfo
                                )
                            }
                            paymentAmount <= 0 -> {
                                cachedViewState.value.copy(
                                    enableButton = false
                                )
                            }
                            else -> {
                                cachedViewState.value.copy(
                                    enableButton = true,
                                    infoText = maxLimitInfo
                                )
                            }
                        }
                    }
                }
            }
        )

        // The amount is read again from rawValue at click time rather than cached from the
        // watcher. The parent fragment is preferred over the activity as the Listener. If neither
        // implements it, the call is skipped, but the keyboard is still hidden.
        binding.primaryButton.setOnClickListener {
            val paymentAmount = Cents(currencyInputUseCase.rawValue)
            with(tracker) {
                trackClickNextEnterPaymentAmount(paymentAmount)
            }
            (parentFragment as? Listener ?: activity as? Listener)
                ?.onPaymentAmountInputEntered(paymentAmount, dto.lastFour)
            GetHardInquiriesResponse.hideKeyboardNoFocus(this)
        }
    }

    private fun setUpObservers() {
        // Observing with viewLifecycleOwner ties the updates to the view, so they stop once the
        // view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.primaryButton.isEnabled = viewState.enableButton
            binding.promptTextView.setText(viewState.infoText)
            binding.ralvorioCard.setText(viewState.ralvorioCard)
            binding.cardBalanceAmount.text = viewState.cardBalance
        }
    }

    /**
     * Implemented by the hosting fragment or activity to receive the confirmed amount along with
     * the card's last four digits from the DTO.
     */
    interface Listener {
        fun onPaymentAmountInputEntered(paymentAmount: Cents, cardLastFour: String)
    }

    /* ************************************************************************************************* */
    // region | Static
    /* ************************************************************************************************* */
    companion object
    // endregion
}
