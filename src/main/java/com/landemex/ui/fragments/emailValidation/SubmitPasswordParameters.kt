/*
 * Groups an email address, verification id and password as one immutable value.
 */
package com.landemex.ui.fragments.emailValidation

data class SubmitPasswordParameters(
    val emailAddress: String,
    val verificationId: String,
    val password: String
)
