package com.ralvorio.network.clientsignals.api

import com.ralvorio.network.clientsignals.model.ClientSignalsRequest
import com.ralvorio.network.infrastructure.ApiResponse

/**
 * The client-signals service (NetworkModule's client-signals URL). The sensor data component
 * takes it to build the client signal repository.
 */
interface ClientSignalsApi {
    suspend fun postClientSignals(body: ClientSignalsRequest): ApiResponse<Unit>
}
