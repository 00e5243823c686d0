/*
 * Keeps app settings in the default SharedPreferences of the application instance and gives one
 * singleton read, write, delete and clear operations for strings, string sets, booleans, ints,
 * longs and dates. Each key-only method first builds a class name and a static method name from
 * encoded text, with keys taken from ConstantSource values. It loads that class, invokes the
 * method reflectively and casts the result to ActiveHours before asking PreferenceManager for its
 * preferences. Overloads that take a SharedPreferences skip that lookup and edit the given store.
 * No state is kept, so every call resolves the instance again.
 */
package com.landemex.repositories.sharedprefs

import codec.CodePointMapper
import codec.CodePointReader
import codec.ConstantSource
import codec.ConstantSourceU
import codec.ConstantSourceW
import codec.ConstantSourceY

import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.landemex.BitArithmetic
import com.landemex.IntArithmetic
import com.landemex.IntArithmeticMls
import com.landemex.IntOps
import com.landemex.ShortArithmetic
import com.landemex.core.ActiveHours

import java.lang.reflect.InvocationTargetException
import java.util.Date
import java.util.HashSet

object SharedPrefsRepositoryImpl : SharedPrefsRepository {
    /**
     * Works as read, then rebuild, then write. getStringSet does its own instance lookup, and `+`
     * makes a new set instead of changing the one that was read. For example, {"a"} plus "b"
     * stores {"a","b"}, while {"a"} plus "a" stores {"a"} unchanged.
     */
    override fun addToStringSet(key: String, item: String) {
        // The application instance comes from a static accessor whose class and method names are decoded at runtime.
        val classKey = (ConstantSourceU.value() xor -13780).toShort().toInt()
        val classShift = IntOps.combine(ConstantSourceU.value(), -26816).toShort().toInt()
        // Has one slot per char of the source text. The length counter is the only write index,
        // and only the first classNameLength slots are used later.
        val classNameChars = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            // The mapper is chosen per code point, so each character is decoded and encoded by the
            // mapper that matches it, not by one shared mapper.
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            // The input includes the position. With classKey 9029 and a decoded value of 100,
            // position 0 passes 9129 and position 1 passes 9130 to the combine with classShift, so
            // equal characters yield different outputs.
            classNameChars[classNameLength] =
                mapper.encode(IntOps.sum(classKey + classNameLength + decoded, classShift))
            classNameLength = BitArithmetic.sum(classNameLength, 1)
        }
        // The String(IntArray, offset, count) constructor treats the entries as code points. If
        // the name resolves to no class, Class.forName throws ClassNotFoundException and the write
        // never happens.
        val contextClazz = Class.forName(String(classNameChars, 0, classNameLength))
        // The method name uses a separate key with no shift. It is subtracted from each decoded
        // value together with the position.
        val methodKey = IntArithmeticMls.combine(ConstantSourceU.value(), -21790).toShort().toInt()
        val methodNameChars = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            methodNameChars[methodNameLength] =
                mapper.encode(mapper.decode(codePoint) - ShortArithmetic.sum(methodKey, methodNameLength))
            methodNameLength = ShortArithmetic.sum(methodNameLength, 1)
        }
        // With no parameter types, only a zero-argument method declared on this class itself
        // matches, not an inherited one. Otherwise NoSuchMethodException is thrown.
        val instMethod = contextClazz.getDeclaredMethod(String(methodNameChars, 0, methodNameLength))
        // Needed so invoke can reach the method even when it is not public.
        instMethod.isAccessible = true
        val instance = try {
            // A null receiver works only for a static method. An instance method would fail here.
            instMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Rethrows the accessor's own exception instead of the reflection wrapper. If the
            // wrapper has no cause, `!!` throws NullPointerException instead.
            throw e.cause!!
        }
        // The cast throws ClassCastException if the accessor returns anything other than an
        // ActiveHours. apply updates memory at once and writes to disk in the background, with no
        // success result.
        PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).edit()
            .putStringSet(key, getStringSet(key) + item).apply()
    }

    @Synchronized
    override fun clearAllPrefs() {
        val contextClazz = Class.forName(
            IntArithmeticMls.decode("", IntArithmeticMls.combine(ConstantSourceU.value(), -4546).toShort())
        )
        val instMethod = contextClazz.getDeclaredMethod(
            IntArithmetic.decode("", (ConstantSourceY.value() xor 31311).toShort())
        )
        instMethod.isAccessible = true
        val instance = try {
            instMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).edit().clear().apply()
    }

    /**
     * Reports true for a key holding a value of any type, so a caller cannot tell from this
     * whether getInt or getString will succeed.
     */
    override fun contains(key: String): Boolean {
        val contextClazz = Class.forName(
            ShortArithmetic.decode(
                "",
                IntArithmeticMls.combine(ConstantSourceY.value(), 20500).toShort(),
                IntArithmeticMls.combine(ConstantSourceY.value(), 30571).toShort()
            )
        )
        // The key and the shift are truncated to 16 bits the same way. Per character, the code
        // computes decoded minus (key plus position) plus shift.
        val methodKey = (ConstantSourceU.value() xor -9524).toShort().toInt()
        val methodShift = IntArithmetic.combine(ConstantSourceU.value(), -22038).toShort().toInt()
        val methodNameChars = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            methodNameChars[methodNameLength] = mapper.encode(
                mapper.decode(codePoint) - BitArithmetic.sum(methodKey, methodNameLength) + methodShift
            )
            methodNameLength = ShortArithmetic.sum(methodNameLength, 1)
        }
        val instMethod = contextClazz.getDeclaredMethod(String(methodNameChars, 0, methodNameLength))
        instMethod.isAccessible = true
        val instance = try {
            instMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).contains(key)
    }

    /**
     * commit writes synchronously and returns false if the write fails. Removing a key that is
     * absent still commits and can return true.
     */
    @Synchronized
    override fun delete(prefs: SharedPreferences, key: String): Boolean =
        prefs.edit().remove(key).commit()

    /**
     * Same removal as the overload above, but on the default preferences of the reflectively found
     * instance, with the same synchronous commit result.
     */
    @Synchronized
    override fun delete(key: String): Boolean {
        val classKey = IntOps.combine(ConstantSourceU.value(), -20467).toShort().toInt()
        val classShift = IntOps.combine(ConstantSourceU.value(), -27649).toShort().toInt()
        val classNameChars = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            // Adds key and position to the decoded value before the shift, so each index gets its
            // own offset.
            val shifted = BitArithmetic.sum(classKey + classNameLength, decoded)
            classNameChars[classNameLength] = mapper.encode(shifted + classShift)
            classNameLength += 1
        }
        val contextClazz = Class.forName(String(classNameChars, 0, classNameLength))
        // Uses a different constant source and XOR value from the class key, so the two names
        // never share a key.
        val methodKey = (ConstantSourceW.value() xor 3792).toShort().toInt()
        val methodNameChars = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            methodNameChars[methodNameLength] =
                mapper.encode(mapper.decode(codePoint) - BitArithmetic.sum(methodKey, methodNameLength))
            methodNameLength += 1
        }
        val instMethod = contextClazz.getDeclaredMethod(String(methodNameChars, 0, methodNameLength))
        instMethod.isAccessible = true
        val instance = try {
            instMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).edit().remove(key).commit()
    }

    /**
     * Returns defaultValue when the key is absent. The method name comes from a single unscramble
     * call, not a loop.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val contextClazz = Class.forName(
            IntArithmetic.decode("", IntOps.combine(ConstantSourceU.value(), -8823).toShort())
        )
        val instMethod = contextClazz.getDeclaredMethod(
            IntArithmetic.unscramble("", (ConstantSource.value() xor -7520).toShort())
        )
        instMethod.isAccessible = true
        val instance = try {
            instMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).getBoolean(key, defaultValue)
    }

    /**
     * Stores dates as epoch milliseconds. Because 0 is the marker for absent, a stored Date(0)
     * reads back as null, the same as a missing key.
     */
    override fun getDate(key: String): Date? {
        val classKey = IntArithmetic.combine(ConstantSource.value(), -31459).toShort().toInt()
        val classShift = IntOps.combine(ConstantSource.value(), -16112).toShort().toInt()
        val classNameChars = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            classNameChars[classNameLength] = mapper.encode(
                ShortArithmetic.sum(mapper.decode(codePoint) - IntOps.sum(classKey, classNameLength), classShift)
            )
            classNameLength = BitArithmetic.sum(classNameLength, 1)
        }
        val contextClazz = Class.forName(String(classNameChars, 0, classNameLength))
        val methodKey = IntArithmetic.combine(ConstantSourceU.value(), -4433).toShort().toInt()
        val methodNameChars = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            // Recomputed on every pass, although it depends only on methodKey. The final offset
            // adds methodKey and the position on top of it.
            val doubledKey = IntOps.sum(methodKey, methodKey)
            methodNameChars[methodNameLength] =
                mapper.encode(doubledKey + methodKey + methodNameLength + decoded)
            methodNameLength += 1
        }
        val instMethod = contextClazz.getDeclaredMethod(String(methodNameChars, 0, methodNameLength))
        instMethod.isAccessible = true
        val instance = try {
            instMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Missing keys read as 0L through the default, so both cases take the null branch below.
        val time = PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).getLong(key, 0L)
        return if (time == 0L) null else Date(time)
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a non-int value. This method
     * does not catch it.
     */
    override fun getInt(key: String, defaultValue: Int): Int {
        val plcsFileC = Class.forName(
            IntOps.decode(
                "",
                IntArithmetic.combine(ConstantSource.value(), -28866).toShort(),
                IntArithmetic.combine(ConstantSource.value(), -30090).toShort()
            )
        )
        val methodKey = IntArithmeticMls.combine(ConstantSourceW.value(), 30480).toShort().toInt()
        val methodShift = IntOps.combine(ConstantSourceW.value(), 22165).toShort().toInt()
        val methodNameChars = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            // Position and key are added to the decoded value first, and the shift is then
            // combined with that sum.
            methodNameChars[methodNameLength] =
                mapper.encode(ShortArithmetic.sum(methodKey + methodNameLength + decoded, methodShift))
            methodNameLength = BitArithmetic.sum(methodNameLength, 1)
        }
        val plcsC = plcsFileC.getDeclaredMethod(String(methodNameChars, 0, methodNameLength))
        plcsC.isAccessible = true
        val instance = try {
            plcsC.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).getInt(key, defaultValue)
    }

    /**
     * Same lookup pattern as getBoolean. Any long written by putLong or putDate under the key is
     * returned as is.
     */
    override fun getLong(key: String, defaultValue: Long): Long {
        val plcsFileC = Class.forName(
            IntArithmeticMls.decode("", IntOps.combine(ConstantSourceY.value(), 23681).toShort())
        )
        val plcsC = plcsFileC.getDeclaredMethod(
            IntArithmetic.decode("", IntArithmeticMls.combine(ConstantSource.value(), -10314).toShort())
        )
        plcsC.isAccessible = true
        val instance = try {
            plcsC.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).getLong(key, defaultValue)
    }

    /**
     * The nullable return matches the platform signature. A missing key yields defaultValue.
     */
    override fun getString(key: String, defaultValue: String): String? {
        val classKey = (ConstantSourceU.value() xor -18176).toShort().toInt()
        val classShift = (ConstantSourceU.value() xor -19292).toShort().toInt()
        val classNameChars = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            // Subtracts key plus position, and the next line adds the shift back. The result
            // depends on the index, as in the other loops.
            val shifted = mapper.decode(codePoint) - BitArithmetic.sum(classKey, classNameLength)
            classNameChars[classNameLength] = mapper.encode(shifted + classShift)
            classNameLength += 1
        }
        val plcsFileC = Class.forName(String(classNameChars, 0, classNameLength))
        val methodKey = IntOps.combine(ConstantSourceU.value(), -5169).toShort().toInt()
        val methodNameChars = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            // The offset combines the key three times with the position, then is added to the
            // decoded value.
            val offset = ShortArithmetic.sum(
                ShortArithmetic.sum(methodKey + methodKey, methodKey),
                methodNameLength
            )
            methodNameChars[methodNameLength] = mapper.encode(offset + decoded)
            methodNameLength += 1
        }
        val plcsC = plcsFileC.getDeclaredMethod(String(methodNameChars, 0, methodNameLength))
        plcsC.isAccessible = true
        val instance = try {
            plcsC.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).getString(key, defaultValue)
    }

    override fun getStringSet(key: String): Set<String> {
        // Calls value() twice and feeds each result through a different XOR, so the two decode
        // keys differ even if both calls return the same value.
        val firstKey = ConstantSourceW.value()
        val secondKey = ConstantSourceW.value()
        val plcsFileC = Class.forName(
            IntOps.decode("", (firstKey xor 30392).toShort(), (secondKey xor 17276).toShort())
        )
        val plcsC = plcsFileC.getDeclaredMethod(
            BitArithmetic.unscramble(
                "",
                (ConstantSource.value() xor -21167).toShort(),
                (ConstantSource.value() xor -16191).toShort()
            )
        )
        plcsC.isAccessible = true
        val instance = try {
            plcsC.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Passing null as the default lets a missing key be told apart and replaced with a fresh
        // empty HashSet.
        val stringSet: Set<String>? =
            PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).getStringSet(key, null)
        // Callers always get a non-null set. addToStringSet builds a new one from it instead of
        // changing it.
        return stringSet ?: HashSet()
    }

    /**
     * Writes straight to the given store. apply gives no result, unlike the delete overload that
     * uses commit.
     */
    @Synchronized
    override fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    @Synchronized
    override fun putBoolean(key: String, value: Boolean) {
        val plcsFileC = Class.forName(
            IntArithmetic.unscramble("", IntOps.combine(ConstantSourceU.value(), -29428).toShort())
        )
        val methodKey = (ConstantSource.value() xor -10826).toShort().toInt()
        val methodShift = (ConstantSource.value() xor -13323).toShort().toInt()
        val methodNameChars = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            // Key plus position is added to the decoded value, and the shift is subtracted on the
            // next line.
            val shifted = BitArithmetic.sum(methodKey, methodNameLength) + decoded
            methodNameChars[methodNameLength] = mapper.encode(shifted - methodShift)
            methodNameLength += 1
        }
        val plcsC = plcsFileC.getDeclaredMethod(String(methodNameChars, 0, methodNameLength))
        plcsC.isAccessible = true
        val instance = try {
            plcsC.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).edit().putBoolean(key, value).apply()
    }

    @Synchronized
    override fun putDate(key: String, date: Date) {
        val classKey = IntOps.combine(ConstantSourceW.value(), 23157).toShort().toInt()
        val classNameChars = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            // No shift value here. Only key and position are combined with the decoded value.
            classNameChars[classNameLength] =
                mapper.encode(BitArithmetic.sum(IntOps.sum(classKey, classNameLength), decoded))
            classNameLength++
        }
        val plcsFileC = Class.forName(String(classNameChars, 0, classNameLength))
        val methodKey = IntArithmetic.combine(ConstantSourceY.value(), 1819).toShort().toInt()
        val methodShift = (ConstantSourceY.value() xor 2074).toShort().toInt()
        val methodNameChars = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            methodNameChars[methodNameLength] =
                mapper.encode(mapper.decode(codePoint) - (methodKey + methodNameLength) - methodShift)
            methodNameLength = IntOps.sum(methodNameLength, 1)
        }
        val plcsC = plcsFileC.getDeclaredMethod(String(methodNameChars, 0, methodNameLength))
        plcsC.isAccessible = true
        val instance = try {
            plcsC.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).edit().putLong(key, date.time).apply()
    }

    /**
     * Writes to the given store only, leaving the default preferences untouched unless prefs is
     * that store.
     */
    @Synchronized
    override fun putInt(prefs: SharedPreferences, key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /**
     * Like the other instance-based writers, this holds the object's lock for the whole lookup
     * plus edit.
     */
    @Synchronized
    override fun putInt(key: String, value: Int) {
        val plcsFileC = Class.forName(
            IntArithmetic.decode("", IntOps.combine(ConstantSourceY.value(), 16993).toShort())
        )
        val methodKey = IntArithmeticMls.combine(ConstantSourceW.value(), 26848).toShort().toInt()
        val methodNameChars = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            // Doubles the key, adds the position, then adds the decoded value, so each character's
            // offset grows by one per index.
            methodNameChars[methodNameLength] = mapper.encode(
                ShortArithmetic.sum(
                    BitArithmetic.sum(ShortArithmetic.sum(methodKey, methodKey), methodNameLength),
                    decoded
                )
            )
            methodNameLength += 1
        }
        val plcsC = plcsFileC.getDeclaredMethod(String(methodNameChars, 0, methodNameLength))
        plcsC.isAccessible = true
        val instance = try {
            plcsC.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).edit().putInt(key, value).apply()
    }

    /**
     * Writes into the same key space that getDate reads, so a value of 0 here later reads as a
     * missing date.
     */
    @Synchronized
    override fun putLong(key: String, value: Long) {
        val plcsFileC = Class.forName(
            IntOps.unscramble(
                "",
                IntArithmetic.combine(ConstantSource.value(), -4867).toShort(),
                IntArithmetic.combine(ConstantSource.value(), -28666).toShort()
            )
        )
        val plcsC = plcsFileC.getDeclaredMethod(
            IntArithmeticMls.unscramble("", (ConstantSourceY.value() xor 6281).toShort())
        )
        plcsC.isAccessible = true
        val instance = try {
            plcsC.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).edit().putLong(key, value).apply()
    }

    /**
     * A later getString on the default store sees this value only if prefs is that same store.
     */
    @Synchronized
    override fun putString(prefs: SharedPreferences, key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    @Synchronized
    override fun putString(key: String, value: String) {
        val classKey = (ConstantSourceW.value() xor 30786).toShort().toInt()
        val classNameChars = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            classNameChars[classNameLength] =
                mapper.encode(mapper.decode(codePoint) - (BitArithmetic.sum(classKey, classKey) + classNameLength))
            classNameLength = ShortArithmetic.sum(classNameLength, 1)
        }
        val plcsFileC = Class.forName(String(classNameChars, 0, classNameLength))
        val plcsC = plcsFileC.getDeclaredMethod(
            IntArithmetic.unscramble("", IntOps.combine(ConstantSourceU.value(), -30898).toShort())
        )
        plcsC.isAccessible = true
        val instance = try {
            plcsC.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // apply returns before the disk write, so a crash right afterwards may lose the value even
        // though reads in this process already see it.
        PreferenceManager.getDefaultSharedPreferences(instance as ActiveHours).edit().putString(key, value).apply()
    }
}
