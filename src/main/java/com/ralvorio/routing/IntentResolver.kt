package com.ralvorio.routing

import android.content.Context
import android.content.Intent

interface IntentResolver<in KeyT : IntentKey> {
  /**
   * Takes the base IntentKey, so KeyT does not constrain the argument.
   */
  fun getStartIntent(context: Context, key: IntentKey): Intent
}
