/*
 * Input value pairing a non-null string key with a non-null string value.
 */
package com.ralvorio.graphql.models.type

data class KeyValuePairStringInput(
  val key: String,
  val `value`: String
)
