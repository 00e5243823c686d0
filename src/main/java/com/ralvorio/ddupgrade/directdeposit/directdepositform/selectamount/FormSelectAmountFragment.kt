/*
 * Runs the screen where the user picks between depositing the full paycheck or a specific amount,
 * and passes the choice on to the host. Once the view exists, a radio selection writes an enabled
 * state into the view model, and the observer in bindObservers enables the next button. A click on
 * that button logs the chosen option and posts a one-time event. The event observer records the
 * choice in the FormDto from the arguments and hands it to a Listener. Injection in onAttach must
 * come first, because the tracker and view model are used only after it.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.selectamount

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ddupgrade.databinding.FragFormSelectAmountBinding
import com.ralvorio.ddupgrade.directdeposit.directdepositform.FormDto
import com.ralvorio.ddupgrade.tracker.SelectAmountTracker
import com.ralvorio.ddupgrade.viewmodels.FormSelectAmountViewModel
import com.ralvorio.ddupgrade.R
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import javax.inject.Inject
import com.ralvorio.ddupgrade.di.injector

/**
 * Select Amount Screen serves as a decision point between the user choosing their full paycheck
 * or entering a specific amount.
 */
class FormSelectAmountFragment : Fragment(R.layout.frag_form_select_amount) {

    private val binding by viewBinding(FragFormSelectAmountBinding::bind)

    @Inject
    lateinit var tracker: SelectAmountTracker

    /**
     * Implemented by the parent fragment or by the host activity, and receives the FormDto with
     * fullPaycheck already set.
     */
    interface Listener {
        fun onSelectAmountMainButtonClicked(formDto: FormDto)
    }

    companion object {}

    private val viewModel: FormSelectAmountViewModel by viewModels {
        this@FormSelectAmountFragment.injector.formSelectAmountViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills tracker before onResume or any click reads it.
        this.injector.inject(this)
    }

    override fun onResume() {
        super.onResume()
        tracker.trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "DD Form Select Amount")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
        // Any change in the checked option posts a state whose flag the state observer copies onto
        // the next button.
        binding.radiogroup.setOnCheckedChangeListener { _, _ ->
            viewModel._state.value = SelectAmountState(true)
        }
        binding.nextButton.setOnClickListener {
            // Any id other than the full paycheck button, including no selection, is logged as
            // "Enter Amount".
            val selectedOption = when(binding.radiogroup.checkedRadioButtonId) {
                R.id.full_paycheck_radio_button -> "Full Paycheck"
                else -> "Enter Amount"
            }
            tracker.trackingManager.trackEvent(AnalyticsEvent.UserInteractedWithElement.value,
            mapOf("elementName" to "DD Form Select Amount Main Button",
                "selectedOption" to selectedOption))
            val viewModel = viewModel
            // If no button is checked, neither branch matches, so the analytics event is sent but
            // no navigation event follows.
            when (binding.radiogroup.checkedRadioButtonId) {
                R.id.full_paycheck_radio_button ->
                    viewModel._event.setSingleEvent(SelectAmountEvent.GoToFormPreview)
                R.id.specific_amount_radio_button ->
                    viewModel._event.setSingleEvent(SelectAmountEvent.GoToEnterAmountScreen)
            }
        }
    }

    private fun bindObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.nextButton.isEnabled = state.mainButtonEnabled
        }
        // The DTO is read from the arguments on every event, and a missing or mistyped entry
        // throws.
        viewModel.event.observeSingleEvent(viewLifecycleOwner) { event ->
            val formDto =
                arguments?.get("KEY_DTO") as? FormDto
                    ?: throw RalvorioException("Unable to get KEY_DTO from bundle argument")
            when (event) {
                SelectAmountEvent.GoToFormPreview -> formDto.fullPaycheck = true
                SelectAmountEvent.GoToEnterAmountScreen -> formDto.fullPaycheck = false
            }
            // The parent fragment takes precedence over the activity, and if neither implements
            // Listener the selection is dropped.
            val listener = (parentFragment as? Listener)
                ?: activity as? Listener
            listener?.onSelectAmountMainButtonClicked(formDto)
        }
    }
}
