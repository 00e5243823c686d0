/*
 * Holds one payload in b_3 whose type depends on the constructor used, and each method casts b_3
 * to the type it needs: a Gson instance, an executor provider, an ArrayList, card widgets, a
 * messaging service, a coroutine continuation and several providers. A method therefore works only
 * on an instance built around the matching payload, and otherwise fails with ClassCastException.
 * The list methods h and i grow the ArrayList made by the Int constructor, and f parses JSON with
 * the Gson made by kind 10. The companion lazily creates one shared instance around the executor
 * provider, which g reads.
 */
package com.google.android.material.snackbar

import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.firebase.sessions.T
import com.google.firebase.sessions.c0
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.Button
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.Theme
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.StripeEditText
import com.stripe.android.view.w
import com.stripe.android.view.x

import io.smooch.core.InitializationStatus
import io.smooch.core.model.AppUserDto
import io.smooch.core.model.ConversationDto
import io.smooch.core.model.UpgradeAppUserDto
import io.smooch.core.model.UpgradeDto
import io.smooch.core.service.SmoochService

import java.util.Collections
import java.util.concurrent.ExecutorService

import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.jvm.internal.impl.descriptors.G
import kotlin.reflect.jvm.internal.impl.descriptors.J

import retrofit2.HttpException
import retrofit2.N
import retrofit2.s

import zendesk.belvedere.B

