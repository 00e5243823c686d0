package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.ui.unit.dp

/**
 * The height the explore page's bottom navigation bar takes, which content above it is offset by (a
 * navigation bar's standard 80dp).
 */
val navBarBottomOffsetDp = 80.dp
