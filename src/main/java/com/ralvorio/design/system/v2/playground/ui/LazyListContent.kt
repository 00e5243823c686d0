/*
 * Fills a LazyListScope with one row per element of items, and type chooses which set of
 * content-type, key and item-content helpers is used. Each row's composable content is built from
 * items and onClick, so row clicks go to the given handler. Types 0 and 1, and any value other
 * than 2, register rows without keys. Type 2 also supplies a key function built from items.
 * Because the class is itself a (LazyListScope) -> Unit, it can be passed directly as a lazy
 * list's content block.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ContactListLambda
import com.ralvorio.referrals.incentivized.tracking.ui.compose.`ContactListSheetKt$ContactList$lambda$10$lambda$9$$inlined$itemsIndexed$default$1`
import com.ralvorio.referrals.incentivized.tracking.ui.compose.`ContactListSheetKt$ContactList$lambda$10$lambda$9$$inlined$itemsIndexed$default$2`
import com.ralvorio.referrals.incentivized.tracking.ui.compose.`ContactListSheetKt$ContactList$lambda$10$lambda$9$$inlined$itemsIndexed$default$3`
import com.ralvorio.savingsv2.autosave.compose.`VerificationStepsKt$VerificationSteps$lambda$2$lambda$1$$inlined$items$default$1`
import com.ralvorio.savingsv2.autosave.compose.`VerificationStepsKt$VerificationSteps$lambda$2$lambda$1$$inlined$items$default$3`
import com.ralvorio.savingsv2.autosave.compose.`VerificationStepsKt$VerificationSteps$lambda$2$lambda$1$$inlined$items$default$4`

class LazyListContent(
    private val items: List<*>,
    private val onClick: Function1<*, *>,
    private val type: Int
) : (LazyListScope) -> Unit {
    /**
     * Silences the warning from casting each composable lambda to the LazyItemScope.(Int) -> Unit
     * form that items() takes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Any type other than 0, 1 or 2 falls through to the else helper set.
        when (type) {
            0 -> {
                val contentType = `ComponentGroupScreenKt$ComponentGroupScreenContent$lambda$5$lambda$4$lambda$3$$inlined$items$default$1`.INSTANCE
                val itemContent = `ComponentGroupScreenKt$ComponentGroupScreenContent$lambda$5$lambda$4$lambda$3$$inlined$items$default$4`(items, onClick)
                // A null key makes the lazy list key rows by position, so row state follows the
                // index rather than the item.
                scope.items(
                    items.size,
                    null,
                    `ComponentGroupScreenKt$ComponentGroupScreenContent$lambda$5$lambda$4$lambda$3$$inlined$items$default$3`(contentType, items),
                    composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            1 -> {
                val contentType = `HomeScreenKt$HomeScreenContent$lambda$12$lambda$7$lambda$6$$inlined$items$default$1`.INSTANCE
                val itemContent = `HomeScreenKt$HomeScreenContent$lambda$12$lambda$7$lambda$6$$inlined$items$default$4`(items, onClick)
                scope.items(
                    items.size,
                    null,
                    `HomeScreenKt$HomeScreenContent$lambda$12$lambda$7$lambda$6$$inlined$items$default$3`(contentType, items),
                    composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            2 -> {
                // This ContactListLambda instance is handed only to the key helper, together with
                // items.
                val key = ContactListLambda(0.toByte(), 0)
                val itemContent = `ContactListSheetKt$ContactList$lambda$10$lambda$9$$inlined$itemsIndexed$default$3`(items, onClick)
                // Only this branch passes a key function, so row state stays with an item when it
                // moves. The returned keys must be unique within the list, or the lazy list
                // throws.
                scope.items(
                    items.size,
                    `ContactListSheetKt$ContactList$lambda$10$lambda$9$$inlined$itemsIndexed$default$1`(key, items),
                    `ContactListSheetKt$ContactList$lambda$10$lambda$9$$inlined$itemsIndexed$default$2`(items),
                    composableLambdaInstance(2039820996, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                // Same shape as types 0 and 1, without keys, using the VerificationSteps helper
                // set.
                val contentType = `VerificationStepsKt$VerificationSteps$lambda$2$lambda$1$$inlined$items$default$1`.INSTANCE
                val itemContent = `VerificationStepsKt$VerificationSteps$lambda$2$lambda$1$$inlined$items$default$4`(items, onClick)
                scope.items(
                    items.size,
                    null,
                    `VerificationStepsKt$VerificationSteps$lambda$2$lambda$1$$inlined$items$default$3`(contentType, items),
                    composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
