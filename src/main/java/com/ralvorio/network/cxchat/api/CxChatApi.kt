/*
 * Declares one suspending call that fetches SunCo user credentials.
 */
package com.ralvorio.network.cxchat.api

import com.ralvorio.network.cxchat.model.SunCoUserCredentials

interface CxChatApi {
    suspend fun getSunCoUserCredentials() : SunCoUserCredentials
}
