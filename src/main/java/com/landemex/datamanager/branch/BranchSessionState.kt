/*
 * Models the states of a Branch referral session as a sealed hierarchy, each variant a data class
 * carrying its own payload. Every variant overrides toString to put its fields between a leading
 * and a trailing text that is built at run time from helper decoders. Those decoders are seeded
 * with ConstantSource, ConstantSourceU or ConstantSourceW values, each combined with a literal by
 * xor. Some texts come straight from one decoder call, while others are rebuilt code point by code
 * point with a shift that depends on position.
 */
package com.landemex.datamanager.branch

import codec.CodePointMapper
import codec.CodePointReader
import codec.ConstantSource
import codec.ConstantSourceU
import codec.ConstantSourceW

import com.landemex.BitArithmetic
import com.landemex.IntArithmetic
import com.landemex.IntOps
import com.landemex.MaskOps
import com.landemex.ShortArithmetic

import io.branch.referral.BranchError

/**
 * Because the class is sealed, every subclass is declared here, so a when over a state can be
 * exhaustive without an else branch.
 */
sealed class BranchSessionState {
    data class ParsingError(val errorMessage: String) : BranchSessionState() {
        override fun toString(): String {
            // Prefix and suffix each come from one decoder call whose seed is a runtime value
            // xored with a literal and cut to 16 bits by toShort.
            val s = MaskOps.decode("", ShortArithmetic.xor(ConstantSourceW.value(), 32328).toShort())
            val s2 = IntOps.decode("", BitArithmetic.xor(ConstantSource.value(), -13018).toShort())
            StringBuilder().apply {
                append(s)
                append(errorMessage)
                append(s2)
                return toString()
            }
        }
    }

    data class DeepLinkPage(val deepLinkPageValue: String) : BranchSessionState() {
        override fun toString(): String {
            // This decoder takes two seeds, each made from the same runtime value xored with a
            // different literal.
            val s = ShortArithmetic.decodeWithSeed("", (ConstantSourceW.value() xor 0x6515).toShort(), (ConstantSourceW.value() xor 0x6eae).toShort())
            val key = (ConstantSourceU.value() xor -23376).toShort()
            val offset = (ConstantSourceU.value() xor 0xffffb99a.toInt()).toShort()
            // The closing text is rebuilt one code point at a time.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                // The value written combines key plus the current index with the read code point
                // through IntOps.add, then adds offset, so equal input characters at different
                // positions give different results.
                codePoints[index] = mapper.write(IntOps.add(key + index, mapper.read(codePoint)) + offset)
                index = IntOps.add(index, 1)
            }
            // Only the first index slots are used, so the string holds exactly as many code points
            // as were read.
            val s2 = String(codePoints, 0, index)
            StringBuilder().apply {
                append(s)
                append(deepLinkPageValue)
                append(s2)
                return toString()
            }
        }
    }

    data class ReferralLink(val referralLinkValue: String) : BranchSessionState() {
        override fun toString(): String {
            val s = IntArithmetic.decode("", ShortArithmetic.xor(ConstantSourceU.value(), -12940).toShort())
            val s2 = MaskOps.unmask("", (ConstantSourceW.value() xor 0x719c).toShort())
            // Plain concatenation gives the same layout as the StringBuilder in the other
            // variants: prefix, value, suffix.
            return s + referralLinkValue + s2
        }
    }

    data class DecentralizedMaxes(val requesterId: String, val requesterName: String) : BranchSessionState() {
        override fun toString(): String {
            val s = BitArithmetic.decode("", BitArithmetic.xor(ConstantSourceW.value(), 32355).toShort())
            // separator is placed between requesterId and requesterName in the output.
            val separator = IntArithmetic.decodeWithSeed("", (ConstantSourceU.value() xor 0xffffc142.toInt()).toShort(), BitArithmetic.xor(ConstantSourceU.value(), -15659).toShort())
            val key = MaskOps.xor(ConstantSource.value(), -23253).toShort()
            val offset = BitArithmetic.xor(ConstantSource.value(), -1800).toShort()
            // The closing text is rebuilt one code point at a time.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                // The shift runs the other way here: key plus index is subtracted from the read
                // code point before offset is added.
                codePoints[index] = mapper.write(IntOps.add(mapper.read(codePoint) - (key + index), offset.toInt()))
                index++
            }
            val s2 = String(codePoints, 0, index)
            StringBuilder().apply {
                append(s)
                append(requesterId)
                append(separator)
                append(requesterName)
                append(s2)
                return toString()
            }
        }

    }

    data class InitializationError(val branchError: BranchError) : BranchSessionState() {
        override fun toString(): String {
            val key = MaskOps.xor(ConstantSourceW.value(), 23120).toShort()
            // The opening text is rebuilt one code point at a time.
            val prefixCodePoints = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val codePoint = prefixReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                // Each prefix code point is lowered by key combined with itself through
                // ShortArithmetic.add, plus its position, so the amount grows by one per
                // character.
                prefixCodePoints[prefixLength] = mapper.write(mapper.read(codePoint) - (ShortArithmetic.add(key.toInt(), key.toInt()) + prefixLength))
                prefixLength++
            }
            val s = String(prefixCodePoints, 0, prefixLength)
            val offset = (ConstantSourceU.value() xor 0xffff83f3.toInt()).toShort()
            // The closing text is rebuilt the same way.
            val suffixCodePoints = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val codePoint = suffixReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                // Adding two Shorts yields an Int in Kotlin, so doubling offset cannot wrap at 16
                // bits.
                val doubledOffset = offset + offset
                // The suffix shift is doubledOffset plus the position, the reverse direction of
                // the prefix loop, which subtracts.
                suffixCodePoints[suffixLength] = mapper.write(ShortArithmetic.add(doubledOffset + suffixLength, mapper.read(codePoint)))
                suffixLength = ShortArithmetic.add(suffixLength, 1)
            }
            val s2 = String(suffixCodePoints, 0, suffixLength)
            StringBuilder().apply {
                append(s)
                // append with an object uses BranchError's own toString for the middle part.
                append(branchError)
                append(s2)
                return toString()
            }
        }

    }

}
