package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class OfferTemplate {
  companion object {
    /**
     * The name string equals the class name, so rename them together.
     */
    val offerTemplateType: z = z("OfferTemplate")
  }
}
