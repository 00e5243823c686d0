/*
 * Holds a nullable link token that Gson reads from the "LinkToken" JSON key. Its companion object
 * carries layout resource ids and a composable Tab, which renders a label as a small design-system
 * action tag, optionally with an edit-icon avatar. The layout fields are public and mutable, so
 * the last assignment decides what later readers get.
 */
package com.ralvorio.network.nativeapi.model

import com.ralvorio.design_system.components.actions.action_tag.ActionTag
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.landemex.R
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.earninaccount.model.RalvorioAccountBalancesV2
import com.google.gson.annotations.SerializedName

/**
 * Because the only parameter has a default, Kotlin also generates a no-argument constructor, and
 * linkToken stays null when the key is absent from the JSON.
 */
data class OAuthPlaidLinkToken(
    @SerializedName("LinkToken") val linkToken: String? = null,
) {
    companion object {
        @JvmField
        var max_details_activity: Int = R.layout.max_details_activity

        @JvmField
        var frag_request_increase_max: Int = R.layout.frag_request_increase_max

        @JvmField
        var frag_approve_increase_max_with_granter_incentives: Int =
            R.layout.frag_approve_increase_max_with_granter_incentives

        @JvmField
        var frag_approve_increase_max_confirmation: Int = R.layout.frag_approve_increase_max_confirmation

        @JvmField
        var frag_custom_granter_incentive_view: Int = R.layout.frag_custom_granter_incentive_view

        @JvmField
        var frag_increase_max_validation_dialog: Int = R.layout.frag_increase_max_validation_dialog

        @JvmField
        var act_increase_max: Int = R.layout.act_increase_max

        @JvmField
        var dialog_max_sub_factor: Int = R.layout.dialog_max_sub_factor

        @JvmField
        var view_granter_incentive_max_boost: Int = R.layout.view_granter_incentive_max_boost

        @JvmField
        var entry_max_sub_factor: Int = R.layout.entry_max_sub_factor

        @JvmStatic
        @Composable
        fun Tab(
            text: String,
            isSelected: Boolean,
            withEditIcon: Boolean = false,
            onClick: () -> Unit,
        ) {
            // Only the second component of the xs input spacing pair is used, and it becomes the
            // tag's end padding.
            val endSpacing = DS.spacing.inputs.xs.second
            val stringData: StringData = stringData(text)
            // An editable tab shows an edit icon avatar next to its label
            val avatar = if (withEditIcon) {
                DSAvatar.Properties(
                    Context.Standalone,
                    DSAvatar.Type.IconProperties(DSIcon.Properties(icon = DSIcons.General.Edit01)),
                    DSAvatar.Size.Medium,
                )
            } else {
                null
            }
            // The tag state is built from isSelected on every call, so the caller owns the
            // selection and must pass a new value to change it.
            DS.ActionTag(DSActionTag.Properties(stringData, DSActionTag.Size.Small, avatar),
                DSActionTag.State(isSelected),
                Modifier.padding(
                    end = endSpacing,
                ),
                onClick = remember(onClick) { { onClick() } }
            )
        }
    }
}
