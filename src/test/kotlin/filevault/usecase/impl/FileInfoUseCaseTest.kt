package filevault.usecase.impl

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.data.filevault.model.FileType
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.testsupport.fake
import filevault.model.FileInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// What the file vault reads of a picked file before it uploads it: the name it is stored under (dated), its type and
// size; a file of another type, or with no name, is refused and the reason logged.
@RunWith(RobolectricTestRunner::class)
class FileInfoUseCaseTest {
    // A document provider as the system picker hands its files: name, size and type per path.
    class Docs : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            files[uri.lastPathSegment]?.let { (name, size, _) ->
                MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(name, size)) }
            }
        override fun getType(uri: Uri) = files[uri.lastPathSegment]?.third
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private val logged = mutableListOf<Map<*, *>>()
    private val logger = fake<LoggerManager> { name, args ->
        if (name.startsWith("logWithCause")) logged += args!!.last() as Map<*, *>
        null
    }
    private val infoOf = FileInfoUseCase(ApplicationProvider.getApplicationContext(), logger)
    private val today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"))

    private fun doc(id: String) = Uri.parse("content://docs.test/document/$id")

    @Test
    fun aPickedFileIsNamedByItsProviderAndTypedByItsMimeTypeBeforeItsName() {
        Robolectric.setupContentProvider(Docs::class.java, "docs.test")
        files["1"] = Triple("Pay stub.march.pdf", 52_431L, "application/pdf")
        files["2"] = Triple("scan", 900L, "image/jpeg")
        files["3"] = Triple("receipt.PNG", 10L, null)

        assertEquals(FileInfo("${today}_Pay stub.march", FileType.PDF, 52_431L), (infoOf(doc("1")) as Result.Success).data)
        assertEquals(FileType.JPG, (infoOf(doc("2")) as Result.Success).data.fileType)
        assertEquals(FileInfo("${today}_receipt", FileType.PNG, 10L), (infoOf(doc("3")) as Result.Success).data)
        // without a provider's answer the name is the path's last part and the size unknown
        assertEquals(FileInfo("${today}_w2", FileType.JPG, 0L), (infoOf(Uri.parse("file:///sdcard/Download/w2.jpeg")) as Result.Success).data)
        assertTrue(logged.isEmpty())
    }

    @Test
    fun aFileOfAnotherTypeOrWithNoNameIsRefusedAndTheReasonLogged() {
        assertTrue(infoOf(Uri.parse("file:///sdcard/Download/notes.txt")) is Result.Failure)
        assertEquals("UNSUPPORTED_FILE_TYPE", logged[0]["error_code"])
        assertEquals("txt", logged[0]["extension"])
        assertEquals("FileVaultUseCaseKey", logged[0]["source_class"])

        assertTrue(infoOf(Uri.parse("file:///sdcard/Download/.pdf")) is Result.Failure)
        assertEquals("FILE_NAME_EMPTY", logged[2]["error_code"])
        // each refusal is logged where it is found, then as the use case's failure
        assertEquals(listOf("UNSUPPORTED_FILE_TYPE", "UNEXPECTED_ERROR", "FILE_NAME_EMPTY", "UNEXPECTED_ERROR"), logged.map { it["error_code"] })
    }

    companion object {
        val files = mutableMapOf<String, Triple<String, Long, String?>>()
    }
}
