package com.landemex.core.init

import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs
import com.ralvorio.lib.referrals.receiver.ui.ReferralSilentPushReceiver

import javax.inject.Inject

/**
 * Declares no methods; both fields exist only to be filled by injection.
 */
internal class PushNotificationHandlingManagersInitializer {
    @Inject
    lateinit var abExperimentUserAttributesSharedPrefs: ABExperimentUserAttributesSharedPrefs

    @Inject
    lateinit var referralSilentPushReceiver: ReferralSilentPushReceiver
}
