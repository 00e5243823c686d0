/*
 * Builds clickable styled text from a string, where each map key is a link's text and its value
 * the URL. Every click passes both to the callback.
 */
package com.ralvorio.privonor.ui

import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle

fun String.buildLinkedText(
    linkMap: Map<String, String>,
    onLinkClick: (linkText: String, linkUrl: String) -> Unit
): StringData {
    // With no links, the string is returned as plain raw data with no click handlers.
    if (linkMap.isEmpty()) return this.rawData()
    val (firstKey, firstValue) = linkMap.entries.first()
    // Map keys are unique, so this drops exactly the first entry. The rest keep the map's
    // iteration order.
    val otherLinks = linkMap.filterKeys { it != firstKey }

    // The first link starts the builder, every other link is appended to it.
    var builder = this.rawWithDefaultStyle(
        text = firstKey,
        onClick = { onLinkClick(firstKey, firstValue) },
    )
    otherLinks.forEach { (linkText, linkUrl) ->
        builder = builder.appendWithDefaultStyle(
            text = linkText,
            onClick = { onLinkClick(linkText, linkUrl) },
        )
    }
    return builder.build()
}
