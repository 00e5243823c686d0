/*
 * Declares an empty internal holder object with a nested, empty Defaults object.
 */
package com.ralvorio.earnings.data

internal object DebugLiveEarningProvider {

  internal object Defaults
}
