/*
 * Holds the LatLonLocation schema object type as a shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class LatLonLocation {
  companion object {
    val latLonLocationType: ObjectType = ObjectType.Builder("LatLonLocation").build()
  }
}
