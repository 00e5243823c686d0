package com.ralvorio.routing

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class Navigator @Inject constructor(
  private val intentResolvers: Map<Class<out IntentKey>, @JvmSuppressWildcards IntentResolver<*>>,
  private val fragmentResolvers: Map<Class<out FragmentKey>, @JvmSuppressWildcards FragmentResolver<*>>
) {
  @Suppress("UNCHECKED_CAST")
  fun resolveFragment(key: FragmentKey): Fragment {
    // An unregistered key class gives null, and the cast to a non-null type then throws.
    val fragmentResolver =
      fragmentResolvers[key::class.java] as FragmentResolver<FragmentKey>
    return fragmentResolver.createFragment(key)
  }

  @Suppress("UNCHECKED_CAST")
  fun resolveIntent(context: Context, key: IntentKey): Intent {
    // An unregistered key class gives null, and the cast to a non-null type then throws.
    val intentResolver =
      intentResolvers[key::class.java] as IntentResolver<IntentKey>
    return intentResolver.getStartIntent(context, key)
  }

  // Most callers name the two lookups createIntent and createFragment.
  fun createIntent(context: Context, key: IntentKey): Intent = resolveIntent(context, key)

  fun createFragment(key: FragmentKey): Fragment = resolveFragment(key)

  /**
   * Puts the key's fragment in the container of the activity's current screen (the content view
   * when it shows none), on the back stack under the key's class name.
   */
  fun showFragment(activity: FragmentActivity, key: FragmentKey) {
    val fragmentManager = activity.supportFragmentManager
    val containerId = fragmentManager.fragments.lastOrNull { it.id != 0 }?.id ?: android.R.id.content
    val name = key::class.java.simpleName
    fragmentManager.beginTransaction()
      .replace(containerId, resolveFragment(key))
      .addToBackStack(name)
      .commit()
  }
}
