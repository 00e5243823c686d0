package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * PayrouterVelocity's init block reads this type, so this companion initializes first.
 */
class PayrouterVelocityStandard {
    companion object {
        val type: z = z("PayrouterVelocityStandard")
    }
}
