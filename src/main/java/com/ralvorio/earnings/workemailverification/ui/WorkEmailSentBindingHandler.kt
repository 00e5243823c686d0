/*
 * Serves two callbacks of the work-email-sent screen through one Function1, and the index is fixed
 * by which public constructor is used: argument order (fragment, binding) gives 0 and (binding,
 * fragment) gives 1. Index 0 handles a tap. It turns the checked radio option into a response
 * string for the navigation view model, runs the workplace-verified use case and then queues an
 * ExitFlow modal event. Index 1 takes a response model and fills the screen's views. It also
 * stores the model's exit and back navigation events on the fragment for later navigation.
 */
package com.ralvorio.earnings.workemailverification.ui

import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.FragWorkEmailSentBinding
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseModel
import com.ralvorio.earnings.workemailverification.data.formatEmailError
import com.ralvorio.earnings.workemailverification.data.formatStatusMessage
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Only the two secondary constructors can create instances, so index is always 0 or 1, and 1
 * reaches the else branch of invoke.
 */
class WorkEmailSentBindingHandler private constructor(
    val index: Int,
    val binding: FragWorkEmailSentBinding,
    val fragment: WorkEmailSentFragment
) : Function1<Any?, Any?> {

    constructor(binding: FragWorkEmailSentBinding, fragment: WorkEmailSentFragment) : this(1, binding, fragment)

    constructor(fragment: WorkEmailSentFragment, binding: FragWorkEmailSentBinding) : this(0, binding, fragment)

    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                val navigationViewModel = fragment.navigationViewModel
                val option = binding.radioGroup.checkedRadioButtonId
                // Any other checked id yields an empty string, including -1, which RadioGroup
                // returns when no button is checked.
                val wevResponse = when (option) {
                    R.id.did_receive_email -> "email_verified"

                    R.id.receive_email_fail -> "email_currently_not_accessible"
                    else -> ""
                }

                //on click we can now fire and update the view model
                navigationViewModel.selectedOption.value = wevResponse
                val viewModel = fragment.submitViewModel
                // Every option yields ExitFlow, so the checked option only affects selectedOption.
                val event = when (option) {
                    R.id.did_receive_email -> WorkEmailSubmitEvent.ExitFlow
                    R.id.receive_email_fail -> WorkEmailSubmitEvent.ExitFlow
                    else -> WorkEmailSubmitEvent.ExitFlow
                }
                // The use case is executed before the ExitFlow event is queued on
                // mutableModalEvents.
                viewModel.emitWorkplaceVerifiedEventUseCase.execute()
                viewModel.mutableModalEvents.setSingleEventValue(event)
            }

            else -> {
                // arg is a nullable WorkEmailResponseModel. A null model leaves the views and both
                // navigation events unchanged.
                val model = arg as WorkEmailResponseModel?
                if (model != null) {
                    binding.icon.setImageResource(model.icon)
                    // The footer text is the model's title string passed through formatEmailError,
                    // and the message below is formatted with the forestGreen color.
                    binding.footer.text = model.formatEmailError(fragment.getString(model.titleId))
                    binding.message.text = model.formatStatusMessage(fragment.getString(model.messageId), fragment.requireContext().getColor(R.color.forestGreen))
                    binding.primaryButton.text = fragment.getString(model.primaryButtonId)
                    // Visibility values come straight from the model, so the model decides which
                    // of the secondary button, subtitle and radio group are shown.
                    binding.secondaryButton.visibility = model.secondaryButtonVisiblity
                    binding.subtitle.visibility = model.tertiaryButtonVisiblity
                    binding.radioGroup.visibility = model.optionGroupVisibility

                    // Each non-null model overwrites both events, so later navigation uses the
                    // events of the most recent model.
                    fragment.defaultNavigationEvent = model.exitEvent
                    fragment.backNavigationEvent = model.backEvent
                }
            }
        }
        // Both branches return Unit.
        return Unit
    }
}
