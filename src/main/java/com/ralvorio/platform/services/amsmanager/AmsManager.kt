/*
 * Contract for asynchronously computing an API key and data, returned as Try.
 */
package com.ralvorio.platform.services.amsmanager

import com.ralvorio.core.Try

interface AmsManager {
    suspend fun calculateApiKeyAndData(): Try<AmsResponse>
}
