package com.ralvorio.support.zendesk.util

import android.content.Context
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.tools.push.PushTokenManagerModule

/**
 * Holds the one [ZendeskUtil] of the process. With Sunshine Conversations the chat signs in on its
 * own, so the Zendesk Support identity is only set for callers that use the classic SDK.
 */
object ZendeskManager {

    @Volatile
    private var zendeskUtil: ZendeskUtil? = null

    @JvmStatic
    @JvmOverloads
    fun initialize(context: Context, isSuncoEnabled: Boolean = false): ZendeskUtil {
        val util = zendeskUtil ?: synchronized(this) {
            zendeskUtil ?: ZendeskUtil(
                UserModelPrefsModule.getInstance(),
                DeviceInfoSourceModule.getInstance(),
                PushTokenManagerModule.getInstance(),
            ).also { zendeskUtil = it }
        }
        if (!isSuncoEnabled) util.updateZendeskIdentity()
        return util
    }

    @JvmStatic
    @JvmOverloads
    fun getInstance(context: Context, isSuncoEnabled: Boolean = false): ZendeskUtil =
        zendeskUtil ?: initialize(context, isSuncoEnabled)
}
