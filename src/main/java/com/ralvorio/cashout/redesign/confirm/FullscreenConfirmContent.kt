/*
 * Builds the full-screen transfer confirmation from the fragment's view models and config vars.
 * The fast-track state and the receipt UI state are read as Compose state, so the content
 * recomposes when either LiveData emits. Nothing is drawn until the receipt state has a value. In
 * fast-track presentation mode the instant and standard speed choices are also built, and nothing
 * is drawn while the fast-track state is null. All results go to
 * FullscreenConfirmTransferScreenContent inside the design-system theme.
 */
package com.ralvorio.cashout.redesign.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.lsfee.data.copyInstantOptionWithExtras
import com.ralvorio.cashout.lsfee.data.findStandardOption
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmationPresentationMode
import com.ralvorio.cashout.redesign.shared.buildTransferOutState
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState
import com.ralvorio.cashout.redesign.transfermethods.toTransferSpeedOption
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * sourceTag is passed unchanged into buildTransferOutState.
 */
internal class FullscreenConfirmContent(
    private val fragment: FullscreenConfirmFragment,
    private val sourceTag: String) {
    @Composable
    operator fun invoke(): Unit {
        // observeAsState has no initial value here, so this is null until the LiveData has
        // emitted.
        val fastrackState = fragment.fastrackViewModel().stateLiveData.observeAsState().value
        // A selected transfer speed index of -1 means that no speed has been chosen yet
        val isFastTrackUnselected = fragment.presentationMode() == ConfirmationPresentationMode.FAST_TRACK && fastrackState?.selectedTransferSpeedIndex == -1
        val itemState = fragment.receiptViewModel().uiStateLiveData.observeAsState().value
        if (itemState != null) {
            // The unselected flag is folded into the transfer-out state as well as passed on
            // separately below.
            val transferOutState = buildTransferOutState(itemState, fragment.cashoutState(), isFastTrackUnselected, sourceTag)
            val headerTitle = itemState.headerTitleOverride
            // Outside fast-track mode no speed options are built and this stays null.
            val transferSpeedOptionsState = if (fragment.presentationMode() == ConfirmationPresentationMode.FAST_TRACK) {
                if (fastrackState == null) {
                    // Returning skips the whole screen, theme included, until the fast-track state
                    // emits and recomposes this.
                    return
                }
                val speedOptions = fastrackState.speedOptions
                val e70Vars = fragment.cashoutE70ConfigVars
                val lsSocialProofVars = fragment.lsSocialProofConfigVars
                val committedActivationCount = fragment.cashoutState().cashoutFlow.committedActivationCount
                val showWeekendWarning = fastrackState.showWeekendWarning
                val weekendWarningText = fastrackState.weekendWarningText
                // The instant option and the standard option must both be present in speedOptions,
                // because the !! here and on findStandardOption throw otherwise.
                val instantOption = speedOptions.copyInstantOptionWithExtras(null
                )!!
                val instantBox = instantOption.let { it.toTransferSpeedOption() }
                val standardBox = speedOptions.findStandardOption()!!.let { it.toTransferSpeedOption() }
                val isE70Enabled = e70Vars.enabled
                val lsSocialProofText = lsSocialProofVars.badgeText2
                // The badge needs the config enabled, an enabled instant box and a count within
                // the limit; with a limit of 3, a count of 3 shows it and a count of 4 gives null.
                val lsSocialBadge = if(lsSocialProofVars.isEnabled && instantBox.enabled && committedActivationCount <= lsSocialProofVars.maxEligibleCommittedActivationCount2){
                    lsSocialProofText
                }else null
                TransferSpeedOptionsState(
                    lightningSpeedOption = instantBox,
                    standardSpeedOption = standardBox,
                    selectedOption = if(fastrackState.selectedTransferSpeedIndex == -1){
                        // Index -1 maps to None, so neither option shows as selected.
                        LsFeeOption.None
                    } else fastrackState.chosenLsFeeOption,
                    lightningSpeedEligible = !instantOption.isRtpEnabled && instantOption.isDebitCardVerificationAvailable,
                    showDebitCardBanner = false,
                    isDebitCardBeingVerified = false,
                    isDebitCardRejected = false,
                    areOptionsAlignedVertically = false,
                    isE28Enabled = false,
                    isCashoutE70Enabled = isE70Enabled,
                    lightningSpeedBadgeText = lsSocialBadge,
                    screenTitleOverride = null,
                    subtitleOverride = if(isE70Enabled) e70Vars.transferSpeedTitle else null,
                    showWeekendWarning = showWeekendWarning,
                    weekendWarningText = weekendWarningText
                )
            }else null
            // This reads the same LiveData's current value directly, and the observation above is
            // what triggers recomposition.
            val fastrackSummaryLiveData = fragment.fastrackViewModel().stateLiveData
            // Unlike isFastTrackUnselected, this check does not depend on the presentation mode.
            val speedDescription = if (fastrackSummaryLiveData.value?.selectedTransferSpeedIndex == -1) {
                fastrackSummaryLiveData.value?.speedDescription
            } else {
                null
            }
            // Error copy is shown only in fast-track mode with no speed chosen.
            val unselectedTransferSpeedCopy = if (isFastTrackUnselected) {
                fragment.defaultACHSelectionForFastrackConfigVars.unselectedTransferSpeedCopy
            } else {
                null
            }
            // Variant A needs the config enabled and its variant equal to VARIANT_A_IDENTIFIER.
            val isVariantA = fragment.defaultACHSelectionForFastrackConfigVars.enabled && fragment.defaultACHSelectionForFastrackConfigVars.variant == DefaultACHSelectionForFastrackConfigVars.Variant.VARIANT_A_IDENTIFIER
            DS.DesignSystemTheme {
                // The trailing () invokes the built screen object, in the same way this class is
                // invoked.
                FullscreenConfirmTransferScreenContent(
                    isFastTrackUnselected = isFastTrackUnselected,
                    fastrackState = fastrackState,
                    fragment = fragment,
                    transferOutState = transferOutState,
                    transferSpeedOptionsState = transferSpeedOptionsState,
                    speedDescription = speedDescription,
                    unSelectedErrorMessage = unselectedTransferSpeedCopy,
                    clInner = isVariantA,
                    modalTitleOverride = headerTitle
                )()
            }
        }
    }
}
