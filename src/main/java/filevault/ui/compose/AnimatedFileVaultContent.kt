/*
 * Builds the three per-row callbacks for one file item and hands them to renderState from inside
 * an AnimatedVisibility scope. The retry callback is a SelectionToggleAction that carries the
 * row's key, the coroutine scope and the shared selection set. The confirm and select callbacks
 * bind this item's state into the outer callbacks.
 */
package filevault.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import filevault.ui.state.FileItemState
import kotlinx.coroutines.CoroutineScope

class AnimatedFileVaultContent(
  val uiState: FileItemState,
  val title: String,
  val scope: CoroutineScope,
  val onRetry: (FileItemState, Any) -> Unit,
  val onConfirm: (FileItemState, Any) -> Unit,
  val onSelect: (FileItemState) -> Unit,
  val selectionState: MutableState<Set<Any>>,
) {
  @Composable
  fun AnimatedVisibilityScope.invoke() {
    // The action is rebuilt only when title, scope, onRetry or uiState change. selectionState is
    // not a key, so a new state object reaching the same row keeps the old action.
    val onRetryLambda =
      remember(title, scope, onRetry, uiState) {
        SelectionToggleAction(title, scope, selectionState, onRetry, uiState)
      }
    val onConfirmLambda =
      remember(onConfirm, uiState) {
        { value: Any -> onConfirm(uiState, value) }
      }
    val onSelectLambda =
      remember(onSelect, uiState) {
        { onSelect(uiState) }
      }
    // The modifier is null, so renderState falls back to a plain Modifier.
    renderState(
      uiState,
      onRetryLambda,
      onConfirmLambda,
      null,
      onSelectLambda,
    )
  }
}
