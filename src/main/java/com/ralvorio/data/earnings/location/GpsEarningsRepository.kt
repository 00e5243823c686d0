/*
 * Contract for saving instant-earnings settings, with work and personal-place locations, to the
 * service, and for disabling them.
 */
package com.ralvorio.data.earnings.location

import com.ralvorio.core.Try
import com.ralvorio.data.earnings.model.InstantEarningsModel

interface GpsEarningsRepository {
    suspend fun saveInstantEarningsToServiceAndUser(instantEarningsModel: InstantEarningsModel?): Try<InstantEarningsModel>
    suspend fun disableInstantEarnings(): Try<*>
}
