/*
 * Holds the KeyValuePairString schema object type as one shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class KeyValuePairString {
  companion object {
    val keyValuePairStringType: ObjectType = ObjectType.Builder("KeyValuePairString").build()
  }
}
