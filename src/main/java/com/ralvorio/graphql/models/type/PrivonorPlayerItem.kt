/*
 * Gives the PrivonorPlayerItem object type a name-only schema descriptor.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PrivonorPlayerItem {
  companion object {
    val type = ObjectType.Builder("PrivonorPlayerItem").build()
  }
}
