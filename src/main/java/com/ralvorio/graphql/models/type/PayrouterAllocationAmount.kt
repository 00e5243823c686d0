/*
 * Holds the PayrouterAllocationAmount schema object type, which PayrouterAllocation loads during
 * its initialization.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PayrouterAllocationAmount {
  companion object {
    val payrouterAllocationAmountType: ObjectType = ObjectType.Builder("PayrouterAllocationAmount").build()
  }
}
