package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class PaginationInfo {
  companion object {
    /**
     * The quoted schema name must match the class name.
     */
    val paginationInfoType: z = z("PaginationInfo")
  }
}
