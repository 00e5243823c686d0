/*
 * Holds only the activity and reads its default view model factory on each call, not once at
 * construction.
 */
package com.ralvorio.kyc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/* Supplies the activity's default view model factory. */
private class DefaultViewModelProviderFactoryLambda(
  private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
