/*
 * Returns the activity's ViewModelStore, looked up anew each time it is invoked.
 */
package com.landemex.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetterSecond(
  private val activity: ComponentActivity
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
