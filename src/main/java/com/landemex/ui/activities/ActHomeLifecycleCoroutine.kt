/*
 * Runs the home state's collection hook only while the activity is started; repeatOnLifecycle
 * cancels it on stop and relaunches it on restart.
 */
package com.landemex.ui.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal suspend fun ActHome.collectWhileStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            homeState.homeCollectionLifecycle.collectWhileStarted(
                home = this@collectWhileStarted
            )
        }
    }
}
