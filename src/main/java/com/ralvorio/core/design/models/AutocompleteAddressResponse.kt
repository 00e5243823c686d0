/*
 * Groups a list of AutocompleteAddress candidates into one value.
 */
package com.ralvorio.core.design.models

data class AutocompleteAddressResponse(
    val candidates: List<AutocompleteAddress>,
)
