/*
 * List input where only parent is required. The paging, ordering and filter fields default to
 * Absent and are omitted while unset.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

/**
 * filterValues is typed Any?, so nothing here ties its contents to the chosen filterStrategy.
 */
data class PayrouterListPayrouteFlowsRequest(
    val parent: String,
    val pageSize: Optional<Int?> = Optional.Absent,
    val pageToken: Optional<String?> = Optional.Absent,
    val orderBy: Optional<String?> = Optional.Absent,
    val filterStrategy: Optional<PayrouterFlowFilterStrategy?> = Optional.Absent,
    val filterValues: Optional<Any?> = Optional.Absent
)
