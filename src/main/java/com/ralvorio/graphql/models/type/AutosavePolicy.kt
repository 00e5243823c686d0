package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class AutosavePolicy {
  companion object {
    /**
     * This name string must stay identical to the class name above.
     */
    val type = z("AutosavePolicy")
  }
}
