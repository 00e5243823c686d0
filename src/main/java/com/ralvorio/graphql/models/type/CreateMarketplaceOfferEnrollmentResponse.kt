package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class CreateMarketplaceOfferEnrollmentResponse {
  companion object {
    /**
     * The string matches the class name; rename both together.
     */
    val type = z("CreateMarketplaceOfferEnrollmentResponse")
  }
}
