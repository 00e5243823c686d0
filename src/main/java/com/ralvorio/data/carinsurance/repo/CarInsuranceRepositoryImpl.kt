/*
 * Builds car insurance personal details from the user profile API and gets a web view URL for a
 * campaign, caching both through the shared-preferences wrapper. refreshWebUrl loads details into
 * memory under a mutex, and fetchWebUrl then reads them to decide whether to send a zip code.
 * fetchWebUrl returns a stored URL before touching the network. Failures on either path are
 * reported to the monitor and handed back as results rather than thrown.
 */
package com.ralvorio.data.carinsurance.repo

import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.formatPhoneNumber
import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitor
import com.ralvorio.data.carinsurance.data.PersonalDetails
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.UserProfileResponse

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CarInsuranceRepositoryImpl(
    private val userExternalApi: UserExternalApi,
    private val autoInsuranceApiRepository: AutoInsuranceApiRepository,
    private val autoInsuranceSharedPrefsImpl: AutoInsuranceSharedPrefs,
    private val monitor: AutoInsuranceMonitor,
) : CarInsuranceRepository {

    /**
     * In-memory details: they stay null until refreshWebUrl succeeds, and saveWebUrl can only
     * change a value that is already loaded.
     */
    private var personalDetails: PersonalDetails? = null
    /**
     * Serializes refreshWebUrl so concurrent callers don't send duplicate profile requests or
     * overwrite each other's result.
     */
    private val mutex = Mutex()

    override val webUrl: String? get() = autoInsuranceSharedPrefsImpl.getZipCode2()

    /**
     * When no details are loaded, the safe call keeps them null and the given zip code is dropped.
     */
    override fun saveWebUrl(zipCode: String) {
        personalDetails = personalDetails?.copy(
            zipCode = zipCode
        )
    }

    override suspend fun fetchWebUrl(campaign: String): Try<WebUrlResponse> {
        val cachedUrl = autoInsuranceSharedPrefsImpl.getWebUrl2()
        // A stored URL short-circuits everything, so once any URL is cached the campaign argument
        // no longer affects the result.
        if (cachedUrl != null) return Try.Success(WebUrlResponse(url = cachedUrl))

        // Nothing usable is cached about the user
        val details = personalDetails
        // This check only logs, and the request still goes ahead. A name built from two blank
        // parts is " ", which counts as blank here.
        if (details == null || (
                details.name.isBlank() &&
                    details.email.isNullOrBlank() &&
                    details.phoneNumber.isNullOrBlank() &&
                    details.address.isNullOrBlank() &&
                    details.zipCode.isNullOrBlank() &&
                    details.dateOfBirth.isNullOrBlank()
                )
        ) {
            monitor.logMessage(
                exception = null,
                message = "none_cached_personal_details",
                params = emptyMap(),
            )
        }

        // The zip code is only sent when no full address is known
        val zipCode = personalDetails?.let { if (it.address == null) it.zipCode else null }

        val result = autoInsuranceApiRepository.getWebViewUrl(
            campaign = campaign,
            zipCode = zipCode,
        )

        when (result) {
            is Try.Success -> {
                // Storing the URL makes the next call return early. The zip code is saved only
                // when it was actually sent.
                autoInsuranceSharedPrefsImpl.saveWebUrl(result.value.url)
                zipCode?.let { autoInsuranceSharedPrefsImpl.saveZipCode(it) }
            }
            is Try.Failure -> {
                monitor.logMessage(
                    exception = result.exception,
                    message = "web_url_failed",
                    params = mapOf(
                        "campaign" to campaign,
                        "error_type" to result.exception::class.java.simpleName,
                        "error_message" to (result.exception.message ?: "unknown"),
                        "has_zip_code" to (zipCode != null),
                    ),
                )
            }
        }

        // Whether it succeeded or failed, the result from the API repository is returned to the
        // caller unchanged.
        return result
    }

    override suspend fun refreshWebUrl(invalidateCache: Boolean): PersonalDetails? = mutex.withLock {
        // Loaded details are returned without a request unless invalidateCache is true. This
        // return leaves the locked block, which releases the mutex.
        personalDetails?.let { if (!invalidateCache) return it }

        return when (val response = userExternalApi.getUserProfile()) {
            is ApiResponse.Success -> {
                // The success payload's message is a JSON string, which is decoded into the
                // profile model before mapping.
                personalDetails = toPersonalDetails(
                    NetworkModule.jsonSerializer.deserialize<UserProfileResponse>(response.data.message)
                )

                personalDetails
            }
            is ApiResponse.Error -> {
                monitor.logMessage(
                    exception = response.error,
                    message = "get_personal_details_failed",
                    params = mapOf(
                        "error_type" to response.error::class.java.simpleName,
                        "error_message" to (response.error.message ?: "unknown"),
                        "invalidate_cache" to invalidateCache,
                    ),
                )

                // On error, any previously loaded details are kept in memory, but the caller gets
                // null.
                null
            }
        }
    }

    fun toPersonalDetails(response: UserProfileResponse): PersonalDetails {
        val addressData = response.address
        // The address is null only when line one, city, state and zip are all blank. For example,
        // "1 Main St", "Apt 2", "Springfield", "IL" and "62701" give "1 Main St, Apt 2,
        // Springfield, IL 62701". Without a second line, that middle part is left out.
        val address = if (
            addressData.address1.isBlank() &&
            addressData.city.isBlank() &&
            addressData.state.isBlank() &&
            addressData.zipCode.isBlank()
        ) {
            null
        } else if (!addressData.address2.isNullOrEmpty()) {
            "${addressData.address1}, ${addressData.address2}, ${addressData.city}, ${addressData.state} ${addressData.zipCode}"
        } else {
            "${addressData.address1}, ${addressData.city}, ${addressData.state} ${addressData.zipCode}"
        }
        val name = "${response.firstName} ${response.lastName}"
        val email = response.email
        val phone = response.phone
        val phoneNumber = if (phone.isBlank()) null else phone.formatPhoneNumber(false)
        // The zip code comes from preferences, not the profile, and is kept only when there is no
        // address, matching the rule in fetchWebUrl.
        val savedZipCode = autoInsuranceSharedPrefsImpl.getZipCode2()
        // The saved zip code is only used when no address is known
        val zipCode = if (address == null) savedZipCode else null
        val dob = response.dateOfBirth
        // A blank date of birth becomes null, so emptiness checks treat it as missing.
        val dateOfBirth = if (!dob.isBlank()) dob else null
        return PersonalDetails(name, email, phoneNumber, address, zipCode, dateOfBirth)
    }
}
