package filevault.ui.compose

import android.net.Uri
import androidx.compose.runtime.MutableState
import filevault.ui.state.FileItemState
import kotlinx.coroutines.delay

suspend fun delayedRetry(callback: (Uri, Int) -> Unit, file: FileItemState, index: Int, key: String, processingFiles: MutableState<Set<String>>) {
    delay(300)
    callback(file.uri, index)
    // The key is cleared only after callback. Cancellation during the delay leaves it in the set.
    processingFiles.value -= key
}
