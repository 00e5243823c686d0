/*
 * Hands back the activity's default ViewModelProvider.Factory, read again on each invocation
 * rather than captured once.
 */
package com.landemex.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryGetterSecond(
  private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
