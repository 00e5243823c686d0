/*
 * Renders the file upload screen. renderScreen collects the view model's state and builds
 * remembered callbacks. renderFileList lays out a header, a divider, a keyed lazy list of file
 * rows and a bottom bar, and renderState picks a card for each file's state. A row is hidden by
 * adding its key to a shared selection set, which AnimatedVisibility animates out while the list
 * animates its size.
 */
package filevault.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.ui.util.livedata.setSingleEventValue
import filevault.ui.event.OnUploadClicked
import filevault.ui.tracking.ScreenType
import filevault.ui.tracking.TrackingElement
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import filevault.ui.state.FileItemState
import filevault.ui.state.Uploading
import filevault.ui.state.UploadFailed
import filevault.ui.state.UploadSuccess
import filevault.viewmodel.FileUploadViewModel

/**
 * Callers from AnimatedFileVaultContent pass a SelectionToggleAction as onRetry, the bound confirm
 * callback as onClick, and the bound select callback as onAction.
 */
@Composable
fun renderState(
  fileState: FileItemState,
  onRetry: (Any) -> Unit,
  onClick: (Any) -> Unit,
  modifier: Modifier? = null,
  onAction: () -> Unit,
) {
  val m = modifier ?: Modifier
  // Uploading rows get no callbacks and show only a spinner. UploadSuccess wires only onAction,
  // and UploadFailed wires only onRetry and onClick.
  when (fileState) {
    is Uploading ->
      fileRow(
        modifier = m,
        fileNamePrefix = fileState.fileNamePrefix,
        fileType = fileState.getFileType(),
        fileSizeDisplay = fileState.fileSizeDisplay,
        backgroundColor = Color.White,
        borderColor = FileItemTokens.borderColor,
        title = "Uploading",
        subtitleColor = FileItemTokens.secondaryTextColor,
        trailingContent = { CircularProgressIndicator(strokeWidth = 2.dp) },
      )
    is UploadSuccess ->
      FileUploadSuccessCard(
        fileNamePrefix = fileState.fileNamePrefix,
        fileType = fileState.getFileType(),
        fileSizeDisplay = fileState.fileSizeDisplay,
        onAction = onAction,
        modifier = m,
      )
    is UploadFailed -> {
      // The error card's retry button calls onClick, which leads to the screen's onSelect and
      // FileActionsLambda(viewModel, 1).
      val onErrorRetry = remember(onClick) { { value: Any -> onClick(value) } }
      // The error card's remove button calls onRetry, which is the SelectionToggleAction path that
      // removes the file.
      val onErrorDelete = remember(onRetry) { { value: Any -> onRetry(value) } }
      FileUploadErrorCard(
        fileNamePrefix = fileState.fileNamePrefix,
        fileType = fileState.getFileType(),
        fileSizeDisplay = fileState.fileSizeDisplay,
        onRetryClick = onErrorRetry,
        onRemoveClick = onErrorDelete,
        errorCode = fileState.errorCode,
      )
    }
  }
}

@Composable
fun renderHeader(
  title: String,
) {
  DS.PageHeader(
    middleContent = { Text(text = title) },
  )
}

/**
 * collectAsState recomposes this function on every uiState emission. The remembered callbacks
 * below keep their identity across those recompositions.
 */
@Composable
fun renderScreen(viewModel: FileUploadViewModel) {
  val state by viewModel.uiState.collectAsState()
  val files = state.files
  // With an empty list this is false, so the Done button is enabled.
  val hasUploading = files.any { it is Uploading }
  // Callbacks are remembered per viewModel so list items do not get new lambda instances on every
  // state emission. onRetry reaches the view model through SelectionToggleAction, which calls it
  // with the file's Uri and error code once the row has animated out: it removes the file.
  val onRetry: (FileItemState, Any) -> Unit = remember(viewModel) { FileActionsLambda(viewModel, 0) }
  // The tracking event is sent before OnUploadClicked is posted as a single event on
  // mutableEvents.
  val onDone =
    remember(viewModel) {
      {
        viewModel.eventTracker.track(ScreenType.UPLOAD, TrackingElement.FILE_VAULT_DONE_BUTTON)
        viewModel.mutableEvents.setSingleEventValue(OnUploadClicked)
      }
    }
  // A fresh FileActionsLambda(viewModel, 1) is built on each call and given the file's uri and the
  // value from the error card.
  val onSelect =
    remember(viewModel) {
      {
          file: FileItemState, value: Any ->
        FileActionsLambda(viewModel, 1)(file.uri, value)
      }
    }
  val onClick =
    remember(viewModel) {
      {
          file: FileItemState ->
        FileEventLambda(viewModel, 0)(file.uri)
        // The explicit Unit fixes the lambda type to (FileItemState) -> Unit, whatever
        // FileEventLambda returns.
        Unit
      }
    }
  renderFileList(
    list = files,
    hasUploading = hasUploading,
    onRetry = onRetry,
    onDone = onDone,
    onSelect = onSelect,
    onClick = onClick,
  )
}

