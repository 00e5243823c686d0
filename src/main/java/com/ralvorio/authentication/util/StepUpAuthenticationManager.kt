package com.ralvorio.authentication.util

import android.content.Context
import android.content.Intent
import com.ralvorio.authentication.usl.model.StepUp

/**
 * Tracks whether a step-up authentication operation is in progress.
 */
object StepUpAuthenticationManager {
    val lock = Any()
    
    @Volatile
    var stepUpInProgress: Boolean = false

    /**
     * Opens the sign-in screen in step-up mode for [stepUp], with no headers, in a new task since
     * the caller holds no activity. The screen and its extras are named as UslActivity.createIntent
     * names them, so this object does not need the screen's class to be built.
     */
    fun initiateStepUpAuthentication(context: Context, stepUp: StepUp) {
        val intent = Intent()
            .setClassName(context, USL_ACTIVITY)
            .putExtra(EXTRA_HEADERS, HashMap<String, String>())
            .putExtra(EXTRA_STEP_UP, stepUp)
        // setFlags replaces any flag the intent already carried.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private const val USL_ACTIVITY = "com.ralvorio.authentication.usl.UslActivity"
    private const val EXTRA_HEADERS = "extra_headers"
    private const val EXTRA_STEP_UP = "extra_step_up"
}
