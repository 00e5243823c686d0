/*
 * Turns one view element into display text according to its source. For FIREBASE, the value is a
 * config key, resolved through ConfigurationManagement with an empty-string default. For CONSTANT,
 * the value is returned unchanged, and any other source throws IllegalStateException. The function
 * sits on the companion, so callers need no instance.
 */
package com.ralvorio.data.marketplace.template.domain

import com.ralvorio.data.marketplace.template.domain.models.templates.OfferTemplate
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class TemplateStringManager {

    companion object {
        fun resolveText(element: OfferTemplate.ViewElement): String? {
            return element.value.run {
                when (source) {
                    OfferTemplate.ViewElementSource.FIREBASE -> ConfigurableVariable(
                        "",
                        this.value,
                        ConfigurationSourceType.DynamicContent,
                    ).run {
                        ConfigurationManagement.resolveValue(this)
                    }
                    OfferTemplate.ViewElementSource.CONSTANT -> this.value
                    else -> throw IllegalStateException("Marketplace Template: source $source not supported")
                }
            }
        }
    }
}
