/*
 * Supplies Leanplum-registered defaults for a set of screen texts, format keys, images and one
 * feature flag. Most text defaults are built during object initialization in one of two ways: a
 * loop shifts each code point of an encoded literal by a 16-bit key plus its position, often with
 * a bias, or the literal and a key are handed to a helper decoder. Keys and biases come from
 * ConstantSource, ConstantSourceU, ConstantSourceW or ConstantSourceY values mixed with constants.
 * Several fields copy earlier ones, so declaration order matters, and Leanplum may reassign any
 * field after initialization.
 */
package com.landemex.models.datamodel

import codec.CodePointMapper
import codec.ConstantSource
import codec.CodePointReader
import codec.ConstantSourceU
import codec.ConstantSourceW
import codec.ConstantSourceY

import com.landemex.core.AHSharedPreferences
import com.landemex.IntArithmetic
import com.landemex.ShortArithmetic
import com.landemex.BitArithmetic
import com.landemex.IntMixer
import com.landemex.IntOps
import com.leanplum.annotations.Variable

import kotlin.jvm.JvmField

// Default texts and keys are kept encoded and decoded when the object is loaded.
object IncreaseMaxDataModel {
    /**
     * Remote switch with a false default that Leanplum may replace once variables sync.
     * isFeatureEnabled reads whatever value the field holds at call time.
     */
    @Variable(group = "risk.decentralizedmaxes", name = "enabled")
    @JvmField var decentralizedMaxesEnabled = false
    /**
     * Decodes a preference key, then asks AHSharedPreferences for a boolean under that key,
     * passing the current remote flag as the fallback. The result therefore depends on both the
     * stored preference and decentralizedMaxesEnabled.
     */
    fun isFeatureEnabled(): Boolean {
        val enabled = decentralizedMaxesEnabled
        // Key and bias come from the same source value mixed with different constants.
        // toShort().toInt() keeps only the low 16 bits and sign-extends them, so 0x18000 becomes
        // -32768.
        val key = ShortArithmetic.mix(ConstantSourceU.value(), -13404).toShort().toInt()
        val bias = BitArithmetic.mix(ConstantSourceU.value(), -24269).toShort().toInt()
        // Sized to the encoded text's UTF-16 length. Each code point uses one or two chars, so
        // index never runs past the array, and the String built afterwards uses only the first
        // index slots.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // (key and index) + (key or index) equals key + index, because shared bits are counted
            // once in each part. With key 6 and index 3 it gives 2 + 7 = 9. That sum and the
            // mapped code point go to IntArithmetic.add before bias is subtracted.
            codePoints[index] = mapper.fromValue(IntArithmetic.add((key and index) + (key or index), mapper.toValue(codePoint)) - bias)
            // Uses the same and/or identity with 1, so this is index + 1: at index 2, (2 and 1) +
            // (2 or 1) = 0 + 3 = 3.
            index = (index and 1) + (index or 1)
        }
        return AHSharedPreferences.getBoolean(String(codePoints, 0, index), enabled)
    }

    @Variable(group = "risk.decentralizedmaxes.request", name = "branchCampaign")
    @JvmField var requestBranchCampaign = run {
        // Adds three terms in sequence, each through BitArithmetic.add or IntOps.add: key with
        // index, then the mapped code point, then bias.
        val key = BitArithmetic.mix(ConstantSourceU.value(), -19819).toShort().toInt()
        val seed = ConstantSourceU.value()
        // (seed or c) and (seed.inv() or c.inv()) is seed xor c. 0xffff990a as an Int is -26358,
        // so bias is the low 16 bits of seed xor -26358, sign-extended.
        val bias = ((seed or 0xffff990a.toInt()) and (seed.inv() or (-26358).inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            codePoints[index] = mapper.fromValue(BitArithmetic.add(BitArithmetic.add(IntOps.add(key, index), value), bias))
            index++
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.request", name = "header")
    @JvmField var requestScreenHeader = run {
        val seed = ConstantSource.value()
        // The mask keeps the bits where seed agrees with 15450 (0x3c5a), which equals seed xor
        // -15451. That 16-bit value is the key passed to IntOps.decode with the literal.
        IntOps.decode("", (((-15451).inv() and seed) or (seed.inv() and 0x3c5a.inv())).toShort())
    }

    @Variable(group = "risk.decentralizedmaxes.request", name = "body")
    @JvmField var requestScreenBody = run {
        val seed = ConstantSource.value()
        // Same agreement mask as above: 0x7cc9 is 31945, so key is seed xor -31946 cut to 16 bits.
        val key = (((-31946).inv() and seed) or (seed.inv() and 0x7cc9.inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // Removes an offset built from three times key and the index, so the same source
            // character maps differently at each position.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.add(key + key + key, index))
            // bitwise increment of index
            var carry = 1
            // Example of the increment from index 3: 3 xor 1 = 2 with carry 2, then 2 xor 2 = 0
            // with carry 4, then 0 xor 4 = 4 with carry 0, ending at 4.
            while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
            }
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.request", name = "mainButton")
    @JvmField var requestScreenMainButton = ShortArithmetic.decode("", BitArithmetic.mix(ConstantSource.value(), -23084).toShort())

    @Variable(group = "risk.decentralizedmaxes.request", name = "secondaryButton")
    @JvmField var requestScreenSecButton = run {
        val seed = ConstantSourceY.value()
        // 0x7726 is 30502, so (30502.inv() and seed) or (seed.inv() and 0x7726) is seed xor 30502,
        // truncated to a Short for unscramble.
        ShortArithmetic.unscramble("", ((30502.inv() and seed) or (seed.inv() and 0x7726)).toShort())
    }

    @Variable(group = "risk.decentralizedmaxes.request", name = "androidImage")
    @JvmField var requestScreenImage = ""

    @Variable(group = "risk.decentralizedmaxes.request", name = "message")
    @JvmField var requestScreenSharingMessage = run {
        val seed = ConstantSourceW.value()
        // 0x44ac is 17580, making key seed xor 17580 before sign-extension. Bias comes from the
        // same source through IntMixer.mix.
        val key = ((17580.inv() and seed) or (seed.inv() and 0x44ac)).toShort().toInt()
        val bias = IntMixer.mix(ConstantSourceW.value(), 21365).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            val shifted = (key and index) + (key or index)
            // shifted is key + index, and the and/or sum adds value, so the stored point is value
            // + key + index - bias. For example, value 100, key 5, index 2 and bias 4 give 103.
            codePoints[index] = mapper.fromValue((shifted and value) + (shifted or value) - bias)
            index = IntArithmetic.add(index, 1)
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.response", name = "header")
    @JvmField var responseScreenHeader = run {
        val key = (ConstantSourceW.value() xor 0x19df).toShort().toInt()
        val bias = BitArithmetic.mix(ConstantSourceW.value(), 753).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            // bitwise addition of key and index
            var sum = key
            var carry = index
            // For key 5 and index 3 the loop runs 5 xor 3 = 6 with carry 2, then 6 xor 2 = 4 with
            // carry 4, then 4 xor 4 = 0 with carry 8, then 0 xor 8 = 8 with carry 0, so sum is 8.
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            // The stored point is value - (key + index) + bias, the mirror of the forms that add
            // the offset and subtract bias.
            codePoints[index] = mapper.fromValue(value - sum + bias)
            index++
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.response", name = "body")
    @JvmField var responseScreenBody = IntMixer.decode("", ShortArithmetic.mix(ConstantSourceW.value(), 28864).toShort())

    @Variable(group = "risk.decentralizedmaxes.response.formatKeys", name = "friendName")
    @JvmField var responseScreenBodyFormatKey = run {
        // Uses a key only, with no bias. The two carry loops below compute key + index + value
        // entirely in bitwise steps.
        val key = IntMixer.mix(ConstantSourceW.value(), 6004).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            var value = mapper.toValue(codePoint)
            var sum = key
            var carry = index
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            // The second ripple-carry loop adds the mapped code point into sum. value serves as
            // the carry and ends at zero.
            while (value != 0) {
                val next = sum xor value
                value = (sum and value) shl 1
                sum = next
            }
            codePoints[index] = mapper.fromValue(sum)
            index = IntArithmetic.add(index, 1)
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.response", name = "approveButton")
    @JvmField var responseScreenApproveButton = run {
        val key = BitArithmetic.mix(ConstantSourceW.value(), 9438).toShort().toInt()
        val bias = BitArithmetic.mix(ConstantSourceW.value(), 26152).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // The stored point is the mapped value minus BitArithmetic.add(key, index), minus
            // bias.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(key, index) - bias)
            var carry = 1
            while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
            }
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.response", name = "denyButton")
    @JvmField var responseScreenDenyButton = run {
        val seed = ConstantSource.value()
        // 0x29b5 is 10677, so key equals seed xor -10678 in 16 bits.
        val key = (((-10678).inv() and seed) or (seed.inv() and 0x29b5.inv())).toShort().toInt()
        val bias = IntMixer.mix(ConstantSource.value(), -11355).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            val shifted = (key and index) + (key or index)
            // Forms key + index + value through the and/or identities, then combines the result
            // with bias via IntOps.add.
            codePoints[index] = mapper.fromValue(IntOps.add((shifted and value) + (shifted or value), bias))
            index++
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.response", name = "androidImage")
    @JvmField var responseScreenImage = ""

    @Variable(group = "risk.decentralizedmaxes.confirmation", name = "header")
    @JvmField var responseConfirmationScreenHeader = IntOps.decode("", (ConstantSourceW.value() xor 0x3163).toShort())

    @Variable(group = "risk.decentralizedmaxes.confirmation", name = "body")
    @JvmField var responseConfirmationScreenMessage = IntMixer.unscramble("", BitArithmetic.mix(ConstantSource.value(), -286).toShort())

    /**
     * This value is also copied into validationNotEligibleAction, validationExpiredAction,
     * unknownErrorAction and apiErrorAction, so it must stay declared above them.
     */
    @Variable(group = "risk.decentralizedmaxes.confirmation", name = "mainButton")
    @JvmField var responseConfirmationMainButton = ShortArithmetic.decode("", IntMixer.mix(ConstantSourceW.value(), 28674).toShort())

    @Variable(group = "risk.decentralizedmaxes.confirmation", name = "androidImage")
    @JvmField var responseConfirmationScreenImage = ""

    @Variable(group = "risk.decentralizedmaxes.validation.notEligible", name = "header")
    @JvmField var validationNotEligibleHeader = ShortArithmetic.unscramble("", BitArithmetic.mix(ConstantSource.value(), -16802).toShort())

    @Variable(group = "risk.decentralizedmaxes.validation.notEligible", name = "body")
    @JvmField var validationNotEligibleBody = IntOps.decodePair("", (ConstantSourceW.value() xor 0x5924).toShort(), IntMixer.mix(ConstantSourceW.value(), 13051).toShort())

    @Variable(group = "risk.decentralizedmaxes.validation.notEligible.formatKey", name = "friendName")
    @JvmField var validationNotEligibleBodyFormatKey = responseScreenBodyFormatKey

    @Variable(group = "risk.decentralizedmaxes.validation.notEligible", name = "mainButton")
    @JvmField var validationNotEligibleAction = responseConfirmationMainButton

    @Variable(group = "risk.decentralizedmaxes.validation.expired", name = "header")
    @JvmField var validationExpiredHeader = run {
        val key = IntMixer.mix(ConstantSourceW.value(), 855).toShort()
        val seed = ConstantSourceW.value()
        // 0x16a0 is 5792, so the second key is seed xor 5792. The first key comes from
        // IntMixer.mix.
        BitArithmetic.decodePair("", key, ((seed or 0x16a0) and (seed.inv() or 5792.inv())).toShort())
    }

    @Variable(group = "risk.decentralizedmaxes.validation.expired", name = "body")
    @JvmField var validationExpiredBody = run {
        val seed = ConstantSource.value()
        // 0x7803 is 30723, giving key seed xor -30724.
        val key = (((-30724).inv() and seed) or (seed.inv() and 0x7803.inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // (key and key) + (key or key) is key + key, so the first argument is 3*key + index.
            // It is passed with the mapped point to IntArithmetic.add.
            codePoints[index] = mapper.fromValue(IntArithmetic.add((key and key) + (key or key) + key + index, mapper.toValue(codePoint)))
            index++
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.validation.expired.formatKeys", name = "friendName")
    @JvmField var validationExpiredBodyBodyFormatKey = responseScreenBodyFormatKey

    @Variable(group = "risk.decentralizedmaxes.validation.expired", name = "mainButton")
    @JvmField var validationExpiredAction = responseConfirmationMainButton

    @Variable(group = "risk.decentralizedmaxes.infocard", name = "title")
    @JvmField var maxDetailsHeader = run {
        val seed = ConstantSourceU.value()
        // 0x4a45 is 19013, so key is seed xor -19014 in 16 bits.
        val key = (((-19014).inv() and seed) or (seed.inv() and 0x4a45.inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            codePoints[index] = mapper.fromValue(IntArithmetic.add(IntArithmetic.add(key, index), value))
            index = (index and 1) + (index or 1)
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.infocard", name = "body")
    @JvmField var maxDetailsBody = run {
        val key = BitArithmetic.mix(ConstantSource.value(), -14652).toShort().toInt()
        val bias = BitArithmetic.mix(ConstantSource.value(), -5177).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // The mapped point has IntArithmetic.add(key, index) and then bias subtracted from it.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.add(key, index) - bias)
            index = IntOps.add(index, 1)
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.infocard.body.formatKeys", name = "giftsGiven")
    @JvmField var maxDetailsGiftGivenFormatKeys = run {
        val key = BitArithmetic.mix(ConstantSourceY.value(), 16645).toShort().toInt()
        val seed = ConstantSourceY.value()
        // 0x336 is 822, so bias is seed xor 822. Key comes from BitArithmetic.mix of the same
        // ConstantSourceY value.
        val bias = ((seed or 0x336) and (seed.inv() or 822.inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            var value = mapper.toValue(codePoint)
            var sum = key
            var carry = index
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            while (value != 0) {
                val next = sum xor value
                value = (sum and value) shl 1
                sum = next
            }
            // sum now holds key + index + value from the two carry loops. Bias is added last
            // through BitArithmetic.add.
            codePoints[index] = mapper.fromValue(BitArithmetic.add(sum, bias))
            index = IntOps.add(index, 1)
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.infocard.body.formatKeys", name = "successRate")
    @JvmField var maxDetailsSucessRateFormatKeys = run {
        val seed = ConstantSourceW.value()
        // 0x77c9 is 30665, so key is seed xor 30665.
        val key = ((30665.inv() and seed) or (seed.inv() and 0x77c9)).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            var sum = key
            var carry = index
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            // Subtracts key + index, computed by the carry loop, from the mapped point. No bias is
            // used here.
            codePoints[index] = mapper.fromValue(value - sum)
            index = (index and 1) + (index or 1)
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.responseGenericError", name = "header")
    @JvmField var unknownErrorHeader = run {
        val key = ShortArithmetic.mix(ConstantSourceY.value(), 23326).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // Subtracts the BitArithmetic.add of 3*key and index from the mapped point.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add((key and key) + (key or key) + key, index))
            index = BitArithmetic.add(index, 1)
        }
        String(codePoints, 0, index)
    }

    @Variable(group = "risk.decentralizedmaxes.responseGenericError", name = "body")
    @JvmField var unknownErrorBody = ShortArithmetic.decode("", ShortArithmetic.mix(ConstantSource.value(), -7674).toShort())

    @Variable(group = "risk.decentralizedmaxes.responseGenericError", name = "mainButton")
    @JvmField var unknownErrorAction = responseConfirmationMainButton

    @Variable(group = "risk.decentralizedmaxes.responseAPIError", name = "header")
    @JvmField var apiErrorHeader = unknownErrorHeader

    @Variable(group = "risk.decentralizedmaxes.responseAPIError", name = "body")
    @JvmField var apiErrorBody = run {
        val seed = ConstantSourceW.value()
        // 0x5cb1 is 23729, so the key passed to unscramble is seed xor 23729 as a Short.
        ShortArithmetic.unscramble("", ((seed or 0x5cb1) and (seed.inv() or 23729.inv())).toShort())
    }

    @Variable(group = "risk.decentralizedmaxes.responseAPIError", name = "mainButton")
    @JvmField var apiErrorAction = responseConfirmationMainButton
}
