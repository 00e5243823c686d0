package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One checkmark of the grid that [CheckmarkGridContent] fills: the check-circle icon in the packed
 * color value, at the given size in dp.
 */
@Composable
fun CheckmarkGridItem(color: Long, size: Float) {
	Icon(
		imageVector = Icons.Filled.CheckCircle,
		contentDescription = null,
		modifier = Modifier.size(size.dp),
		tint = Color(color.toULong())
	)
}
