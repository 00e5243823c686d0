/*
 * While ActLanding is at least STARTED, events from landingViewModel are collected into a new
 * LandingEventCollector. Collection is cancelled on stop and restarted on each start, and
 * distinctUntilChanged drops any event equal to the one just before it.
 */
package com.landemex.ui.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

private suspend inline fun ActLanding.collectLandingEvents() {
    landingViewModel.events.distinctUntilChanged().collect(LandingEventCollector(landing = this))
}

internal fun ActLanding.configureLandingViewModel() {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectLandingEvents()
        }
    }
}
