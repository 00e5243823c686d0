/*
 * Holds the LocationHour schema object type as a shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class LocationHour {
  companion object {
    val locationHourType: ObjectType = ObjectType.Builder("LocationHour").build()
  }
}
