/*
 * Creates uniquely named JPEG files in the app's external pictures folder and writes bitmaps into
 * them, returning null instead of throwing on failure.
 */
package com.ralvorio.fileupload

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

fun createImageFile(context: Context): File? =
    try {
        val randomId = UUID.randomUUID().toString()
        val fileName = "JPEG_${randomId}_"
        File.createTempFile(
            fileName,
            ".jpg",
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        ).also { it.deleteOnExit() }
    } catch (e: Exception) {
        null
    }

fun saveBitmapToUri(context: Context, bitmap: Bitmap): Uri? =
    try {
        // Any failure, including a null file from createImageFile, reaches the catch and yields
        // null; quality 100 is the highest JPEG setting.
        val imageFile = createImageFile(context)
        FileOutputStream(imageFile).apply {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
        }.close()
        Uri.fromFile(imageFile)
    } catch (e: Exception) {
        null
    }
