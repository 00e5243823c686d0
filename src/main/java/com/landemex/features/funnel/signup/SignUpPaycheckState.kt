/*
 * Immutable state holding one flag, isLoading; change it with data-class copy.
 */
package com.landemex.features.funnel.signup

data class SignUpPaycheckState(
    val isLoading: Boolean
)
