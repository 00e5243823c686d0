/*
 * Describes how a title row is configured. Three closed option sets choose its size, horizontal
 * context and decoration. Properties bundles these with the required left content and the optional
 * right content, which TitleRow restyles before drawing.
 */
package com.ralvorio.design_system.components.containers.title_row

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.global_state.SortableEnum

object DSTitleRow {

    data class TestTags(
        val titleRow: String,
        val contentTag: DSContent.TestTags,
        val rightContentTag: DSContent.TestTags? = null,
    )

    /**
     * Each option set numbers its members from 0 in declaration order. The when branches in
     * TitleRow list every member, so adding a member needs a new branch there.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        object Medium : Size(0)
        object Small : Size(1)
        object XS : Size(2)
    }

    sealed class TitleRowContext(override val order: Int) : SortableEnum {
        object Standalone : TitleRowContext(0)
        object Contained : TitleRowContext(1)
        object FullBleed : TitleRowContext(2)
    }

    sealed class TitleRowType(override val order: Int) : SortableEnum {
        object Background : TitleRowType(0)
        object BottomBorder : TitleRowType(1)
    }

    data class Properties(
        val size: Size = Size.Medium,
        val context: TitleRowContext = TitleRowContext.Standalone,
        val type: TitleRowType = TitleRowType.Background,
        val content: DSContent.Properties,
        val rightContent: DSContent.Properties? = null,
    )
}
