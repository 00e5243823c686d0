/*
 * The actions that the debug screen reports to its fragment.
 */
package com.ralvorio.maxes.debug.ui

sealed class MaxesDebugInteraction {
    data object LaunchBoostRequestScreen : MaxesDebugInteraction()

    data object LaunchBoostGrantScreen : MaxesDebugInteraction()

    data object BackPressed : MaxesDebugInteraction()
}
