/*
 * Declares an empty object namespace for transfer detail test tags.
 */
package com.ralvorio.core.design.compose.ui.component

object TransferDetailTestTags
