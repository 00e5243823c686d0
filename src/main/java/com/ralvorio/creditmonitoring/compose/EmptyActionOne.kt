package com.ralvorio.creditmonitoring.compose

/**
 * Callback that takes no arguments and does nothing when invoked.
 */
internal val EmptyActionOne = {}
