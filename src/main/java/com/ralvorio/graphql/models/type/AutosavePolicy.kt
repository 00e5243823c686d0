/*
 * Holds a name-only schema descriptor for the AutosavePolicy object type.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class AutosavePolicy {
  companion object {
    val type = ObjectType.Builder("AutosavePolicy").build()
  }
}
