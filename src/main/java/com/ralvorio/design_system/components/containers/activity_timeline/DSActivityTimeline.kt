/*
 * Timeline configuration: one size shared by every item, and items rendered in list order.
 */
package com.ralvorio.design_system.components.containers.activity_timeline

object DSActivityTimeline {

    sealed class Size {
        object Medium : Size()
        object Small : Size()
    }

    data class Properties(
        val size: Size,
        val items: List<DSActivityItem.Properties>
    )
}
