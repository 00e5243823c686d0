package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.ObjectType

class LinksQuery {
  companion object {
    /**
     * This is its own i() instance, distinct from the one in LinksMutation.
     */
    val linksQueryOperation: i = i()

    val type: ObjectType = ObjectType.Builder("LinksQuery").build()
  }
}