class f : i, com.google.firebase.sessions.dagger.internal.b<Any>, com.google.android.gms.tasks.i<Any?, List<Any?>>, x, w,
    io.smooch.core.network.k<Any?>, kotlin.reflect.jvm.internal.impl.serialization.deserialization.i,
    kotlinx.datetime.internal.format.parser.f, retrofit2.g<Any?>, B {

    /**
     * The only state; every method reads it through a cast, and the no-argument constructor leaves
     * it null.
     */
    @JvmField
    var b_3: Any? = null

    /**
     * Both Int arguments are discarded; only the source is kept.
     */
    constructor(source: com.google.mlkit.vision.barcode.internal.e?, ignoredFirst: Int, ignoredSecond: Int) {
        this.b_3 = source
    }

    constructor(instance: Any?) {
        this.b_3 = instance
    }

    // Kind 10 wraps a Gson instance, any other kind wraps the protection executor provider.
    constructor(kind: Int, ignored: Boolean) {
        // The Boolean is never read, so the companion's kind 9 takes the else branch.
        this.b_3 = when (kind) {
            10 -> {
                val builder = GsonBuilder()
                builder.create()
            }
            else -> {
                io.privonor.protection.core.b()
            }
        }
    }

    constructor(i: Int) {
        // The argument is the list's initial capacity, not its contents.
        this.b_3 = ArrayList<Any?>(i)
    }

    constructor()

    /**
     * The text is only null-checked for length and changes nothing; each call hides the error
     * display of the widget's f field.
     */
    override fun a(s: String?) {
        CardMultilineWidget.p
        s?.length
        val widget = this.b_3 as CardMultilineWidget
        widget.f.setShouldShowError(false)
    }

    /**
     * Quotes the stored value, so for a stored 5 the result is "attempted to overwrite the
     * existing value '5'"; a null payload prints as null.
     */
    override fun c(): String {
        val sb = StringBuilder()
        val existing = this.b_3
        sb.append("attempted to overwrite the existing value '")
        sb.append(existing)
        sb.append('\'')
        return sb.toString()
    }

    override fun d(): Boolean {
        // The answer comes entirely from owner.g.q, given the owner itself.
        val owner = this.b_3 as zendesk.belvedere.m
        return owner.g.q(owner)
    }

    // Builds the theme model, using empty strings for every missing color or font.
    suspend fun e(theme: Theme?): com.dalratix.docv.capturesdk.models.ThemeModel {
        val primary = theme?.primary
        val color = primary?.color ?: ""
        val primary1 = theme?.primary
        val backgroundColor = primary1?.backgroundColor ?: ""
        val primary2 = theme?.primary
        val boundingBoxColor = primary2?.boundingBoxColor ?: ""
        val primary3 = theme?.primary
        val fontFamily = primary3?.fontFamily ?: ""
        val primary4 = theme?.primary
        val button: Button? = primary4?.button
        // Button mapping needs a ButtonMapper as payload; button is null whenever theme or its
        // primary is null, and mapButtons receives that null.
        val buttonMapper: com.dalratix.docv.capturesdk.common.mapper.ButtonMapper =
            this.b_3 as com.dalratix.docv.capturesdk.common.mapper.ButtonMapper
        val buttons = buttonMapper.mapButtons(button)
        val primary5 = theme?.primary
        val progressBarColor = primary5?.progressBarColor ?: ""
        val primary6 = theme?.primary
        val imageThemeColor = primary6?.imageThemeColor ?: ""
        val primary7 = theme?.primary
        val icon = primary7?.icon
        val successColor = icon?.successColor ?: ""
        val primary8 = theme?.primary
        val icon2 = primary8?.icon
        val errorColor = icon2?.errorColor ?: ""
        val primary9 = theme?.primary
        val icon3 = primary9?.icon
        // With a null theme every color and the font become empty strings, including infoColor
        // here.
        val iconColors = com.dalratix.docv.capturesdk.models.IconModel(successColor, errorColor, icon3?.infoColor ?: "")
        val h =
            com.dalratix.docv.capturesdk.models.PrimaryModel(
                color, backgroundColor, boundingBoxColor, fontFamily, buttons, progressBarColor, imageThemeColor, iconColors
            )
        return com.dalratix.docv.capturesdk.models.ThemeModel(h)
    }

    /**
     * Needs the Gson payload from kind 10; null input returns null without parsing, and a parse
     * error is logged at debug level and also yields null.
     */
    fun f(type: Class<*>?, serialized: String?): Any? {
        return if (serialized == null) {
            null
        } else try {
            (this.b_3 as Gson).fromJson(serialized, type)
        } catch (e: Exception) {
            Log.d("LocalGsonSerializer", "Unable to deserialize data: " + serialized, e)
            null
        }
    }

    fun g(executorType: io.privonor.protection.core.a): ExecutorService {
        val ordinal = executorType.ordinal
        // The cast only checks the payload type, because the result comes from static fields.
        this.b_3 as io.privonor.protection.core.b
        // Ordinal 0 selects a and 2 selects d; 1 and any later ordinal fall to b.
        return when (ordinal) {
            0 -> io.privonor.protection.core.b.a
            2 -> io.privonor.protection.core.b.d
            else -> io.privonor.protection.core.b.b
        }
    }

    override fun get(): Any {
        // The provider's value must be a c0, which is wrapped in a new T on each call.
        val provider = this.b_3 as com.google.firebase.sessions.dagger.internal.c
        val value = provider.get() as c0
        return T(value)
    }

    /**
     * Adds the element as is, null included.
     */
    fun h(o: Any?) {
        (this.b_3 as ArrayList<Any?>).add(o)
    }

    // Appends the elements of an array, collection, iterable or iterator; null is ignored.
    fun i(spread: Any?) {
        if (spread == null) {
            return
        }
        val out = this.b_3 as ArrayList<Any?>
        // The order of checks matters: a Collection is also Iterable, so testing Collection first
        // lets it go through addAll in one step.
        if (spread is Array<*>) {
            val array = spread
            if (array.isNotEmpty()) {
                // Reserves room once so the array's elements are copied without repeated growth.
                out.ensureCapacity(out.size + array.size)
                Collections.addAll(out, *array)
            }
        } else if (spread is Collection<*>) {
            val collection = spread
            out.addAll(collection as Collection<Any?>)
        } else if (spread is Iterable<*>) {
            for (element in spread) {
                out.add(element)
            }
        } else if (spread is Iterator<*>) {
            val it = spread
            while (it.hasNext()) {
                val nextV = it.next()
                out.add(nextV)
            }
        } else {
            // Any other value, such as a String or a Map, is rejected.
            throw UnsupportedOperationException("Don't know how to spread " + spread.javaClass)
        }
    }

    fun j() {
        val widget = this.b_3 as StripeEditText
        val cardNumber: String = widget.getText().toString()
        // Removes the last character only when more than one remains, so "42" becomes "4" while
        // "4" is left as it is.
        if (cardNumber.length > 1) {
            widget.setText(cardNumber.substring(0, cardNumber.length - 1))
        }
        widget.requestFocus()
        // Moves the cursor to the end of whatever text remains.
        widget.setSelection(widget.length())
    }

    /**
     * Handles the upgrade reply in one of three ways: a successful call with a body installs the
     * upgraded user, a successful call without a body reports an error, and a failed call either
     * ends or retries.
     */
    override fun j0(resultObject: Any?, responseCode: Int, success: Boolean) {
        val obj = resultObject as UpgradeDto?
        val smoochService = this.b_3 as SmoochService
        if (success && obj != null) {
            // The old user and conversation are cleared before the upgraded user is built, so
            // nothing from the previous user survives.
            smoochService.N = null
            smoochService.I.f(null)
            smoochService.S.h(ConversationDto())
            val userDto: UpgradeAppUserDto = obj.a()
            if (smoochService.N == null) {
                smoochService.N = AppUserDto()
            }
            smoochService.N!!.r(userDto.t())
            com.dalratix.docv.capturesdk.models.Q = userDto.u()
            smoochService.f()
            SmoochService.Q(smoochService)
        } else if (success) {
            SmoochService.b1
            smoochService.h(responseCode, "Invalid user upgrade response", InitializationStatus.ERROR)
        } else {
            SmoochService.b1
            // Client errors other than 408 and 429, or exhausted retries, end the attempt.
            if (responseCode < 500 && responseCode != 429 && responseCode != 408 || smoochService.B_2 >= smoochService.P.c()) {
                smoochService.B_2 = 0
                smoochService.h(responseCode, "Invalid auth code", InitializationStatus.ERROR)
            } else {
                SmoochService.p(smoochService, responseCode, smoochService.h, null)
            }
        }
    }

    override fun m(
        classId: kotlin.reflect.jvm.internal.impl.name.b
    ): kotlin.reflect.jvm.internal.impl.serialization.deserialization.h? {
        // Looks through the package fragments for the class id's package and returns the first
        // non-null class data from a builtins fragment, or null when none matches.
        val provider = this.b_3 as J
        val fragments: MutableList<G> =
            kotlin.reflect.jvm.internal.impl.descriptors.x.i(provider, classId.a) as ArrayList<G>
        for (next in fragments) {
            if (next is kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.c) {
                val m = next.k_2.m(classId)
                if (m != null) {
                    return m
                }
            }
        }
        return null
    }

    /**
     * A transport failure resumes the suspended caller with that same throwable.
     */
    override fun onFailure(call: retrofit2.d<Any?>, t: Throwable) {
        val continuation = this.b_3 as kotlinx.coroutines.k<Any?>
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: retrofit2.d<Any?>, response: N<Any?>) {
        val continuation = this.b_3 as kotlinx.coroutines.k<Any?>
        // Bridges the Retrofit callback into the coroutine: a 2xx reply with a body resumes with
        // the body, and any non-2xx reply resumes with HttpException.
        if (response.a.isSuccessful) {
            val body = response.b
            if (body == null) {
                // The !! throws if the request carries no tag of type s, before the continuation
                // is resumed.
                val invocation = call.request().tag(s::class.java)!!
                continuation.resumeWithException(
                    KotlinNullPointerException(
                        "Response from " + invocation.a.name + '.'
                                + invocation.c.name + " was null but response body type was declared as non-null"
                    )
                )
            } else {
                continuation.resume(body)
            }
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun then(results: Any?): Task<List<Any?>> {
        // The incoming value must be a list of tasks, which is handed straight to l.e.
        val intermediateTasks = results as List<Task<*>>
        return com.google.android.gms.tasks.l.e(intermediateTasks)
    }

    companion object {
        @Volatile
        @JvmField
        var c: f? = null

        /**
         * Creates the shared instance with kind 9 on first use, so it always wraps the executor
         * provider that g checks for.
         */
        @JvmStatic
        fun b(): f {
            if (c == null) {
                c = f(9, false)
            }
            return c!!
        }
    }
}
