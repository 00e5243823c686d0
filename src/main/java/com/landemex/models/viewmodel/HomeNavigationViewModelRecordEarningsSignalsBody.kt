/*
 * Records earnings signals by invoking the use case with no arguments.
 */
package com.landemex.models.viewmodel

internal suspend fun HomeNavigationViewModel.recordEarningsSignalsBody() {
    recordEarningsSignalUseCase.invoke()
}
