/*
 * Two share events, SMS or system dialog; each passes its text to the base, so `message` reads it
 * for either.
 */
package com.landemex.models.viewmodel.risk.request

sealed class RequestIncreaseMaxShareEvent(val message: String) {

    data class ShareOnSms(val sharingMessage: String) : RequestIncreaseMaxShareEvent(sharingMessage)
    data class ShareOnSystemDialog(val sharingMessage: String) : RequestIncreaseMaxShareEvent(sharingMessage)
}
