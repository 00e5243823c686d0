/*
 * Two singleton orientation values, Horizontal and Vertical, carrying no data.
 */
package com.ralvorio.design_system.global_state

sealed class Orientation {
    object Horizontal : Orientation()
    object Vertical : Orientation()
}
