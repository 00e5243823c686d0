/*
 * Draws one skeleton row shaped like a notification: a round avatar beside a column of bars, all
 * with the loading effect switched on. It reads no data. Sizes come from Global.Size and spacing
 * from DS tokens, and NotificationCenterContent stacks ten of these rows while its state is
 * Loading.
 */
package com.ralvorio.notificationcenter.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyDefaultLoadingEffect
import com.ralvorio.design_system.utils.applyLoadingEffect

@Composable
public fun showLoadingItem(modifier: Modifier = Modifier) {
    // The caller's modifier goes only to the surface, and every child builds its own Modifier
    // chain from scratch.
    themedSurface(
        modifier = modifier.fillMaxWidth()
    ){
        Row(
            modifier = Modifier.fillMaxWidth().padding(DS.dimensions.spacing.large),
        ) {
            // The 36-size circle centers vertically against the column, whose height is four
            // 12-tall bars plus three medium gaps.
            Box(
                modifier = Modifier
                    .size(Global.Size.size36)
                    .applyLoadingEffect(
                        isLoading = true,
                        shape = CircleShape
                    )
                    .align(Alignment.CenterVertically)
            )
            Column(
                modifier = Modifier.padding(start = DS.dimensions.spacing.medium),
                verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.medium)
            ) {
                // This short bar has a fixed size of 84 by 12 and sits above the three full-width
                // lines.
                Box(
                    modifier = Modifier
                        .size(Global.Size.size84, Global.Size.size12)
                        .applyDefaultLoadingEffect(isLoading = true)
                )
                // Each of the three bars fills the width left after the avatar and the column's
                // start padding.
                repeat(3) {
                    Box(
                        modifier = Modifier
                            .height(Global.Size.size12)
                            .fillMaxWidth()
                            .applyDefaultLoadingEffect(isLoading = true)
                    )
                }
            }
        }
    }

}
