/*
 * Exposes the factory for the work email verification navigation view model, alongside the
 * inherited feature dependencies.
 */
package com.landemex.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel

interface AppComponent : FeatureComponent {

    val workEmailVerificationNavigationViewModelFactory: WorkEmailVerificationNavigationViewModel.Factory
}
