/*
 * Sets up the Zopim chat SDK and the Zendesk support SDK for the current user, then opens the help
 * center or a chat session on request. onAppCreated initializes chat, passes on a push token,
 * initializes Zendesk, sets the identity and only then initializes Support. Email and name are
 * read from UserModelPrefs on every access, so each identity refresh uses the current values. The
 * tags list is shared state: onAppCreated rebuilds it and logScreenContext appends to it.
 */
package com.landemex.util.customerservice

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.landemex.models.datamodel.ZendeskDataModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.AnalyticsParameter
import com.landemex.zendesk.helpcenterv2.ui.HelpCenterActivity
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.tools.push.PushTokenManagerModule
import com.google.firebase.iid.FirebaseInstanceId
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.api.ZopimChatApi
import com.zopim.android.sdk.model.VisitorInfo
import com.zopim.android.sdk.prechat.ZopimChatActivity
import com.zopim.android.sdk.widget.ChatWidgetService
import java.util.Locale
import timber.log.Timber
import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.ProviderStore
import zendesk.core.Zendesk
import zendesk.support.HelpCenterProvider
import zendesk.support.Support

class ZendeskUtil(private val userModelPrefs: UserModelPrefs) {
    companion object {
        private const val TAG = "ZendeskUtil"
    }

    /**
     * ZendeskDataModel uses this to pick which URL, app id, client id and chat key onAppCreated
     * gets.
     */
    enum class Environment {
        Sandbox,
        Production
    }

    /**
     * onAppCreated clears and refills this list, and logScreenContext appends to it.
     */
    private val tags = arrayListOf<String>()

    private val email: String
        get() = userModelPrefs.username
    /**
     * When both name parts are empty this becomes an empty string, so confirmZendeskIdentity sets
     * no name identifier.
     */
    private val name: String
        get() = "${userModelPrefs.firstName} ${userModelPrefs.lastName}".trim()
    private val deviceName: String
        get() {
            val androidManufacturer = Build.MANUFACTURER
            // Stops the manufacturer from appearing twice. MANUFACTURER Google with MODEL Pixel 4
            // gives Google Pixel 4, but MODEL Google Pixel stays Google Pixel. The prefix check is
            // case sensitive.
            return Build.MODEL.let { deviceModel ->
                if (deviceModel.startsWith(androidManufacturer))
                    deviceModel
                else
                    "$androidManufacturer $deviceModel"
            }
        }

    fun getHelpCenterProvider(): HelpCenterProvider? {
        val providerStore = Support.INSTANCE.provider()
        return providerStore?.helpCenterProvider()
    }

    fun onAppCreated(context: Context, environment: Environment) {
        val zendeskConfigUrl = ZendeskDataModel.getZendeskConfigUrl(environment)
        val zendeskConfigAppId = ZendeskDataModel.getZendeskConfigAppId(environment)
        val zendeskConfigClientId = ZendeskDataModel.getZendeskConfigClientId(environment)
        val zendeskConfigAccountKey = ZendeskDataModel.getZendeskConfigZopimAccountKey(environment)

        ZopimChat.init(zendeskConfigAccountKey).`fileSending`(true)
        ZopimChatApi.init(zendeskConfigAccountKey)
        ChatWidgetService.disable()

        val pushTokenManager = PushTokenManagerModule.getInstance()

        val registrationId = pushTokenManager.registrationId
        // With no stored token, the token is fetched from Firebase asynchronously. The listener
        // saves it, sends it to third parties and gives it to both chat APIs. Setup below
        // continues without waiting for the listener.
        if (registrationId.isNullOrBlank()) {
            val firebaseInstanceId = FirebaseInstanceId.getInstance()
            firebaseInstanceId.instanceId.addOnSuccessListener { instanceIdResult ->
                if (instanceIdResult == null) {
                    Timber.w("Firebase Instance ID was null.")
                } else {
                    pushTokenManager.saveRegistrationId(instanceIdResult.token)
                    pushTokenManager.sendPushTokenToThirdParities(instanceIdResult.token, context)

                    // hand the push token to the chat SDK
                    ZopimChat.setPushToken(instanceIdResult.token)
                    ZopimChatApi.setPushToken(instanceIdResult.token)
                }
            }
        } else {
            // hand the push token to the chat SDK
            ZopimChat.setPushToken(registrationId)
            ZopimChatApi.setPushToken(registrationId)
        }

        // init zendesk
        Zendesk.INSTANCE.init(context, zendeskConfigUrl, zendeskConfigAppId, zendeskConfigClientId)

        // check identity
        confirmIdentity()

        // init support module
        Support.INSTANCE.init(Zendesk.INSTANCE)

        // Clearing first stops repeated onAppCreated calls from duplicating tags, but it also
        // drops entries added by logScreenContext.
        tags.clear()
        createTags(context)
    }

