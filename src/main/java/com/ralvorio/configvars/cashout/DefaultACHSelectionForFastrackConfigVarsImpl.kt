/*
 * Reads every value from a single A/B testing source tied to the cashout-e71 experiment key. The
 * raw variant string is turned into the Variant enum on each read of variant.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import java.util.Locale

class DefaultACHSelectionForFastrackConfigVarsImpl : DefaultACHSelectionForFastrackConfigVars {
    /**
     * All five keys below share this source, so each is looked up inside the same experiment.
     */
    private val testing = ConfigurationSourceType.ABTesting(E71_EXPERIMENT_KEY, true)

    private val enabledConfig = Configurable(
        false,
        "enabled",
        testing
    )

    private val unselectedTransferSpeedCopyConfig = Configurable(
        "Select below",
        "unselected_transfer_speed_copy",
        testing
    )

    private val selectSpeedLabelConfig = Configurable(
        "Select speed",
        "select_speed_label",
        testing
    )

    private val fastrackSpeedLabelConfig = Configurable(
        "Speed",
        "fastrack_speed_label",
        testing
    )

    /**
     * The empty-string default matches no identifier, so variant resolves to CONTROL when nothing
     * is configured.
     */
    private val variantConfig = Configurable(
        "",
        "variant",
        testing
    )

    /**
     * Private; its only use is as input to the variant getter.
     */
    private val variantString: String by variantConfig

    override val enabled: Boolean by enabledConfig
    override val selectSpeedLabel: String by selectSpeedLabelConfig
    override val fastrackSpeedLabel: String by fastrackSpeedLabelConfig
    override val unselectedTransferSpeedCopy: String by unselectedTransferSpeedCopyConfig

    /**
     * The getter runs on every read and re-reads variantString each time, so no Variant is stored.
     */
    override val variant: DefaultACHSelectionForFastrackConfigVars.Variant
        get() {
            // Both sides are lowercased with locale-independent rules and the input is also
            // trimmed, so " varianta " matches VARIANT_A_IDENTIFIER. Any unrecognised value,
            // including an empty one, reaches else, which gives the same CONTROL result as the
            // explicit CONTROL branch.
            return when (variantString.trim().lowercase()) {
                DefaultACHSelectionForFastrackConfigVars.Variant.VARIANT_A_IDENTIFIER.value.lowercase(Locale.ROOT) -> DefaultACHSelectionForFastrackConfigVars.Variant.VARIANT_A_IDENTIFIER
                DefaultACHSelectionForFastrackConfigVars.Variant.VARIANT_B_IDENTIFIER.value.lowercase(Locale.ROOT) -> DefaultACHSelectionForFastrackConfigVars.Variant.VARIANT_B_IDENTIFIER
                DefaultACHSelectionForFastrackConfigVars.Variant.CONTROL.value.lowercase(Locale.ROOT) -> DefaultACHSelectionForFastrackConfigVars.Variant.CONTROL
                else -> DefaultACHSelectionForFastrackConfigVars.Variant.CONTROL
            }
        }

    companion object {
        private const val E71_EXPERIMENT_KEY = "cashout-e71"
    }
}
