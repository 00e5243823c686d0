package com.ralvorio.routing

import androidx.fragment.app.Fragment

interface FragmentResolver<in KeyT : FragmentKey> {
  /**
   * Takes the resolver's own key type, as its implementations declare it; Navigator casts.
   */
  fun createFragment(key: KeyT): Fragment
}
