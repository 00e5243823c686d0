package com.ralvorio.card.screens.manualpayment.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ralvorio.design_system.utils.applyLoadingEffect

/**
 * A block with rounded corners that shimmers while isLoading holds; its size comes from modifier.
 */
@Composable
fun LoadingPlaceholder(cornerRadius: Dp, modifier: Modifier, isLoading: Boolean) {
    Box(modifier = modifier.applyLoadingEffect(isLoading = isLoading, shape = RoundedCornerShape(cornerRadius)))
}
