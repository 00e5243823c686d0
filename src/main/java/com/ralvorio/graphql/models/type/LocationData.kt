/*
 * Holds the LocationData schema object type as a shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class LocationData {
  companion object {
    val locationDataType: ObjectType = ObjectType.Builder("LocationData").build()
  }
}
