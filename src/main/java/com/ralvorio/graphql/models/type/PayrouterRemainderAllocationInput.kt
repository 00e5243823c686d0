/*
 * Input whose one optional flag defaults to Absent, so a no-argument instance sends no fields.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class PayrouterRemainderAllocationInput (
    val _placeholder: Optional<Boolean?> = Optional.Absent
)
