/*
 * UI state for the SMS reset screen: only whether a request is loading.
 */
package com.landemex.ui.fragments.landing.smsresetpassword

import com.landemex.util.livedata.SingleEvent

data class SmsResetPasswordViewState(
    val isLoading: SingleEvent<Boolean>
)
