/*
 * Sends screen-view and interaction events to a TrackingManager, either directly or through
 * integer-keyed dispatch, and in its companion reads X.509 certificates out of an archive opened
 * from a path. Class, constructor and method names used by loadCertificates are built at runtime:
 * each name comes from a per-character loop that maps a source character to a code with CharCodec,
 * shifts it by values derived from the seed objects and the character's index, and maps it back.
 * The certificate path runs in a fixed order: open the archive, get the entry enumeration, read
 * each entry's name, keep names that match a computed prefix and suffix, parse those entries'
 * streams, then release the archive. Which release path runs depends on whether the listing and
 * parsing phase threw.
 */
package com.ralvorio.cashout.lspass

import com.ralvorio.card.screens.activation.ActivationSuccessTracker
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpUseCaseImpl_Factory
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreen
import config.CharCodec
import config.CharCursor
import config.CloseSeed
import config.EntrySeed
import config.FactorySeed
import config.NameSeed
import config.PrimarySeed
import config.SecondarySeed
import config.StreamSeed
import config.TypeSeed
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class GoPassAnalytics(
    @JvmField val trackingManager: TrackingManager
) {

    /**
     * Goes through dispatch with a fixed key, so the screen event is recorded only if that key's
     * remainder against the seed-derived divisor is 1; otherwise the call does nothing.
     */
    fun trackScreenViewed(
        screenName: String,
        additionalParams: Map<String, Any> = emptyMap()
    ) {
        dispatch(396015, screenName, additionalParams)
    }

    /**
     * Calls the interaction tracker directly with screenName before evtName, which is the order
     * trackInteraction takes them in, unlike this method's own parameter order.
     */
    fun trackUserInteraction(
        evtName: String,
        screenName: String,
        additionalParams: Map<String, Any> = emptyMap()
    ) {
        ActivationSuccessTracker.trackInteraction(trackingManager, screenName, evtName, additionalParams)
    }

    /**
     * The divisor is recomputed on each call from PrimarySeed.seed(). Kotlin's % keeps the sign of
     * the dividend, so a negative key gives a remainder of zero or below and falls to the else
     * branch. A divisor of zero makes % throw ArithmeticException. Every branch returns null.
     */
    private fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4fac69dd xor PrimarySeed.seed())) {
            0X001 -> {
                // Expects args[0] to be the screen name and args[1] the parameter map; a wrong
                // type throws ClassCastException, and too few args throws an index error.
                val screenName = args[0] as String
                @Suppress("UNCHECKED_CAST")
                val params = args[1] as Map<String, Any>

                // trackScreen is the extension from the analytics tools package; the map is passed
                // through unchanged.
                trackingManager.trackScreen(screenName, params)
                null
            }

            else -> null
        }
    }

    /**
     * Public entry to the private dispatch, spreading args again so callers use the same
     * positional layout.
     */
    fun handle(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }

    companion object {

        /**
         * Uses the same seed-derived modulus as dispatch, but remainder 4 handles screen views and
         * remainder 5 handles interactions, each with an explicit GoPassAnalytics instance as
         * args[0] and an Int flag word last.
         */
        @JvmStatic
        fun staticDispatch(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4fac69dd xor PrimarySeed.seed())) {
                0X004 -> {
                    val analytics = args[0] as GoPassAnalytics
                    val screenName = args[1] as String
                    @Suppress("UNCHECKED_CAST")
                    val params = args[2] as Map<String, Any>?
                    val flags = args[3] as Int

                    // Flag bit 0x2 selects the empty map: with flags 2, params is ignored even
                    // when null, and with flags 0, a null params throws NullPointerException from
                    // !!.
                    analytics.trackScreenViewed(
                        screenName = screenName,
                        additionalParams = if (flags and 0X2 != 0) emptyMap() else params!!
                    )
                    null
                }
                0X005 -> {
                    val analytics = args[0] as GoPassAnalytics
                    val evtName = args[1] as String
                    val screenName = args[2] as String
                    @Suppress("UNCHECKED_CAST")
                    val additionalParams = args[3] as Map<String, Any>?
                    val flags = args[4] as Int

                    // Same rule with bit 0x4: flags 4 sends emptyMap, and flags 0 needs a non-null
                    // map at args[3].
                    ActivationSuccessTracker.trackInteraction(
                        analytics.trackingManager,
                        screenName,
                        evtName,
                        if (flags and 0X4 != 0) emptyMap() else additionalParams!!
                    )
                    null
                }
                else -> null
            }
        }

        /**
         * Returns the certificates collected so far. A failure to resolve the archive owner or to
         * open the archive returns an empty list. A failure while listing entries stops the walk
         * and keeps what was already parsed. A failure on a single entry's stream skips only that
         * entry.
         */
        @JvmStatic
        fun loadCertificates(pathName: String): List<X509Certificate> {
            val certs = ArrayList<X509Certificate>() // return array

            // class whose constructor opens the archive
            val ownerClassKey = (0x40893eaf xor 0x408918f7 xor PrimarySeed.seed()).toShort().toInt()
            // The buffer is sized to the source length because each source character yields
            // exactly one output code, so the final length equals the number of characters read.
            val ownerClassCodes = IntArray("".length)
            val ownerClassCursor = CharCursor("")
            var ownerClassLength = 0
            while (ownerClassCursor.hasNext()) {
                val ch = ownerClassCursor.next()
                // The chosen codec does both directions, so the shift is applied between its
                // toCode and fromCode, not to the raw char.
                val codec = CharCodec.forChar(ch)
                ownerClassCodes[ownerClassLength] = codec.fromCode((ownerClassKey xor ownerClassLength) + codec.toCode(ch))
                ownerClassLength++
            }
            val ownerClassName = String(ownerClassCodes, 0, ownerClassLength)
            // If the class can't be loaded, nothing has been opened yet, so returning the empty
            // list leaves nothing to release.
            val ownerClass = try {
                Class.forName(ownerClassName)
            } catch (ignored: Throwable) {
                return certs
            }
            // Filled after the parameter name is built; getConstructor then needs a public
            // constructor whose single parameter is exactly that type.
            val constructorTypes = arrayOfNulls<Class<*>>(1)

            // constructor parameter type
            val paramClassMask = 0x62284d61 xor 0x9dd7ccfd.toInt()
            val paramClassStep = 0x27129069 xor 0xd8ed0f4a.toInt()
            // Base and factor both come from SecondarySeed and are cut to signed 16 bits the same
            // way as the owner key.
            val paramClassBase = (SecondarySeed.seed() xor paramClassMask).toShort().toInt()
            val paramClassFactor = (paramClassStep xor SecondarySeed.seed()).toShort().toInt()
            val paramClassCodes = IntArray("".length)
            val paramClassCursor = CharCursor("")
            var paramClassLength = 0
            while (paramClassCursor.hasNext()) {
                val ch = paramClassCursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val table = ResendOtpUseCaseImpl_Factory.keyTable
                // The index wraps around the table, so with a table of size 4, character 5 uses
                // table[1].
                val tableKey = table[paramClassLength % table.size].toInt()
                // With base 5, factor 3 and index 2, the shift is 5 + 5 + 2·3 = 16; with a table
                // key of 4, 16 xor 4 = 20 is added to the code.
                val shift = paramClassBase + paramClassBase + paramClassLength * paramClassFactor
                paramClassCodes[paramClassLength] = codec.fromCode((shift xor tableKey) + code)
                paramClassLength++
            }
            val paramClassName = String(paramClassCodes, 0, paramClassLength)

            // open the archive at pathName
            val zipFile = try {
                // Resolved inside the try, so a missing parameter type also ends in an empty list,
                // not an exception.
                constructorTypes[0] = Class.forName(paramClassName)
                val constructorArgs = arrayOf<Any?>(pathName)
                val constructor = ownerClass.getConstructor(*constructorTypes)
                val opened = try {
                    constructor.isAccessible = true
                    // The path string is the only constructor argument.
                    constructor.newInstance(*constructorArgs)
                } catch (ite: InvocationTargetException) {
                    // Unwraps the reflective wrapper so the constructor's own exception is what
                    // reaches the catch; a null cause turns into NullPointerException, which the
                    // same catch takes.
                    throw ite.cause!!
                }
                // The instance must be a ZipFile; every later reflective call on the archive is
                // made against this object.
                opened as ZipFile
            } catch (ignored: Throwable) {
                return certs
            }

            // certificate factory type
            val factoryMask = 0x2638e970 xor 0x11e42ec1 xor 0xc82326eb.toInt()
            val factoryKey = (EntrySeed.seed() xor factoryMask).toShort().toInt()
            val factoryCodes = IntArray("".length)
            val factoryCursor = CharCursor("")
            var factoryLength = 0
            while (factoryCursor.hasNext()) {
                val ch = factoryCursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val table = ResendOtpUseCaseImpl_Factory.keyTable
                val tableKey = table[factoryLength % table.size].toInt()
                val shift = factoryKey + factoryKey + factoryLength
                factoryCodes[factoryLength] = codec.fromCode((shift xor tableKey) + code)
                factoryLength++
            }
            val factoryType = String(factoryCodes, 0, factoryLength)

            // Records the first throwable from the listing and parsing phase; null selects the
            // normal release path, and non-null selects the fallback release that can attach a
            // release error to it.
            var failure: Throwable? = null
            try {
                // An unsupported type name makes getInstance throw, which lands in failure before
                // any entry is read.
                val factory = CertificateFactory.getInstance(factoryType)

                val listClassKey = (FactorySeed.seed() xor (0x45114319 xor 0x666821d1 xor 0xdc86df4d.toInt())).toShort().toInt()
                val listClassCodes = IntArray("".length)
                val listClassCursor = CharCursor("")
                var listClassLength = 0
                while (listClassCursor.hasNext()) {
                    val ch = listClassCursor.next()
                    val codec = CharCodec.forChar(ch)
                    // Subtracts (index xor key) from the code, for example code minus (2 xor 7 =
                    // 5) at index 2 with key 7.
                    listClassCodes[listClassLength] = codec.fromCode(codec.toCode(ch) - (listClassLength xor listClassKey))
                    listClassLength++
                }
                val listClassName = String(listClassCodes, 0, listClassLength)
                val listClass = Class.forName(listClassName)
                val listTypes = arrayOfNulls<Class<*>>(0)
                val listArgs = arrayOfNulls<Any>(0)

                val listBaseMask = 0x59ae1c3f xor 0xa651bbbe.toInt()
                val listStepMask = 0x263c086d xor 0xd9c3ef0e.toInt()
                val listBase = (listBaseMask xor FactorySeed.seed()).toShort().toInt()
                val listFactor = (FactorySeed.seed() xor listStepMask).toShort().toInt()
                val listMethodCodes = IntArray("".length)
                val listMethodCursor = CharCursor("")
                var listMethodLength = 0
                while (listMethodCursor.hasNext()) {
                    val ch = listMethodCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    // Adds ((index · factor) xor base): at index 3 with factor 2 and base 1, that
                    // is 6 xor 1 = 7.
                    listMethodCodes[listMethodLength] = codec.fromCode(((listMethodLength * listFactor) xor listBase) + code)
                    listMethodLength++
                }
                val listMethodName = String(listMethodCodes, 0, listMethodLength)

                // loop all entries
                val listMethod = listClass.getMethod(listMethodName, *listTypes)
                // Called on the archive with no arguments; its result must be an Enumeration, or
                // the cast below throws into failure.
                val listResult = try {
                    listMethod.isAccessible = true
                    listMethod.invoke(zipFile, *listArgs)
                } catch (ite: InvocationTargetException) {
                    throw ite.cause!!
                }
                val entries = listResult as Enumeration<*>

                // Each element is cast to ZipEntry, so a foreign element type ends the whole walk
                // through failure.
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement() as ZipEntry

                    // The entry-class and name-method names are rebuilt on every iteration from
                    // the seeds inside the loop.
                    val entryClassMask = 0x760dd617 xor 0x89f20e28.toInt()
                    val entryClassBase = (entryClassMask xor NameSeed.seed()).toShort().toInt()
                    val entryClassOffset = (NameSeed.seed() xor (0x74cb322d xor 0x8b34dd01.toInt())).toShort().toInt()
                    val entryClassCodes = IntArray("".length)
                    val entryClassCursor = CharCursor("")
                    var entryClassLength = 0
                    while (entryClassCursor.hasNext()) {
                        val ch = entryClassCursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        // Subtracts (base + index) and then adds the offset: with base 4, offset 1
                        // and index 2, the code drops by 5.
                        entryClassCodes[entryClassLength] = codec.fromCode(code - (entryClassBase + entryClassLength) + entryClassOffset)
                        entryClassLength++
                    }
                    val entryClassName = String(entryClassCodes, 0, entryClassLength)
                    val entryClass = Class.forName(entryClassName)
                    val nameTypes = arrayOfNulls<Class<*>>(0)
                    val nameArgs = arrayOfNulls<Any>(0)

                    val nameMethodMask = 0x6f6305de xor 0x35ebe8b7
                    val nameMethodBase = (FactorySeed.seed() xor (nameMethodMask xor 0xa5774a75.toInt())).toShort().toInt()
                    val nameMethodFactor = (FactorySeed.seed() xor (0x7f7844be xor 0x0ef971a2 xor 0x8e7e9ef5.toInt())).toShort().toInt()
                    val nameMethodCodes = IntArray("".length)
                    val nameMethodCursor = CharCursor("")
                    var nameMethodLength = 0
                    while (nameMethodCursor.hasNext()) {
                        val ch = nameMethodCursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        // Subtracts ((index · factor) xor base); the same form as the listing
                        // method, but subtracted instead of added.
                        nameMethodCodes[nameMethodLength] = codec.fromCode(code - ((nameMethodLength * nameMethodFactor) xor nameMethodBase))
                        nameMethodLength++
                    }
                    val nameMethodName = String(nameMethodCodes, 0, nameMethodLength)
                    val nameMethod = entryClass.getMethod(nameMethodName, *nameTypes)
                    val nameResult = try {
                        nameMethod.isAccessible = true
                        nameMethod.invoke(entry, *nameArgs)
                    } catch (ite: InvocationTargetException) {
                        throw ite.cause!!
                    }
                    // This lookup sits outside the per-entry try, so an exception here ends the
                    // entry walk and sets failure instead of skipping one entry.
                    val name = nameResult as String

                    val prefixMask = 0x1852eb64 xor 0x646e7ef6
                    val prefixKey = (EntrySeed.seed() xor (prefixMask xor 0x83c359bf.toInt())).toShort().toInt()
                    val prefixCodes = IntArray("".length)
                    val prefixCursor = CharCursor("")
                    var prefixLength = 0
                    while (prefixCursor.hasNext()) {
                        val ch = prefixCursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        // Subtracts (key + index), so each successive character is shifted one
                        // step further than the one before it.
                        prefixCodes[prefixLength] = codec.fromCode(code - (prefixKey + prefixLength))
                        prefixLength++
                    }
                    val prefix = String(prefixCodes, 0, prefixLength)
                    // Only names that start with the prefix and end with the suffix reach the
                    // stream step; for example, with prefix "a/" and suffix ".x", "a/k.x" passes
                    // and "b/k.x" does not.
                    if (!name.startsWith(prefix))
                        continue

                    val suffixMask = 0x6e77d395 xor 0x5ceb66af xor 0xcd6359f2.toInt()
                    val suffixBase = (SecondarySeed.seed() xor (0x497644b5 xor 0xb6899ddc.toInt())).toShort().toInt()
                    val suffixOffset = (SecondarySeed.seed() xor suffixMask).toShort().toInt()
                    val suffixCodes = IntArray("".length)
                    val suffixCursor = CharCursor("")
                    var suffixLength = 0
                    while (suffixCursor.hasNext()) {
                        val ch = suffixCursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        // Adds base + index + offset to each code; the suffix test below applies
                        // only after the prefix test passes.
                        suffixCodes[suffixLength] = codec.fromCode(suffixBase + suffixLength + code + suffixOffset)
                        suffixLength++
                    }
                    val suffix = String(suffixCodes, 0, suffixLength)
                    if (!name.endsWith(suffix))
                        continue

                    // get input stream and read the certificate; entries that fail are skipped
                    try {
                        // Everything from here to the parse is inside a catch of Exception, so one
                        // unreadable or unparsable entry is dropped while earlier certificates
                        // stay in the list.
                        val streamClassMask = 0x7b1364f2 xor 0x84ecdd53.toInt()
                        val streamClassKey = (streamClassMask xor EntrySeed.seed()).toShort().toInt()
                        val streamClassCodes = IntArray("".length)
                        val streamClassCursor = CharCursor("")
                        var streamClassLength = 0
                        while (streamClassCursor.hasNext()) {
                            val ch = streamClassCursor.next()
                            val codec = CharCodec.forChar(ch)
                            val code = codec.toCode(ch)
                            // Adds (key + index), the inverse direction of the prefix loop's
                            // shift.
                            streamClassCodes[streamClassLength] = codec.fromCode(streamClassKey + streamClassLength + code)
                            streamClassLength++
                        }
                        val streamClassName = String(streamClassCodes, 0, streamClassLength)
                        val streamClass = Class.forName(streamClassName)
                        val streamTypes = arrayOfNulls<Class<*>>(1)

                        val streamParamBaseMask = 0x6a5c2a55 xor 0x95a3bf89.toInt()
                        val streamParamOffsetMask = 0x38d07636 xor 0xc72ff04c.toInt()
                        val streamParamBase = (TypeSeed.seed() xor streamParamBaseMask).toShort().toInt()
                        val streamParamOffset = (streamParamOffsetMask xor TypeSeed.seed()).toShort().toInt()
                        val streamParamCodes = IntArray("".length)
                        val streamParamCursor = CharCursor("")
                        var streamParamLength = 0
                        while (streamParamCursor.hasNext()) {
                            val ch = streamParamCursor.next()
                            val codec = CharCodec.forChar(ch)
                            // Subtracts both (base + index) and the offset, with both values taken
                            // from TypeSeed.
                            streamParamCodes[streamParamLength] = codec.fromCode(codec.toCode(ch) - (streamParamBase + streamParamLength) - streamParamOffset)
                            streamParamLength++
                        }
                        val streamParamName = String(streamParamCodes, 0, streamParamLength)
                        streamTypes[0] = Class.forName(streamParamName)
                        // The stream method is looked up with the parameter type built above and
                        // called on the archive with the current entry as its one argument.
                        val streamArgs = arrayOf<Any?>(entry)

                        val streamMethodMask = 0x2b24ac4f xor 0x2903020f xor 0xfdd866b2.toInt()
                        val streamMethodKey = (streamMethodMask xor StreamSeed.seed()).toShort().toInt()
                        val streamMethodCodes = IntArray("".length)
                        val streamMethodCursor = CharCursor("")
                        var streamMethodLength = 0
                        while (streamMethodCursor.hasNext()) {
                            val ch = streamMethodCursor.next()
                            val codec = CharCodec.forChar(ch)
                            val code = codec.toCode(ch)
                            val table = ResendOtpUseCaseImpl_Factory.keyTable
                            val tableKey = table[streamMethodLength % table.size].toInt()
                            // Subtracts (tableKey xor (key + index)); the table is indexed modulo
                            // its size, as in the other table-driven loops.
                            streamMethodCodes[streamMethodLength] = codec.fromCode(code - (tableKey xor (streamMethodKey + streamMethodLength)))
                            streamMethodLength++
                        }
                        val streamMethodName = String(streamMethodCodes, 0, streamMethodLength)
                        val streamMethod = streamClass.getMethod(streamMethodName, *streamTypes)
                        val streamResult = try {
                            streamMethod.isAccessible = true
                            streamMethod.invoke(zipFile, *streamArgs)
                        } catch (ite: InvocationTargetException) {
                            throw ite.cause!!
                        }
                        val inputStream = streamResult as InputStream
                        // One certificate is read per matching entry, and the result must be an
                        // X509Certificate or the entry is skipped.
                        certs.add(factory.generateCertificate(inputStream) as X509Certificate)
                        // Runs only after a successful parse.
                        inputStream.close()
                    } catch (ignored: Exception) {
                    }
                }
            } catch (e: Throwable) {
                // Stops the walk at the first throwable; the certificates already added stay in
                // certs.
                failure = e
            }

            if (failure == null) {
                // release the archive after all entries were read
                val releaseClassMask = 0x28dcfdeb xor 0x4db32630
                val releaseClassKey = (EntrySeed.seed() xor (releaseClassMask xor 0x9a900213.toInt())).toShort().toInt()
                val releaseClassCodes = IntArray("".length)
                val releaseClassCursor = CharCursor("")
                var releaseClassLength = 0
                while (releaseClassCursor.hasNext()) {
                    val ch = releaseClassCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    // Adds 2·key + index to each code, the same doubling as the factory-type loop
                    // but with the key from EntrySeed.
                    releaseClassCodes[releaseClassLength] = codec.fromCode(releaseClassKey + releaseClassKey + releaseClassLength + code)
                    releaseClassLength++
                }
                val releaseClassName = String(releaseClassCodes, 0, releaseClassLength)
                val releaseClass = try {
                    Class.forName(releaseClassName)
                } catch (ignored: Throwable) {
                    // If the release class can't be loaded, the list is returned without releasing
                    // the archive.
                    return certs
                }
                val releaseTypes = arrayOfNulls<Class<*>>(0)
                val releaseArgs = arrayOfNulls<Any>(0)

                val releaseMethodMask = 0x59794161 xor 0xa686fbe5.toInt()
                val releaseMethodOffset = (NameSeed.seed() xor releaseMethodMask).toShort().toInt()
                val releaseMethodFactor = (NameSeed.seed() xor (0x407032c4 xor 0xbf8ffee8.toInt())).toShort().toInt()
                val releaseMethodCodes = IntArray("".length)
                val releaseMethodCursor = CharCursor("")
                var releaseMethodLength = 0
                while (releaseMethodCursor.hasNext()) {
                    val ch = releaseMethodCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    val table = ResendOtpUseCaseImpl_Factory.keyTable
                    // Subtracts (table[index mod size] xor (index · factor + offset)), with factor
                    // and offset taken from NameSeed.
                    releaseMethodCodes[releaseMethodLength] = codec.fromCode(
                        code - (table[releaseMethodLength % table.size].toInt() xor (releaseMethodLength * releaseMethodFactor + releaseMethodOffset))
                    )
                    releaseMethodLength++
                }
                val releaseMethodName = String(releaseMethodCodes, 0, releaseMethodLength)
                try {
                    val releaseMethod = releaseClass.getMethod(releaseMethodName, *releaseTypes)
                    try {
                        releaseMethod.isAccessible = true
                        // Any failure in the lookup or the call is swallowed, so the success path
                        // returns the same list whether or not the release worked.
                        releaseMethod.invoke(zipFile, *releaseArgs)
                    } catch (ite: InvocationTargetException) {
                        throw ite.cause!!
                    }
                } catch (ignored: Throwable) {
                }
                return certs
            }

            // release the archive after a failure, keeping a release error as suppressed
            val fallbackClassMask = 0x3e5d904c xor 0xc1a265fc.toInt()
            // The key comes from CloseSeed; each code drops by 3·key + index, so with key 2 the
            // first character drops by 6.
            val fallbackClassKey = (CloseSeed.seed() xor fallbackClassMask).toShort().toInt()
            val fallbackClassCodes = IntArray("".length)
            val fallbackClassCursor = CharCursor("")
            var fallbackClassLength = 0
            while (fallbackClassCursor.hasNext()) {
                val ch = fallbackClassCursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                fallbackClassCodes[fallbackClassLength] = codec.fromCode(code - (fallbackClassKey + fallbackClassKey + fallbackClassKey + fallbackClassLength))
                fallbackClassLength++
            }
            val fallbackClassName = String(fallbackClassCodes, 0, fallbackClassLength)
            try {
                val fallbackClass = Class.forName(fallbackClassName)
                val fallbackTypes = arrayOfNulls<Class<*>>(0)
                val fallbackArgs = arrayOfNulls<Any>(0)

                val fallbackMethodMask = 0x0b90f33c xor 0x6d8dfcc2 xor 0x99e2d51a.toInt()
                val fallbackMethodStep = 0x42cbe4b6 xor 0xbd34658a.toInt()
                val fallbackMethodBase = (fallbackMethodMask xor NameSeed.seed()).toShort().toInt()
                val fallbackMethodOffset = (NameSeed.seed() xor fallbackMethodStep).toShort().toInt()
                val fallbackMethodCodes = IntArray("".length)
                val fallbackMethodCursor = CharCursor("")
                var fallbackMethodLength = 0
                while (fallbackMethodCursor.hasNext()) {
                    val ch = fallbackMethodCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    // Adds base + index and subtracts offset, with both values derived from
                    // NameSeed.
                    fallbackMethodCodes[fallbackMethodLength] = codec.fromCode(fallbackMethodBase + fallbackMethodLength + code - fallbackMethodOffset)
                    fallbackMethodLength++
                }
                val fallbackMethodName = String(fallbackMethodCodes, 0, fallbackMethodLength)
                val fallbackMethod = fallbackClass.getMethod(fallbackMethodName, *fallbackTypes)
                try {
                    fallbackMethod.isAccessible = true
                    fallbackMethod.invoke(zipFile, *fallbackArgs)
                } catch (ite: InvocationTargetException) {
                    throw ite.cause!!
                }
            } catch (releaseFailure: Throwable) {
                try {
                    // The release error is attached to the earlier failure as suppressed; that
                    // failure itself is not rethrown, so the caller receives only the list.
                    failure.addSuppressed(releaseFailure)
                } catch (ignored: Throwable) {
                    // addSuppressed throws, for example, when both throwables are the same
                    // instance, since self-suppression is not allowed; in that case the list is
                    // returned at once.
                    return certs
                }
            }

            // default return
            return certs
        }
    }

}
