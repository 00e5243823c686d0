/*
 * Describes a promotional dialog's content: its texts, icon resource, identifiers, screen name and
 * optional body links. The companion also offers a composable single-line outlined text field for
 * a DebugControl.Field. The field keeps its own text state, starting from the field's value, and
 * passes each edit to a callback.
 */
package com.ralvorio.referrals.promo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.landemex.debug.DebugControl
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.models.BodyLink

/**
 * Being a data class, it gets value equality and copy(); bodyLinks defaults to an empty list when
 * omitted.
 */
data class PromoDialogDto(
    val title: String,
    val body: String,
    val ctaText: String,
    val iconRes: Int,
    val dialogId: Int,
    val screenName: String,
    val bodyLinks: List<BodyLink> = listOf(),
) {
    companion object {
        /**
         * Lets Java callers use Field as a static method on PromoDialogDto.
         */
        @JvmStatic
        @Composable
        fun Field(
            action: DebugControl.Field,
            onValueChanged: (String) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // Seeded once from action.value, with null becoming an empty string; since remember
            // has no key, a later change to action.value will not reset the text shown.
            var value by remember { mutableStateOf(action.value ?: "") }
            // Each edit updates the local state first, so the field shows the typed text, then
            // reports it through onValueChanged.
            OutlinedTextField(
                value = value,
                onValueChange = {
                    value = it
                    onValueChanged(it)
                },
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                textStyle = TextStyle(color = RalvorioTheme.colors.baseBlue, fontSize = 18.sp),
                label = { RalvorioText(action.label, RalvorioTypography.BodyXxs) },
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = RalvorioTheme.colors.contentPrimary,
                    unfocusedBorderColor = RalvorioTheme.colors.contentPrimary,
                    focusedBorderColor = RalvorioTheme.colors.baseBlue,
                    cursorColor = RalvorioTheme.colors.baseBlue,
                ),
            )
        }
    }
}
