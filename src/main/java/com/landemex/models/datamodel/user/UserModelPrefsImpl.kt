/*
 * Stores and reads the user's profile fields, several one-time UI flags and counters through
 * AHSharedPreferences, and a set of seen campaign ids through a SharedPrefsRepository. No key
 * appears as literal text. Each accessor rebuilds its key on every call, either by passing a
 * literal and one or two 16-bit values derived from a ConstantSource* value to a decode or unmask
 * helper, or by walking the literal's code points and shifting each one through a CodePointMapper
 * by a seed, its position and sometimes a second offset. A getter and its setter build their keys
 * by separate steps, so they reach the same entry only if both steps produce the same string.
 * clear deletes the stored entries, then the campaign set, then the app-rating memory for the
 * current version.
 */
package com.landemex.models.datamodel.user

import Ly.CodePointMapper
import Ly.ConstantSource
import Ly.CodePointReader
import Ly.ConstantSourceU
import Ly.ConstantSourceW
import Ly.ConstantSourceY
import com.landemex.core.AHSharedPreferences
import com.landemex.IntArithmetic
import com.landemex.ShortArithmetic
import com.landemex.BitArithmetic
import com.landemex.IntArithmeticMls
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.landemex.util.AHAppRatingManager
import com.landemex.IntOps

/**
 * Holds no state of its own except sharedPrefsRepository. Every other value lives in
 * AHSharedPreferences, which is reached through static calls, so separate instances read and write
 * the same entries.
 */
class UserModelPrefsImpl : UserModelPrefs {

    /**
     * Returns the stored int, with 0 passed as the default argument.
     */
    override fun getEmployerId(): Int {
        val first = ConstantSource.value()
        val second = ConstantSource.value()
        // The first short uses (x or C) and (x.inv() or C.inv()), which equals x xor C, here with
        // C = -23560 (0xffffa3f8). For x = 6 and C = 3 this gives 7 and ~2 = 5, which is 6 xor 3.
        // In the second short, (-1564).inv() is 0x61b, so the expression is the bitwise complement
        // of second xor 0x61b.
        return AHSharedPreferences.getInt(IntOps.decode("",
                ((first or 0xffffa3f8.toInt()) and (first.inv() or (-23560).inv())).toShort(),
                (((-1564).inv() and second) or (second.inv() and 0x61b.inv())).toShort()), 0)
    }

    override fun setEmployerId(employerId: Int) {
        val source = ConstantSourceY.value()
        // (29461.inv() and source) or (source.inv() and 0x7315) equals source xor 29461, because
        // 0x7315 is 29461. It is truncated to 16 bits before it is unmasked into the key.
        AHSharedPreferences.putInt(IntArithmeticMls.unmask("",
                ((29461.inv() and source) or (source.inv() and 0x7315)).toShort()), employerId)
    }

