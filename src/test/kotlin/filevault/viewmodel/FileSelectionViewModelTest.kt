package filevault.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import filevault.navigation.ExitWithResults
import filevault.navigation.GoToUploadingScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileSelectionViewModelTest {
    private val viewModel = FileSelectionViewModel(SavedStateHandle())

    @Test
    fun pickedFilesGoToTheUploadScreenInTheirOrderAndAnEmptyPickExits() {
        val uris = listOf(Uri.parse("content://docs/a.pdf"), Uri.parse("content://docs/b.png"))

        viewModel.onFilesSelected(uris)

        assertEquals(GoToUploadingScreen(uris), viewModel.navigation.value?.getContentIfNotHandled())
        assertNull(viewModel.navigation.value?.getContentIfNotHandled())

        viewModel.onFilesSelected(emptyList())
        assertEquals(ExitWithResults(emptyList<Any>()), viewModel.navigation.value?.content)
    }

    @Test
    fun uploadErrorCodesReadAsMessages() {
        assertEquals("413 File quota reached", FileUploadViewModel.errorMessageForCode(413))
        assertEquals("Unknown error", FileUploadViewModel.errorMessageForCode(-1))
        assertEquals("404 Unknown error", FileUploadViewModel.errorMessageForCode(404))
    }
}
