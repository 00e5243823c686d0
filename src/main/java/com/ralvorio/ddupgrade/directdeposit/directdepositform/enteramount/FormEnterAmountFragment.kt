/*
 * Collects the paycheck amount for one step of a direct deposit form. On every text change the
 * fragment reads the raw cents value from a currency input use case and calls the view model with
 * a valid or invalid result. It then observes the view model's single events to show an error or
 * enable the main button. A click goes to the view model, and on the click event the fragment
 * copies the amount into the FormDto from its arguments and passes it to a Listener.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.databinding.FragFormEnterAmountBinding
import com.ralvorio.ddupgrade.directdeposit.directdepositform.FormDto
import com.ralvorio.ddupgrade.tracker.EnterAmountTracker
import com.ralvorio.ddupgrade.viewmodels.FormEnterAmountViewModel
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.livedata.observeSingleEvent
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase
import javax.inject.Inject

/**
 * Asks for the income amount.
 */
class FormEnterAmountFragment : Fragment(R.layout.frag_form_enter_amount) {

    /**
     * Implemented by the parent fragment, or failing that the host activity, to receive the
     * filled-in FormDto.
     */
    interface Listener {
        fun onEnterAmountMainButtonClicked(dto: FormDto)
    }

    private val binding: FragFormEnterAmountBinding by viewBinding(FragFormEnterAmountBinding::bind)

    val viewModel: FormEnterAmountViewModel by viewModels {
        injector.formEnterAmountViewModel
    }

    @Inject lateinit var tracker: EnterAmountTracker

    /**
     * Assigned only in setUpInputTextLayout; being lateinit, reading it before onViewCreated
     * throws.
     */
    lateinit var amountUseCase: CurrencyInputUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills tracker before onResume and the click handling use it.
        injector.inject(this)
    }

    @Suppress("UnsafeCallOnNullableType", "CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpInputTextLayout()

        binding.amountTextLayout.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                editable?.toString()?.let {
                    // Minimum amount of $5.00, in cents
                    if (amountUseCase.getRawValue() < 500L) {
                        viewModel.onInvalidAmount(
                            StyleableText.Builder(R.string.form_enter_amount_error)
                                .build()
                        )
                    } else {
                        viewModel.onValidAmount()
                    }
                }
            }
        })

        viewModel.amountEvent.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is AmountEvent.InvalidAmount -> {
                    binding.mainButton.isEnabled = false
                    binding.amountTextLayout.setError(event.errorMessage.getString(requireContext()))
                }

                AmountEvent.ValidAmount -> {
                    binding.amountTextLayout.reset()
                    binding.mainButton.isEnabled = true
                }

                AmountEvent.OnMainButtonClicked -> {
                    tracker.trackMainButtonClicked(amountUseCase.getRawValue())
                    // A missing or wrongly typed KEY_DTO argument throws rather than sending an
                    // empty form on.
                    val dto = arguments?.get("KEY_DTO") as? FormDto
                        ?: throw RalvorioException("Unable to get KEY_DTO from bundle argument")
                    // The parent fragment wins over the activity; if neither implements Listener,
                    // the click is only tracked.
                    val listener = (parentFragment as? Listener) ?: (activity as? Listener)
                    listener?.apply {
                        // The DTO from the arguments is changed in place before being handed on.
                        dto.paycheckAmount = Cents(amountUseCase.getRawValue())
                        onEnterAmountMainButtonClicked(dto)
                    }
                }
            }
        }

        binding.mainButton.setOnClickListener {
            viewModel.onMainButtonClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        tracker.onScreenViewed()
    }

    private fun setUpInputTextLayout() {
        binding.amountTextLayout.apply {
            editText?.hint = "0.00"
            editText?.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.content_placeholder))
            setBoxBackgroundColor(requireContext().getColor(R.color.transparent))
            // Must run before the text watcher is added, because the watcher reads amountUseCase.
            amountUseCase = injector.currencyInputUseCaseFactory.create(this)
        }
    }

    companion object
}
