/*
 * Decides whether ABC applies to a user and also holds unrelated static helpers for a modal, a
 * progress row and native library loading. The decision in execute first honours a debug override,
 * then requires four conditions at once: cashout enrollment, no deposit account or card
 * enrollment, no banked EWA consideration, and the config flag. DialogScaffold keeps its own
 * visibility state seeded from the caller, so a dismissal hides the modal before the caller
 * reacts. The multi-step row draws one bar per step, shading the completed ones.
 */
package com.ralvorio.data.home.usecase

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvorio.configvars.alternativebusinessconstruct.ABCConfigVars
import com.ralvorio.configvars.alternativebusinessconstruct.AbcDebugConfig
import com.ralvorio.data.home.model.AccountErrorComponentModel
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.layoffprotection.di.DaggerLayoffProtectionComponent_IA
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.onboarding.card.dd.DDExplainerRepositoryImpl
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.tools.analytics.segment.SegmentAnalyticsTracker

/**
 * The config is held for the single flag read at the end of execute.
 */
class IsABCEnabledUseCaseImpl(
    @JvmField val abcConfigVars: ABCConfigVars,
) : IsABCEnabledUseCase {

    override fun execute(
        productStatusModelV2: ProductStatusModelV2,
        isEnrolledInCashout: Boolean,
    ): Boolean {
        // Check if ABC is forced via debug config
        if (AbcDebugConfig.isForceEnrolled == true) {
            // Comparing with true means a null or false override falls through to the normal
            // checks.
            return true
        }

        // Both products must be NeverEnrolled; for example a deposit account NeverEnrolled with
        // any other card status yields false.
        val isUnenrolledFromReAcquisitionStage =
            (productStatusModelV2.depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled
                    && productStatusModelV2.cardStatus.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled)

        // A true result here disqualifies the user, because the final check negates it.
        val isBankedEwaExcluded = DDExplainerRepositoryImpl.isConsideredForBankedEwa(productStatusModelV2)

        // All four must hold, and evaluation stops at the first false, so the config flag is read
        // only when the status checks pass.
        return isEnrolledInCashout
                && isUnenrolledFromReAcquisitionStage
                && !isBankedEwaExcluded
                && abcConfigVars.isEnabled
    }

    companion object {

        @JvmStatic
        @Composable
        fun DialogScaffold(
            isVisible: Boolean,
            onDismiss: () -> Unit,
            footer: DSTile.Footer,
            tileContent: @Composable () -> Unit,
        ) {
            // Keyed on isVisible, so the local copy resets whenever the caller passes a new value;
            // if the caller keeps passing true after a dismissal, the modal stays hidden.
            var visible by remember(isVisible) { mutableStateOf(isVisible) }

            // Hides the modal before notifying the caller
            fun dismiss() {
                // Clearing local state first hides the modal even if the caller never changes
                // isVisible.
                visible = false
                onDismiss()
            }

            // The footer is wrapped in tile properties, and the modal's visibility comes from the
            // local state rather than directly from isVisible.
            DS.Modal(DSModal.Properties(DSTile.Properties(footer = footer)),
                DSModal.State(visible),
                content = tileContent,
                onDismiss = ::dismiss,
            )
        }

        @JvmStatic
        @Composable
        fun PayPeriodMaxExtraMultiStepRow(rowItem: PayPeriodMaxExtraRowItem.MultiStep) {
            // Completed bars use black and pending bars light gray in the step indicator below.
            val completedColor = Color.Black
            val pendingColor = Color.LightGray
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The row starts with the task icon built from the item's icon resource and
                // formatted reward amount.
                AccountErrorComponentModel.PayPeriodMaxExtraTaskIcon(
                    rowItem.iconResId,
                    true,
                    rowItem.formatRewardAmount,
                )
                Spacer(Modifier.width(DS.spacing.gap.medium))
                // Weight 1 gives the text column all width left after the icon and spacer.
                Column(modifier = Modifier.weight(1f)) {
                    DS.Label(DSLabel.Properties(
                            stringData(rowItem.title),
                            DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                        ),
                    )
                    // The conversion is cached and redone only when the description value changes.
                    val description = remember(rowItem.description) {
                        stringData(rowItem.description)
                    }
                    // The description label is omitted when this check reports it empty, so the
                    // bars sit directly under the title.
                    if (SegmentAnalyticsTracker.isNotEmpty(description)) {
                        DS.Label(DSLabel.Properties(
                                description,
                                DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                            ),
                        )
                    }
                    Spacer(Modifier.height(6.dp))
                    // One bar per step, filled for the steps already completed
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        // With totalSteps 4 and stepsCompleted 2, indices 0 and 1 are black and 2
                        // and 3 gray; totalSteps 0 draws no bars.
                        for (index in 0 until rowItem.totalSteps) {
                            Box(
                                Modifier
                                    .height(4.dp)
                                    .width(30.dp)
                                    .clip(RoundedCornerShape(2.dp))
                                    .background(if (index < rowItem.stepsCompleted) completedColor else pendingColor)
                            )
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun loadNativeLibrary(name: String) {
            Runtime.getRuntime().loadLibrary(name)
        }
    }
}
