/*
 * Composable wrapper that renders a RalvorioException by passing it straight to
 * ProductSelectorError.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.core.exceptions.RalvorioException

@Composable
internal fun ErrorContent(
    error: RalvorioException
) {
    ProductSelectorError(error)
}
