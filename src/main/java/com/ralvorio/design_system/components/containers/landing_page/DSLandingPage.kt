/*
 * Bundles the configuration for a landing page: header color and size, plus property sets for its
 * page header, illustration container and tile. The chosen size maps to a header height fraction.
 */
package com.ralvorio.design_system.components.containers.landing_page

import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.resources.ColorData

object DSLandingPage {

    data class Properties(
        val headerColor: ColorData,
        val headerSize: Size = Size.Large,
        val pageHeaderProperties: DSPageHeader.Properties,
        val illustrationContainerProperties: DSIllustrationContainer.Properties,
        val tileProperties: DSTile.Properties,
    ){
        /**
         * Returns Small 0.2, Medium 0.25, Large 0.3, so the default Large gives 0.3. The when has
         * no else branch because Size is sealed, so a new Size subclass needs a new case here.
         */
        fun getHeightRatio(): Float {
            return when(headerSize){
                is Size.Small -> 0.2f
                is Size.Medium -> 0.25f
                is Size.Large -> 0.3f
            }
        }
    }

    sealed class Size {
        object Large : Size()
        object Medium : Size()
        object Small : Size()
    }

    /**
     * Every tag defaults to null, so callers set only the ones they need.
     */
    data class TestTags(
        val headerTag: DSPageHeader.TestTags? = null,
        val illustrationTag : DSIllustrationContainer.TestTags? = null,
        val tileTag : DSTile.TestTags?= null,
    )
}
