/*
 * Loads employers through NativeApi and keeps the last parsed list in memory for index lookups.
 * searchEmployers answers a repeated search text from that list without a network call.
 * fetchEmployersInfo replaces the list with up to twenty top employers and marks it as matching no
 * query. Both calls pick the "cdn" or "web" host from AHGlobals.imagesUseCDN. Search parsing drops
 * entries that fail to deserialize, while top-employer parsing yields null if any single entry
 * fails.
 */
package com.ralvorio.workinfo.browseemployer.models

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.ServerException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.Employer
import com.ralvorio.network.nativeapi.model.EmployerSearchQuery
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.ui.util.extensions.toResultOrFailure
import com.google.gson.reflect.TypeToken

internal class EmployerRepositoryImpl(private val nativeApi: NativeApi,private val serializer: JsonSerializer) : EmployerRepository {

    /**
     * Holds the last list stored by either a search or a top-employer fetch, and getEmployer reads
     * from it.
     */
    private var employers: List<Employer>? = null
    private var lastQuery: String = ""
    /**
     * True only while employers holds the parsed results for lastQuery, which lets a repeated
     * search skip the network.
     */
    private var employersMatchQuery = true

    @Suppress("UNCHECKED_CAST")
    override suspend fun searchEmployers(limit: Int, searchText: String): Try<List<Employer>?> {
        // A hit depends on the text alone, so searching "acme" again returns the stored list even
        // with a different limit.
        if (employersMatchQuery && lastQuery == searchText) {
            return Try.Success(employers)
        } else {
            lastQuery = searchText
            // Cleared before the call so that a failed or unparsable response leaves no cache hit
            // for the new text.
            employersMatchQuery = false
        }

        val query = EmployerSearchQuery(maxCount = limit, searchValue = searchText)

        val result = nativeApi.searchEmployers(
            searchQuery = query,
            host = if (AHGlobals.imagesUseCDN) "cdn" else "web"
        ).toTry().toResultOrFailure()

        return when (result) {
            is Try.Success -> try {
                // A body that is not a map gives a null list and leaves both employers and the
                // flag unchanged.
                val list = (result.value as? Map<String, Any>)?.let { map ->
                    parseSearchResults(map).also { employers = it; employersMatchQuery = true }
                }
                Try.Success(list)
            } catch (e: Throwable) {
                Try.Failure(
                    if (e is RalvorioException) e else RalvorioException(cause = e)
                )
            }
            is Try.Failure -> result
        }
    }

    /**
     * Returns null when no list has been loaded or the index is out of range.
     */
    override fun getEmployer(index: Int): Employer? {
        return employers?.getOrNull(index)
    }

    override suspend fun fetchEmployersInfo(): Try<List<Employer>?> {
        val response = nativeApi.updatePayrollDate(
            count = 20,
            host = if (AHGlobals.imagesUseCDN) "cdn" else "web"
        ).toTry()

        return when (response) {
            is Try.Success -> {
                if (response.toResultOrFailure() is Try.Success) {
                    // messageRaw is cast to a list, and one undeserializable entry makes the
                    // stored list null.
                    employers = parseTopEmployers(response.value.messageRaw as List<Any>)
                    // Top employers match no search text, so the next searchEmployers call always
                    // goes to the network.
                    employersMatchQuery = false
                    Try.Success(employers)
                } else {
                    Try.Failure(
                        ServerException(errorJson = response.value)
                    )
                }
            }
            is Try.Failure -> Try.Failure(response.exception)
        }
    }

    // Returns null as soon as one entry cannot be deserialized
    @Suppress("UNCHECKED_CAST")
    private fun parseTopEmployers(items: List<Any>): List<Employer>? {
        return items.map { item ->
            val map = item as Map<Any, Any>
            val employer: Employer? = try {
                serializer.deserialize(
                    json = map,
                    type = object : TypeToken<Employer?>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            employer ?: return null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun parseSearchResults(map: Map<String, Any>): List<Employer> {
        // A missing or non-Boolean Success counts as failure and yields an empty list, which the
        // caller still caches as a hit.
        val isSuccess = map["Success"] as? Boolean ?: false
        if (!isSuccess) {
            return emptyList()
        }

        val results = map["Results"] as? List<Any> ?: return emptyList()

        // Entries whose deserialization throws become null and are dropped, so the result may be
        // shorter than Results.
        return results.mapNotNull {
            try {
                // The type argument is given: inferred, it was Nothing? and every result failed its cast, read as null.
                serializer.deserialize<Employer?>(
                    json = it,
                    type = object : TypeToken<Employer?>() {}.type
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
