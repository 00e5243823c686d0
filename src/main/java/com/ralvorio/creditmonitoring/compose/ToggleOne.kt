package com.ralvorio.creditmonitoring.compose

/**
 * Callback for a boolean toggle value that ignores it.
 */
internal val ToggleOne: (Boolean) -> Unit = {}
