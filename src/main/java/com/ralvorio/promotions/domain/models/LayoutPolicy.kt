/*
 * Describes a layout by its type name and item count.
 */
package com.ralvorio.promotions.domain.models

data class LayoutPolicy(val type: String, val itemCount: Int) {
    object Type
}
