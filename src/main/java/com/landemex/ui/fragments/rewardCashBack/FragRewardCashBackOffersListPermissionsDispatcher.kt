/*
 * Puts the cash back offers list's location action behind a runtime permission check. If the
 * permission is granted the action runs at once, if a rationale is needed a request object goes to
 * the fragment, and otherwise the system is asked. The answer comes back through
 * onRequestPermissionsResult under request code 15.
 */
@file:JvmName("FragRewardCashBackOffersListPermissionsDispatcher")

package com.landemex.ui.fragments.rewardCashBack

import codec.CodePointMapper
import codec.CodePointReader
import codec.ConstantSourceW

import com.landemex.BitArithmetic
import com.landemex.IntOps

import permissions.dispatcher.PermissionUtils

private const val REQUEST_ACCESSLOCATION = 15

// The permission name is stored encoded and decoded at class load.
private val PERMISSION_ACCESSLOCATION: Array<String> = run {
    // Only the low 16 bits of the mixed value survive toShort, and the toInt below sign-extends
    // them back.
    val seed = IntOps.mix(ConstantSourceW.get(), 2640).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CodePointMapper.forCodePoint(codePoint)
        var value = mapper.decode(codePoint)
        var sum = BitArithmetic.add(seed.toInt(), index)
        // Adds value to sum without the plus operator, carrying with AND shifted left until no
        // carry is left.
        while (value != 0) {
            val partial = sum xor value
            value = (sum and value) shl 1
            sum = partial
        }
        codePoints[index] = mapper.encode(sum)
        index++
    }
    arrayOf(String(codePoints, 0, index))
}

fun FragRewardCashBackOffersList.accessLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ACCESSLOCATION)) {
        accessLocation()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ACCESSLOCATION)) {
        showRationaleForLocation(FragRewardCashBackOffersListAccessLocationPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_ACCESSLOCATION, REQUEST_ACCESSLOCATION)
    }
}

/**
 * Any other request code is ignored, and the location action runs only when verifyPermissions
 * accepts every grant result.
 */
fun FragRewardCashBackOffersList.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ACCESSLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                accessLocation()
            } else {
                showDeniedForLocation()
            }
        }
    }
}
