/*
 * One-off events the share screen's view model hands to its fragment.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.formsharescreen

import android.content.Intent

sealed class FormShareEvent {

    data class ShareIntentCreated(val intent: Intent) : FormShareEvent()
}
