/*
 * Holds a field-less schema descriptor for the BatchSyncEnrollmentsResponse object type.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class BatchSyncEnrollmentsResponse {
  companion object {
    val type = ObjectType.Builder("BatchSyncEnrollmentsResponse").build()
  }
}
