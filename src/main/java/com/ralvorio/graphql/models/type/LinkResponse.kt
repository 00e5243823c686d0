/*
 * Holds the LinkResponse schema object type as a shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class LinkResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("LinkResponse").build()
  }
}
