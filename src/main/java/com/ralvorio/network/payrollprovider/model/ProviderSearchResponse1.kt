/*
 * Keeps a step count, a current step and a modifier fixed at construction, and its Render
 * composable forwards all three by name to HeaderIndicator.
 */
package com.ralvorio.network.payrollprovider.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ProviderSearchResponse(
    private val steps: Int,
    private val current: Int,
    private val modifier: Modifier,
) {

    @Composable
    fun Render() {
        HeaderIndicator(
            steps = steps,
            current = current,
            modifier = modifier
        )
    }
}
