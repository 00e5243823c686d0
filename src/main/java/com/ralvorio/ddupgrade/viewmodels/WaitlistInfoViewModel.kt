/*
 * Keeps scroll and page position for the waitlist info screen and offers two static helpers.
 * inflate builds an ActSettingsNoToolbarBinding from a layout whose root is a FrameLayout.
 * callReflectively rebuilds a class name and a method name character by character from encoded
 * strings, using keys from Keys, Masks, Seeds, DispatchKeys and a key table, then invokes that
 * no-argument static method and returns its Boolean result.
 */
package com.ralvorio.ddupgrade.viewmodels

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpUseCaseImpl_Factory
import com.ralvorio.maxes.models.MaxDetailsActivityViewModel_Factory_Impl
import com.ralvorio.settings.databinding.ActSettingsNoToolbarBinding
import config.CharCodec
import config.Keys
import config.Masks
import config.DispatchKeys
import config.Seeds
import config.StringCursor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class WaitlistInfoViewModel : ViewModel() {
  var hasScrolledToBottom = false
  var currentPage: Int? = 0

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ActSettingsNoToolbarBinding {
      // Inflated with no parent and attachToRoot false, so the caller is left to attach the view;
      // the cast below throws if the root is not a FrameLayout.
      val view = inflater.inflate(MaxDetailsActivityViewModel_Factory_Impl.act_settings_no_toolbar, null, false)
        ?: throw NullPointerException("rootView")
      val layout = view as FrameLayout
      return ActSettingsNoToolbarBinding(layout, layout)
    }

    // Decodes a class and method name and invokes that static method, rethrowing its own failure.
    @JvmStatic
    @Throws(Throwable::class)
    fun callReflectively(): Boolean {
      val keySeed = Keys.value()
      val keyMask = 0x333a02b7 xor 0xeab01959.toInt()
      // (~a and b) or (~b and a) is XOR, so mixedKey is keySeed xor keyMask, and classKey is that
      // xor keySalt cut to 16 bits.
      val mixedKey = (keyMask.inv() and keySeed) or (keySeed.inv() and keyMask)
      val keySalt = Masks.value()
      val classKey = ((mixedKey.inv() and keySalt) or (keySalt.inv() and mixedKey)).toShort()
      val encodedClassName = "\u000fZ#\u0402\u00ac"
      val classNameChars = IntArray(encodedClassName.length)
      val classNameCursor = StringCursor(encodedClassName)
      var classNameLength = 0
      while (classNameCursor.hasNext()) {
        val code = classNameCursor.next()
        val codec = CharCodec.of(code)
        val decoded = codec.decode(code)
        val table = ResendOtpUseCaseImpl_Factory.keyTable
        val tableKey = table[classNameLength % table.size].toInt()
        // (k and k) + (k or k) is 2k, so shift is twice classKey plus the current index, growing
        // by one per character.
        val shift = (classKey.toInt() and classKey.toInt()) + (classKey.toInt() or classKey.toInt()) + classNameLength
        // (a or b) and (~a or ~b) is XOR, giving tableKey xor shift.
        val charKey = (tableKey or shift) and (tableKey.inv() or shift.inv())
        // (a and b) + (a or b) equals a + b, so each output code is the decoded code plus charKey.
        classNameChars[classNameLength] = codec.encode((charKey and decoded) + (charKey or decoded))
        // (n and 1) + (n or 1) equals n + 1, so this only increments; the table index wraps
        // through the modulo above.
        classNameLength = (classNameLength and 1) + (classNameLength or 1)
      }
      val clazz = Class.forName(String(classNameChars, 0, classNameLength))

      val methodSeed = Seeds.value()
      // 593989083 and 0x23678ddb are the same value, so the inner expression is methodSeed xor
      // that constant; the result is cut to 16 bits and sign-extended back to Int.
      val methodKey = (DispatchKeys.value() xor
        ((593989083.inv() and methodSeed) or (methodSeed.inv() and 0x23678ddb))).toShort().toInt()
      val encodedMethodName = "\u05df\u0519\u05a8"
      val methodNameChars = IntArray(encodedMethodName.length)
      val methodNameCursor = StringCursor(encodedMethodName)
      var methodNameLength = 0
      while (methodNameCursor.hasNext()) {
        val code = methodNameCursor.next()
        val codec = CharCodec.of(code)
        methodNameChars[methodNameLength] = codec.encode(
          codec.decode(code) - ((methodKey or methodNameLength) and (methodKey.inv() or methodNameLength.inv())))
        methodNameLength++
      }
      // With no parameter types this finds only a no-argument method declared on that class
      // itself, not an inherited one.
      val method: Method = clazz.getDeclaredMethod(String(methodNameChars, 0, methodNameLength))
      val result = try {
        method.isAccessible = true
        // isAccessible lets a non-public method be called, and the null receiver requires the
        // method to be static.
        method.invoke(null)
      } catch (e: InvocationTargetException) {
        // A null cause would raise NullPointerException here instead.
        throw e.cause!!
      }
      // Fails with an exception if the method returns null or a non-Boolean.
      return result as Boolean
    }
  }
}
