/*
 * Dagger component for the app rating feature, scoped with AppRatingScope so its scoped bindings
 * are shared across all getters; it exposes the manager, presenter, sheet view-model factory and
 * review launcher, and injects both fragments.
 */
package com.ralvorio.ratings.di

import com.ralvorio.di.BaseComponent
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.AppRatingPresenter
import com.ralvorio.ratings.ReviewLauncher
import com.ralvorio.ratings.compose.AppRatingFragment
import com.ralvorio.ratings.compose.sheet.AppRatingSheetViewModel
import com.ralvorio.ratings.debug.AppRatingDebugFragment

@AppRatingScope
internal interface AppRatingComponent : BaseComponent {
    fun getAppRatingManager(): AppRatingManager
    fun getAppRatingPresenter(): AppRatingPresenter
    val appRatingSheetViewModelFactory: AppRatingSheetViewModel.Factory
    fun getReviewLauncher(): ReviewLauncher

    fun inject(appRatingManager: AppRatingFragment)
    fun inject(appRatingManager: AppRatingDebugFragment)
}
