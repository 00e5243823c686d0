package com.ralvorio.network.clientsignals.api

/**
 * The client-signals service (NetworkModule's client-signals URL). The sensor data component
 * takes it to build the client signal repository.
 */
interface ClientSignalsApi
