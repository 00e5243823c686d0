/*
 * Yields the optional provider's creation extras, falling back to the activity's defaults when the
 * provider is absent or returns null.
 */
package com.landemex.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderSecond(
  private val extrasProvider: (() -> CreationExtras?)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  override fun invoke(): CreationExtras = extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}
