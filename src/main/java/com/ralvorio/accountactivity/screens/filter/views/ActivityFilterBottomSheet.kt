/*
 * Shows the account-activity filter picker as a bottom-sheet dialog whose content is a Compose
 * view. The view model is created lazily by passing the saved state handle to
 * ActivityFilterSheetHandler. The initial selection comes from the fragment arguments. Each chosen
 * option is handed to ActivityFilterSheetHandler, and the close action dismisses the sheet.
 */
package com.ralvorio.accountactivity.screens.filter.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.filter.views.compose.ActivityFilterView
import com.ralvorio.accountactivity.viewmodels.ActivityFilterViewModel
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ActivityFilterBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onFilterSelected(filterType: DomainFilterType)
    }

    /**
     * Built by invoking ActivityFilterSheetHandler with code 0 on the saved state handle; the
     * result is cast, so any other return type fails at the cast.
     */
    private val viewModel: ActivityFilterViewModel by viewModels { savedStateHandle ->
        ActivityFilterSheetHandler(this, 0).invoke(savedStateHandle) as ActivityFilterViewModel
    }

    companion object {
        /**
         * Argument key for the preselected filter; a caller must store a DomainFilterType under it
         * for that option to start selected.
         */
        private const val KEY_INITIAL_FILTER = "KEY_INITIAL_FILTER"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Applies the activity screen's bottom-sheet style to the dialog.
        return BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialogThemeForActivityScreen,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.setContent(this) {
            RalvorioTheme {
                // Falls back to ALL when the argument is missing or of another type
                val initialFilter = (arguments?.get(KEY_INITIAL_FILTER) as? DomainFilterType ?: DomainFilterType.ALL)
                    ?: throw RalvorioException(
                        message = "Unable to get $KEY_INITIAL_FILTER from bundle argument",
                    )

                // Close calls dismiss on this fragment, and each option tap is passed to
                // ActivityFilterSheetHandler with code 1.
                ActivityFilterView(
                    activityFilterViewModel = viewModel,
                    onFilterOptionSelect = { filterType ->
                        ActivityFilterSheetHandler(this, 1).invoke(filterType)
                    },
                    selectedFilterType = initialFilter,
                    onCloseClick = ::dismiss,
                )
            }
        }
    }
}
