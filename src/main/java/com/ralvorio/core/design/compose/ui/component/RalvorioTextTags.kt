package com.ralvorio.core.design.compose.ui.component

/**
 * Test tag set only by the String overload of RalvorioText.
 */
object RalvorioTextTags {

    const val TEXT = "ralvorioTextTestTag"
}
