/*
 * Shows the notification permission primer sheet as Compose content inside a fragment, wrapped in
 * the design system theme and a surface. Both sheet actions go to an activity-scoped view model:
 * dismissing calls closeNotificationPrimer and the settings action calls
 * requestNotificationPermission.
 */
package com.ralvorio.maxes.employerboost.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.maxes.employerboost.ui.compose.NotificationPermissionPrimerSheet
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel

class EmployerBoostPermissionPrimerFragment : Fragment() {

    /**
     * Scoped to the host activity, so it is the same instance other fragments of that activity get
     * through activityViewModels; reading it before the fragment is attached throws.
     */
    val viewModel: EmployerBoostRequestViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface(color = ColorData.Empty) {
                    NotificationPermissionPrimerSheet(
                        onDismiss = { viewModel.closeNotificationPrimer() },
                        onGoToSettings = { viewModel.requestNotificationPermission() }
                    )
                }
            }
        }

    companion object

}
