/*
 * Holds a reusable composable that draws the profile drawable resource as a Material Icon.
 */
package com.ralvorio.onboarding.bankfinaldecision.compose

import com.ralvorio.onboarding.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * With contentDescription null, accessibility services treat the icon as decorative and announce
 * nothing for it.
 */
internal val bankEducationComposable: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_eamoney_profile_normal),
        contentDescription = null
    )
}
