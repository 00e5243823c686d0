/*
 * Holds the LinksMutation schema object type together with the definition of its createShortLink
 * argument, which is named input.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class LinksMutation {
  companion object {
    /**
     * The definition of createShortLink's input argument.
     */
    val createShortLinkArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Built once when the companion initializes and shared by every reader.
     */
    val type: ObjectType = ObjectType.Builder("LinksMutation").build()
  }
}
