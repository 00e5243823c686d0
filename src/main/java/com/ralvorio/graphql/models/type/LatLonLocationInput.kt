/*
 * Input value holding latitude and longitude as non-null strings, not numbers.
 */
package com.ralvorio.graphql.models.type

data class LatLonLocationInput(
  val latitude: String,
  val longitude: String
)
