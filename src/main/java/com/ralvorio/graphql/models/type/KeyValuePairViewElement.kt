/*
 * Holds the KeyValuePairViewElement schema object type as one shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class KeyValuePairViewElement {
  companion object {
    val keyValuePairViewElementType: ObjectType = ObjectType.Builder("KeyValuePairViewElement").build()
  }
}
