/*
 * Stores the typed email as entered and flags an error only when it is non-empty and fails
 * isValidEmail, so an empty field shows no error.
 */
package com.ralvorio.roadsideassistance.ui.compose

import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.roadsideassistance.RoadsideAssistanceViewModel

internal fun UpdateEmail(model: RoadsideAssistanceViewModel, email: String) {
    val validEmail = email.isValidEmail
    model._emailState.value = model._emailState.value.copy(
        email = email,
        hasError = !validEmail && email.isNotEmpty()
    )
}
