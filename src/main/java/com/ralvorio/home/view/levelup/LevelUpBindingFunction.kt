/*
 * Wraps FragmentLevelUpBinding.bind as a function object for code that takes a view-to-binding
 * function.
 */
package com.ralvorio.home.view.levelup

import android.view.View
import com.ralvorio.home.databinding.FragmentLevelUpBinding

object LevelUpBindingFunction: (View) -> FragmentLevelUpBinding {
  override fun invoke(view: View): FragmentLevelUpBinding =
    FragmentLevelUpBinding.bind(view)
}
