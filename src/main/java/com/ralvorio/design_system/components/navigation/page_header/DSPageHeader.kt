/*
 * Groups the page header's properties and test tags under one namespace object.
 */
package com.ralvorio.design_system.components.navigation.page_header

object DSPageHeader {

    data class Properties(
        val transparent: Boolean = false,
    )

    data class TestTags(
        val pageHeaderTestTag: String = "",
    )
}
