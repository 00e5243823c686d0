/*
 * Contract for fetching SunCo login credentials as a Try result.
 */
package com.ralvorio.data.support.sunco

import com.ralvorio.core.Try

interface ZendeskChatService {
    suspend fun fetchSuncoAuthCredentials(): Try<SuncoAuth>
}
