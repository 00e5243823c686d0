/*
 * Test tags that SelectFileBottomSheetContent attaches to the close icon and each option row, so
 * UI tests can locate them.
 */
package com.ralvorio.fileupload.bottomsheet

object SelectFileBottomSheetTags {
    const val SELECT_FILE_CLOSE = "TEST_TAG_SELECT_FILE_CLOSE"
    const val SELECT_FILE_SELECT_PHOTO = "TEST_TAG_SELECT_FILE_SELECT_PHOTO"
    const val SELECT_FILE_TAKE_PHOTO = "TEST_TAG_SELECT_FILE_TAKE_PHOTO"
    const val SELECT_FILE_SELECT_PDF = "TEST_TAG_SELECT_FILE_SELECT_PDF"
}
