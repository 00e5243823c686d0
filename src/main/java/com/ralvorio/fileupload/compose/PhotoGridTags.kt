/*
 * Test tag strings for the photo grid; the cell and close-icon tags get the file index appended.
 */
package com.ralvorio.fileupload.compose

object PhotoGridTags {
    const val PHOTO_GRID_ADD_MORE = "PHOTO_GRID_ADD_MORE"
    const val PHOTO_GRID_CLOSE_CELL = "PHOTO_GRID_CLOSE_IMAGE_CELL_"
    const val PHOTO_GRID_PHOTO_CELL = "PHOTO_GRID_IMAGE_CELL_"
}
