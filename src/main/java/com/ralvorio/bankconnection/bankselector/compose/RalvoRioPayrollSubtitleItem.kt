/*
 * Shows SubtitleSection as a lazy list item, adding nothing else.
 */
package com.ralvorio.bankconnection.bankselector.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.SubtitleItem() {
    SubtitleSection()
}
