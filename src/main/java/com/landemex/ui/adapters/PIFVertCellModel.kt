/*
 * Data for one cell in a vertical pay-it-forward chain view. Every field has a default, so each
 * companion factory sets only the flags that differ: an empty slot, a continued link, the current
 * user's cell, or a plain name with a message.
 */
package com.landemex.ui.adapters

data class PIFVertCellModel(val userName: String? = null,
                            val message: String? = null,
                            var hasGlueLeft: Boolean = false,
                            val hasGlueRight: Boolean = false,
                            val isGlue: Boolean = false,
                            val isMe: Boolean = false,
                            val isNext: Boolean = false,
                            val isEmptyCell: Boolean = false,
                            val numChainsAfter: Int = 0) {
    companion object {
        fun createEmptyModel(): PIFVertCellModel {
            return PIFVertCellModel(isEmptyCell = true)
        }

        /**
         * A continued link is glued on both sides and carries a name but no message.
         */
        fun createContinuedChainModel(name: String): PIFVertCellModel {
            return PIFVertCellModel(userName = name, hasGlueLeft = true, hasGlueRight = true)
        }


        /**
         * Gives the current user's cell with no glue on either side and zero following chains.
         */
        fun createMeCellDefault(): PIFVertCellModel {
            return createMeCell(false, false, 0)
        }

        /**
         * The current user's cell always uses the fixed label "Me" rather than a real name. The
         * glue flags and the count of chains after it come from the caller.
         */
        fun createMeCell(glueLeft: Boolean, glueRight: Boolean, numChainsAfterMe: Int): PIFVertCellModel {
            return PIFVertCellModel(userName = "Me",
                    isMe = true,
                    hasGlueLeft = glueLeft,
                    hasGlueRight = glueRight,
                    numChainsAfter = numChainsAfterMe)
        }

        fun createWithNameAndMessage(name: String, mes: String?): PIFVertCellModel {
            return PIFVertCellModel(userName = name, message = mes)
        }
    }
}
