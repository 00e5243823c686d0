/*
 * Holds the Experiment schema object type as one shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class Experiment {
  companion object {
    val experimentType: ObjectType = ObjectType.Builder("Experiment").build()
  }
}
