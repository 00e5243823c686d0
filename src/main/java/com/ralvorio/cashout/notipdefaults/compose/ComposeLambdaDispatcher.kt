/*
 * Runs one fixed action per dispatcher, chosen by the index given at construction, on an argument
 * that is cast to the type that action expects. Indices 0 to 13 take an Int and reach one
 * singleton instance each without returning it. Index 14 only casts to f0. Every index from 15 up,
 * including any above 17, sets testTagsAsResourceId on a semantics receiver.
 */
package com.ralvorio.cashout.notipdefaults.compose

import androidx.compose.ui.layout.f0
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * The index stays the same for the object's whole life, so one instance always takes the same
 * branch, and invoke returns Unit whichever branch runs.
 */
class ComposeLambdaDispatcher(private val index: Int) : Function1<Any, Unit> {
    override fun invoke(context: Any) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException when the argument is not an Int, before the
                // singleton is reached; the same holds for each of these Int branches.
                context as Int
                `ComposableSingletons$NoTipDefaultsViewKt$1`.INSTANCE
            }

            1 -> {
                context as Int
                `ComposableSingletons$NoTipDefaultsViewKt$2`.INSTANCE
            }

            2 -> {
                context as Int
                `ComposableSingletons$NoTipDefaultsViewKt$3`.INSTANCE
            }

            3 -> {
                context as Int
                `ComposableSingletons$NoTipDefaultsViewKt$5`.INSTANCE
            }

            4 -> {
                context as Int
                `ComposableSingletons$TabsKt$1`.INSTANCE
            }

            5 -> {
                context as Int
                `ComposableSingletons$TabsKt$lambda$1114193130$1`.INSTANCE
            }

            6 -> {
                context as Int
                `ComposableSingletons$TabsKt$lambda$1156951056$1`.INSTANCE
            }

            7 -> {
                context as Int
                `ComposableSingletons$TipSelectorKt$1`.INSTANCE
            }

            8 -> {
                context as Int
                `ComposableSingletons$TipSelectorKt$2`.INSTANCE
            }

            9 -> {
                context as Int
                `ComposableSingletons$TipSelectorKt$3`.INSTANCE
            }

            10 -> {
                context as Int
                `ComposableSingletons$TipSelectorKt$lambda$107972274$1`.INSTANCE
            }

            11 -> {
                context as Int
                `ComposableSingletons$TipSelectorKt$lambda$1186667497$1`.INSTANCE
            }

            12 -> {
                context as Int
                `ComposableSingletons$TipSelectorKt$lambda$699961865$1`.INSTANCE
            }

            13 -> {
                context as Int
                `ComposableSingletons$TipSelectorKt$lambda$706096591$1`.INSTANCE
            }

            14 -> {
                // Nothing follows the cast, so this branch only checks the argument's type.
                context as f0
            }

            15 -> {
                context as SemanticsPropertyReceiver
                // Turns on testTagsAsResourceId for this semantics receiver, so test tags can be
                // read as resource ids; branches 16, 17 and else do the same.
                context.testTagsAsResourceId = true
            }

            16 -> {
                context as SemanticsPropertyReceiver
                context.testTagsAsResourceId = true
            }

            17 -> {
                context as SemanticsPropertyReceiver
                context.testTagsAsResourceId = true
            }

            else -> {
                context as SemanticsPropertyReceiver
                context.testTagsAsResourceId = true
            }
        }
    }
}
