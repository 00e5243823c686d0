/*
 * Holds a timer string alongside a description string, both required.
 */
package com.ralvorio.cashbackrewards.details.model

data class Expiration(
    val timer: String,
    val description: String
) {
}
