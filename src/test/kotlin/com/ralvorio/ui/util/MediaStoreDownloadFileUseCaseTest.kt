package com.ralvorio.ui.util

import android.app.Application
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaStoreDownloadFileUseCaseTest {
    @Test
    fun aFileNamedWithASpaceIsSavedWithItsType() {
        val app = ApplicationProvider.getApplicationContext<Application>()

        MediaStoreDownloadFileUseCase.saveToMediaStore(app, "Pay stub.pdf", byteArrayOf(1))

        val saved = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("application/pdf", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE))
    }
}
