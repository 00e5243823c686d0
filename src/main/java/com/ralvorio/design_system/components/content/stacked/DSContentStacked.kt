/*
 * Holds the inputs for the stacked content block: one leading visual, chosen from a closed set of
 * variants, and the text content shown beneath it.
 */
package com.ralvorio.design_system.components.content.stacked

import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon

object DSContentStacked {
    data class Properties(
        val type: Type,
        val content: DSContent.Properties
    )

    /**
     * Exactly two variants exist, and each wraps the properties of the component it renders.
     */
    sealed class Type {
        data class Icon(val properties: DSIcon.Properties) : Type()
        data class Illustration(val properties: DSIllustrationContainer.Properties) : Type()
    }
}
