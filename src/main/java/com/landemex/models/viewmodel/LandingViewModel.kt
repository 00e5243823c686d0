/*
 * Landing-screen view model that logs analytics for login and sign-up clicks and emits a matching
 * one-shot LandingEvent through LiveData. Sign-up also builds JoinUsParams and hands them to the
 * repository, whose response and error LiveData are passed straight through. The companion picks
 * the landing style by loading two singletons through reflection as ActiveHours: a true flag on
 * the first wins, otherwise an A/B test assignment on the second decides. Strings are built at run
 * time by shifting code points with keys derived from ConstantSource values. Instances come from
 * create, which scopes them to the activity.
 */
package com.landemex.models.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.landemex.BitArithmetic
import com.landemex.IntArithmetic
import com.landemex.IntOps
import com.landemex.MixedArithmetic
import com.landemex.ShortArithmetic
import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.landing.LandingRepository
import com.landemex.tracking.AHTracking
import com.landemex.ui.activities.ActLanding
import com.landemex.ui.fragments.landing.LandingEvent
import com.landemex.util.HardcodedABTests
import com.welmetor.swagger.model.AnalyticsEvent
import com.welmetor.swagger_v2.model.JoinUsParams
import com.welmetor.swagger_v2.model.LandingDisplayedParameters
import com.welmetor.swagger.model.StatusMessageResponse
import com.android.volley.VolleyError
import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.ConstantSource
import decoding.ConstantSourceU
import decoding.ConstantSourceW
import decoding.ConstantSourceY
import java.lang.reflect.InvocationTargetException

