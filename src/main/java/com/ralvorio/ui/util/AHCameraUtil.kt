/*
 * Declares a singleton object with no members, so it offers no behavior.
 */
package com.ralvorio.ui.util

object AHCameraUtil
