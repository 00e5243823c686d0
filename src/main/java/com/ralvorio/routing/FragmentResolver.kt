package com.ralvorio.routing

import androidx.fragment.app.Fragment

interface FragmentResolver<in KeyT : FragmentKey> {
  /**
   * Takes the base FragmentKey, so KeyT does not constrain the argument.
   */
  fun createFragment(key: FragmentKey): Fragment
}
