/*
 * Titled group of help-center items; isExpanded is a var, so its open state changes in place.
 */
package com.ralvorio.support.zendesk.helpcenter.model

import com.ralvorio.ui.util.style.IStyleableText

data class ExpandableCategory(
    val title: IStyleableText?,
    val items: List<HelpCenterItem>,
    var isExpanded: Boolean = false,
    val collapsible: Boolean = true
) : HelpCenterItem
