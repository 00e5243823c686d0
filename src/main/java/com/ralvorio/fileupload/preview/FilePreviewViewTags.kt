/*
 * Holds the tag string UI tests use to locate the close icon.
 */
package com.ralvorio.fileupload.preview

object FilePreviewViewTags {
    const val TEST_TAG_FILE_REVIEW_CLOSE = "TEST_TAG_FILE_REVIEW_CLOSE"

}
