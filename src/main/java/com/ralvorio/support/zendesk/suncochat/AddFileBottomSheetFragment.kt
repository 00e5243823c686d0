/*
 * Shows a rounded bottom sheet built in Compose. Its file and image choices each build an
 * AddFileBottomSheetAction for this fragment, with code 0 for the file choice and 1 for the image
 * choice, and invoke it. The style is set in onCreate and the sheet behaviour is adjusted in
 * onViewCreated, once the dialog exists.
 */
package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.support.zendesk.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.support.zendesk.suncochat.ui.AddFileBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with two file actions; each click goes through AddFileBottomSheetAction with a click
 * code.
 */
internal class AddFileBottomSheetFragment : BottomSheetDialogFragment() {

    public interface Listener {
        public fun onPrimaryActionSelected()
        public fun onSecondaryActionSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate, or the
        // rounded style would not apply.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned view hosts the Compose content, and DesignSystemTheme wraps the sheet so
        // its design-system components are themed.
        return FragmentComposeUtils.setContent(this) {
            DS.DesignSystemTheme {
                // remember keeps one callback instance per choice across recompositions. The
                // trailing Unit makes each lambda a () -> Unit whatever invoke returns.
                AddFileBottomSheet(
                    onAddFileClick = remember(this) {
                        { AddFileBottomSheetAction(this@AddFileBottomSheetFragment, 0).invoke(); Unit }
                    },
                    onAddImageClick = remember(this) {
                        { AddFileBottomSheetAction(this@AddFileBottomSheetFragment, 1).invoke(); Unit }
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.let { behavior ->
            behavior.isHideable = true
            // Together with isHideable, skipCollapsed makes a downward drag from the expanded
            // sheet dismiss it instead of stopping at a collapsed height.
            behavior.skipCollapsed = true
        }
    }

    internal companion object
}
