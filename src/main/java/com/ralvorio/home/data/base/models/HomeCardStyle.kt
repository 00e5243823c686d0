package com.ralvorio.home.data.base.models

/**
 * Each style in this package returns an empty list for actions.
 */
internal interface HomeCardStyle {
    val actions: List<*>
}
