/*
 * Holds the LocationAddress schema object type as a shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class LocationAddress {
  companion object {
    val locationAddressType: ObjectType = ObjectType.Builder("LocationAddress").build()
  }
}
