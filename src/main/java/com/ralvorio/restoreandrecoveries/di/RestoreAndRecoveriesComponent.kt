/*
 * Declares the feature's scoped Dagger component, which exposes the view model factory to its
 * screens.
 */
package com.ralvorio.restoreandrecoveries.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesViewModel

@RestoreAndRecoveriesScope
internal interface RestoreAndRecoveriesComponent : FeatureComponent {
  val restoreAndRestoreViewModel: RestoreAndRecoveriesViewModel.Factory
}
