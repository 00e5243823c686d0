package com.ralvorio.design_system.components.input.radio

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.global_state.SortableEnum

/**
 * Properties collection and associated enums and data classes used to enhance the Radio component.
 */
sealed class DSRadio {
    /**
     * Defines the size of the Radio.
     */
    sealed class Size(final override val order: Int) : SortableEnum {
        /**
         * Order runs from the largest size (0) to the smallest (2).
         */
        object Medium : Size(0)

        object Small : Size(1)

        /**
         * Radio maps each Size one-to-one onto control and content sizes, so a new Size needs a
         * branch in each of its three when blocks.
         */
        object XS : Size(2)
    }

    /**
     * Enhances the behavior of [Radio]
     *
     * @param [size] defines the size of the Radio
     * @param [contentProperties] [DSContent.Properties] used to add Content to the Radio
     * @param [contentV2Properties] [DSContentV2.Properties] used to add Content to the Radio
     */
    data class Properties(
        val size: Size = Size.Medium,
        val contentProperties: DSContent.Properties? = null,
        val contentV2Properties: DSContentV2.Properties? = null,
    )

    /**
     * Sets the test tags of the [Radio]. Any null value here will default to null in the underlying
     * components
     *
     * @param [radioTestTags] test tags for the radio
     * @param [contentTestTags] test tags for the content
     */
    data class TestTags(
        val radioTestTags: DSBaseInputControl.TestTags? = null,
        val contentTestTags: DSContent.TestTags? = null,
        val contentV2TestTags: DSContentV2.TestTags? = null,
    )
}
