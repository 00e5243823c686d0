package com.landemex.zendesk.helpcenterv2.datamodel

import com.landemex.models.datamodel.BaseDataModel
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object CaldavanExperimentDataModel : BaseDataModel() {

    val chatButtonText: String by Configurable(
        "Contact Support",
        "cx_e5_chat_contact_button",
        ConfigurationSourceType.ABTesting(
            "cx_e5_android",
            true
        )
    )

    val caldavanWebVariantExperiment: String by Configurable(
        "",
        "cx_caldavan",
        ConfigurationSourceType.ABTesting(
            "cx_e5_android",
            true
        )
    )

    // Falls back to v3 when the experiment provides no variant.
    val caldavanWebVariant: String =
        if (caldavanWebVariantExperiment.isBlank()) CALDAVAN_V3 else caldavanWebVariantExperiment

    /**
     * Const values are inlined at compile time, so the initializer above can use CALDAVAN_V3 before
     * it is declared.
     */
    const val CALDAVAN_V3 = "caldavan_v3"
    const val CALDAVAN_V4 = "caldavan_v4"
    /**
     * A blank experiment value maps only to V3, so V4 and NO_CALDAVAN appear only when the
     * experiment returns them.
     */
    const val NO_CALDAVAN = "no_caldavan"
}
