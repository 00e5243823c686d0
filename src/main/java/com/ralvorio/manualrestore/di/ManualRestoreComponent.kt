/*
 * Feature component exposing factory instances for ManualRestoreViewModel and
 * RestoreAndRecoveriesViewModel; whatever implements this interface decides how those factories
 * get built.
 */
package com.ralvorio.manualrestore.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.manualrestore.payearly.ManualRestoreViewModel
import com.ralvorio.manualrestore.restoreandrecoveries.RestoreAndRecoveriesViewModel

interface ManualRestoreComponent : FeatureComponent {
    val manualRestoreViewModel: ManualRestoreViewModel.Factory
    val restoreAndRestoreViewModel: RestoreAndRecoveriesViewModel.Factory
}
