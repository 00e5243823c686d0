package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class PayrouterAllocation {
  companion object {
    /**
     * Touching these companions initializes those classes before payrouterAllocationType is built.
     */
    init {
      PayrouterAllocationAmount.Companion
      PayrouterAllocationBips.Companion
      PayrouterAllocationRemainder.Companion
    }

    val payrouterAllocationType: z = z("PayrouterAllocation")
  }
}
