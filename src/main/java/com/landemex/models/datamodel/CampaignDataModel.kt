/*
 * Holds the campaign settings in two mutable companion fields and builds a CampaignData snapshot
 * from them whenever one is asked for. The campaignData getter finds the map stored under
 * campaignAssignedId in campaignDictionary. It then reads each field under a key string that is
 * decoded at runtime, and casts each result to String or Boolean. enabled and showOnHomeScreen
 * each build a fresh snapshot and test its text fields; showOnHomeScreen also needs highPriority.
 * Nothing is cached, so a change to either field shows on the next getter call. testData is a
 * fixed map of decoded pairs, built once when the companion object is initialised.
 */
package com.landemex.models.datamodel

import Ly.CodePointMapper
import Ly.CodePointReader
import Ly.ConstantSource
import Ly.ConstantSourceU
import Ly.ConstantSourceW
import Ly.ConstantSourceY
import com.landemex.BitArithmetic
import com.landemex.IntArithmetic
import com.landemex.IntArithmeticMls
import com.landemex.IntOps
import com.landemex.ShortArithmetic
import com.landemex.globalfunctions.isNotNullorBlank
import com.welmetor.swagger.model.CampaignData
import com.leanplum.annotations.Variable

/**
 * Has no instance members; all state and logic live in the companion object and are reached
 * statically.
 */
class CampaignDataModel {

