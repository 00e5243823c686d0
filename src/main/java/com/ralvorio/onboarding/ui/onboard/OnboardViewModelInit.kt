/*
 * Emits a one-time Initialize event only for new subscription users, then runs funnel handling for
 * every user.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun OnboardViewModel.initLaunch() {
    if (userModelPrefs.isNewUserForSubscription) {
        mutableEvents.setSingleEventValue(OnboardEvent.Initialize)
    }

    handleFunnelManager()
}
