package com.ralvorio.authentication.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The credential a login was tried with: the username and whether it is an email address (else a
 * phone number). It travels in bundles to the device verification and login error screens.
 */
@Parcelize
data class LoginSource(
    val username: String,
    val isEmail: Boolean,
) : Parcelable
