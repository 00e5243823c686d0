package com.ralvorio.notificationcenter.home.ui

import androidx.lifecycle.u0
import com.ralvorio.notificationcenter.di.getInjector

internal class NotificationCenterViewModelFactoryProvider(
    private val fragment: NotificationCenterFragment,
) : (u0) -> NotificationCenterViewModel {

    /**
     * The argument is ignored. Every call asks the fragment's injector factory for a view model.
     */
    override fun invoke(it: u0): NotificationCenterViewModel {
        return fragment.getInjector().notificationCenterViewModelFactory.create()
    }
}
