/*
 * Gson TypeToken carrying PrefetchedAssignment, used to decode the prefetched assignment reply.
 */
package com.ralvorio.network.experimentservice.api

import com.ralvorio.network.experimentservice.model.PrefetchedAssignment
import com.google.gson.reflect.TypeToken

internal class PrefetchedAssignmentExternalRequestType : TypeToken<PrefetchedAssignment>()
