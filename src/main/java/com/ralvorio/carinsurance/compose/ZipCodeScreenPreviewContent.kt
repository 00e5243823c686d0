/*
 * Wraps a fixed zip code page as a composable lambda that draws ZipCodeScreen with callbacks that
 * do nothing, so any page state can be previewed on its own.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.runtime.Composable
import com.ralvorio.carinsurance.CarInsuranceState

internal class ZipCodeScreenPreviewContent(
    private val page: CarInsuranceState.ZipCodePage,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ZipCodeScreen(
            state = page,
            onBackPressed = {},
            onClosePressed = {},
            onZipCodeChanged = {},
            onContinuePressed = {},
        )
    }
}
