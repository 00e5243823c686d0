/*
 * Describes a labelled action whose target may be a fragment key, an intent key, both or neither,
 * since both default to null.
 */
package com.ralvorio.marketplace.ui.model

import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey

data class InformativeAction(
    val text: String,
    val fragmentAction: FragmentKey? = null,
    val intentKey: IntentKey? = null
)
