/*
 * Models a mailing address that Gson reads from JSON. The seven lateinit fields must all be set
 * before equals, hashCode or toString runs, because each of those reads every field and an unset
 * lateinit property throws. The three nullable fields default to null and are exposed as plain
 * Java fields. The companion also holds a composable error dialog that keeps its own visibility
 * state.
 */
package com.ralvorio.network.express.model

import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.contracts.PDFPickerContract
import com.landemex.R
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.google.gson.annotations.SerializedName

class MailingAddress {
    @SerializedName("FullText")
    lateinit var fullText: String

    @SerializedName("Street")
    lateinit var street: String

    @SerializedName("City")
    lateinit var city: String

    @SerializedName("State")
    lateinit var state: String

    @SerializedName("Zipcode")
    lateinit var zipcode: String

    @SerializedName("ZipType")
    lateinit var zipType: String

    /**
     * Typed Any, so equality and hashing depend on the deserialized object's own equals and
     * hashCode; Gson turns an untyped JSON object into a map.
     */
    @SerializedName("Metadata")
    lateinit var metadata: Any

    @JvmField
    @SerializedName("Addressee")
    var addressee: String? = null

    @JvmField
    @SerializedName("Street2")
    var street2: String? = null

    @JvmField
    @SerializedName("Secondary")
    var secondary: String? = null

    /**
     * Field-by-field value equality after a quick identity check; any subclass instance passes the
     * type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MailingAddress) return false
        return fullText == other.fullText &&
            street == other.street &&
            city == other.city &&
            state == other.state &&
            zipcode == other.zipcode &&
            zipType == other.zipType &&
            metadata == other.metadata &&
            addressee == other.addressee &&
            street2 == other.street2 &&
            secondary == other.secondary
    }

    /**
     * Uses the usual multiply-by-31 scheme, with null optionals counting as 0, so addresses that
     * are equal under equals get the same hash. For example, with a fullText hash h, the street
     * step gives 31*h plus the street hash, and overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = fullText.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + zipcode.hashCode()
        result = 31 * result + zipType.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + (addressee?.hashCode() ?: 0)
        result = 31 * result + (street2?.hashCode() ?: 0)
        result = 31 * result + (secondary?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, and unset nullable ones print as null; it throws if any lateinit field
     * is still unassigned.
     */
    override fun toString(): String =
        "MailingAddress(fullText=$fullText, street=$street, city=$city, state=$state, zipcode=$zipcode, " +
            "zipType=$zipType, metadata=$metadata, addressee=$addressee, street2=$street2, secondary=$secondary)"

    companion object {
        @JvmStatic
        @Composable
        fun SplitFunnelErrorModal(showErrorModal: Boolean, dismissClick: () -> Unit) {
            // Delegated state, so reassigning modalState in the button handler recomposes the
            // modal with its new visibility.
            var modalState by DS.rememberModalState(
                DSModal.State(showErrorModal)
            )
            // A tile with a large standalone error title and a footer holding a single button; the
            // content slot is empty, so the title is the whole body.
            DS.Modal(DSModal.Properties(
                    DSTile.Properties(
                        header = DSHeader.Properties(
                            DSHeader.Context.Standalone,
                            DSContent.Properties(
                                DSContent.Size.Large,
                                label = stringData(
                                    R.string.network_error_default_title
                                )
                            )
                        ),
                        footer = DSTile.Footer(
                            DSButtonGroup.Properties(
                                listOf(
                                    DSButtonGroup.Button(
                                        DSButton.Properties(
                                            stringData(
                                                R.string.button_got_it
                                            )
                                        ),
                                        DSButton.State(),
                                        onClick = {
                                            // Hide the modal before notifying the caller
                                            modalState = DSModal.State(false)
                                            dismissClick()
                                        }
                                    )
                                ),
                                true,
                                true
                            )
                        )
                    )
                ),
                modalState,
                content = {},
                onDismiss = {}
            )
        }
    }
}
