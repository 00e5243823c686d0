/*
 * A shared no-op callback that takes nothing and returns Unit.
 */
package com.ralvorio.roadsideassistance.ui.compose

internal val ReturnUnit: () -> Unit = {	}
