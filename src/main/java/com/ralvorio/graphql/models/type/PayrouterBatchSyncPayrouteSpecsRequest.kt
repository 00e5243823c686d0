/*
 * Request input whose only field, requestId, is required and never Optional.
 */
package com.ralvorio.graphql.models.type

data class PayrouterBatchSyncPayrouteSpecsRequest(
    val requestId: String
)
