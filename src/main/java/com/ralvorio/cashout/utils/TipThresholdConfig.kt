package com.ralvorio.cashout.utils

/**
 * Configuration of the tip threshold retrieval.
 *
 * @param isEmbeddedInTransferOutFlow Is the cash out flow embedded in the transfer out flow.
 * @param isEnrolledInGoPass Is the user enrolled in GoPass.
 * @param isBasicOrExpressAccount Is the user a basic or express account.
 * @param isUnionPlusMember Is the user a Union Plus member. When true, the threshold fetch
 *   skips the lower-default thresholds and uses the Union Plus thresholds. Defaults to false.
 * @param isLegacyHalfSheetFlow Is the user in the legacy Cash Out half-sheet flow. When true and
 *   no lower-default thresholds apply, the thresholds come from the legacy flow tip threshold
 *   repository. Defaults to false.
 */
data class TipThresholdConfig(
    val isEmbeddedInTransferOutFlow: Boolean,
    val isEnrolledInGoPass: Boolean,
    val isBasicOrExpressAccount: Boolean,
    val isUnionPlusMember: Boolean = false,
    val isLegacyHalfSheetFlow: Boolean = false,
) {
    /**
     * An empty companion lets extension functions be called on the type itself, as
     * TipThresholdConfig.name(...). Data class equality and copy cover all five flags.
     */
    companion object
}
