/*
 * Dagger component, bound to ArchUiScope and extending BaseComponent, that hands out the UI-layer
 * objects other code reads from it.
 */
package com.ralvorio.ui.di

import com.ralvorio.di.BaseComponent
import com.ralvorio.ui.fragments.WebViewRumMonitor
import com.ralvorio.ui.usecase.PasswordValidatorUseCase
import com.ralvorio.ui.util.images.CoilImageLoader

@ArchUiScope
interface ArchUiComponent : BaseComponent {
    val webViewRumMonitorFactory: WebViewRumMonitor.Factory
    val passwordValidatorUseCase: PasswordValidatorUseCase
    val coilImageLoader: CoilImageLoader
}
