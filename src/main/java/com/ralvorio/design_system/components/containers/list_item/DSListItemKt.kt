/*
 * Supplies a list item state holder that is remembered across recompositions and starts enabled.
 */
@file:JvmName("DSListItemKt")

package com.ralvorio.design_system.components.containers.list_item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvorio.design_system.theme.DS

/**
 * The key is a new default State on every call, but data-class equality keeps it equal, so the
 * holder is kept.
 */
@Composable
fun DS.rememberDSListItemState(): MutableState<DSListItem.State> =
    remember(DSListItem.State()) { mutableStateOf(DSListItem.State()) }
