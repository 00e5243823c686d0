/*
 * Adds checkmark items to a lazy grid, each drawn with the stored color and size.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope

/** Used in [LazyVerticalGrid] to display the checkmarks */
class CheckmarkGridContent(
	private val checkmarkColor: Long,
	private val checkmarkSize: Float
) : (LazyGridScope) -> Unit {
	override fun invoke(scope: LazyGridScope) {
		// Always exactly ten items.
		scope.items(10) {
			CheckmarkGridItem(checkmarkColor, checkmarkSize)
		}
	}
}
