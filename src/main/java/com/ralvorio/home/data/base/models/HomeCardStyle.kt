/*
 * Common type for card styles, each of which exposes an untyped list of actions.
 */
package com.ralvorio.home.data.base.models

interface HomeCardStyle {
    val actions: List<*>
}
