/*
 * Holds everything the reset screen renders. The defaults describe an idle screen: the send-code
 * title, a disabled button, placeholder texts and a visible username input.
 */
package com.ralvorio.authentication.passwordreset.email

import com.ralvorio.authentication.R
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder

data class ResetPasswordState(
    val loading: Boolean = false,
    val ctaButtonTitle: Int = R.string.send_code_cta,
    val enableButton: Boolean = false,
    val hint: IStyleableText = IStyleableText.placeholder(),
    val subTitle: IStyleableText = IStyleableText.placeholder(),
    val showUsernameWidget: Boolean = true
)
