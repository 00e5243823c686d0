/*
 * Holds the PaginationInfo schema object type as a shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PaginationInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaginationInfo").build()
  }
}
