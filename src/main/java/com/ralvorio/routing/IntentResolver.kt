package com.ralvorio.routing

import android.content.Context
import android.content.Intent

interface IntentResolver<in KeyT : IntentKey> {
  /**
   * Takes the resolver's own key type, as its implementations declare it; Navigator casts.
   */
  fun getStartIntent(context: Context, key: KeyT): Intent
}
