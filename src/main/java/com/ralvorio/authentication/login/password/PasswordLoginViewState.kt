/*
 * Parcelable login-screen flags: the button starts disabled and the email field visible.
 */
package com.ralvorio.authentication.login.password

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PasswordLoginViewState(
    var buttonEnabled: Boolean = false,
    var emailFieldVisible: Boolean = true
) : Parcelable
