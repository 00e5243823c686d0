package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.ObjectType

class LinksMutation {
  companion object {
    /**
     * Each i() call builds a separate instance owned by this class.
     */
    val linksMutationOperation: i = i()

    val type: ObjectType = ObjectType.Builder("LinksMutation").build()
  }
}
