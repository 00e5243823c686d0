package com.landemex.repositories

import com.welmetor.swagger_v2.model.AssociateProviderParams
import com.welmetor.swagger_v2.model.AssociateProviderResponse
import com.welmetor.swagger_v2.model.Employer
import com.welmetor.swagger_v2.model.LocationParams
import com.welmetor.swagger_v2.model.LocationResponse
import com.welmetor.swagger_v2.model.TimesheetRequirementsResponseMessage
import com.ralvorio.core.Try

/**
 * Every operation suspends and reports its outcome as a Try.
 */
interface TimesheetRepository {
    /**
     * Sends the association parameters and yields the server's AssociateProviderResponse on
     * success.
     */
    suspend fun associateProvider(associateProviderParams: AssociateProviderParams): Try<AssociateProviderResponse>

    /**
     * Finds an employer by its ID.
     *
     * @param employerId identifier of the employer.
     * @param host the host filter for search.
     * @return The employer with the provided ID.
     */
    suspend fun employerSearchById(employerId: Int, host: String): Try<Employer>

    /**
     * Gets the timesheet requirements.
     *
     * @param providerId an ID of the provider that the user is going to link.
     */
    suspend fun getProviderRequirements(providerId: Int): Try<TimesheetRequirementsResponseMessage>

    /**
     * Posts location data to the server.
     */
    suspend fun postLocationData(locationParams: LocationParams): Try<LocationResponse>
}
