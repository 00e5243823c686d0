package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class LatLonLocation {
  companion object {
    /**
     * The quoted name equals the class name and should stay that way.
     */
    val latLonLocationType: z = z("LatLonLocation")
  }
}
