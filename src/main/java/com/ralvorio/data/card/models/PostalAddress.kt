/*
 * Value holder for a postal address in which street2 and type may be null.
 */
package com.ralvorio.data.card.models

data class PostalAddress(
    val street: String,
    val street2: String?,
    val city: String,
    val state: String,
    val zip: String,
    val country: String,
    val type: ContactType?,
)
