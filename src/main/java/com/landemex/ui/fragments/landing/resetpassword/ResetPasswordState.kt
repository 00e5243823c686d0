/*
 * Holds only whether a reset request is running, which drives the loading overlay.
 */
package com.landemex.ui.fragments.landing.resetpassword

data class ResetPasswordState(val loading: Boolean)
