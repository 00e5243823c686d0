package com.ralvorio.support.zendesk.suncochat

import android.app.Activity
import android.content.Context

/**
 * The app's access to the Sunshine Conversations chat: signing the user in and opening or listing
 * conversations.
 */
interface SuncoChatClient {
    fun login(chatLogin: SuncoChatLogin)

    fun startConversation(activity: Activity, isAuthenticated: Boolean)

    fun listConversations(context: Context)

    fun sendFile(fileName: String, fileId: String, fileDisplaySize: String, fileType: String)
}
