/*
 * Contract for a source that suspends until it returns one HomeStringsResponse.
 */
package com.ralvorio.data.home.strings

interface HomeStringsDataSource {
    suspend fun load(): HomeStringsResponse
}
