/*
 * Declares a singleton object with no members and nothing to call.
 */
package com.ralvorio.ui.util

object AHLoadingFragmentController
