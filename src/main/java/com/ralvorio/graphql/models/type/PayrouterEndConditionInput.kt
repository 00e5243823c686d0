/*
 * Offers three optional end conditions. Because endDate is typed Any?, its value is not
 * type-checked here.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class PayrouterEndConditionInput(
    val endDate: Optional<Any?> = Optional.Absent,
    val afterExecutions: Optional<UInt?> = Optional.Absent,
    val neverEnds: Optional<Boolean?> = Optional.Absent
)
