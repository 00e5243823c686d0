package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.Optional

/**
 * endDate is typed Any?, so the compiler checks nothing about its value.
 */
data class PayrouterEndConditionInput(
    val endDate: Optional<Any?> = C.a,
    val afterExecutions: Optional<Int?> = C.a,
    val neverEnds: Optional<Boolean?> = C.a
)
