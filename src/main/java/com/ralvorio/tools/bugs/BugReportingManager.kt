/*
 * Turns Instabug on or off and remembers the choice in user preferences. toggle persists the flag
 * and acts on it immediately. start reads that flag, typically at launch, so a user's choice
 * survives restarts.
 */
package com.ralvorio.tools.bugs

import android.app.Application

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.instabug.bug.BugReporting
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.ui.onboarding.WelcomeMessage

/**
 * Manager for bug reporting tool Instabug
 */

class BugReportingManager(private val application: Application, private val bugKeyProvider: BugKeyProvider, private val userModelPrefs: UserModelPrefs) {
    fun toggle(enabled: Boolean) {
        // Saved before acting, so a later start() sees the new value even if initialization
        // throws.
        userModelPrefs.hasInstabugEnabled = enabled
        if (enabled) {
            initialize()
        } else {
            Instabug.disable()
        }
    }

    fun start() {
        if (userModelPrefs.hasInstabugEnabled) {
            initialize()
        }
    }

    /**
     * Rebuilds the Instabug instance each time it runs, so toggling on repeatedly reinitializes
     * with the same settings.
     */
    private fun initialize() {
        Instabug.Builder(application, bugKeyProvider.instabugKey)
            .setInvocationEvents(InstabugInvocationEvent.SHAKE)
            .setViewHierarchyState(Feature.State.ENABLED)
            .build()

        Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)
        Instabug.enable()
        BugReporting.setOptions(4)
    }
}
