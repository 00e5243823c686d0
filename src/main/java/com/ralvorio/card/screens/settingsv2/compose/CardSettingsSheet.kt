/*
 * Wraps the settings screen in a modal bottom sheet that opens when composed. Two sheet states are
 * in play. The caller's modalSheetScaffoldState is hidden on dismiss, and a change in its target
 * value triggers showing again. A locally remembered state is the one that actually drives the
 * layout. An effect copies the local sheet's position into a test tag and reports each expansion
 * through onPinExpand.
 */
package com.ralvorio.card.screens.settingsv2.compose

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.launch

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EnableCardEnableSettingsSheet(
    modalSheetScaffoldState: ModalBottomSheetState,
    sheetTestTag: String = "",
    modifier: Modifier,
    isPinSet: Boolean,
    isCardLocked: Boolean,
    setIsCardLocked: (Boolean) -> Unit,
    onSheetDismissed: () -> Unit,
    onChangePinClicked: () -> Unit,
    onViewCardClicked: () -> Unit,
    onLockCardClicked: (Boolean) -> Unit,
    onPinExpand: () -> Unit

) {
    // The layout's test tag reads "Expanded" or "Hidden" after the position effect has run. It
    // stays empty until then.
    var currentTestTag by remember {
        mutableStateOf("")
    }

    val scope = rememberCoroutineScope()
    // The lambda is remembered without keys, so it keeps the scope, sheet state and
    // onSheetDismissed from the first composition.
    val onDismiss: () -> Unit = remember {
        {
            scope.launch {
                // hide suspends until the caller's sheet has closed, so onSheetDismissed runs only
                // after that.
                modalSheetScaffoldState.hide()
                onSheetDismissed.invoke()
            }
        }
    }

    // With skipHalfExpanded set, show goes straight to Expanded and never stops at the half-open
    // position.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // The effect reruns each time the sheet settles in a new position. Only Expanded triggers
    // onPinExpand.
    LaunchedEffect(key1 = state.currentValue) {
        if (state.currentValue == ModalBottomSheetValue.Expanded) {
            currentTestTag = "Expanded"
            onPinExpand.invoke()
        } else if (state.currentValue == ModalBottomSheetValue.Hidden) {
            currentTestTag = "Hidden"
        }
    }

    ModalBottomSheetLayout(
        sheetState = state,
        modifier = modifier.testTag(currentTestTag),
        sheetContent = {
            DS {
                // onDismiss is passed as the back handler, so the header arrow closes the caller's
                // sheet and then notifies the caller.
                CardSettingsScreen(
                    isPinSet,
                    isCardLocked,
                    setIsCardLocked,
                    sheetTestTag,
                    modifier,
                    onDismiss,
                    onViewCardClicked,
                    onChangePinClicked,
                    onLockCardClicked
                )
            }
        },
        shape = RoundedCornerShape(topStart = DSSpacing.ExtraLarge.size, topEnd = DSSpacing.ExtraLarge.size),
        scrimColor = Color.Black.copy(alpha = 0.5f)
    ) { }
    // Shows the local sheet on first composition and again whenever the caller's target value
    // changes.
    LaunchedEffect(modalSheetScaffoldState.targetValue) {
        state.show()
    }
}
