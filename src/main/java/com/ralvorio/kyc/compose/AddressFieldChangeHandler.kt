/*
 * Serves as a text-field value callback for one address line: it stores the full edited value in
 * the field state first, then reports a copy of the captured address. Each call copies the same
 * address given at construction, so earlier edits appear only if a new handler is built with the
 * updated address.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.design_system.components.input.text_field.DSTextField

// Stores the edited text in the field state and passes on the address with one line replaced.
class AddressFieldChangeHandler(
    private val onAddressChange: (Address) -> Unit,
    private val address: Address,
    private val state: MutableState<DSTextField.State>,
    private val fieldIndex: Int
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        state.value = state.value.copy(textFieldContent = value)
        // Only indexes 0 to 2 are matched explicitly, so 3 and any other value, such as 7 or -1,
        // write the city.
        when (fieldIndex) {
            0 -> onAddressChange(address.copy(zipCode = value.text))
            1 -> onAddressChange(address.copy(street = value.text))
            2 -> onAddressChange(address.copy(street2 = value.text))
            else -> onAddressChange(address.copy(city = value.text))
        }
    }
}
