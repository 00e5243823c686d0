/*
 * Gson TypeToken carrying AssignedValueResponse, used to decode the previous assignment reply.
 */
package com.ralvorio.network.experimentservice.api

import com.ralvorio.network.experimentservice.model.AssignedValueResponse
import com.google.gson.reflect.TypeToken

internal class PreviousAssignmentExternalRequestType : TypeToken<AssignedValueResponse>()
