/*
 * Exposes its ObjectType descriptor as viewElementType, not as type like its neighbours.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class ViewElement {
  companion object {
    val viewElementType = ObjectType.Builder("ViewElement").build()
  }
}
