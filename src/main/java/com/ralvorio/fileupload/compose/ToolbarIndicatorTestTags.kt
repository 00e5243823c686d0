/*
 * Holds the tag string set on the toolbar close button.
 */
package com.ralvorio.fileupload.compose

object ToolbarIndicatorTestTags {
    const val TEST_TAG_TOOLBAR_CLOSE = "TEST_TAG_TOOLBAR_CLOSE"
}
