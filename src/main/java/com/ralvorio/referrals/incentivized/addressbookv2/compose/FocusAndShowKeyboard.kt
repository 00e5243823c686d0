/*
 * Requests focus through the given requester, then shows the software keyboard; a null controller
 * skips only the keyboard step.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun focusAndShowKeyboard(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    focusRequester.requestFocus()
    keyboardController?.show()
}
