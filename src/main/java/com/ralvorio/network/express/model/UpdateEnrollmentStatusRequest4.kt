/*
 * Lays out a column of transaction rows for one BankTransactions value, as a two-argument lambda
 * taking the Composer and the changed flags. It walks the Compose layout path step by step. It
 * opens nested groups, creates or reuses a layout node, sets its measure policy and environment
 * values, applies an empty modifier, emits one Transaction per entry, then closes everything in
 * reverse order.
 */
package com.ralvorio.network.express.model

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.ralvorio.manualrestore.restoreandrecoveries.compose.RestoreAndRecoveriesScreenKt
import com.ralvorio.manualrestore.restoreandrecoveries.data.BankTransactions
import zs.DispatchKeys
import kotlin.jvm.internal.Lambda

class `UpdateEnrollmentStatusRequest$4`(@JvmField val `$bankTransactions`: BankTransactions) : Lambda<
        Unit>(2), Function2<Any?, Any?, Unit> {
    private operator fun invoke(i: Int, vararg objArray: Any?): Any? = when (i % (0x38ac8705
            xor DispatchKeys.key())) {
        4682 -> run {
            val composer: Composer = objArray[0] as Composer
            val intValue: Int = (objArray[1] as Number).toInt()
            // Skips only when the flags masked with 11 equal exactly 2 and the composer is
            // skipping; that means bit 1 is set and bits 0 and 3 are clear. Flags 2 skip, while
            // flags 3 do not.
            if ((intValue and 11 xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            } else {
            if (isTraceInProgress()) {
            traceEventStart(-1893219495,
            intValue,
            -1,
            "com.ralvorio.manualrestore.restoreandrecoveries.compose.BankTransactions.<anonymous> (RestoreAndRecoveriesScreen.kt:317)")
            }
            val transactions: BankTransactions = this.`$bankTransactions`
            // Every startReplaceableGroup here is matched by an endReplaceableGroup below in
            // reverse order. The fixed keys must stay the same across compositions so the runtime
            // can match stored groups. Adding or removing a start without its end breaks the group
            // structure.
            composer.startReplaceableGroup(-483455358)
            // Top arrangement with Start alignment stacks the children downward from the top-start
            // corner.
            val measurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val density: Density = composer.consume(LocalDensity)
            val layoutDirection: LayoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration: ViewConfiguration = composer.consume(LocalViewConfiguration)
            val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            val function3: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> = materializerOf(
            Modifier)
            // Fails through invalidApplier when the composer has no Applier to build nodes with.
            if (composer.applier !is Applier<*>) {
            invalidApplier()
            }
            composer.startReusableNode()
            // Creates the node on first insertion and reuses the existing one on later
            // compositions.
            if (composer.inserting) {
            composer.createNode(constructor)
            } else {
            composer.useNode()
            }
            composer.disableReusing()
            val `m$iv` = Updater<ComposeUiNode>(composer)
            // Each set writes to the node only while inserting or when the value differs from the
            // remembered one, so an unchanged density or direction causes no update.
            `m$iv`.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            `m$iv`.set(density, ComposeUiNode.SetDensity)
            `m$iv`.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            `m$iv`.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            // Applies the materialized empty Modifier to the node before its children are emitted.
            function3.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1163856341)
            composer.startReplaceableGroup(-1051650095)
            // An empty list leaves the column with no children. Each row gets changed flags of 0.
            for (transaction in transactions.transactions) {
            RestoreAndRecoveriesScreenKt.`access$Transaction`(transaction, composer, 0)
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the node opened by startReusableNode, between the inner three group ends and
            // the outer two.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
            traceEventEnd()
            }
            }
            Unit
        }
        else -> null
    }

    override fun invoke(p1: Any?, p2: Any?): Unit = invoke(55046, p1, p2) as Unit

    public fun dispatch(i: Int, vararg objArray: Any?): Any? = invoke(i, *objArray)
}
