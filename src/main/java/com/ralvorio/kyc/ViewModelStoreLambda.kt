/*
 * Holds only the activity reference and reads its store at each call, so constructing it needs
 * nothing from the activity.
 */
package com.ralvorio.kyc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/* Supplies the activity's view model store. */
internal class ViewModelStoreLambda(
  private val activity: ComponentActivity
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
