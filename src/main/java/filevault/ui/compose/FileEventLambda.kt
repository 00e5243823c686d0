/*
 * Kind 0 treats the argument as a row's Uri, tracking the click and emitting a row-clicked event;
 * any other kind turns an error-code tally into a summary string.
 */
package filevault.ui.compose

import android.net.Uri
import com.ralvorio.ui.util.livedata.setSingleEventValue
import filevault.ui.event.OnFileRowClicked
import filevault.ui.tracking.ScreenType
import filevault.ui.tracking.TrackingElement
import filevault.viewmodel.FileUploadViewModel

internal class FileEventLambda(
    private val viewModel: FileUploadViewModel,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(argument: Any?) = when (kind) {
        0 -> {
            val uri = argument as Uri
            viewModel.eventTracker.track(ScreenType.UPLOAD, TrackingElement.FILE_ROW_CLICK, mapOf())
            viewModel.mutableEvents.setSingleEventValue(OnFileRowClicked(uri))
            Unit
        }
        else -> {
            // The key is the error code and the value is how many files hit it; an argument that
            // is not a map entry makes the cast throw.
            val (key, count) = argument as Map.Entry<Int, Int>
            val error = FileUploadViewModel.errorMessageForCode(key)
            "$count file(s) failed with $error"
        }
    }
}
