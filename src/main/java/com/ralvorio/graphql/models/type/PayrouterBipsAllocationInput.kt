/*
 * Input with one required bips value; as a UInt it cannot be negative.
 */
package com.ralvorio.graphql.models.type

data class PayrouterBipsAllocationInput(
    val bips: UInt
)
