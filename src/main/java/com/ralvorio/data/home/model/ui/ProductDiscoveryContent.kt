/*
 * Describes one product shown in product discovery: an icon pair, status flags, a home tile order,
 * a title and an optional routing key, with value-style equals, hashCode and toString. Like the
 * nested ProductDiscoveryProductIcon, each override sends a numeric key to a private dispatchOp,
 * which picks a branch by the key modulo a divisor derived from DispatchKeys.seed(). Unmatched
 * keys yield null, and the casting overrides then throw. The content's equals and hashCode call
 * the icon's own equals and hashCode, so both classes take part in comparing and hashing content.
 */
package com.ralvorio.data.home.model.ui

import androidx.compose.ui.graphics.vector.ImageVector
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.routing.IntentKey
import config.DispatchKeys

/**
 * icon is the only constructor parameter without a default, so every caller must supply a
 * ProductDiscoveryProductIcon.
 */
class ProductDiscoveryContent(
    val id: ProductId = ProductId.Unknown,
    val icon: ProductDiscoveryProductIcon,
    val isNew: Boolean = false,
    val isEnrolled: Boolean = false,
    val hasStartedFlow: Boolean = false,
    val isVisibleInList: Boolean = false,
    val isHomeTileProduct: Boolean = false,
    val homeTileOrder: Int = 0,
    val title: String = "",
    val intentKey: IntentKey? = null
) {
    // Routes each member by its key taken modulo the runtime seed.
    private fun dispatchOp(i: Int, vararg os: Any?): Any? {
        when (i % (DispatchKeys.seed() xor 0x4fac69dd)) {
            // Lists every field in declaration order; string concatenation prints an absent
            // intentKey as null.
            8158 -> return ("ProductDiscoveryContent(id=" + this.id + ", icon=" + this.icon + ", isNew=" + this.isNew + ", isEnrolled=" + this.isEnrolled + ", hasStartedFlow=" + this.hasStartedFlow + ", isVisibleInList=" + this.isVisibleInList + ", isHomeTileProduct=" + this.isHomeTileProduct + ", homeTileOrder=" + this.homeTileOrder + ", title=" + this.title + ", intentKey=") + this.intentKey + ")"
            1632 -> {
                val other = os[0]
                when {
                    this === other -> return true
                    other !is ProductDiscoveryContent -> return false
                }
                val productDiscoveryContent = other as ProductDiscoveryContent
                // Fields are checked in declaration order and the first mismatch returns false;
                // only when all earlier fields match does the intentKey comparison decide, with
                // two null keys counting as equal.
                return when {
                    (this.id !== productDiscoveryContent.id) -> false
                    (this.icon != productDiscoveryContent.icon) -> false
                    (this.isNew != productDiscoveryContent.isNew) -> false
                    (this.isEnrolled != productDiscoveryContent.isEnrolled) -> false
                    (this.hasStartedFlow != productDiscoveryContent.hasStartedFlow) -> false
                    (this.isVisibleInList != productDiscoveryContent.isVisibleInList) -> false
                    (this.isHomeTileProduct != productDiscoveryContent.isHomeTileProduct) -> false
                    (this.homeTileOrder != productDiscoveryContent.homeTileOrder) -> false
                    (this.title != productDiscoveryContent.title) -> false
                    (this.intentKey == productDiscoveryContent.intentKey) -> true
                    else -> false
                }
            }

            4704 -> {
                // The loops add with xor and shifted carries.
                var hashWithIcon: Int = this.id.hashCode() * 31
                var iconCarry: Int = this.icon.hashCode()
                while (iconCarry != 0) {
                    val sum = hashWithIcon xor iconCarry
                    iconCarry = hashWithIcon and iconCarry shl 1
                    hashWithIcon = sum
                }
                // Plain arithmetic here: isNew is added directly, and the extra multiply by 31
                // prepares the sum for isEnrolled.
                val hashWithIsNew = (hashWithIcon * 31 + (if (this.isNew) 1 else 0)) * 31
                val enrolledBit: Int = if (this.isEnrolled) 1 else 0
                // (a and b) + (a or b) equals a + b, so this adds the enrolled bit; for example,
                // 62 with bit 1 gives 0 + 63 = 63, which is then multiplied by 31.
                var hashWithEnrolled = ((hashWithIsNew and enrolledBit) + (hashWithIsNew or enrolledBit)) * 31
                var startedFlowCarry: Int = if (this.hasStartedFlow) 1 else 0
                while (startedFlowCarry != 0) {
                    val sum = hashWithEnrolled xor startedFlowCarry
                    startedFlowCarry = hashWithEnrolled and startedFlowCarry shl 1
                    hashWithEnrolled = sum
                }
                val hashWithVisibleInList = (hashWithEnrolled * 31 + (if (this.isVisibleInList) 1 else 0)) * 31
                val homeTileBit: Int = if (this.isHomeTileProduct) 1 else 0
                var hashWithTileOrder: Int = ((hashWithVisibleInList and homeTileBit) + (hashWithVisibleInList or homeTileBit)) * 31
                // Integer.hashCode of an int is the value itself, so homeTileOrder is added as is.
                var tileOrderCarry: Int = Integer.hashCode(this.homeTileOrder)
                while (tileOrderCarry != 0) {
                    val sum = hashWithTileOrder xor tileOrderCarry
                    tileOrderCarry = hashWithTileOrder and tileOrderCarry shl 1
                    hashWithTileOrder = sum
                }
                var hashWithTitle = hashWithTileOrder * 31
                var titleCarry: Int = this.title.hashCode()
                while (titleCarry != 0) {
                    val sum = hashWithTitle xor titleCarry
                    titleCarry = hashWithTitle and titleCarry shl 1
                    hashWithTitle = sum
                }
                val hashBeforeIntentKey = hashWithTitle * 31
                val intentKey = this.intentKey
                // A null intentKey contributes 0, so content with no key hashes as if the key's
                // hash were zero.
                val intentKeyHash: Int = intentKey?.hashCode() ?: 0
                // The same and/or sum gives hashBeforeIntentKey + intentKeyHash, and any Int
                // overflow wraps around.
                return (hashBeforeIntentKey and intentKeyHash) + (hashBeforeIntentKey or intentKeyHash)
            }

            else -> return null
        }
    }

    override fun equals(other: Any?): Boolean {
        return dispatchOp(518172, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchOp(443763) as Int
    }

    override fun toString(): String {
        return dispatchOp(791577) as String
    }

    /**
     * Exposes dispatchOp with any caller-chosen key; a key that matches no branch returns null.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchOp(i, *os)
    }

    /**
     * Pairs the icon used on a home tile with the one used in the list; either may be null.
     */
    class ProductDiscoveryProductIcon(
        val homeTileIcon: ImageVector?,
        val listIcon: ImageVector?
    ) {
        private fun dispatchOp(i: Int, vararg os: Any?): Any? {
            when (i % (DispatchKeys.seed() xor 0x4fac69dd)) {
                1632 -> {
                    val other = os[0]
                    when {
                        this === other -> return true
                        other !is ProductDiscoveryProductIcon -> return false
                    }
                    val productDiscoveryProductIcon = other as ProductDiscoveryProductIcon
                    return when {
                        (this.homeTileIcon != productDiscoveryProductIcon.homeTileIcon) -> false
                        // Both icons must match, and two null icons count as equal.
                        this.listIcon == productDiscoveryProductIcon.listIcon -> true
                        else -> false
                    }
                }

                4704 -> {
                    val imageVector = this.homeTileIcon
                    var listIconCarry = 0
                    // A null icon counts as 0, so the result is the homeTileIcon hash times 31
                    // plus the listIcon hash; when both icons are null, the loop is skipped and 0
                    // is returned.
                    var hash: Int = (if (imageVector != null) imageVector.hashCode() else 0) * 31
                    val imageVector2 = this.listIcon
                    if (imageVector2 != null) {
                        listIconCarry = imageVector2.hashCode()
                    }
                    while (listIconCarry != 0) {
                        val sum = hash xor listIconCarry
                        listIconCarry = hash and listIconCarry shl 1
                        hash = sum
                    }
                    return hash
                }

                8158 -> return "ProductDiscoveryProductIcon(homeTileIcon=" + this.homeTileIcon + ", listIcon=" + this.listIcon + ")"
                else -> return null
            }
        }

        /**
         * These overrides cast dispatchOp's result the same way as the outer class, so they throw
         * if the key reaches another branch or the null default.
         */
        override fun equals(other: Any?): Boolean {
            return dispatchOp(707570, other) as Boolean
        }

        override fun hashCode(): Int {
            return dispatchOp(831168) as Int
        }

        override fun toString(): String {
            return dispatchOp(378345) as String
        }

        fun dispatch(i: Int, vararg os: Any?): Any? {
            return dispatchOp(i, *os)
        }
    }
}
