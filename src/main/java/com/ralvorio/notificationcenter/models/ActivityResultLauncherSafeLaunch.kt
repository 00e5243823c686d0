package com.ralvorio.notificationcenter.models

import android.content.ActivityNotFoundException
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

/**
 * Launches [input] for [fragment] while it is attached; a detached fragment or an intent no app
 * can handle launches nothing.
 */
fun <I> ActivityResultLauncher<I>.safeLaunch(fragment: Fragment, input: I, options: ActivityOptionsCompat?) {
    if (!fragment.isAdded) return
    try {
        launch(input, options)
    } catch (e: ActivityNotFoundException) {
        // Nothing on the device handles the intent.
    }
}