class LandingViewModel(
    private val landingRepository: LandingRepository,
    private val ahTracking: AHTracking
) : StateHandlingBaseViewModel() {
    /**
     * Only this class writes events; observers see the read-only event view below.
     */
    private val _event: MutableLiveData<LandingEvent> = MutableLiveData()
    val event: LiveData<LandingEvent> = _event

    /**
     * Owned by the repository, so results of sendJoinUs arrive here and not through event.
     */
    val joinUsResponse: LiveData<StatusMessageResponse?> = landingRepository.joinUsResponse

    val joinUsError: LiveData<VolleyError> = landingRepository.joinUsError

    /**
     * Both saved-state hooks are no-ops, so nothing survives process death beyond what the base
     * class keeps.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {}

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {}

    fun onLoginButtonClicked() {
        ahTracking.logEventNonStatic(AnalyticsEvent.INPUT_LANDING_LOGIN_PRESSED)
        _event.value = LandingEvent.LoginClick
    }

    /**
     * SignUpClick is emitted right after sendJoinUs is called, not after a response, so navigation
     * does not wait for the request.
     */
    fun onSignUpButtonClicked(deviceUdid: String) {
        ahTracking.logEventNonStatic(AnalyticsEvent.EVENT_STARTEDJOINUS)
        ahTracking.logEventNonStatic(AnalyticsEvent.INPUT_LANDING_JOINUS_PRESSED)
        val joinusParameters = JoinUsParams()
        // toShort keeps the low 16 bits and toInt sign-extends them, so an xor result of 0x18000
        // becomes -32768.
        val osKey = BitArithmetic.xor(ConstantSourceW.value(), 31202).toShort().toInt()
        val osOffset = ShortArithmetic.xor(ConstantSourceW.value(), 29617).toShort().toInt()
        // The array is sized by UTF-16 length, which is never less than the code-point count, so
        // every decoded point fits.
        val osCodes = IntArray("".length)
        val osReader = CodePointReader("")
        var osLength = 0
        while (osReader.hasNext()) {
            val codePoint = osReader.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each code point is shifted down by key plus its index plus offset, so the same
            // character decodes differently at different positions.
            osCodes[osLength] = mapper.fromValue(mapper.toValue(codePoint) - (osKey + osLength) - osOffset)
            osLength = IntArithmetic.add(osLength, 1)
        }
        // Only the first osLength entries are used, so unused slots in osCodes are ignored.
        joinusParameters.os = String(osCodes, 0, osLength)
        joinusParameters.deviceTypeId = 1
        joinusParameters.deviceUdid = deviceUdid
        landingRepository.sendJoinUs(joinusParameters)
        _event.value = LandingEvent.SignUpClick
    }

    companion object {
        /**
         * Recomputed through reflection on every access; every step either returns an enum value
         * or throws.
         */
        val landingStyle: LandingDisplayedParameters.LandingStyleEnum
            get() {
                val singletonClass = Class.forName(
                    BitArithmetic.decodeString(
                        "",
                        (ConstantSourceU.value() xor 0xffffd5cf.toInt()).toShort(),
                        ShortArithmetic.xor(ConstantSourceU.value(), -14476).toShort()
                    )
                )
                val getterSeed = ConstantSourceU.value()
                val getterKey =
                    ((getterSeed or 0xffffe2e3.toInt()) and (getterSeed.inv() or (-7453).inv())).toShort().toInt()
                val getterCodes = IntArray("".length)
                val getterReader = CodePointReader("")
                var getterLength = 0
                while (getterReader.hasNext()) {
                    val codePoint = getterReader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    val value = mapper.toValue(codePoint)
                    // shift is three times getterKey plus the current index.
                    val shift = IntArithmetic.add(getterKey, getterKey) + getterKey + getterLength
                    // (a and b) + (a or b) equals a + b, so this adds shift to the value: shift 5
                    // and value 3 give 1 + 7 = 8.
                    getterCodes[getterLength] = mapper.fromValue((shift and value) + (shift or value))
                    getterLength++
                }
                // A declared method with no parameters, called with a null receiver, so it must be
                // static.
                val instanceGetter = singletonClass.getDeclaredMethod(String(getterCodes, 0, getterLength))
                // isAccessible allows non-public methods; unwrapping InvocationTargetException
                // rethrows the method's own exception, and a missing cause raises
                // NullPointerException instead.
                val instance = try {
                    instanceGetter.isAccessible = true
                    instanceGetter.invoke(null)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Throws ClassCastException if the singleton is not an ActiveHours.
                val activeHours = instance as ActiveHours

                val flagClass = Class.forName(
                    BitArithmetic.decodeText(
                        "",
                        MixedArithmetic.xor(ConstantSourceU.value(), -18741).toShort(),
                        (ConstantSourceU.value() xor 0xfffff175.toInt()).toShort()
                    )
                )
                val flagKey = BitArithmetic.xor(ConstantSourceW.value(), 30198).toShort().toInt()
                val flagOffset = (ConstantSourceW.value() xor 0x10a8).toShort().toInt()
                val flagCodes = IntArray("".length)
                val flagReader = CodePointReader("")
                var flagLength = 0
                while (flagReader.hasNext()) {
                    val codePoint = flagReader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    flagCodes[flagLength] =
                        mapper.fromValue(flagKey + flagLength + mapper.toValue(codePoint) + flagOffset)
                    flagLength++
                }
                // getMethod finds only public methods, including inherited ones, and here it is
                // called on the ActiveHours instance.
                val flagGetter = flagClass.getMethod(String(flagCodes, 0, flagLength))
                val flag = try {
                    flagGetter.isAccessible = true
                    flagGetter.invoke(activeHours)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // A true flag returns at once, so the A/B test lookup below is skipped.
                if (flag as Boolean) {
                    return LandingDisplayedParameters.LandingStyleEnum.SCROLLINGSOCIAL
                }

                val secondSingletonClass = Class.forName(
                    IntOps.decode("", BitArithmetic.xor(ConstantSourceY.value(), 8573).toShort())
                )
                val nameSeed = ConstantSource.value()
                val secondInstanceGetter = secondSingletonClass.getDeclaredMethod(
                    MixedArithmetic.decode(
                        "",
                        ((nameSeed or 0xffffcefe.toInt()) and (nameSeed.inv() or (-12546).inv())).toShort()
                    )
                )
                val secondInstance = try {
                    secondInstanceGetter.isAccessible = true
                    secondInstanceGetter.invoke(null)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val secondActiveHours = secondInstance as ActiveHours

                val testsSeed = ConstantSourceY.value()
                val testsKey = ((testsSeed or 0x77cd) and (testsSeed.inv() or 30669.inv())).toShort().toInt()
                val testsCodes = IntArray("".length)
                val testsReader = CodePointReader("")
                var testsLength = 0
                while (testsReader.hasNext()) {
                    val codePoint = testsReader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    val value = mapper.toValue(codePoint)
                    val step = IntArithmetic.add(testsKey, testsKey)
                    // By the same identity this subtracts twice testsKey plus the index: key 4 at
                    // index 1 gives step 8, and 0 + 9 = 9 is subtracted.
                    testsCodes[testsLength] = mapper.fromValue(value - ((step and testsLength) + (step or testsLength)))
                    testsLength++
                }
                val testsOwnerClass = Class.forName(String(testsCodes, 0, testsLength))
                val testsGetter = testsOwnerClass.getMethod(
                    ShortArithmetic.decode("", ShortArithmetic.xor(ConstantSourceY.value(), 24022).toShort())
                )
                val testsResult = try {
                    testsGetter.isAccessible = true
                    testsGetter.invoke(secondActiveHours)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val tests = testsResult as HardcodedABTests
                val testNameKey = ShortArithmetic.xor(ConstantSourceW.value(), 709).toShort()
                val testNameSeed = ConstantSourceW.value()
                // getTestGivenName may return null, which the when below treats like an unknown
                // assignment.
                val experiment: HardcodedABTests.ATest? = tests.getTestGivenName(
                    IntOps.decodeKeyed(
                        "",
                        testNameKey,
                        ((32269.inv() and testNameSeed) or (testNameSeed.inv() and 0x7e0d)).toShort()
                    )
                )
                // Only assignments 1 and 2 change the style; a null experiment or any other value
                // falls back to SCROLLINGSOCIAL, the same result as a true flag.
                return when (experiment?.assignment) {
                    1 -> LandingDisplayedParameters.LandingStyleEnum.GETPAIDAFTERWORK
                    2 -> LandingDisplayedParameters.LandingStyleEnum.SWIPEY
                    else -> LandingDisplayedParameters.LandingStyleEnum.SCROLLINGSOCIAL
                }
            }

        /**
         * Rebuilt on each read, with no caching.
         */
        val buttonText: String
            get() {
                val keySeed = ConstantSource.value()
                val key = (((-29019).inv() and keySeed) or (keySeed.inv() and 0x715a.inv())).toShort().toInt()
                val offsetSeed = ConstantSource.value()
                val offset =
                    ((offsetSeed or 0xffffa9d3.toInt()) and (offsetSeed.inv() or (-22061).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    val value = mapper.toValue(codePoint)
                    // Each code point gets key plus its index combined with its value through
                    // IntOps.add, then offset subtracted.
                    codes[length] = mapper.fromValue(IntOps.add(key + length, value) - offset)
                    length = IntArithmetic.add(length, 1)
                }
                return String(codes, 0, length)
            }

        /**
         * Scoped to the activity, so fragments of that activity share one instance across
         * configuration changes, and the repository and tracker passed later go unused.
         */
        fun create(
            activity: FragmentActivity,
            landingRepository: LandingRepository,
            ahTracking: AHTracking
        ): LandingViewModel {
            // The factory builds the view model only when the provider has no stored instance
            return ViewModelProviders.of(activity, object : ViewModelProvider.Factory {
                // The cast is unchecked because a LandingViewModel is returned whatever modelClass
                // is requested.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return LandingViewModel(landingRepository, ahTracking) as T
                }
            }).get(LandingViewModel::class.java)
        }

        /**
         * Always ActLanding itself, though the type would also admit a subclass.
         */
        val launchingActivityClass: Class<out ActLanding>
            get() = ActLanding::class.java
    }
}
