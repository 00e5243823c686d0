/*
 * Sets up the credit score details activity: it installs a back handler, then reads the screen
 * context from the launching intent and passes it in a new details fragment that replaces the
 * container's contents. A missing context throws, and back presses close the activity once at most
 * one back stack entry remains.
 */
package com.ralvorio.creditmonitoring.details

import android.os.Bundle
import androidx.activity.addCallback
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.creditmonitoring.R
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.extensions.fragmentTransaction

fun CreditScoreDetailsActivity.activityInit() {

    initOnBackPressed()
    fragmentTransaction {
        // Throws instead of showing a fragment without context, so a missing or wrongly typed
        // extra fails the launch.
        val screenContextSnapshot =
            (intent?.extras?.get("screenContext") as? IntentKey.CreditMonitoringDetails.ScreenContext)
                ?: throw RalvorioException("Unable to get screenContext from intent")
        // The fragment reads this key back in getScreenContext, so the names must match.
        val bundle = Bundle().apply {
            putSerializable("screenContext", screenContextSnapshot)
        }
        val fragment = CreditScoreDetailsFragment().apply { arguments = bundle }

        replace(
            R.id.fragment_container_all_ralvorio,
            fragment,
        )
    }
}

private fun CreditScoreDetailsActivity.initOnBackPressed() {
    onBackPressedDispatcher.addCallback(this) {
        // With zero or one entry there is nothing below to return to, so the activity closes.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            // Let the dispatcher handle this back press without re-entering this callback
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            // Re-enabled right away so the next back press reaches this callback again.
            isEnabled = true
        }
    }
}
