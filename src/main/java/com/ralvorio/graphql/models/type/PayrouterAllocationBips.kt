/*
 * Holds the PayrouterAllocationBips schema object type, which PayrouterAllocation loads on
 * initialization.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PayrouterAllocationBips {
  companion object {
    val payrouterAllocationBipsType: ObjectType = ObjectType.Builder("PayrouterAllocationBips").build()
  }
}
