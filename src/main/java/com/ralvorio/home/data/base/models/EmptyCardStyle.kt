/*
 * Stateless singleton style for cards that carry no style data or actions.
 */
package com.ralvorio.home.data.base.models

internal object EmptyCardStyle : HomeCardStyle {
    override val actions: List<*>
        get() = emptyList<Any>()
}
