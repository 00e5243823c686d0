package com.ralvorio.ui.globalfunctions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle

/**
 * Copy some text to the system clipboard
 * @param context The context for the clipboard reference to be found
 * @param label The label to identify with the context of what is being put on the clipboard
 * @param text The text to put on the clipboard
 * @param isSensitive Whether to mark the copied text as sensitive so the OS does not show it
 *                       in its clipboard preview UI (API 33 and above)
 */
fun copyToClipboard(context: Context, label: String, text: CharSequence, isSensitive: Boolean = false){
    val clipboardManager = context.getSystemService(ClipboardManager::class.java)
    val clipboardClip = ClipData.newPlainText(label, text)
    val extras = PersistableBundle()
    // This key is the platform's sensitive-clip extra, the value behind
    // ClipDescription.EXTRA_IS_SENSITIVE.
    extras.putBoolean("android.content.extra.IS_SENSITIVE", true)
    // The extras are attached only when sensitivity is requested and the device runs API 33 or
    // above. Otherwise the clip is copied without them.
    if (isSensitive && Build.VERSION.SDK_INT >= 33) {
        clipboardClip.description.extras = extras
    }
    clipboardManager.setPrimaryClip(clipboardClip)
}
