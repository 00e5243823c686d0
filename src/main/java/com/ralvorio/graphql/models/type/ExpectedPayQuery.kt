/*
 * Carries no instance data; its companion holds the ExpectedPayQuery ObjectType and a
 * CompiledArgumentDefinition built for an argument named input.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ExpectedPayQuery {
  companion object {
    /**
     * Type for ExpectedPayQuery
     */
    val type: ObjectType = ObjectType.Builder("ExpectedPayQuery").build()

    /**
     * getExpectedPay's input argument.
     */
    val getExpectedPayArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
  }
}
