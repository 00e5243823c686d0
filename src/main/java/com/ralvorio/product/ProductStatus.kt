/*
 * Immutable description of one product's state: enrollment, visibility, icons and an optional
 * routing key, with defaults for audience, flow start and key.
 */
package com.ralvorio.product

import androidx.compose.ui.graphics.vector.ImageVector
import com.ralvorio.routing.IntentKey

/**
 * represent the product state.
 */
data class ProductStatus(
    val productId: ProductId,
    val audience: String = "eligibleForAll",
    val isEnrolled: Boolean,
    val hasStartedFlow: Boolean = false,
    val isVisible: Boolean,
    val homeTileIcon: ImageVector?,
    val listIcon: ImageVector?,
    val intentKey: IntentKey? = null
) {
    companion object
}
