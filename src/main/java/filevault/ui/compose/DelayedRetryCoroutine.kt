/*
 * After a fixed pause, hands one file's Uri and index to a callback, then drops the file's key
 * from a shared in-progress set.
 */
package filevault.ui.compose

import android.net.Uri
import androidx.compose.runtime.MutableState
import filevault.ui.state.FileItemState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun delayedRetry(callback: (Uri, Int) -> Unit, file: FileItemState, index: Int, key: String, processingFiles: MutableState<Set<String>>) {
    delay(300)
    callback(file.uri, index)
    // Runs only after the callback returns, so a cancelled delay or a throwing callback leaves the
    // key in the set.
    processingFiles.value -= key
}

/** The coroutine body SelectionToggleAction launches: [delayedRetry] with the toggled file. */
internal class DelayedRetryCoroutine(
    private val callback: (Uri, Int) -> Unit,
    private val file: FileItemState,
    private val index: Int,
    private val key: String,
    private val processingFiles: MutableState<Set<String>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedRetry(callback, file, index, key, processingFiles)
}
