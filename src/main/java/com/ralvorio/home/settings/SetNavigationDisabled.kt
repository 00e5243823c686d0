/*
 * Turns off home navigation through the navigation repository.
 */
package com.ralvorio.home.settings

import com.ralvorio.home.data.home.HomeNavigationRepository

internal suspend fun setNavigationDisabled(repository: HomeNavigationRepository) {
    repository.setNavigationEnabled(false)
}
