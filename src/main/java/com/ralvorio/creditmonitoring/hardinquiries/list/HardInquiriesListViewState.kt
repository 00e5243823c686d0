/*
 * Holds the rows and styled title shown by the hard inquiries list.
 */
package com.ralvorio.creditmonitoring.hardinquiries.list

import com.ralvorio.ui.util.style.StyleableText

data class HardInquiriesListViewState(
    val list: List<HardInquiriesListItemModel>,
    val title: StyleableText,
)
