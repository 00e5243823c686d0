/*
 * Looks up a template view element by key, resolves Firebase-sourced values through dynamic
 * configuration, and then applies the element's text replacements.
 */
package com.ralvorio.promotions.data.mappers

import com.ralvorio.graphql.models.GetPromotionsQuery.Template
import com.ralvorio.graphql.models.type.ViewElementSource
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Resolves [ViewElement]s using configuration sources
 */
internal class ViewElementMapper(
    private val dynamicContentMapper: DynamicContentMapper,
) {

    fun resolveElementValue(template: Template, elementKey: String): String? {
        // The first element with the key wins, and an absent key returns null, which the layout
        // mappers treat as missing or optional.
        val viewElement = template.viewElements.firstOrNull { it.key == elementKey } ?: return null
        // Replacements later run on this value in list order, each replacing every occurrence, so
        // "Save {n}%" with {n} mapped to 5 becomes "Save 5%".
        var resolved = viewElement.value.value
        when (viewElement.value.source) {
            ViewElementSource.VIEW_ELEMENT_SOURCE_FIREBASE -> {
                // For Firebase sources the stored value is a configuration key: an unresolved key
                // becomes an empty string, and U+2028 line separators become CRLF. Other sources
                // keep the literal value.
                resolved = ConfigurableVariable(
                    defaultValue = "",
                    variableKey = resolved,
                    sourceType = ConfigurationSourceType.DynamicContent
                ).let { variable ->
                    dynamicContentMapper.configManager.resolveValue(variable) ?: ""
                }.replace("\u2028", "\r\n") //Handle new line char edge case
            }

            else -> {}
        }
        // once the replacements are complete we can return the resolved value.
        return viewElement.value.replacements.fold(resolved) { acc, replacement ->
            acc.replace(replacement.key, replacement.value)
        }
    }
}
