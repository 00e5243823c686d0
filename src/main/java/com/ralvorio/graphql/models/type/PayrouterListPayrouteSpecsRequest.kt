/*
 * Input for listing payroute specs. All four fields default to Optional.Absent, so a no-argument
 * instance leaves every field out of the serialized input.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class PayrouterListPayrouteSpecsRequest (
    val pageSize: Optional<Int?> = Optional.Absent,
    val pageToken: Optional<String?> = Optional.Absent,
    val filterStrategy: Optional<PayrouterPayrouteSpecFilterStrategy?> = Optional.Absent,
    val filterValues: Optional<Any?> = Optional.Absent
)
