package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/**
 * The companion holds the schema type of the operations' root, which their rootField reads.
 */
class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
