/*
 * Abstracts a suspend lookup that yields a location string from the IP address, or a failure.
 */
package com.landemex.repositories.tools

import com.ralvorio.core.Try

interface IPLocationRepository {
    suspend fun getIPLocation() : Try<String>
}
