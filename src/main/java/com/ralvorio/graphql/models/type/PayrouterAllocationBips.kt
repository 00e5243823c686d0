package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class PayrouterAllocationBips {
  companion object {
    /**
     * Keep this quoted name identical to the class name.
     */
    val payrouterAllocationBipsType: z = z("PayrouterAllocationBips")
  }
}
