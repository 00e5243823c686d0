/*
 * A callback with no effect, for places that need one.
 */
package com.ralvorio.roadsideassistance.ui.compose

class ReturnUnitLambda : () -> Unit {
  override fun invoke() {}
}
