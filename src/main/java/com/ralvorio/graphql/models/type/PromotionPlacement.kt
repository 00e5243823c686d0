package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Like other type holders here, instances of this class carry no state.
 */
class PromotionPlacement {
    companion object {
        val type: z = z("PromotionPlacement")
    }
}
