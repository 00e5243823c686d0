package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.E

/**
 * endDate is typed Any?, so the compiler checks nothing about its value.
 */
data class PayrouterEndConditionInput(
    val endDate: E<Any?> = C.a,
    val afterExecutions: E<Int?> = C.a,
    val neverEnds: E<Boolean?> = C.a
)
