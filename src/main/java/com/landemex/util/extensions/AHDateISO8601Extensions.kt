/*
 * Turns the gap between a date and a reference date into a count of whole calendar units followed
 * by a piece of text. The single method puts the two dates in order and measures the gap with
 * Joda-Time in years, months, weeks, days, hours, minutes and seconds. It then reports only the
 * largest unit that is not zero. Each unit's text is built at call time, either by a decoding
 * routine or by an inline code-point loop, using keys derived from the constant sources. A count
 * of one selects one text and a larger count selects another. No state is kept between calls.
 */
package com.landemex.util.extensions

import codec.CodePointMapper
import codec.ConstantSource
import codec.CodePointReader
import codec.ConstantSourceU
import codec.ConstantSourceW
import codec.ConstantSourceY
import com.landemex.IntArithmetic
import com.landemex.ShortArithmetic
import com.landemex.BitArithmetic
import com.landemex.IntArithmeticMls
import com.landemex.IntOps
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.Seconds
import org.joda.time.Weeks
import org.joda.time.Years

class AHDateISO8601Extensions {
    companion object {
        @JvmStatic
        fun Date?.accessibilityTimeAgoSinceDateClay(now: Date): String? {
            if (this == null) {
                return null
            }
            var otherDate: Date = now
            var earlierDate: Date = now
            var laterDate: Date = now

            // A non-negative difference means the receiver is at or before now. The earlier date
            // becomes the start of every measurement, so all counts below are non-negative.
            val ms = now.time - this.time
            if (ms >= 0) {
                earlierDate = this
                otherDate = now
            } else {
                earlierDate = now
                otherDate = this
            }
            laterDate = otherDate
            // This is true only when the receiver and now are the same object. laterDate then
            // stays that same instant, so every count is zero and the final branch is taken.
            if (laterDate === earlierDate) {
                laterDate = this
            }

            // Each Joda-Time between call counts whole units and drops any remainder. Each count
            // is measured on its own from the same two instants.
            val earlier = DateTime(earlierDate.time);
            val laterTime = DateTime(laterDate.time);

            // Example: a 40-day gap that covers one full calendar month gives days 40, weeks 5,
            // months 1 and years 0. The months branch is taken and the result starts with "1".
            val diffInDays : Int = Days.daysBetween(earlier,laterTime).days//days
            val diffInYears : Int = Years.yearsBetween(earlier,laterTime).years//years

            val diffInMonths : Int = Months.monthsBetween(earlier,laterTime).months //months

            val diffInWeeks : Int = Weeks.weeksBetween(earlier,laterTime).weeks//weeks

            val diffInHours : Int = Hours.hoursBetween(earlier,laterTime).hours//hours

            val diffInmin : Int = Minutes.minutesBetween(earlier,laterTime).minutes//mins

            val diffInSec : Int = Seconds.secondsBetween(earlier,laterTime).seconds//sec

            // The branches run from the largest unit down, so only the first non-zero count is
            // shown.
            if (diffInYears > 0) {

                return diffInYears.toString() + if (diffInYears > 1) {
                    val w = ConstantSourceW.value()
                    IntArithmetic.decode("", (18883.inv() and w or (w.inv() and 0x49c3)).toShort())
                } else {
                    val u = ConstantSourceU.value()
                    // The or/and-with-complements form is an exclusive-or of the source value with
                    // the constant. toShort().toInt() keeps the low 16 bits and sign-extends them,
                    // so key lies in -32768..32767.
                    val key = ((u or -8859) and (u.inv() or (-8859).inv())).toShort().toInt()
                    val u2 = ConstantSourceU.value()
                    val shift = ((-12050).inv() and u2 or (u2.inv() and 0x2f11.inv())).toShort().toInt()
                    // Decodes an encoded string code point by code point
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val code = mapper.codeOf(codePoint)
                        // Each output code is the input code minus key plus its position, minus
                        // shift. Equal input characters at different positions therefore produce
                        // different outputs.
                        codes[index] = mapper.charOf(code - (key + index) - shift)
                        index = IntOps.add(index, 1)
                    }
                    // Only the first index entries are written, so the string is built from that
                    // count alone.
                    String(codes, 0, index)
                }
            } else if (diffInMonths > 0) {
                // decodeWithKeys receives two 16-bit keys. Each is the same source value
                // exclusive-ored with its own constant.
                return diffInMonths.toString() + if (diffInMonths > 1) {IntArithmetic.decodeWithKeys("",
                        IntArithmeticMls.xor(ConstantSource.value(), -16226).toShort(),
                        IntArithmeticMls.xor(ConstantSource.value(), -12406).toShort())
                        } else {
                    val y = ConstantSourceY.value()
                    IntOps.decode("", (26674.inv() and y or (y.inv() and 0x6832)).toShort())}
            } else if (diffInWeeks > 0) {

                return diffInWeeks.toString() + if (diffInWeeks > 1) (IntArithmeticMls.decodeText("",
                        (ConstantSourceY.value() xor 0x20d1).toShort())
                        ) else {
                    val w = ConstantSourceW.value()
                    val key = ((w or 0x4562) and (w.inv() or 17762.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val code = mapper.codeOf(codePoint)
                        // The key is doubled, so each character is shifted down by twice the key
                        // plus its position.
                        val doubled = IntArithmetic.add(key, key)
                        codes[index] = mapper.charOf(code - (doubled + index))
                        index = IntOps.add(index, 1)
                    }
                    String(codes, 0, index)
                }
            } else if (diffInDays > 0) {

                return diffInDays.toString() + if (diffInDays > 1) (ShortArithmetic.decode("",
                        ShortArithmetic.xor(ConstantSource.value(), -16329).toShort())
                        ) else {IntOps.decodeWithKeys("", ShortArithmetic.xor(ConstantSourceY.value(), 11272).toShort(),
                        (ConstantSourceY.value() xor 0x7264).toShort())}
            } else if (diffInHours > 0) {

                return diffInHours.toString() + if (diffInHours > 1) (BitArithmetic.decodeWithKeys("",
                        (ConstantSourceY.value() xor 0x3563).toShort(),
                        ShortArithmetic.xor(ConstantSourceY.value(), 11504).toShort())
                        ) else {
                    // 0xffffce75.toInt() is a negative Int. After the exclusive-or, only its low
                    // 16 bits are kept as the key.
                    val key = (ConstantSource.value() xor 0xffffce75.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val code = mapper.codeOf(codePoint)
                        // Here the offset is three times the key plus the position, and it is
                        // added to the code rather than subtracted.
                        val sum = IntOps.add(key, key) + key
                        codes[index] = mapper.charOf(IntArithmetic.add(sum + index, code))
                        index = index + 1
                    }
                    String(codes, 0, index)
                }
            } else if (diffInmin > 0) {


                return diffInmin.toString() + if (diffInmin > 1) {
                    val key = IntArithmeticMls.xor(ConstantSourceU.value(), -20622).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val code = mapper.codeOf(codePoint)
                        // Each code is raised by the key plus its position.
                        codes[index] = mapper.charOf(IntArithmetic.add(key, index) + code)
                        index = IntOps.add(index, 1)
                    }
                    String(codes, 0, index)
                } else {
                    val y = ConstantSourceY.value()
                    BitArithmetic.decodeWithOffsets("", ((y or 0x4b0c) and (y.inv() or 19212.inv())).toShort(),
                            ShortArithmetic.xor(ConstantSourceY.value(), 11980).toShort())
                }
            } else if (diffInSec >1) {

                val key = BitArithmetic.xor(ConstantSourceW.value(), 14579).toShort().toInt()
                val shift = ShortArithmetic.xor(ConstantSourceW.value(), 29284).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    val code = mapper.codeOf(codePoint)
                    val sum = BitArithmetic.add(key, index) + code
                    // shift is added on top of the key and position.
                    codes[index] = mapper.charOf(sum + shift)
                    index = index + 1
                }
                // In this branch the count and the text are joined only after the loop finishes.
                return diffInSec.toString() + String(codes, 0, index)
            } else {
                // This branch is reached for gaps under two seconds, including equal dates. It
                // returns the decoded text alone, with no count in front.
                val e = ConstantSource.value()
                val key = ((-19546).inv() and e or (e.inv() and 0x4c59.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    val code = mapper.codeOf(codePoint)
                    // Each code is lowered by the key plus its position.
                    codes[index] = mapper.charOf(code - IntOps.add(key, index))
                    index = index + 1
                }
                return String(codes, 0, index);

            }
        }
    }
}
