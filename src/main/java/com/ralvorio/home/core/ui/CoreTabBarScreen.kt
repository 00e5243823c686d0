package com.ralvorio.home.core.ui

import androidx.compose.runtime.Composable
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab

// Tab content that draws nothing.
internal val CoreTabBarScreenLambda: @Composable (HomeNavigationTab) -> Unit = {}
