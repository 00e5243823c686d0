package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class LinkResponse {
  companion object {
    /**
     * Keep this name string the same as the class name.
     */
    val linkResponseType: z = z("LinkResponse")
  }
}
