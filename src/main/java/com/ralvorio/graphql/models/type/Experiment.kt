package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class Experiment {
  companion object {
    /**
     * The schema name string matches the class name, so rename both together.
     */
    val experimentType: z = z("Experiment")
  }
}
