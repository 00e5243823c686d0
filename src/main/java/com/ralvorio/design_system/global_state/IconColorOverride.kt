/*
 * Two singleton icon color override choices, with no attached data.
 */
package com.ralvorio.design_system.global_state

sealed class IconColorOverride {
    object ContentColor : IconColorOverride()
    object AssetColor : IconColorOverride()
}
