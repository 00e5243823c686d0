package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class LinksQuery {
  companion object {
    /**
     * The definition of resolveShortLink's input argument; LinksMutation holds createShortLink's.
     */
    val resolveShortLinkArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val type: ObjectType = ObjectType.Builder("LinksQuery").build()
  }
}
