/*
 * Bundles a focus requester and an optional keyboard controller into one suspend action that a
 * coroutine runs to focus a field.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

internal class AddressBookReferralSearchViewFocusRequest(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
) {
    /**
     * Focus is requested first, then the keyboard is shown; a null controller skips the keyboard
     * step.
     */
    val requestFocus: suspend CoroutineScope.() -> Unit = {
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
