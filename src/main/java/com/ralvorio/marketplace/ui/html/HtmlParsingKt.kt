package com.ralvorio.marketplace.ui.html

import com.ralvorio.core.design.util.htmlToStringData
import com.ralvorio.design_system.resources.StringData

/**
 * Builds [StringData] from an HTML string.
 * Clicks on its links are passed to [onLinkClicked].
 */
fun htmlStringData(
    htmlText: String,
    onLinkClicked: (text: String, url: String) -> Unit = { _, _ -> }
): StringData {
    // With the default callback, link clicks are ignored while the links still render.
    return htmlText.htmlToStringData(clickable = true, onLinkClick = onLinkClicked)
}
