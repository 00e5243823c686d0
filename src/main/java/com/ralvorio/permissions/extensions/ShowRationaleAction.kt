/*
 * Wraps an activity and two string resource ids as a no-argument function that shows the
 * notification rationale dialog through the activity's supportFragmentManager.
 */
package com.ralvorio.permissions.extensions

import androidx.appcompat.app.AppCompatActivity

class ShowRationaleAction(
    val context: AppCompatActivity,
    val titleId: Int,
    val messageId: Int
) : () -> Unit {
    override fun invoke() {
        showRationale(context, context.supportFragmentManager, titleId, messageId)
    }

}
