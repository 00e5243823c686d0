package com.ralvorio.calculators

/**
 * The tab to select first: none for no selection, the last (custom) slot for a value that is not
 * among the options, else the first option equal to it.
 */
fun getInitialSelectedIndex(options: List<Int>, selectedTip: Int?): Int? = when {
    selectedTip == null -> null
    !options.contains(selectedTip) -> options.lastIndex
    else -> options.indexOf(selectedTip)
}
