/*
 * Builds a snapshot of device, app and account details for a Zendesk chat and merges in the
 * caller's tags. Each buildTag call reads fresh values from the user, home, express, card and
 * onboarding preferences, the login-attempt use case, the notification manager and ZendeskUtil. It
 * then assembles a ZendeskChatTag, serializes it to JSON and stores it under the zendesk_chat_tags
 * preference before returning it.
 */
package com.ralvorio.support.zendesk.helpcenter.model

import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.sharedprefs.RalvorioExpressSharedPrefs
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.sharedPrefString
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.authentication.usecases.getloginattempt.GetLoginAttemptUseCase
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs
import com.ralvorio.support.zendesk.util.ZendeskUtil

class ZendeskChatTagRepositoryImpl(
        context: Context,
        private val prefs: UserModelPrefs,
        private val serializer: JsonSerializer,
        private val zendeskUtil: ZendeskUtil,
        private val sharedPrefsRepo: SharedPrefsRepository,
        private val homePrefs: HomeSharedPrefs,
        private val expressPrefs: RalvorioExpressSharedPrefs,
        private val cardPrefs: MutableCardSharedPrefs,
        private val onboardingSharedPrefs: OnboardingSharedPrefs,
        private val getLoginAttempt: GetLoginAttemptUseCase
): ZendeskChatTagRepository {

    /**
     * Only the application context is kept, so no Activity passed in stays referenced. It is used
     * just for the version name and the notification check.
     */
    private val appContext = context.applicationContext

    private val emptyValue = ""

    /**
     * Reads as the empty JSON object {} until buildTag first writes to it.
     */
    private val chatTagsPref = sharedPrefsRepo.sharedPrefString(key = "zendesk_chat_tags", default = "{}")
    private var chatTags by chatTagsPref

    override fun buildTag(tags: List<String>): ZendeskChatTag {

        val loginAttempt = getLoginAttempt()
        val appVersion = appContext.getVersionName()
        val accruedEarnings = prefs.accruedEarningsInCents
        val employerName = prefs.employerName
        // Reflects whether notifications are blocked for the whole app. Individual channel
        // settings are not checked.
        val notificationsOn: Boolean = NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        val userId = prefs.userId
        val lastScreen = zendeskUtil.lastScreenContext
        // A missing express status or account verification is sent as an empty string instead of
        // null.
        val expressUserStatus = expressPrefs.userStatus ?: ""
        val cardStatus = cardPrefs.cardStatus
        val accountVerificationStatus = onboardingSharedPrefs.accountVerification ?: ""

        // osVersion is the API level as text, for example "33" on Android 13, not the release
        // name. perceptFailOver is always false.
        val chatTagObject = ZendeskChatTag(
                osVersion = Build.VERSION.SDK_INT.toString(),
                appVersion = appVersion,
                model = Build.MODEL,
                homeScreenState = homePrefs.homeScreenState,
                availableEarningsInCents = accruedEarnings,
                employerName = employerName,
                isPushEnabled = notificationsOn,
                externalId = userId,
                screenContext = lastScreen,
                perceptFailOver = false,
                eeStatus = expressUserStatus,
                cardStatus = cardStatus,
                skill = emptyValue,
                accountVerification = accountVerificationStatus,
                lastAuthenticationInstant = loginAttempt.lastAuthenticationInstant,
                isSnwbE04 = sharedPrefsRepo.getString("") ?: "",
                chatSpecificAdditionalTag = tags
        )
        // The tag is stored before it is returned. If the serializer yields null, an empty string
        // is stored rather than the {} default.
        chatTags = serializer.serialize(chatTagObject) ?: ""
        return chatTagObject
    }

}
