/*
 * Looks up employers through the v2 NativeApi and hands the results to callbacks instead of
 * returning them. Both lookups launch on a Main-dispatcher scope backed by a SupervisorJob, so one
 * failing lookup does not cancel the others, and callbacks run on the main thread. A lookup by id
 * deserializes the status message into a single Employer. A text search converts the v2 response
 * to the v1 StatusMessageResponse and passes it to parseEmployers, which parses on the Default
 * dispatcher.
 */
package com.landemex.models.datamodel

import com.landemex.util.mappers.toV1
import com.welmetor.swagger_v2.model.Employer
import com.welmetor.swagger.model.StatusMessageResponse as StatusMessageResponseV1
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.EmployerSearchQuery
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer

import com.google.gson.reflect.TypeToken

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class EmployerSearchDataModel(
    private val nativeApi: NativeApi,
    private val serializer: JsonSerializer
) :
    CoroutineScope {

    /**
     * Receives search results: null on an API error or a non-ok status, otherwise a list that may
     * be empty.
     */
    interface EmployerSearchActionListener {
        fun onNewDataLoaded(searchResults: List<Employer?>?)
    }

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * The instance's own coroutineContext is the private scope's context, so coroutines launched
     * on the instance share that scope's SupervisorJob.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Reports one employer through modelLoadedCallback. The callback gets null on an API error, a
     * non-ok status, or a message that fails to deserialize.
     */
    fun getUserStatusModel(
        employerId: Int,
        modelLoadedCallback: AsyncGetSearchEmployerByIdModel
    ) {
        scope.launch {
            val response =
                nativeApi.employerSearchById(
                    employerId,
                    AHGlobals.imageHostToUse()
                )
            when (response) {
                is ApiResponse.Success -> {
                    Timber.tag(TAG).d(
                        "response = %s",
                        response.toString()
                    )
                    var employerResponse: Employer? = null
                    // Called on a nullable receiver, equals yields false when data or status is
                    // null, so that case takes the else branch and leaves employerResponse null.
                    if (response.data?.status.equals(
                            "ok",
                            ignoreCase = true
                        )
                    ) {
                        Timber.tag(TAG).d(
                            "response.Msg = %s",
                            response.data?.message.toString()
                        )
                        // A RalvorioException leaves employerResponse null, and the callback below
                        // still runs with null.
                        try {
                            employerResponse =
                                serializer.deserialize(response.data?.message, object : TypeToken<Employer>() {}.type) as Employer?
                        } catch (e: RalvorioException) {
                            // do nothing
                        }
                        Timber.tag(TAG).d(
                            "employerResponse = %s",
                            employerResponse.toString()
                        )
                    } else {
                        Timber.tag(TAG).d(
                            "employerResponse = TYPE WRONG"
                        )
                    }
                    modelLoadedCallback.onGetSearchEmployerByIdModelLoaded(employerResponse)
                }

                is ApiResponse.Error -> {
                    modelLoadedCallback.onGetSearchEmployerByIdModelLoaded(null)
                }
            }
        }
    }

    /**
     * Returns null when the response, its message, or an "ok" status is missing. It returns an
     * empty list when "Success" is present but not true. Otherwise it returns one entry for each
     * "Results" element that deserializes.
     */
    suspend fun parseEmployers(response: StatusMessageResponseV1?): List<Employer?>? {
        return withContext(Dispatchers.Default) {
            if (response?.message != null && response.status.equals(
                    "ok",
                    ignoreCase = true
                )
            ) {
                val searchResults = ArrayList<Employer?>()
                val msgSuccess = response.message as Map<*, *>
                // the "Success" key, when present, is the outcome of the API call
                if (msgSuccess.containsKey("Success")) {
                    // The as? cast turns a non-Boolean value, such as the string "true", into
                    // null, which is treated as not successful.
                    val successResp: Boolean? = msgSuccess["Success"] as? Boolean
                    if (successResp != true) {
                        // if Success is not true, there's no point in looking for Results
                        return@withContext searchResults
                    }
                }
                // A missing "Results" key, or a value that is not a List, leaves the returned list
                // empty.
                if (msgSuccess.containsKey("Results")) {
                    val resultsList = msgSuccess["Results"] as? List<*>
                    if (resultsList != null) {
                        for (jsonObj in resultsList) {
                            try {
                                // Each element is deserialized on its own. For example, with three
                                // results where the second throws RalvorioException, two employers
                                // are returned.
                                val tempResponse = serializer.deserialize(
                                    jsonObj,
                                    object : TypeToken<Employer>() {}.type
                                ) as Employer?
                                searchResults.add(tempResponse)
                            } catch (e: RalvorioException) {
                                continue
                            }
                        }
                    }
                }
                return@withContext searchResults
            } else {
                return@withContext null
            }
        }
    }

    /**
     * Searches for employers matching the given search string.
     *
     * Instead of returning the result of the API call, the results are passed to the provided
     * listener.
     *
     * @param callback Implement this interface to get the search results
     */
    fun searchEmployers(
        maxSearchResults: Int,
        searchString: String,
        callback: EmployerSearchActionListener
    ) {

        val searchQuery = EmployerSearchQuery(
            maxSearchResults,
            searchString
        )
        scope.launch {
            val response = nativeApi.employerSearch(
                searchQuery,
                AHGlobals.imageHostToUse()
            )
            when (response) {
                is ApiResponse.Success -> {
                    Timber.tag(TAG).d("bankSearch - onResponse")
                    // parseEmployers suspends while it parses on Default and resumes on Main, so
                    // onNewDataLoaded runs on the main thread.
                    callback.onNewDataLoaded(parseEmployers(response.data?.toV1()))
                }
                is ApiResponse.Error -> {
                    Timber.tag(TAG).e("bankSearch - onErrorResponse")
                    // An error passes null, the same value a non-ok status produces through
                    // parseEmployers.
                    callback.onNewDataLoaded(null)
                }
            }
        }
    }

    /**
     * Callback type for getUserStatusModel. It receives the employer, or null on any failure.
     */
    abstract class AsyncGetSearchEmployerByIdModel {
        abstract fun onGetSearchEmployerByIdModelLoaded(employerResponse: Employer?)
    }

    companion object {
        /**
         * The simple class name is used as the Timber tag for every log line in this class.
         */
        val TAG: String = EmployerSearchDataModel::class.java.simpleName
    }
}
