package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class LocationAddress {
  companion object {
    /**
     * The schema name string tracks the class name, so rename both together.
     */
    val locationAddressType: z = z("LocationAddress")
  }
}
