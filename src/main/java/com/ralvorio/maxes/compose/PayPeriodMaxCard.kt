package com.ralvorio.maxes.compose

/**
 * Exposed to Java as a plain static field with no accessors.
 */
@JvmField
var max_details_menu: Int = 2131623945
