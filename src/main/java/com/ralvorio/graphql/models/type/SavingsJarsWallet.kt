/*
 * Holds only a companion ObjectType that names the wallet type in the schema.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SavingsJarsWallet {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsWallet").build()
    }
}
