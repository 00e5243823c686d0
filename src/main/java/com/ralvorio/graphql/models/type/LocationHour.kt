package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class LocationHour {
  companion object {
    /**
     * The class and the schema name string match, so change them in step.
     */
    val locationHourType: z = z("LocationHour")
  }
}
