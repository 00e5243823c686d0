/*
 * Holds the PayrouterAllocation schema object type and loads its related types.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PayrouterAllocation {
  companion object {
    /**
     * Referencing each companion makes those types build their schema objects whenever this one
     * initializes.
     */
    init {
      PayrouterAllocationAmount.Companion
      PayrouterAllocationBips.Companion
      PayrouterAllocationRemainder.Companion
    }

    val payrouterAllocationType: ObjectType = ObjectType.Builder("PayrouterAllocation").build()
  }
}
