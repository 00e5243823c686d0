package com.ralvorio.ui.util

/**
 * Declares no members, so it offers nothing to call.
 */
object ImageUtil
