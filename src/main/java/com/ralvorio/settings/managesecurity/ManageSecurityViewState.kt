/*
 * Parcelable snapshot of the manage-security screen: toggle and availability flags, password-help
 * visibility and both password fields, all defaulting to false or empty.
 */
package com.ralvorio.settings.managesecurity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManageSecurityViewState(
    val isBiometricAvailable: Boolean = false,
    val biometricOn: Boolean = false,
    val pinOn: Boolean = false,
    val shouldShowPasswordHelpRow: Boolean = false,
    val newPassword: String = "",
    val confirmPassword: String = ""
) : Parcelable
