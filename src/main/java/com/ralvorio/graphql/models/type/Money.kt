package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class Money {
  companion object {
    /**
     * The name string matches the class, so keep both aligned on rename.
     */
    val moneyType: z = z("Money")
  }
}
