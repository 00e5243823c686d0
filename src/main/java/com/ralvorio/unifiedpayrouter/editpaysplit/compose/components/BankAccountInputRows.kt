/*
 * Renders a vertical list of bank account rows, each with an amount or percent input, which the
 * user can reorder by dragging or through accessibility actions. BankAccountInputRows creates one
 * DragState shared by every row. It also gives each row lambdas that read the row's latest index
 * and the latest onReorder callback. DraggableBankAccountRow writes the dragged index and drag
 * offset into that shared state and translates the lifted row. It calls onReorder each time the
 * drag passes half a row step. BankAccountSubtitle shows a message instead of the input on the
 * last row.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import com.ralvorio.unifiedpayrouter.R
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType

@Composable
internal fun BankAccountInputRows(
    financialAccounts: List<FinancialAccountUiModel>,
    onAmountChange: (FinancialAccountUiModel, String) -> Unit,
    onReorder: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
    focusIndex: Int = 0,
    keyboardActions: ScrollState? = null,
    splitType: SplitType = SplitType.FIXED_AMOUNT,
    amounts: Map<String, Double> = emptyMap(),
    onPercentChange: (FinancialAccountUiModel, Double) -> Unit = { _, _ -> },
    showMessage: Boolean = false,
    onRemove: ((FinancialAccountUiModel) -> Unit)? = null,
    messages: Map<String, String> = emptyMap()
) {
    // A single DragState serves every row, so only one row is tracked as dragged at a time; a
    // draggedIndex of -1 means no drag is in progress.
    val dragState = remember { DragState() }

    // The gap between rows is converted to pixels here and later added to each measured row
    // height, giving the distance one row step covers.
    val dividerHeight = with(LocalDensity.current) {
        DS.spacing.gap.medium.toPx()
    }
    // Drag handlers outlive recompositions, so they read the latest callback and index through state
    val currentOnReorder = rememberUpdatedState(onReorder)
    // Removal is offered only when a callback exists and there are at least two accounts; the
    // primary account is further excluded per row below.
    val canRemove = onRemove != null && financialAccounts.size > 1

    Column(
        modifier = modifier.padding(horizontal = 0.dp, vertical = DS.spacing.gap.xl),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
        horizontalAlignment = Alignment.Start
    ) {
        financialAccounts.forEachIndexed { index, account ->
            val currentIndex = rememberUpdatedState(index)
            val onRemoveForRow = if (canRemove && !account.isPrimary) onRemove else null
            // The pointerInput block restarts only on a new row count, so it reads the row's
            // index through this state rather than the index captured when it was first composed.
            val indexProvider = remember(currentIndex) { { currentIndex.value } }
            // Keying on the state object keeps the lambda identity stable across recompositions
            // while still calling whichever onReorder was passed most recently.
            val reorder = remember(currentOnReorder) {
                { from: Int, to: Int -> currentOnReorder.value(from, to) }
            }
            // Null when no message is keyed by this accountId, in which case the last row shows
            // its input field as usual.
            val message = messages[account.accountId]
            DraggableBankAccountRow(
                account = account,
                index = index,
                lastIndex = financialAccounts.lastIndex,
                dragState = dragState,
                currentIndex = indexProvider,
                offset = dividerHeight,
                onDragUpdate = reorder,
                onAmountChange = onAmountChange,
                splitType = splitType,
                amounts = amounts,
                onPercentChange = onPercentChange,
                showMessage = showMessage,
                focusIndex = focusIndex,
                keyboardActions = keyboardActions,
                onRemove = onRemoveForRow,
                message = message
            )
        }
    }
}

@Composable
internal fun DraggableBankAccountRow(
    account: FinancialAccountUiModel,
    index: Int,
    lastIndex: Int,
    dragState: DragState,
    currentIndex: () -> Int,
    offset: Float,
    onDragUpdate: (Int, Int) -> Unit,
    onAmountChange: (FinancialAccountUiModel, String) -> Unit,
    splitType: SplitType,
    amounts: Map<String, Double>,
    onPercentChange: (FinancialAccountUiModel, Double) -> Unit,
    showMessage: Boolean,
    focusIndex: Int,
    keyboardActions: ScrollState?,
    onRemove: ((FinancialAccountUiModel) -> Unit)?,
    message: String?
) {
    // After a swap, draggedIndex already points at the target slot, so the lift follows the row
    // once recomposition gives it its new index.
    val isBeingDragged = dragState.draggedIndex == index
    val elevation by animateDpAsState(
        targetValue = if (isBeingDragged) 8.dp else 0.dp,
        label = "elevation"
    )
    // True only when messages are not being shown, there are at least two rows and this is the
    // final one. For example, with three rows lastIndex is 2, so only row 2 qualifies.
    val lastRow = !showMessage && lastIndex > 0 && index == lastIndex
    val borderColor = when {
        // Green applies only when there are exactly two rows and showMessage is false. For
        // example, lastIndex 1 gives 1 + 1 == 2. Every other case uses yellow, and resolveColor
        // picks the colour for this row's position.
        !showMessage && lastIndex + 1 == 2 -> BorderColorScheme.Green
        else -> BorderColorScheme.Yellow
    }.resolveColor(index)
    val moveUpLabel = stringResource(R.string.edit_payment_accessibility_drag_up)
    val moveDownLabel = stringResource(R.string.edit_payment_accessibility_drag_down)
    // zIndex comes first so the dragged row draws above its siblings while it is translated over
    // them.
    val rowModifier = Modifier
        .zIndex(if (isBeingDragged) 1f else 0f)
        .graphicsLayer {
            translationY = if (isBeingDragged) dragState.offset else 0f
            shadowElevation = elevation.toPx()
        }
        .onSizeChanged { size -> dragState.accumulatedOffset = size.height + offset }
        .pointerInput(lastIndex) {
            // The threshold is half a step. Example: with a step of 100px, dragging row 1 of 3
            // down to an offset of 60 calls onDragUpdate(1, 2). The offset then drops to -40 and
            // draggedIndex becomes 2.
            detectDragGestures(
                onDragStart = { dragState.draggedIndex = currentIndex() },
                onDragEnd = { dragState.draggedIndex = -1; dragState.offset = 0f },
                onDragCancel = { dragState.draggedIndex = -1; dragState.offset = 0f },
                onDrag = { _, dragAmount ->
                    dragState.offset += dragAmount.y

                    val currentIdx = currentIndex()
                    val threshold = dragState.accumulatedOffset / 2f

                    if (currentIdx > 0 && dragState.offset < -threshold) {
                        onDragUpdate(currentIdx, currentIdx - 1)
                        // Adding one step re-bases the offset on the new slot above, so the row
                        // stays under the pointer instead of jumping a full row.
                        dragState.offset += dragState.accumulatedOffset
                        dragState.draggedIndex = currentIdx - 1
                    } else if (currentIdx < lastIndex && dragState.offset > threshold) {
                        onDragUpdate(currentIdx, currentIdx + 1)
                        dragState.offset -= dragState.accumulatedOffset
                        dragState.draggedIndex = currentIdx + 1
                    }
                }
            )
        }
        .semantics {
            // These actions use the composed index rather than currentIndex and return false at
            // either end, reporting that the move could not happen.
            customActions = listOf(
                CustomAccessibilityAction(
                    label = moveUpLabel,
                    action = {
                        if (index > 0) {
                            onDragUpdate(index, index - 1); true
                        } else false
                    }
                ),
                CustomAccessibilityAction(
                    label = moveDownLabel,
                    action = {
                        if (index < lastIndex) {
                            onDragUpdate(index, index + 1); true
                        } else false
                    }
                )
            )
        }
    val strategy = when (splitType) {
        SplitType.FIXED_AMOUNT -> {
            // Fixed amounts come from the account model itself, with a missing allocation treated
            // as zero cents; the amounts map is not consulted here.
            val amountCents = account.allocationAmountCents ?: 0L
            InputFieldStrategy.Amount(amountCents) { v: String -> onAmountChange(account, v) }
        }

        SplitType.PERCENT -> {
            // Percentages are looked up by accountId in the amounts map, and a missing entry
            // starts at 0.0.
            val percentage = amounts[account.accountId] ?: 0.0
            InputFieldStrategy.Percent(percentage) { v: Double -> onPercentChange(account, v) }
        }
    }

    // The lifted row being dragged is the selected one; every row takes input.
    BankAccountInputRowItem(
        model = account,
        modifier = rowModifier,
        borderColor = borderColor,
        isSelected = isBeingDragged,
        isReadOnly = false,
        isEnabled = true,
        onRemove = onRemove?.let { remove -> { remove(account) } },
        content = { focusRequester ->
            if (lastRow && message != null) {
                // On the last row the message replaces the input field entirely.
                BankAccountSubtitle(message)
                // Returning from the content lambda skips the input field below, so the row shows
                // either the message or the input, never both.
                return@BankAccountInputRowItem
            }
            BankAccountInputField(
                strategy = strategy,
                focusRequester = focusRequester,
                scrollOffset = focusIndex,
                scrollState = keyboardActions
            )
        }
    )
}

@Composable
internal fun BankAccountSubtitle(message: String) {
    val subtitleBg = EditPaySplitColors.highlightColor
    // The spoken text wraps the message in a localized sentence, while the visible label shows the
    // message as-is.
    val a11yMsg = stringResource(R.string.edit_payment_accessibility_linked_account, message)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the label's own semantics, so screen readers hear
                // only a11yMsg; the polite live region announces it when it changes without
                // interrupting speech.
                liveRegion = LiveRegionMode.Polite
                contentDescription = a11yMsg
            }
            .background(subtitleBg, RoundedCornerShape(DS.borderRadius.medium))
            .padding(
                horizontal = DS.spacing.gap.medium,
                vertical = DS.spacing.gap.small
            )
    ) {
        // Displays the raw message in extra-small base text inside the highlighted rounded box.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = message.rawData(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
            )
        )
    }
}
