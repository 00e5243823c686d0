/*
 * Builds the notification center view model from the factory on the fragment's injector each time
 * it is called; the saved-state handle it receives is not used.
 */
package com.ralvorio.notificationcenter.home.ui

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.notificationcenter.di.getInjector

internal class NotificationCenterViewModelFactoryProvider(
    private val fragment: NotificationCenterFragment,
) : (SavedStateHandle) -> NotificationCenterViewModel {

    override fun invoke(it: SavedStateHandle): NotificationCenterViewModel {
        return fragment.getInjector().notificationCenterViewModelFactory.create()
    }
}
