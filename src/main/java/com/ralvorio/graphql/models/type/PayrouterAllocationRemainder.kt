/*
 * Exposes a schema descriptor for the PayrouterAllocationRemainder object type through the
 * companion.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PayrouterAllocationRemainder {
    companion object {
        val type: ObjectType = ObjectType.Builder("PayrouterAllocationRemainder").build()
    }
}
