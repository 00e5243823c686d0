/*
 * Reacts to focus changes on the debit card input by rewriting fields of the view model's state
 * flow. Gaining focus first records an interaction event, then shows the helper text with a lock
 * icon, floats the label and clears the label colour. Losing focus restores the view model's
 * default helper text, clears the icon and sets a label colour.
 */
package com.ralvorio.lightningspeed.fragments.compose

import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import kotlinx.coroutines.flow.update

/** Updates the card input's helper text, icon and label state when its focus changes. */
internal class FocusChangedCallback(
    private val viewModel: DebitCardViewModel
) : (Boolean) -> Unit {

    override fun invoke(focused: Boolean) {
        val state = viewModel.state
        if (focused) {
            viewModel.trackingManager.trackElementInteractionWithDefaults("enter debit card")
            state.update {
                it.copy(
                    helperTextVisibility = 0,
                    helperText = StyleableText(2131956828),
                    helperIcon = "lock",
                    isLabelFloating = true,
                    labelColorRes = null
                )
            }
        } else {
            // On blur the label stays floated only while debitCardInputValue is non-empty, so an
            // empty field drops the label back to its resting place.
            state.update {
                it.copy(
                    helperTextVisibility = 8,
                    helperText = viewModel.defaultHelperText,
                    helperIcon = "",
                    isLabelFloating = it.debitCardInputValue.isNotEmpty(),
                    labelColorRes = 2131099805
                )
            }
        }
    }
}
