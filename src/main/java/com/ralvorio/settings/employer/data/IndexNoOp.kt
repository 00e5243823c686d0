/*
 * Index callback that ignores every index it receives, for callers wanting no action.
 */
package com.ralvorio.settings.employer.data

object IndexNoOp : (Int) -> Unit {
	override fun invoke(index: Int) = Unit
}
