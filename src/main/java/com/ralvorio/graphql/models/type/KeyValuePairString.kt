package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class KeyValuePairString {
  companion object {
    /**
     * The class and the name string must match, so keep them aligned on rename.
     */
    val keyValuePairStringType: z = z("KeyValuePairString")
  }
}