@Composable
fun renderFileList(
  list: List<FileItemState>,
  hasUploading: Boolean,
  onRetry: (FileItemState, Any) -> Unit,
  onDone: () -> Unit,
  onSelect: (FileItemState, Any) -> Unit,
  onClick: (FileItemState) -> Unit,
) {
  Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
    // The header title comes from a string resource looked up by its numeric id.
    renderHeader(title = stringResource(2131954439))
    Spacer(
      modifier =
        Modifier
          .fillMaxWidth()
          .height(FileVaultTokens.dividerThickness)
          .background(FileVaultTokens.dividerColor),
    )
    // The list state and scope live here, so every row shares the same coroutine scope for its
    // SelectionToggleAction.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // A row stays visible only while its uri string is absent from this set. The same MutableState
    // goes to every row, and it is remembered without keys, so it is kept across recompositions
    // but not when this composable leaves composition.
    val selected = remember { mutableStateOf<Set<Any>>(emptySet()) }
    // weight(1f) gives the list the height left between the header and the bottom bar.
    // animateContentSize animates size changes over 300 ms, for example when a row collapses.
    LazyColumn(
      modifier = Modifier.weight(1f).fillMaxWidth().animateContentSize(animationSpec = tween(300)),
      state = listState,
      contentPadding =
        PaddingValues(
          start = FileVaultTokens.horizontalPadding,
          top = FileVaultTokens.listVerticalPadding,
          end = FileVaultTokens.horizontalPadding,
          bottom = FileVaultTokens.listVerticalPadding,
        ),
      verticalArrangement = Arrangement.spacedBy(FileVaultTokens.itemSpacing),
    ) {
      // Rows are keyed by uri string, so each uri must appear only once, because LazyColumn
      // rejects duplicate keys. The same string serves as the row title and as the entry checked
      // in the selection set.
      items(list, key = { it.uri.toString() }) { item ->
        AnimatedVisibility(visible = item.uri.toString() !in selected.value) {
          // Arguments are positional: the item's key becomes the title, the screen's onSelect becomes
          // onConfirm, and onClick becomes onSelect.
          with(AnimatedFileVaultContent(item, item.uri.toString(), scope, onRetry, onSelect, onClick, selected)) {
            invoke()
          }
        }
      }
    }
    // The bottom bar sits outside the lazy list, so it stays fixed while the list scrolls.
    renderBottomButton(hasUploading = hasUploading, onDone = onDone)
  }
}

@Composable
fun renderBottomButton(
  hasUploading: Boolean,
  onDone: () -> Unit,
) {
  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .background(Color.White)
        .padding(
          start = FileVaultTokens.horizontalPadding,
          top = FileVaultTokens.bottomBarTopPadding,
          end = FileVaultTokens.horizontalPadding,
          bottom = FileVaultTokens.bottomBarBottomPadding,
        ),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The button state is built from !hasUploading, which is false while any file is Uploading.
    // onDone therefore fires only after all uploads finish.
    DS.Button(
      properties =
        DSButton.Properties(
          label = resourceData(2131954433),
          hierarchy = DSButton.Hierarchy.Primary,
        ),
      state = DSButton.State(!hasUploading),
      modifier = Modifier.fillMaxWidth().height(FileVaultTokens.buttonHeight),
      onClick = onDone,
    )
    Spacer(modifier = Modifier.height(FileVaultTokens.itemSpacing))
    // A small rounded bar drawn under the button, sized and colored by the indicator tokens.
    Spacer(
      modifier =
        Modifier
          .width(FileVaultTokens.indicatorWidth)
          .height(FileVaultTokens.indicatorHeight)
          .clip(RoundedCornerShape(FileVaultTokens.indicatorCornerRadius))
          .background(FileVaultTokens.indicatorColor),
    )
  }
}
