/*
 * Provides a rounded shimmer placeholder composable and a nullable-receiver check on deposit
 * account status.
 */
package com.ralvorio.data.creditmonitoring.di

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.design_system.theme.DS
import com.ralvorio.creditmonitoring.details.compose.shimmerBrush

/**
 * With the default brush, alpha(0.5f) halves the brush's 0.4 and 0.2 black stops.
 */
@Composable
fun LoadingShimmeringView(
    height: Dp,
    width: Dp,
    modifier: Modifier = Modifier,
    brush: Brush = shimmerBrush(
        listOf(
            DS.tokens.global.color.base.black.value().copy(alpha = 0.4f),
            DS.tokens.global.color.base.black.value().copy(alpha = 0.2f),
            DS.tokens.global.color.base.black.value().copy(alpha = 0.4f)
        )
    )
) {
    // Modifier order matters: clip comes before background, so the brush fills only the 20.dp
    // rounded shape.
    Spacer(
        modifier = modifier
            .height(height)
            .width(width)
            .clip(RoundedCornerShape(20.dp))
            .alpha(0.5f)
            .background(brush = brush)
    )
}

/**
 * A null receiver returns false. Otherwise the result is true only when the account is Enrolled
 * and both the recent deposit amount and the timestamp are null. One of them set, with the other
 * null, gives false.
 */
fun ProductStatusModelV2?.hasDepositAccountNoDD(): Boolean {
    return this != null && depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled && depositAccountStatus.recentDepositAmount == null &&
        depositAccountStatus.recentDepositTimestamp == null
}
