/*
 * One-off view model events that the activity acts on, here launching the catalog.
 */
package com.ralvorio.privonor.sdk

import android.content.Intent

sealed class PlaytimeSdkEvent {

    data class LaunchCatalog(val catalogIntent: Intent) : PlaytimeSdkEvent()
}