    companion object {

        @JvmField
        @Variable(group = "campaign", name = "assignedId")
        var campaignAssignedId: String = ""

        /**
         * Maps a campaign id to that campaign's field map. Values are read with as? casts, so a
         * value of the wrong type reads as null or false rather than throwing.
         */
        @JvmField
        @Variable(group = "campaign", name = "campaigns")
        var campaignDictionary: HashMap<String, Map<String, Any>> = hashMapOf()

        // Keys and values are stored encoded and decoded when the class is initialised.
        val testData: Map<String, Any> = mapOf(
                run {
                    // toShort().toInt() sign-extends the low 16 bits, so the shift always lies in
                    // -32768..32767; for example, a masked 0x18000 becomes 0x8000, which is
                    // -32768.
                    val keyShift = IntOps.mask(ConstantSourceY.value(), 15092).toShort().toInt()
                    // Sized by the source's UTF-16 length. Each code point uses at least one char,
                    // so keyLength can never pass the array's end.
                    val keyCodes = IntArray("".length)
                    val keyReader = CodePointReader("")
                    var keyLength = 0
                    while (keyReader.hasNext()) {
                        val codePoint = keyReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        // (a and b) + (a or b) equals a + b, so each offset is lowered by keyShift
                        // plus the index. For example, keyShift 5 and index 3 give 1 + 7 = 8.
                        keyCodes[keyLength] = mapper.fromOffset(mapper.toOffset(codePoint) - ((keyShift and keyLength) + (keyShift or keyLength)))
                        // (x and 1) + (x or 1) is x + 1; for example, x = 2 gives 0 + 3 = 3.
                        keyLength = (keyLength and 1) + (keyLength or 1)
                    }
                    // Builds the key from the filled prefix of the code point array only, so slack
                    // left by surrogate pairs is dropped.
                    val key = String(keyCodes, 0, keyLength)
                    val valueShift = IntArithmetic.mask(ConstantSourceY.value(), 17902).toShort().toInt()
                    val valueCodes = IntArray("".length)
                    val valueReader = CodePointReader("")
                    var valueLength = 0
                    while (valueReader.hasNext()) {
                        val codePoint = valueReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        val offset = mapper.toOffset(codePoint)
                        // The xor/carry loop below adds carry to sum without +, so sum ends as
                        // twice valueShift, with Int wraparound. For example, 3 and 3 give xor 0
                        // and carry 6, then 6 and carry 0.
                        var sum = valueShift
                        var carry = valueShift
                        // addition without the + operator
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        // (sum and valueShift) + (sum or valueShift) adds valueShift once more, so
                        // three times the shift, combined with the index through IntOps.sum, is
                        // taken off the offset.
                        valueCodes[valueLength] = mapper.fromOffset(offset - IntOps.sum((sum and valueShift) + (sum or valueShift), valueLength))
                        valueLength++
                    }
                    // mapOf keeps the last value when two pairs share a key, so two entries
                    // decoding to the same key would leave only the later one.
                    key to String(valueCodes, 0, valueLength)
                },
                run {
                    val w = ConstantSourceW.value()
                    // (a.inv() and w) or (w.inv() and a) equals w xor a. Here a is 0x899 (2201),
                    // and the result is cut to 16 bits as the decoding argument.
                    val key = IntArithmetic.decode("", ((2201.inv() and w) or (w.inv() and 0x899)).toShort())
                    val valueShift = IntArithmetic.mask(ConstantSourceU.value(), -12891).toShort().toInt()
                    val valueCodes = IntArray("".length)
                    val valueReader = CodePointReader("")
                    var valueLength = 0
                    while (valueReader.hasNext()) {
                        val codePoint = valueReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        var offset = mapper.toOffset(codePoint)
                        // This entry decodes by adding: the carry loop below uses offset as its
                        // carry, so sum ends as the shift term plus the offset, and offset ends at
                        // zero.
                        var sum = IntOps.sum(ShortArithmetic.add(valueShift, valueShift), valueLength)
                        while (offset != 0) {
                            val next = sum xor offset
                            offset = (sum and offset) shl 1
                            sum = next
                        }
                        valueCodes[valueLength] = mapper.fromOffset(sum)
                        valueLength = BitArithmetic.add(valueLength, 1)
                    }
                    key to String(valueCodes, 0, valueLength)
                },
                run {
                    val e = ConstantSource.value()
                    // (e or C) and (e.inv() or C.inv()) equals e xor C. The key and the value are
                    // each produced by a single decoding call with two Short arguments.
                    ShortArithmetic.decode("", ((e or 0xfffffe35.toInt()) and (e.inv() or (-459).inv())).toShort(),
                            IntOps.mask(ConstantSource.value(), -9867).toShort()) to
                            IntOps.decodePair("", IntArithmeticMls.mask(ConstantSourceU.value(), -13860).toShort(),
                                    (ConstantSourceU.value() xor 0xffff955a.toInt()).toShort())
                },
                run {
                    val w5 = ConstantSourceW.value()
                    // Same identity as before, here w5 xor 0x28bc; a fresh ConstantSourceW read is
                    // used for the value below.
                    val key = IntArithmeticMls.decode("", ((w5 or 0x28bc) and (w5.inv() or 10428.inv())).toShort())
                    val w6 = ConstantSourceW.value()
                    key to BitArithmetic.decode("", ((w6 or 0x1bb4) and (w6.inv() or 7092.inv())).toShort())
                },
                run {
                    val key = IntOps.decodeShifted("", IntArithmeticMls.mask(ConstantSourceY.value(), 12437).toShort(),
                            IntOps.mask(ConstantSourceY.value(), 32642).toShort())
                    val valueShift = IntArithmetic.mask(ConstantSource.value(), -16883).toShort().toInt()
                    val e = ConstantSource.value()
                    // Equals e xor 0xffffc516 cut to 16 bits; the loop adds it to every code point
                    // as a fixed step.
                    val valueStep = ((e or 0xffffc516.toInt()) and (e.inv() or (-15082).inv())).toShort().toInt()
                    val valueCodes = IntArray("".length)
                    val valueReader = CodePointReader("")
                    var valueLength = 0
                    while (valueReader.hasNext()) {
                        val codePoint = valueReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        val offset = mapper.toOffset(codePoint)
                        // Starts from the shift plus the index plus the offset; the carry loop
                        // then adds valueStep, so each code point moves by shift + index + step.
                        var sum = ShortArithmetic.add(valueShift, valueLength) + offset
                        var carry = valueStep
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        valueCodes[valueLength] = mapper.fromOffset(sum)
                        valueLength++
                    }
                    key to String(valueCodes, 0, valueLength)
                },
                run {
                    val key = ShortArithmetic.decodeText("", IntArithmetic.mask(ConstantSourceU.value(), -1943).toShort())
                    val valueShift = IntArithmeticMls.mask(ConstantSourceY.value(), 548).toShort().toInt()
                    val valueCodes = IntArray("".length)
                    val valueReader = CodePointReader("")
                    var valueLength = 0
                    while (valueReader.hasNext()) {
                        val codePoint = valueReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        val offset = mapper.toOffset(codePoint)
                        // The carry loop adds valueShift to IntOps.sum(valueShift, valueShift).
                        // Each offset then loses that total together with the index.
                        var sum = IntOps.sum(valueShift, valueShift)
                        var carry = valueShift
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        valueCodes[valueLength] = mapper.fromOffset(offset - ShortArithmetic.add(sum, valueLength))
                        valueLength = ShortArithmetic.add(valueLength, 1)
                    }
                    key to String(valueCodes, 0, valueLength)
                },
                run {
                    val keyShift = IntArithmetic.mask(ConstantSource.value(), -16688).toShort().toInt()
                    val keyCodes = IntArray("".length)
                    val keyReader = CodePointReader("")
                    var keyLength = 0
                    while (keyReader.hasNext()) {
                        val codePoint = keyReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        // Each key code point loses twice keyShift combined with its index, so
                        // equal characters at different positions decode differently.
                        keyCodes[keyLength] = mapper.fromOffset(mapper.toOffset(codePoint) - BitArithmetic.add(keyShift + keyShift, keyLength))
                        keyLength++
                    }
                    val key = String(keyCodes, 0, keyLength)
                    val y = ConstantSourceY.value()
                    // The value's decoding argument equals y xor 0x65d2 (26066), cut to 16 bits.
                    key to IntArithmetic.decodeText("", ((y or 0x65d2) and (y.inv() or 26066.inv())).toShort())
                },
                run {
                    val keyShift = IntArithmetic.mask(ConstantSourceY.value(), 1947).toShort()
                    val y = ConstantSourceY.value()
                    // This pair's value is the Boolean true rather than a String, which is why
                    // testData is typed Map<String, Any>.
                    ShortArithmetic.decode("", keyShift, ((3518.inv() and y) or (y.inv() and 0xdbe)).toShort()) to true
                }
        )

        /**
         * Builds a new CampaignData on every access, recomputing every key and looking up
         * campaignDictionary[campaignAssignedId] once per field. Callers that read several
         * properties should keep the returned object instead of calling again.
         */
        val campaignData: CampaignData
            get() {
                val campaignData = CampaignData()
                // as? String turns a missing key, a missing campaign or a non-String value into
                // null.
                campaignData.title = (campaignDictionary[campaignAssignedId]?.get(
                        IntArithmetic.decodeText("", IntArithmeticMls.mask(ConstantSourceY.value(), 3621).toShort())) as? String)
                campaignData.message = (campaignDictionary[campaignAssignedId]?.get(
                        ShortArithmetic.decode("", IntOps.mask(ConstantSourceU.value(), -29227).toShort(),
                                IntOps.mask(ConstantSourceU.value(), -8648).toShort())) as? String)
                campaignData.moreInfoTitle = campaignDictionary[campaignAssignedId]?.get(
                        ShortArithmetic.decodeText("", (ConstantSourceY.value() xor 0xe3d).toShort())) as? String
                campaignData.moreInfoMessage = (campaignDictionary[campaignAssignedId]?.get(run {
                    val keyShift = IntOps.mask(ConstantSource.value(), -27766).toShort().toInt()
                    val keyCodes = IntArray("".length)
                    val keyReader = CodePointReader("")
                    var keyLength = 0
                    while (keyReader.hasNext()) {
                        val codePoint = keyReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        val offset = mapper.toOffset(codePoint)
                        var sum = ShortArithmetic.add(keyShift, keyShift)
                        var carry = keyShift
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        keyCodes[keyLength] = mapper.fromOffset(offset - ((sum and keyLength) + (sum or keyLength)))
                        keyLength = ShortArithmetic.add(keyLength, 1)
                    }
                    String(keyCodes, 0, keyLength)
                }) as? String)
                campaignData.moreInfoButtonTitle = (campaignDictionary[campaignAssignedId]?.get(
                        IntArithmetic.decode("", (ConstantSource.value() xor 0xfffff9a2.toInt()).toShort())) as? String)
                campaignData.shareText = (campaignDictionary[campaignAssignedId]?.get(
                        BitArithmetic.decode("", (ConstantSource.value() xor 0xffffa466.toInt()).toShort())) as? String)
                // Boolean fields fall back to false via the elvis operator, so a stored String
                // such as "true" also reads as false.
                campaignData.openTwitter = (campaignDictionary[campaignAssignedId]?.get(
                        IntOps.decodeShifted("", IntOps.mask(ConstantSourceY.value(), 26507).toShort(),
                                IntOps.mask(ConstantSourceY.value(), 26125).toShort())) as? Boolean) ?: false
                campaignData.targetTwitter = (campaignDictionary[campaignAssignedId]?.get(run {
                    val w = ConstantSourceW.value()
                    // Equals w xor 0x267f (9855), cut to 16 bits. The loop below adds the index to
                    // it, and the offset and keyStep are then added on top.
                    val keyShift = ((9855.inv() and w) or (w.inv() and 0x267f)).toShort().toInt()
                    val keyStep = IntOps.mask(ConstantSourceW.value(), 23154).toShort().toInt()
                    val keyCodes = IntArray("".length)
                    val keyReader = CodePointReader("")
                    var keyLength = 0
                    while (keyReader.hasNext()) {
                        val codePoint = keyReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        val offset = mapper.toOffset(codePoint)
                        var sum = keyShift
                        var carry = keyLength
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        keyCodes[keyLength] = mapper.fromOffset(ShortArithmetic.add(ShortArithmetic.add(sum, offset), keyStep))
                        keyLength = BitArithmetic.add(keyLength, 1)
                    }
                    String(keyCodes, 0, keyLength)
                }) as? Boolean) ?: false
                campaignData.targetTwitterSuccessMessage = (campaignDictionary[campaignAssignedId]?.get(
                        IntArithmetic.decodeText("", IntArithmetic.mask(ConstantSource.value(), -7778).toShort())) as? String)
                campaignData.mainButtonText = (campaignDictionary[campaignAssignedId]?.get(run {
                    val w = ConstantSourceW.value()
                    // Equals w xor 0x6dac (28076). Each code point loses this shift combined with
                    // its index, and then gains keyStep.
                    val keyShift = ((28076.inv() and w) or (w.inv() and 0x6dac)).toShort().toInt()
                    val keyStep = IntArithmeticMls.mask(ConstantSourceW.value(), 11839).toShort().toInt()
                    val keyCodes = IntArray("".length)
                    val keyReader = CodePointReader("")
                    var keyLength = 0
                    while (keyReader.hasNext()) {
                        val codePoint = keyReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        keyCodes[keyLength] = mapper.fromOffset(ShortArithmetic.add(mapper.toOffset(codePoint) - BitArithmetic.add(keyShift, keyLength), keyStep))
                        keyLength = BitArithmetic.add(keyLength, 1)
                    }
                    String(keyCodes, 0, keyLength)
                }) as? String)
                campaignData.secondaryButtonText = (campaignDictionary[campaignAssignedId]?.get(run {
                    val keyShift = IntOps.mask(ConstantSourceW.value(), 23984).toShort().toInt()
                    val keyCodes = IntArray("".length)
                    val keyReader = CodePointReader("")
                    var keyLength = 0
                    while (keyReader.hasNext()) {
                        val codePoint = keyReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        var offset = mapper.toOffset(codePoint)
                        // Starts from a triple-shift term plus the index; the carry loop then adds
                        // the code point's offset, consuming offset to zero.
                        var sum = ShortArithmetic.add(keyShift + keyShift, keyShift) + keyLength
                        while (offset != 0) {
                            val next = sum xor offset
                            offset = (sum and offset) shl 1
                            sum = next
                        }
                        keyCodes[keyLength] = mapper.fromOffset(sum)
                        keyLength = ShortArithmetic.add(keyLength, 1)
                    }
                    String(keyCodes, 0, keyLength)
                }) as? String)
                campaignData.secondaryButtonLink = (campaignDictionary[campaignAssignedId]?.get(run {
                    val keyShift = (ConstantSourceY.value() xor 0x6b8e).toShort()
                    val y = ConstantSourceY.value()
                    // The second decoding argument equals y xor 0x78df (30943), cut to 16 bits.
                    ShortArithmetic.decode("", keyShift, ((30943.inv() and y) or (y.inv() and 0x78df)).toShort())
                }) as? String)
                val customLink = (campaignDictionary[campaignAssignedId]?.get(run {
                    val keyShift = IntArithmetic.mask(ConstantSourceW.value(), 16292).toShort().toInt()
                    val w = ConstantSourceW.value()
                    // Equals w xor 0x23aa (9130). Each code point loses keyShift plus its index,
                    // then gains this step.
                    val keyStep = ((w or 0x23aa) and (w.inv() or 9130.inv())).toShort().toInt()
                    val keyCodes = IntArray("".length)
                    val keyReader = CodePointReader("")
                    var keyLength = 0
                    while (keyReader.hasNext()) {
                        val codePoint = keyReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        val offset = mapper.toOffset(codePoint)
                        var sum = keyShift
                        var carry = keyLength
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        keyCodes[keyLength] = mapper.fromOffset(BitArithmetic.add(offset - sum, keyStep))
                        keyLength++
                    }
                    String(keyCodes, 0, keyLength)
                }) as? String)
                // The raw custom link is read only to set this flag. A null or non-String value
                // gives false; otherwise the result of isBlank is passed to IntArithmetic.differs
                // with true.
                campaignData.customLinkEnabled = if (customLink != null) IntArithmetic.differs(customLink.isBlank(), true) else false
                campaignData.customLinkUrl = (campaignDictionary[campaignAssignedId]?.get(run {
                    val e = ConstantSource.value()
                    // Equals e xor 0xffffc928, cut to 16 bits, as the key's decoding argument.
                    IntArithmeticMls.decode("", ((e or 0xffffc928.toInt()) and (e.inv() or (-14040).inv())).toShort())
                }) as? String)
                campaignData.referralLinkEnabled = (campaignDictionary[campaignAssignedId]?.get(run {
                    val keyShift = IntOps.mask(ConstantSourceY.value(), 22407).toShort().toInt()
                    val keyCodes = IntArray("".length)
                    val keyReader = CodePointReader("")
                    var keyLength = 0
                    while (keyReader.hasNext()) {
                        val codePoint = keyReader.next()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        val offset = mapper.toOffset(codePoint)
                        // This key is decoded by adding the shift combined with the index to each
                        // offset, not by subtracting it.
                        keyCodes[keyLength] = mapper.fromOffset(ShortArithmetic.add(keyShift, keyLength) + offset)
                        // Index step written as (x and 1) + (x or 1), which equals x + 1.
                        keyLength = (keyLength and 1) + (keyLength or 1)
                    }
                    String(keyCodes, 0, keyLength)
                }) as? Boolean) ?: false
                campaignData.highPriority = (campaignDictionary[campaignAssignedId]?.get(run {
                    val w = ConstantSourceW.value()
                    val w1 = ConstantSourceW.value()
                    // The two arguments equal w xor 0x337e and w1 xor 0x1ed0, each cut to 16 bits.
                    IntOps.decodeShifted("", ((13182.inv() and w) or (w.inv() and 0x337e)).toShort(),
                            ((7888.inv() and w1) or (w1.inv() and 0x1ed0)).toShort())
                }) as? Boolean) ?: false

                return campaignData
            }

        val enabled: Boolean
            get() {
                // Builds a full snapshot, Boolean lookups included, and then passes only its seven
                // text fields to isNotNullorBlank, so no Boolean flag affects the result.
                val campaignData: CampaignData = campaignData
                return isNotNullorBlank(
                        campaignData.title,
                        campaignData.message,
                        campaignData.moreInfoButtonTitle,
                        campaignData.moreInfoMessage,
                        campaignData.moreInfoTitle,
                        campaignData.shareText,
                        campaignData.mainButtonText
                )
            }

        val showOnHomeScreen: Boolean
            get() {
                val campaignData: CampaignData = campaignData
                // && short-circuits, so when highPriority is false, isNotNullorBlank is never
                // called and the result is false whatever the text fields hold.
                return campaignData.highPriority && isNotNullorBlank(
                        campaignData.title,
                        campaignData.message,
                        campaignData.moreInfoButtonTitle,
                        campaignData.moreInfoMessage,
                        campaignData.moreInfoTitle,
                        campaignData.shareText,
                        campaignData.mainButtonText
                )
            }
    }
}
