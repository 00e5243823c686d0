/*
 * Sends user properties and identity to the Datadog SDK. Attributes set before the user is
 * identified are also kept locally. setNestedUserAttributes then merges them into the user info it
 * sends.
 */
package com.ralvorio.tools.rum.datadog

import com.datadog.android.api.SdkCore
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.rum.RumUserManager
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class DatadogRumUserManager(
    private val sdkCore: SdkCore,
    private val loggerManager: LoggerManager
) : RumUserManager {
    /**
     * Filled only while userIdentified is false; after identification this map is no longer
     * updated.
     */
    private val userAttributes = mutableMapOf<String, Any?>()

    private var userIdentified = false

    override fun setUserAttributes(userAttributes: Map<String, Any?>) {
        if (!userIdentified) {
            this.userAttributes.putAll(userAttributes)
        }
        // The SDK receives the properties whether or not they were stored locally.
        sdkCore.addUserProperties(userAttributes)
        loggerManager.logDebugTo("[RUM] adding user properties ${userAttributes}", LoggerType.LOCAL)
    }

    override fun setNestedUserAttributes(userName: String, properties: ConcurrentHashMap<String, Any>) {
        // On the right of +, the stored attributes override properties that share a key.
        val finalUserAttributes: LinkedHashMap<String, Any?> = LinkedHashMap(properties + this.userAttributes)
        sdkCore.setUserInfo(userName, null, null, finalUserAttributes)
        loggerManager.logDebugTo("[RUM] setting user with publicID = $userName and attributes = $finalUserAttributes", LoggerType.LOCAL)
        userIdentified = true
    }
}