    fun launchFullFAQ(parentActivity: Activity?) {
        // The identity is set again before each launch so the help center sees the current user
        // from prefs.
        confirmIdentity()
        HelpCenterActivity.launchWithFullArticleListing(parentActivity)
    }

    /**
     * The subject is passed through as the chat department.
     */
    fun launchChatImmediate(activity: Activity?, subjectName: String) {
        launchChat(activity, subjectName)
    }

    fun launchChat(context: Context?, departmentName: String? = null) {
        // With a null context the method returns early, so no analytics event is logged and no
        // chat opens.
        if (context == null) {
            Timber.w("Activity was null when attempting to launch ZopimChatActivity")
            return
        }
        val sessionConfig = ZopimChat.SessionConfig().apply {
            `fileSending`(true)
            departmentName?.let {
                department(it)
            }
        }
        // A null department is logged as an empty string.
        AHTracking.logEvent(
            AnalyticsEvent.EventZendeskLiveChatStarted.value,
            AnalyticsParameter.Category.value,
            departmentName.orEmpty()
        )
        ZopimChatActivity.startActivity(context, sessionConfig)
    }

    /**
     * The tags are added in this order: app_version when the package is found, then Android,
     * os_version and model. If the package lookup fails, only the app_version tag is left out. The
     * method returns the shared list itself.
     */
    private fun createTags(context: Context): List<String> {
        // OS specific
        val androidVersion = "os_version:${Build.VERSION.RELEASE}"

        // app specific
        try {
            val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName

            tags.add("app_version:$appVersion")
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.tag(TAG).e("Unable to get app version tag")
        }

        // Device specific
        val deviceTag = "model:$deviceName".replace(" ".toRegex(), "_").lowercase(Locale.US)

        // add tags
        tags.add("Android")
        tags.add(androidVersion)
        // For example, model:Google Pixel 4 becomes model:google_pixel_4, because spaces turn into
        // underscores and the text is lowercased with the US locale.
        tags.add(deviceTag)

        return tags
    }

    private fun confirmIdentity() {
        setRegistrationId()
        confirmZendeskIdentity(email, name)
        confirmChatIdentity(email, name)
    }

    private fun confirmZendeskIdentity(email: String, name: String) {
        // identify the user only when we have a user id, otherwise stay anonymous
        val identity: Identity =
            if (userModelPrefs.userId.isNotEmpty())
                // A known user also gets an anonymous-type identity, carrying the email and, when
                // it is not blank, the name. With an empty userId neither value is attached.
                AnonymousIdentity.Builder()
                    .withEmailIdentifier(email)
                    .apply { if (!name.isBlank()) withNameIdentifier(name) }
                    .build()
            else AnonymousIdentity()
        Zendesk.INSTANCE.setIdentity(identity)
    }

    private fun confirmChatIdentity(email: String, name: String) {
        // pass the visitor's name and email to chat
        ZopimChat.setVisitorInfo(
            VisitorInfo.Builder()
                .name(name)
                .email(email)
                .build()
        )
    }

    /**
     * Does nothing when Zendesk returns no provider store or no push registration provider. The
     * result of registering the installation id arrives later in the callback and is only logged.
     */
    private fun setRegistrationId() {
        val providerStore: ProviderStore? = Zendesk.INSTANCE.provider()

        val pushRegistrationProvider = providerStore?.pushRegistrationProvider()

        pushRegistrationProvider?.registerWithDeviceIdentifier(
            DeviceInfoSourceModule.getInstance().installationId,
            object : ZendeskCallback<String>() {
                override fun onSuccess(response: String) {
                    Timber.d("GCM Init Good. Response: %s", response)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    Timber.w("GCM Init Fail. Response: %s", errorResponse.reason)
                }
            }
        )
    }

    /**
     * Each call appends a new entry and removes none, so the list keeps growing until the next
     * onAppCreated.
     */
    fun logScreenContext(screenContext: String) {
        tags.add("screenContext:$screenContext")
        Timber.v("Logging last screen context: %s", screenContext)
    }
}
