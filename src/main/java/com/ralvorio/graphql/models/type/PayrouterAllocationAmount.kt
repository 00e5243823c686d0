package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class PayrouterAllocationAmount {
  companion object {
    /**
     * The name string mirrors the class name, so keep them identical.
     */
    val payrouterAllocationAmountType: z = z("PayrouterAllocationAmount")
  }
}
