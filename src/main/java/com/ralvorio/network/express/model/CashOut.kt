/*
 * Holds a cash-out record read from JSON by Gson (epoch date, amount and tip, all nullable), plus
 * two unrelated helpers in its companion object. The first is a Compose tile that shows transfer
 * options with a title. It finds the selected option's position in the list and passes that index,
 * the fee and the selection callback to GenerateTransferInputs. The second maps a network savings
 * tip-jar response into the domain TipJar. It converts the cent fields into Cents and translates
 * the network schedule frequency into ScheduleType. Neither helper reads or writes the CashOut
 * fields.
 */
package com.ralvorio.network.express.model

import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.ralvorio.bashwithach.landing.compose.GenerateTransferInputs
import com.ralvorio.bashwithach.landing.model.BashTransferOption
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.base.models.LayoffProtectionPromoCardStyle
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.network.savings.model.SavingsTipJarDetails
import com.ralvorio.network.savings.model.ScheduleFrequency
import com.ralvorio.network.savings.model.TipJarType
import com.ralvorio.savings.models.AutoSaveSchedule
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.data.savings.toScheduleDay
import com.ralvorio.savings.models.mappings.toAutomatedTipEvent
import com.ralvorio.savings.models.TipJar
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field defaults to null, so a JSON payload that lacks a key leaves that property null
 * rather than failing.
 */
data class CashOut(

    @SerializedName("DateEpoch")
    val dateEpoch: Long? = null,

    @SerializedName("Amount")
    val amount: BigDecimal? = null,

    @SerializedName("Tip")
    val tip: BigDecimal? = null,

) {

    companion object {
        @JvmStatic
        @Composable
        fun BashTransferConfiguration(
            titleText: String,
            onTransferSelected: (Int) -> Unit,
            transferOptions: List<BashTransferOption>,
            selectedOption: BashTransferOption,
            lsFee: Int,
        ) {
            // -1 when no option matches the selected option's type
            val selectedIndex = transferOptions.indexOfFirst { it.type == selectedOption.type }
            // The header takes titleText as a large, standalone label, and the trailing lambda
            // fills the tile's body.
            DS.Tile(DSTile.Properties(
                    header = DSHeader.Properties(
                        DSHeader.Context.Standalone,
                        DSContent.Properties(
                            DSContent.Size.Large,
                            label = stringData(titleText),
                        ),
                    ),
                ),
            ) {
                // The small gap spacing applies between children of this column, and here it has
                // only the single inputs child.
                Column(verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.small)) {
                    // selectedIndex is passed as is, including -1 when no option shares the
                    // selected type, and the wrapper lambda forwards the Int it receives unchanged
                    // to onTransferSelected.
                    GenerateTransferInputs(
                        transferOptions,
                        selectedIndex,
                        { onTransferSelected(it) },
                        lsFee,
                    )
                }
            }
        }

        /**
         * Null quick-tip amounts become Cents(0), so a jar with only the first amount set yields
         * amounts 1, 0 and 0. autoSaveSchedule stays null when automatedTipSchedule is null, and
         * each deposit event is mapped only when present.
         */
        @JvmStatic
        fun SavingsTipJarDetails.toTipJar(): TipJar =
            TipJar(
                tipJarId = tipJarId,
                tipJarType = when (tipJarType) {
                    // The when is used as an expression over the enum, so it must cover every
                    // TipJarType value, and adding a new value stops this from compiling until a
                    // branch is added.
                    TipJarType.StandardTipJar -> TipJar.TipJarType.StandardTipJar
                },
                name = name,
                goalAmount = Cents(goalCents),
                balanceAmount = Cents(balanceCents),
                standardTipJarSettings = standardTipJarSettings.let { settings ->
                    SavingsTipJarSettings(
                        quickTipAmount1 = Cents(settings.quickTipAmountCents1 ?: 0),
                        quickTipAmount2 = Cents(settings.quickTipAmountCents2 ?: 0),
                        quickTipAmount3 = Cents(settings.quickTipAmountCents3 ?: 0),
                    )
                },
                autoSaveSchedule = automatedTipSchedule?.let { tipSchedule ->
                    AutoSaveSchedule(
                        amount = Cents(tipSchedule.amountCents),
                        isActive = tipSchedule.isActive,
                        scheduleType = when (tipSchedule.automatedFrequency) {
                            // Payday maps to PAYCHECK, and the other frequencies map to the
                            // ScheduleType of the same name.
                            ScheduleFrequency.Weekly -> ScheduleType.WEEKLY
                            ScheduleFrequency.Biweekly -> ScheduleType.BIWEEKLY
                            ScheduleFrequency.Payday -> ScheduleType.PAYCHECK
                            ScheduleFrequency.Monthly -> ScheduleType.MONTHLY
                        },
                        scheduleDay = toScheduleDay(
                            scheduleType = when (tipSchedule.automatedFrequency) {
                                // This repeats the mapping above to feed toScheduleDay, so both
                                // blocks must change together or the type and the day could be
                                // computed from different schedule types.
                                ScheduleFrequency.Weekly -> ScheduleType.WEEKLY
                                ScheduleFrequency.Biweekly -> ScheduleType.BIWEEKLY
                                ScheduleFrequency.Payday -> ScheduleType.PAYCHECK
                                ScheduleFrequency.Monthly -> ScheduleType.MONTHLY
                            },
                            dayOfMonth = tipSchedule.dayOfMonth,
                            endOfMonth = tipSchedule.endOfMonth,
                            dayOfWeek = tipSchedule.dayOfWeek,
                        ),
                        previousScheduledDepositEvent = tipSchedule.previousScheduledDepositEvent?.let { it.toAutomatedTipEvent() },
                        currentScheduledDepositEvent = tipSchedule.currentScheduledDepositEvent?.let { it.toAutomatedTipEvent() }
                    )
                }
            )
    }
}
