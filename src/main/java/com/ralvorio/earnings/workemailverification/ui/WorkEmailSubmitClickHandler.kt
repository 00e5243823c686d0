/*
 * Handles the two taps on the email submit screen through one Function1, and the index comes from
 * constructor argument order: (fragment, binding) gives 0 and (binding, fragment) gives 1. Index 0
 * hides the keyboard and checks the typed address against a pattern. It then either writes a
 * client-side format error into the view model state or shows loading and starts verification in
 * the view model's scope. Index 1 hides the keyboard and queues a remove-email confirmation mapped
 * with no screen context.
 */
package com.ralvorio.earnings.workemailverification.ui

import androidx.lifecycle.viewModelScope
import com.ralvorio.core.design.util.extensions.hideKeyBoard
import com.ralvorio.data.earnings.workemailverification.WevModalType
import com.ralvorio.data.earnings.workemailverification.WorkEmailDto
import com.ralvorio.earnings.databinding.FragWorkEmailSubmitBinding
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class WorkEmailSubmitClickHandler private constructor(
    val index: Int,
    val binding: FragWorkEmailSubmitBinding,
    val fragment: WorkEmailSubmitFragment
) :
    Function1<Any?, Any?> {

    /**
     * The private constructor is reachable only through these two, so index is 0 or 1.
     */
    constructor(binding: FragWorkEmailSubmitBinding, fragment: WorkEmailSubmitFragment) : this(1, binding, fragment)

    constructor(fragment: WorkEmailSubmitFragment, binding: FragWorkEmailSubmitBinding) : this(0, binding, fragment)

    override fun invoke(arg: Any?): Any? {
        when (index) {
            // Collect and validate email in case it's changed.
            0 -> {
                // First close keyboard.
                fragment.binding.emailInput.hideKeyBoard()

                val viewModel = fragment.viewModel
                // If editText is null, the nullable toString gives the text "null", which has no @
                // and so fails the pattern.
                val email = binding.emailInput.editText?.text.toString()

                val navigationViewModel = fragment.navigationViewModel
                val pattern = Pattern.compile("\\b[A-Z0-9a-z]+((?=[.'_%-])[.'_%-][A-Z0-9a-z]+)*@[A-Z0-9a-z]+((?=[.-])[.-][A-Z0-9a-z]+)*\\.[A-Za-z]{2,64}\\b")
                // matches() needs the whole text to fit, so a leading or trailing space also
                // fails.
                if (!pattern.matcher(email).matches()) {
                    val state = viewModel.state

                    viewModel.trackModalError(
                        WorkEmailDto(
                            state.value.workEmailInput,
                            WevModalType.IncorrectEmailFormat,
                            false
                        ),
                        WorkEmailSubmitViewModel.Source.Client
                    )
                    // Setting INVALID_FORMAT with a non-null errorText sends the state observer to
                    // its field-error branch, which shows the text on the input. The primary
                    // button is disabled as well.
                    state.value = state.value.copy(
                        errorText = 2131957096,
                        primaryButtonEnabled = false,
                        validationError = WorkEmailSubmitViewState.ValidationError.INVALID_FORMAT
                    )
                } else {
                    // Loading(true) is queued before the coroutine starts, so the indicator is
                    // requested first. Nothing here queues Loading(false).
                    viewModel.mutableLoadingEvents.setSingleEventValue(WorkEmailSubmitEvent.Loading(true))
                    // Launched in viewModelScope, so the verification is tied to the view model's
                    // lifetime, not the fragment view's.
                    viewModel.viewModelScope.launch {
                        viewModel.startVerification(email, navigationViewModel.screenContext)
                    }
                }

                // Runs after both outcomes, so valid and invalid taps are tracked alike.
                trackElementInteractionWithDefaults(viewModel.trackingManager, "wev-send-email-button")
            }

            else -> {
                // First close keyboard.
                binding.emailInput.hideKeyBoard()

                val viewModel = fragment.viewModel

                // Unlike the sent screen, this confirmation is mapped with a null screen context.
                viewModel.mutableModalEvents.setSingleEventValue(WorkEmailSubmitEvent.ShowRemoveEmailConfirmation(viewModel.workEmailResponseMapper.mapResponse(
                    WevModalType.ConfirmRemoveEmail,
                    "",
                    null)))
            }
        }
        return Unit
    }
}
