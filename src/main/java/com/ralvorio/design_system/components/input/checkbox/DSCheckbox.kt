package com.ralvorio.design_system.components.input.checkbox

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.global_state.SortableEnum

public object DSCheckbox {

    /**
     * contentProperties has no default. Its size is always replaced by one derived from size when
     * the checkbox is drawn.
     */
    public data class Properties(
        val size: Size = Size.Medium,
        val contentProperties: DSContent.Properties,
    ) {
        // region api
        /**
         * Helper function for updating just the underlying [DSContent.Properties].
         *
         * @param contentProperties new DSContent.Properties to assign.
         */
        fun withContentProperties(contentProperties: DSContent.Properties): Properties =
            copy(contentProperties = contentProperties)
        // endregion
    }

    // region design
    sealed class Size(override val order: Int) : SortableEnum {
        /**
         * Lower order means larger, so an ascending sort gives Medium, Small, XS.
         */
        object Medium : Size(0)
        object Small : Size(1)
        object XS : Size(2)
    }
    // endregion

    // region information architecture
    data class TestTags(
        val checkboxTestTags: DSBaseInputControl.TestTags? = null,
        val contentTestTags: DSContent.TestTags? = null,
    )
    // endregion
}
