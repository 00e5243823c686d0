/*
 * Builds a name-only schema descriptor for the BatchCheckEnrollmentsResponse object type.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class BatchCheckEnrollmentsResponse {
  companion object {
    val type = ObjectType.Builder("BatchCheckEnrollmentsResponse").build()
  }
}