    override fun getLastName(): String {
        // .toShort().toInt() keeps the low 16 bits and sign-extends them. For example, 0x12345
        // becomes 0x2345 and 0x8000 becomes -32768.
        val seed = IntArithmeticMls.mix(ConstantSourceU.value(), -18611).toShort().toInt()
        // Sized by the literal's UTF-16 length. A string never has more code points than chars, so
        // writes at codePoints[length] stay in bounds.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            var index = mapper.toIndex(codePoint)
            // Each of the next two loops adds seed to sum by bitwise addition. xor gives the sum
            // without carries, and (sum and carry) shl 1 gives the carries; this repeats until no
            // carry is left. For 5 + 3 the steps are 6 carry 2, 4 carry 4, 0 carry 8, and finally
            // 8 carry 0. Starting from sum = seed, the two loops leave 3 × seed.
            var sum = seed
            var carry = seed
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            carry = seed
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            // total starts as 3 × seed + position. The loop below adds the code point's mapper
            // index the same bitwise way, so the mapped value is index + 3 × seed + position.
            var total = BitArithmetic.add(sum, length)
            while (index != 0) {
                val next = total xor index
                index = (total and index) shl 1
                total = next
            }
            // The same mapper that produced the index turns the shifted value back into a code
            // point.
            codePoints[length] = mapper.toCodePoint(total)
            // This is the same carry loop with an addend of 1, so it advances length by one and
            // also moves the position used for the next code point.
            var increment = 1
            while (increment != 0) {
                val next = length xor increment
                increment = (length and increment) shl 1
                length = next
            }
        }
        // String(IntArray, offset, count) builds the key from the first length code points. It
        // throws IllegalArgumentException if any mapped value is not a valid code point.
        return AHSharedPreferences.getString(String(codePoints, 0, length), "")
    }

    override fun setLastName(lastName: String) {
        val source = ConstantSourceW.value()
        // seed is source xor 30546 (0x7752), truncated to 16 bits and sign-extended.
        val seed = ((source or 0x7752) and (source.inv() or 30546.inv())).toShort().toInt()
        val shift = ShortArithmetic.mix(ConstantSourceW.value(), 2571).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            var index = mapper.toIndex(codePoint)
            // sum starts at seed + position. The two loops then add the index and shift, giving
            // index + seed + position + shift.
            var sum = IntArithmetic.add(seed, length)
            while (index != 0) {
                val next = sum xor index
                index = (sum and index) shl 1
                sum = next
            }
            var carry = shift
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            codePoints[length] = mapper.toCodePoint(sum)
            length = IntOps.add(length, 1)
        }
        // Stores lastName under the rebuilt key.
        AHSharedPreferences.putString(String(codePoints, 0, length), lastName)
    }

    override fun getFirstName(): String {
        val seed = IntArithmeticMls.mix(ConstantSourceY.value(), 2248).toShort().toInt()
        val source = ConstantSourceY.value()
        // shift is source xor 12209 (0x2fb1), truncated to 16 bits.
        val shift = ((source or 0x2fb1) and (source.inv() or 12209.inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // value is index − (seed + position). The next line adds shift through (a and b) + (a
            // or b), which equals a + b: for 5 and 3 it is 1 + 7 = 8.
            val value = mapper.toIndex(codePoint) - (seed + length)
            codePoints[length] = mapper.toCodePoint((value and shift) + (value or shift))
            length = BitArithmetic.add(length, 1)
        }
        return AHSharedPreferences.getString(String(codePoints, 0, length), "")
    }

    override fun setFirstName(firstName: String) {
        // seed and shift come from two separate ConstantSource.value() calls, each mixed with its
        // own constant.
        val seed = BitArithmetic.mix(ConstantSource.value(), -24184).toShort().toInt()
        val shift = ShortArithmetic.mix(ConstantSource.value(), -15536).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // The mapped value is index − (seed + position) − shift. The loop only builds seed +
            // position by bitwise addition.
            val index = mapper.toIndex(codePoint)
            var sum = seed
            var carry = length
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            codePoints[length] = mapper.toCodePoint(index - sum - shift)
            // (length and 1) + (length or 1) is length + 1. For example, length 2 gives 0 + 3 = 3.
            length = (length and 1) + (length or 1)
        }
        AHSharedPreferences.putString(String(codePoints, 0, length), firstName)
    }

    override fun getUserId(): String {
        // The key comes from one short, the ConstantSourceY value xor 0x6e12, truncated to 16
        // bits.
        return AHSharedPreferences.getString(ShortArithmetic.unmask("",
                (ConstantSourceY.value() xor 0x6e12).toShort()), "")
    }

    override fun setUserId(userId: String) {
        // The key is unmasked from a single mixed ConstantSourceU value. This differs from the
        // steps getUserId takes.
        AHSharedPreferences.putString(IntArithmeticMls.unmask("",
                IntArithmeticMls.mix(ConstantSourceU.value(), -31222).toShort()), userId)
    }

    override fun getUserName(): String {
        // Two ConstantSourceU.value() calls are mixed with distinct constants into the two shorts
        // that decode takes.
        return AHSharedPreferences.getString(IntOps.decode("",
                ShortArithmetic.mix(ConstantSourceU.value(), -24741).toShort(),
                ShortArithmetic.mix(ConstantSourceU.value(), -16555).toShort()), "")
    }

    override fun setUserName(userName: String) {
        val source = ConstantSourceU.value()
        // (-27246).inv() is 0x6a6d, so the first short is the complement of source xor 0x6a6d. The
        // second short is a separate mixed value.
        AHSharedPreferences.putString(BitArithmetic.decode("",
                (((-27246).inv() and source) or (source.inv() and 0x6a6d.inv())).toShort(),
                ShortArithmetic.mix(ConstantSourceU.value(), -1068).toShort()), userName)
    }

    override fun getUserEmpyrId(): String {
        val source = ConstantSource.value()
        // The short is source xor -6471 (0xffffe6b9), and the string is read with an empty default
        // argument.
        return AHSharedPreferences.getString(IntOps.unmask("",
                ((source or 0xffffe6b9.toInt()) and (source.inv() or (-6471).inv())).toShort()), "")
    }

    override fun setUserEmpyrId(userEmpyrId: String) {
        // decode receives a mixed seed and source xor 32239 (0x7def), each truncated to 16 bits.
        val seed = IntArithmeticMls.mix(ConstantSourceW.value(), 22611).toShort()
        val source = ConstantSourceW.value()
        AHSharedPreferences.putString(IntOps.decode("", seed,
                ((32239.inv() and source) or (source.inv() and 0x7def)).toShort()), userEmpyrId)
    }

    override fun getNumTimesUserHasSeenReferralToolTip(): Int {
        // The key's code points are index + seed + position + shift. The carry loop adds position
        // to seed, and the two adds complete the sum.
        val seed = ShortArithmetic.mix(ConstantSource.value(), -17487).toShort().toInt()
        val shift = BitArithmetic.mix(ConstantSource.value(), -3139).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val index = mapper.toIndex(codePoint)
            var sum = seed
            var carry = length
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            codePoints[length] = mapper.toCodePoint(IntOps.add(sum, index) + shift)
            length = IntOps.add(length, 1)
        }
        // Returns the stored count, with 0 passed as the default argument.
        return AHSharedPreferences.getInt(String(codePoints, 0, length), 0)
    }

    override fun setNumTimesUserHasSeenReferralToolTip(count: Int) {
        // Writes the count under a key decoded from one mixed ConstantSourceY value.
        AHSharedPreferences.putInt(IntArithmeticMls.decode("",
                BitArithmetic.mix(ConstantSourceY.value(), 29290).toShort()), count)
    }

    override fun getIsPinUser(): Boolean {
        // Reads the flag with false as the default argument. Both shorts come from ConstantSource
        // mixed with different constants.
        return AHSharedPreferences.getBoolean(BitArithmetic.unmask("",
                ShortArithmetic.mix(ConstantSource.value(), -2218).toShort(),
                ShortArithmetic.mix(ConstantSource.value(), -21).toShort()), false)
    }

    override fun setIsPinUser(isPinUser: Boolean) {
        val source = ConstantSource.value()
        // The short is source xor -19454 (0xffffb402).
        AHSharedPreferences.putBoolean(IntArithmeticMls.unmask("",
                ((source or 0xffffb402.toInt()) and (source.inv() or (-19454).inv())).toShort()), isPinUser)
    }

    override fun getHavePromptedPin(): Boolean {
        // Both shorts are mixed from separate ConstantSourceW.value() calls.
        return AHSharedPreferences.getBoolean(IntOps.decode("",
                ShortArithmetic.mix(ConstantSourceW.value(), 503).toShort(),
                ShortArithmetic.mix(ConstantSourceW.value(), 3185).toShort()), false)
    }

    override fun setHavePromptedPin(havePromptedPin: Boolean) {
        AHSharedPreferences.putBoolean(BitArithmetic.unmask("",
                (ConstantSourceU.value() xor 0xffffaf73.toInt()).toShort(),
                IntArithmeticMls.mix(ConstantSourceU.value(), -13807).toShort()), havePromptedPin)
    }

    override fun getNumActivations(): Int {
        val source = ConstantSourceY.value()
        // seed is source xor 15075 (0x3ae3), and shift is a second ConstantSourceY value xor
        // 0x4b87.
        val seed = ((15075.inv() and source) or (source.inv() and 0x3ae3)).toShort().toInt()
        val shift = (ConstantSourceY.value() xor 0x4b87).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each code point maps to index − (seed + position) − shift.
            codePoints[length] = mapper.toCodePoint(mapper.toIndex(codePoint) - IntOps.add(seed, length) - shift)
            length = (length and 1) + (length or 1)
        }
        return AHSharedPreferences.getInt(String(codePoints, 0, length), 0)
    }

    override fun setNumActivations(count: Int) {
        val seed = BitArithmetic.mix(ConstantSourceY.value(), 16665).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each code point maps to index − (seed + position). There is no second offset here.
            codePoints[length] = mapper.toCodePoint(mapper.toIndex(codePoint) - IntArithmetic.add(seed, length))
            length++
        }
        AHSharedPreferences.putInt(String(codePoints, 0, length), count)
    }

    override fun getHasUserSeenShareScreen(): Boolean {
        val seed = IntArithmeticMls.mix(ConstantSourceW.value(), 23691).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val index = mapper.toIndex(codePoint)
            // offset is 2 × seed, recomputed on every iteration. The next line adds position
            // through (a and b) + (a or b) and then adds the index.
            val offset = IntOps.add(seed, seed)
            codePoints[length] = mapper.toCodePoint((offset and length) + (offset or length) + index)
            length = IntOps.add(length, 1)
        }
        return AHSharedPreferences.getBoolean(String(codePoints, 0, length), false)
    }

    override fun setHasUserSeenShareScreen(hasUserSeenShareScreen: Boolean) {
        val source = ConstantSourceY.value()
        // seed is source xor 12631 (0x3157).
        val seed = ((12631.inv() and source) or (source.inv() and 0x3157)).toShort().toInt()
        val shift = IntArithmeticMls.mix(ConstantSourceY.value(), 1133).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val index = mapper.toIndex(codePoint)
            val offset = (seed and length) + (seed or length)
            // offset is seed + position. The mapped value is offset + index − shift, with both
            // sums done as (a and b) + (a or b).
            codePoints[length] = mapper.toCodePoint((offset and index) + (offset or index) - shift)
            length = BitArithmetic.add(length, 1)
        }
        AHSharedPreferences.putBoolean(String(codePoints, 0, length), hasUserSeenShareScreen)
    }

    override fun getHasSeenCampaignWithId(id: String): Boolean {
        // Reads the repository once, so a reassignment during the call does not change which
        // repository is queried.
        val repository = sharedPrefsRepository
        val seed = BitArithmetic.mix(ConstantSource.value(), -26256).toShort().toInt()
        val shift = BitArithmetic.mix(ConstantSource.value(), -29984).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val index = mapper.toIndex(codePoint)
            // value is seed + position + index. Adding shift on the next line gives the mapped
            // value.
            val value = IntOps.add(BitArithmetic.add(seed, length), index)
            codePoints[length] = mapper.toCodePoint((value and shift) + (value or shift))
            length++
        }
        // Returns true only when id is present in the string set stored under the rebuilt key.
        return repository.getStringSet(String(codePoints, 0, length)).contains(id)
    }

    override fun setHasSeenCampaignWithId(id: String) {
        val repository = sharedPrefsRepository
        val source = ConstantSource.value()
        // seed is source xor -5336 (0xffffeb28).
        val seed = ((source or 0xffffeb28.toInt()) and (source.inv() or (-5336).inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each code point maps to index − (3 × seed + position). The three nested adds compute
            // seed + seed + seed + position.
            codePoints[length] = mapper.toCodePoint(mapper.toIndex(codePoint) -
                    BitArithmetic.add(IntArithmetic.add(BitArithmetic.add(seed, seed), seed), length))
            length = BitArithmetic.add(length, 1)
        }
        // Adds id to the set under that key. Whether a second add of the same id is ignored
        // depends on addToStringSet.
        repository.addToStringSet(String(codePoints, 0, length), id)
    }

    /**
     * Deletes sixteen AHSharedPreferences entries, each with its key built inline, then one
     * repository entry, then the app-rating memory. The run blocks only scope the temporary values
     * of each key so that names such as source and seed can repeat.
     */
    override fun clear() {
        AHSharedPreferences.delete(IntArithmetic.decode("",
                BitArithmetic.mix(ConstantSourceU.value(), -22380).toShort()))
        AHSharedPreferences.delete(BitArithmetic.decode("",
                ShortArithmetic.mix(ConstantSource.value(), -31677).toShort(),
                IntArithmeticMls.mix(ConstantSource.value(), -1230).toShort()))
        run {
            val first = ConstantSource.value()
            val second = ConstantSource.value()
            // first is first xor -21300 (0xffffaccc). (-6723).inv() is 0x1a42, so second is the
            // complement of second xor 0x1a42.
            AHSharedPreferences.delete(IntArithmetic.unmask("",
                    ((first or 0xffffaccc.toInt()) and (first.inv() or (-21300).inv())).toShort(),
                    (((-6723).inv() and second) or (second.inv() and 0x1a42.inv())).toShort()))
        }
        run {
            val source = ConstantSourceW.value()
            // The short is source xor 356 (0x164).
            AHSharedPreferences.delete(IntOps.unmask("",
                    ((356.inv() and source) or (source.inv() and 0x164)).toShort()))
        }
        AHSharedPreferences.delete(IntArithmeticMls.decode("",
                BitArithmetic.mix(ConstantSource.value(), -3386).toShort()))
        AHSharedPreferences.delete(ShortArithmetic.unmask("",
                IntArithmeticMls.mix(ConstantSourceY.value(), 23563).toShort()))
        run {
            val source = ConstantSourceU.value()
            val seed = ((source or 0xffff881e.toInt()) and (source.inv() or (-30690).inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                var index = mapper.toIndex(codePoint)
                // sum starts at 2 × seed + position, and the loop adds the index by bitwise
                // addition.
                var sum = BitArithmetic.add(IntOps.add(seed, seed), length)
                while (index != 0) {
                    val next = sum xor index
                    index = (sum and index) shl 1
                    sum = next
                }
                codePoints[length] = mapper.toCodePoint(sum)
                length = BitArithmetic.add(length, 1)
            }
            AHSharedPreferences.delete(String(codePoints, 0, length))
        }
        run {
            val source = ConstantSourceY.value()
            // The first short is source xor 12696 (0x3198). The second is a new ConstantSourceY
            // value xor 0xee3.
            AHSharedPreferences.delete(IntOps.decode("",
                    ((source or 0x3198) and (source.inv() or 12696.inv())).toShort(),
                    (ConstantSourceY.value() xor 0xee3).toShort()))
        }
        run {
            val source = ConstantSourceU.value()
            // (-21005).inv() is 0x520c, so the first short is the complement of source xor 0x520c.
            AHSharedPreferences.delete(BitArithmetic.unmask("",
                    (((-21005).inv() and source) or (source.inv() and 0x520c.inv())).toShort(),
                    ShortArithmetic.mix(ConstantSourceU.value(), -2982).toShort()))
        }
        run {
            val source = ConstantSourceU.value()
            // (-298).inv() is 0x129, so the short is the complement of source xor 0x129.
            AHSharedPreferences.delete(IntArithmeticMls.unmask("",
                    (((-298).inv() and source) or (source.inv() and 0x129.inv())).toShort()))
        }
        run {
            val seed = IntArithmeticMls.mix(ConstantSource.value(), -5157).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                val index = mapper.toIndex(codePoint)
                // Each code point maps to seed + position + index. The carry loop below advances
                // length by one.
                codePoints[length] = mapper.toCodePoint(BitArithmetic.add(seed, length) + index)
                var increment = 1
                while (increment != 0) {
                    val next = length xor increment
                    increment = (length and increment) shl 1
                    length = next
                }
            }
            AHSharedPreferences.delete(String(codePoints, 0, length))
        }
        AHSharedPreferences.delete(BitArithmetic.decode("",
                (ConstantSourceU.value() xor 0xfffff1c7.toInt()).toShort(),
                ShortArithmetic.mix(ConstantSourceU.value(), -19025).toShort()))
        run {
            val first = ConstantSourceU.value()
            val second = ConstantSourceU.value()
            // first is first xor -11123 (0xffffd48d). second is the complement of second xor
            // 0x587f, because (-22656).inv() is 0x587f.
            AHSharedPreferences.delete(IntArithmetic.unmask("",
                    ((first or 0xffffd48d.toInt()) and (first.inv() or (-11123).inv())).toShort(),
                    (((-22656).inv() and second) or (second.inv() and 0x587f.inv())).toShort()))
        }
        // The short is a ConstantSourceY value xor 0x2558.
        AHSharedPreferences.delete(IntOps.unmask("",
                (ConstantSourceY.value() xor 0x2558).toShort()))
        run {
            val source = ConstantSource.value()
            // (-10291).inv() is 0x2832, so the short is the complement of source xor 0x2832.
            AHSharedPreferences.delete(IntArithmeticMls.decode("",
                    (((-10291).inv() and source) or (source.inv() and 0x2832.inv())).toShort()))
        }
        run {
            val source = ConstantSource.value()
            // (-445).inv() is 0x1bc, so the short is the complement of source xor 0x1bc.
            AHSharedPreferences.delete(ShortArithmetic.unmask("",
                    (((-445).inv() and source) or (source.inv() and 0x1bc.inv())).toShort()))
        }
        val repository = sharedPrefsRepository
        // The campaign-set key is rebuilt here from seed = ConstantSourceW value xor 0x5233. Each
        // code point maps to 2 × seed + position + index.
        val seed = (ConstantSourceW.value() xor 0x5233).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val index = mapper.toIndex(codePoint)
            codePoints[length] = mapper.toCodePoint(IntOps.add(IntOps.add(BitArithmetic.add(seed, seed), length), index))
            length = IntOps.add(length, 1)
        }
        // The set is deleted through the repository, not AHSharedPreferences, matching where
        // setHasSeenCampaignWithId adds to it.
        repository.delete(String(codePoints, 0, length))
        // Runs last, after all preference and repository deletions have been issued.
        AHAppRatingManager.clearMemoryForCurrentVersion()
    }

    override fun setHasSeenCashbackLiveDialogCount(count: Int) {
        // seed is a ConstantSourceY value xor 0x3ceb.
        val seed = (ConstantSourceY.value() xor 0x3ceb).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each code point maps to index − (2 × seed + position).
            codePoints[length] = mapper.toCodePoint(mapper.toIndex(codePoint) - IntArithmetic.add(seed + seed, length))
            length = IntArithmetic.add(length, 1)
        }
        AHSharedPreferences.putInt(String(codePoints, 0, length), count)
    }

    override fun getHasSeenCashbackLiveDialogCount(): Int {
        val source = ConstantSource.value()
        // The getter builds its key from one short, source xor -28612 (0xffff903c), and passes 0
        // as the default argument.
        return AHSharedPreferences.getInt(IntOps.unmask("",
                ((source or 0xffff903c.toInt()) and (source.inv() or (-28612).inv())).toShort()), 0)
    }

    override fun getHasSeenRewardsCashbackWaitlistIntro() : Boolean {
        val seed = IntArithmeticMls.mix(ConstantSourceU.value(), -28769).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val index = mapper.toIndex(codePoint)
            // offset is 3 × seed, built by two nested adds.
            val offset = IntArithmetic.add(BitArithmetic.add(seed, seed), seed)
            // Each code point maps to index − (offset + position), with the sum computed as (a and
            // b) + (a or b).
            codePoints[length] = mapper.toCodePoint(index - ((offset and length) + (offset or length)))
            length = IntOps.add(length, 1)
        }
        return AHSharedPreferences.getBoolean(String(codePoints, 0, length), false)
    }

    override fun setKeyHasSeenRewardsCashbackWaitlistIntro(hasSeenRewardsCashbackWaitlistIntro: Boolean) {
        // Writes the flag under a key decoded from one mixed ConstantSourceU value.
        AHSharedPreferences.putBoolean(IntArithmetic.decode("",
                ShortArithmetic.mix(ConstantSourceU.value(), -1664).toShort()), hasSeenRewardsCashbackWaitlistIntro)
    }

    override fun setHasUserSeenCampaignScreen(hasUserSeenCampaignScreen: Boolean) {
        val seed = ShortArithmetic.mix(ConstantSourceW.value(), 32366).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val index = mapper.toIndex(codePoint)
            val offset = BitArithmetic.add(BitArithmetic.add(seed, seed), length)
            codePoints[length] = mapper.toCodePoint((offset and index) + (offset or index))
            length = (length and 1) + (length or 1)
        }
        AHSharedPreferences.putBoolean(String(codePoints, 0, length), hasUserSeenCampaignScreen)
    }

    override fun getHasUserSeenCampaignScreen(): Boolean {
        val seed = BitArithmetic.mix(ConstantSource.value(), -6818).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each code point maps to index − (2 × seed + position). The carry loop below adds one
            // to length.
            codePoints[length] = mapper.toCodePoint(mapper.toIndex(codePoint) - (seed + seed + length))
            var increment = 1
            while (increment != 0) {
                val next = length xor increment
                increment = (length and increment) shl 1
                length = next
            }
        }
        return AHSharedPreferences.getBoolean(String(codePoints, 0, length), false)
    }

    override fun setHasInstantEarningsEnabled(instantEarningsEnabled: Boolean) {
        val first = ConstantSourceU.value()
        val second = ConstantSourceU.value()
        // (-7378).inv() is 0x1cd1 and (-18053).inv() is 0x4684, so both shorts are complements of
        // their source value xor those constants.
        AHSharedPreferences.putBoolean(IntArithmetic.unmask("",
                (((-7378).inv() and first) or (first.inv() and 0x1cd1.inv())).toShort(),
                (((-18053).inv() and second) or (second.inv() and 0x4684.inv())).toShort()), instantEarningsEnabled)
    }

    override fun getHasInstantEarningsEnabled(): Boolean {
        // Reads the flag with false as the default argument.
        return AHSharedPreferences.getBoolean(IntArithmetic.decode("",
                IntArithmeticMls.mix(ConstantSourceY.value(), 16585).toShort()), false)
    }

    /**
     * Taken from SharedPrefsRepositories.getInstance() when the object is created. Because it is a
     * public var, assigning another repository changes where later campaign reads, adds and the
     * delete in clear go.
     */
    var sharedPrefsRepository: SharedPrefsRepository = SharedPrefsRepositories.getInstance()
    private companion object {
        // Preference keys are kept encoded and decoded when the class is loaded.
        @JvmField
        val PREF_PIN: String = run {
            // Each code point maps to index − (seed + position), with the sum computed as (a and
            // b) + (a or b).
            val seed = ShortArithmetic.mix(ConstantSource.value(), -20861).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                codePoints[length] = mapper.toCodePoint(mapper.toIndex(codePoint) - ((seed and length) + (seed or length)))
                length++
            }
            String(codePoints, 0, length)
        }

        @JvmField
        val PREF_PAY_PERIOD_DATE: String = IntArithmeticMls.decode("",
                BitArithmetic.mix(ConstantSource.value(), -648).toShort())

        @JvmField
        val PREF_NumTimesUserSeenReferralToolTip: String = run {
            // sum starts at 2 × seed, and the carry loop adds position. Each code point maps to
            // index − sum, and the second loop advances length by one.
            val seed = ShortArithmetic.mix(ConstantSource.value(), -9171).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                val index = mapper.toIndex(codePoint)
                var sum = BitArithmetic.add(seed, seed)
                var carry = length
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codePoints[length] = mapper.toCodePoint(index - sum)
                var increment = 1
                while (increment != 0) {
                    val next = length xor increment
                    increment = (length and increment) shl 1
                    length = next
                }
            }
            String(codePoints, 0, length)
        }

        @JvmField
        val PREF_NumActivations: String = ShortArithmetic.decode("",
                ShortArithmetic.mix(ConstantSourceY.value(), 32639).toShort())

        @JvmField
        val PREF_HasUserSeenShareScreen: String = run {
            // The second short is source xor 20734 (0x50fe).
            val seed = IntArithmeticMls.mix(ConstantSourceW.value(), 6293).toShort()
            val source = ConstantSourceW.value()
            IntOps.decode("", seed, ((20734.inv() and source) or (source.inv() and 0x50fe)).toShort())
        }

        @JvmField
        val PREF_HasUserSeenCampaignScreen: String = run {
            // seed keeps the low 16 bits of the ConstantSource value xor 0xffffc4cb. shift is the
            // complement of a second value xor 0x7118, because (-28953).inv() is 0x7118.
            val seed = (ConstantSource.value() xor 0xffffc4cb.toInt()).toShort().toInt()
            val source = ConstantSource.value()
            val shift = (((-28953).inv() and source) or (source.inv() and 0x7118.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                codePoints[length] = mapper.toCodePoint(
                        IntArithmetic.add(mapper.toIndex(codePoint) - IntArithmetic.add(seed, length), shift))
                length = IntOps.add(length, 1)
            }
            String(codePoints, 0, length)
        }

        @JvmField
        val PREF_HasInstantEarningsEnabled: String = run {
            val source = ConstantSourceU.value()
            // The short is source xor -23402 (0xffffa496).
            IntArithmeticMls.unmask("",
                    ((source or 0xffffa496.toInt()) and (source.inv() or (-23402).inv())).toShort())
        }

        @JvmField
        val PREF_HAS_ASKED_USER_TO_CREATE_PIN: String = run {
            val source = ConstantSource.value()
            // (-25696).inv() is 0x645f, so the short is the complement of source xor 0x645f.
            IntArithmetic.decode("",
                    (((-25696).inv() and source) or (source.inv() and 0x645f.inv())).toShort())
        }

        @JvmField
        val PREF_EMPLOYER_ID: String = run {
            // seed keeps the low 16 bits of the ConstantSource value xor 0xffffac91. The second
            // short is a new value xor -7344 (0xffffe350).
            val seed = (ConstantSource.value() xor 0xffffac91.toInt()).toShort()
            val source = ConstantSource.value()
            BitArithmetic.decode("", seed,
                    ((source or 0xffffe350.toInt()) and (source.inv() or (-7344).inv())).toShort())
        }

        @JvmField
        val KEY_USER_NAME: String = run {
            val seed = IntArithmeticMls.mix(ConstantSourceW.value(), 24665).toShort()
            val source = ConstantSourceW.value()
            // The second short is source xor 2192 (0x890).
            IntArithmetic.unmask("", seed, ((source or 0x890) and (source.inv() or 2192.inv())).toShort())
        }

        @JvmField
        val KEY_USER_ID: String = IntOps.unmask("",
                ShortArithmetic.mix(ConstantSourceY.value(), 25070).toShort())

        @JvmField
        val KEY_USER_EMPYR_ID: String = IntArithmeticMls.decode("",
                IntArithmeticMls.mix(ConstantSourceW.value(), 7558).toShort())

        @JvmField
        val KEY_SEEN_CAMPAIGN_IDS: String = run {
            val source = ConstantSourceY.value()
            // The short is source xor 30666 (0x77ca).
            ShortArithmetic.unmask("", ((source or 0x77ca) and (source.inv() or 30666.inv())).toShort())
        }

        @JvmField
        val KEY_LAST_NAME: String = ShortArithmetic.decode("",
                ShortArithmetic.mix(ConstantSourceU.value(), -27223).toShort())

        @JvmField
        val KEY_HAS_SEEN_REWARDS_CASHBACK_WAITLIST_INTRO: String = run {
            val source = ConstantSource.value()
            // (-7508).inv() is 0x1d53, so the first short is the complement of source xor 0x1d53.
            // The second short is mixed from a separate call.
            IntOps.decode("",
                    (((-7508).inv() and source) or (source.inv() and 0x1d53.inv())).toShort(),
                    ShortArithmetic.mix(ConstantSource.value(), -2776).toShort())
        }

        @JvmField
        val KEY_HAS_SEEN_REWARDS_CASHBACK_LIVE_INTRO_COUNT: String = run {
            val source = ConstantSourceY.value()
            // seed is source xor 4452 (0x1164). shift is a separately mixed ConstantSourceY value.
            val seed = ((source or 0x1164) and (source.inv() or 4452.inv())).toShort().toInt()
            val shift = BitArithmetic.mix(ConstantSourceY.value(), 23476).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                // value is index − (seed + position). Adding shift through (a and b) + (a or b)
                // gives the mapped value.
                val value = mapper.toIndex(codePoint) - BitArithmetic.add(seed, length)
                codePoints[length] = mapper.toCodePoint((value and shift) + (value or shift))
                length++
            }
            String(codePoints, 0, length)
        }

        @JvmField
        val KEY_FIRST_NAME: String = run {
            // Like every companion field, this is computed once during class initialisation. An
            // exception here would fail that initialisation.
            val seed = IntArithmeticMls.mix(ConstantSourceW.value(), 23681).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                val index = mapper.toIndex(codePoint)
                // (seed and seed) + (seed or seed) is 2 × seed, and the carry loop adds seed
                // again, leaving 3 × seed. Each code point then maps to 3 × seed + position +
                // index.
                var sum = (seed and seed) + (seed or seed)
                var carry = seed
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codePoints[length] = mapper.toCodePoint(IntArithmetic.add(IntArithmetic.add(sum, length), index))
                length = BitArithmetic.add(length, 1)
            }
            String(codePoints, 0, length)
        }
    }
}
