package com.ralvorio.graphql.models.type

/**
 * Unlike its sibling classes, this companion holds no schema type value.
 */
class Mutation {
  companion object
}
