/*
 * Starts a refresh by reloading the home navigation data.
 */
package com.landemex.models.viewmodel

private suspend fun HomeNavigationViewModel.initializeRefresh() {
    reloadHomeNavigationData()
}
