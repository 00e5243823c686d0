/*
 * Picks which logo image to show. Properties holds a Size, and resolveIcon runs inside
 * composition, combining that size with the LocalIsHighContrast composition local to pick one of
 * four DSIcons.Logo images.
 */
package com.ralvorio.design_system.components.content.logo

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.theme.LocalIsHighContrast

object DSLogo {

    /**
     * Size is sealed, so the when in resolveIcon must cover every subclass, and a new size needs
     * its own branch there.
     */
    sealed class Size(override val order : Int) : SortableEnum {
        object Main : Size(0)
        object Baby: Size(1)
    }

    data class Properties(
        val size : Size = Size.Main
    ) {

        /**
         * Reads a composition local, so it can only be called from composable code. High contrast
         * picks the dark image, otherwise the light one; for example, Baby with high contrast
         * gives logoDarkBaby.
         */
        @Composable
        internal fun resolveIcon(): ImageData {
            return  when (size) {
                is Size.Main -> {
                    if (LocalIsHighContrast.current) {
                        DSIcons.Logo.logoDarkMain
                    } else {
                        DSIcons.Logo.logoLightMain
                    }
                }
                is Size.Baby -> {
                    if (LocalIsHighContrast.current) {
                        DSIcons.Logo.logoDarkBaby
                    } else {
                        DSIcons.Logo.logoLightBaby
                    }
                }
            }
        }
    }

}
