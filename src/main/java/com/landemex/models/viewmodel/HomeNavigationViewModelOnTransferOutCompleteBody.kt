/*
 * Reloads the home navigation data once a transfer out completes.
 */
package com.landemex.models.viewmodel

internal suspend fun HomeNavigationViewModel.onTransferOutCompleteBody() {
    reloadHomeNavigationData()
}
