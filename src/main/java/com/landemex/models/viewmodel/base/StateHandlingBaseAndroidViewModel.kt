/*
 * Declares an AndroidViewModel base whose subclasses must implement saving and restoring their own
 * state through a nullable Bundle.
 */
package com.landemex.models.viewmodel.base

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel

abstract class StateHandlingBaseAndroidViewModel(app: Application) : AndroidViewModel(app) {
  abstract fun onSaveViewModelState(savedInstanceState: Bundle?)

  abstract fun onRestoreViewModelState(savedInstanceState: Bundle?)
}
