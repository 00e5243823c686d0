/*
 * Holds the resource ids and format arguments that the tip jar success screen turns into its
 * image, title, body text and button label.
 */
package com.ralvorio.savings.automation.setup.success

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvorio.savings.R

/**
 * Every field has a default, so the no-argument constructor, which the screen's preview uses,
 * yields a complete state.
 */
data class TipJarSetupSuccessState(
    @DrawableRes
    val imageRes: Int = R.drawable.ic_img_savings_jar_add_firstvstap,
    @StringRes
    val titleRes: Int = R.string.setup_success_control_tip_jar_firstvstap_title,
    val titleArgs: List<String> = listOf(""),
    @StringRes
    val contentRes: Int = R.string.setup_success_control_tip_jar_firstvstap_content,
    val contentArgs: List<String> = listOf(),
    @StringRes
    val ctaRes: Int = R.string.got_it,
)
