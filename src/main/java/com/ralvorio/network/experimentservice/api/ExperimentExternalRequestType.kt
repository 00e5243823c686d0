package com.ralvorio.network.experimentservice.api

import com.ralvorio.network.experimentservice.model.AssignedValueResponse
import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken whose type is AssignedValueResponse; it decodes the experiment endpoint's reply.
 */
internal class ExperimentExternalRequestType : TypeToken<AssignedValueResponse>()
