package com.ralvorio.support.zendesk.suncochat

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralvorio.data.support.sunco.MutableSuncoStateDataSource
import com.ralvorio.data.support.sunco.SuncoAuthState
import io.smooch.core.LoginResult
import io.smooch.core.Message
import io.smooch.core.Smooch
import io.smooch.core.SmoochCallback

/**
 * Talks to the Sunshine Conversations SDK. Login results are published through the auth state data
 * source, which the landing screen and the conversation-on-auth use case follow.
 */
class SuncoChatClientImpl(
    private val suncoEventTracker: SuncoEventTracker,
    private val suncoStateDataSource: MutableSuncoStateDataSource,
) : SuncoChatClient {

    override fun login(chatLogin: SuncoChatLogin) {
        suncoEventTracker.logPreparingLogin()
        suncoStateDataSource.setState(SuncoAuthState.Loading)
        Smooch.login(chatLogin.externalId, chatLogin.jwtToken) { response ->
            val error = response.error
            if (error == null && response.data == LoginResult.SUCCESS) {
                suncoStateDataSource.setState(SuncoAuthState.Authenticated)
                suncoEventTracker.trackLoginSuccess(chatLogin.loginSource)
            } else {
                suncoStateDataSource.setState(SuncoAuthState.Error)
                suncoEventTracker.logLoginError(response.status, error.orEmpty(), chatLogin.loginSource)
            }
        }
    }

    /** The conversation screen reads whether the user is signed in to choose its menu. */
    override fun startConversation(activity: Activity, isAuthenticated: Boolean) {
        activity.startActivity(
            Intent(activity, RalvorioSuncoChatConversationActivity::class.java)
                .putExtra("extra_is_authenticated", isAuthenticated)
        )
    }

    /** With no conversation yet, one is created for the user (see [SuncoSmoochCallback]). */
    override fun listConversations(context: Context) {
        Smooch.getConversationsList(SuncoSmoochCallback(0, this, context))
    }

    /** Sends a file already uploaded to the file vault as a chat message that names it. */
    override fun sendFile(fileName: String, fileId: String, fileDisplaySize: String, fileType: String) {
        val metadata = mapOf<String, Any>(
            "file_id" to fileId,
            "file_display_size" to fileDisplaySize,
            "file_type" to fileType,
        )
        Smooch.getConversation()?.sendMessage(Message(fileName, null, metadata))
    }

    fun onSmoochProactiveChatCreationCompleted(response: SmoochCallback.Response<*>) {
        val error = response.error
        if (error == null) {
            suncoEventTracker.logConversationCreated()
        } else {
            suncoEventTracker.logConversationUpdateError(response.status, error, "")
        }
    }
}
