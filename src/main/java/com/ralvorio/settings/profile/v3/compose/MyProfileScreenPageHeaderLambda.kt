/*
 * Renders the profile page header as a single design-system label showing the profile page title,
 * called like a composable function through the object's invoke operator.
 */
package com.ralvorio.settings.profile.v3.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.R

object MyProfileScreenPageHeaderLambda {

    @Composable
    operator fun invoke(ds: DS) {
        DS.Label(
            DSLabel.Properties(
                resourceData(R.string.settings_profile_values_page_title)
            )
        )
    }
}
