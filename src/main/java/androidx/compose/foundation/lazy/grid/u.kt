/*
 * Packs many unrelated helpers into one class: the constructor fixes a role code in b_3, and that
 * role decides how the shared fields c_2 and d are read. Depending on use, d is one of several
 * things: a LongArray set with c_2 as its size, a CharArray builder with c_2 as its length, or a
 * map of weakly held bitmaps with c_2 as a put counter. It can also be an interceptor list walked
 * by index c_2, a wrapped list-update callback shifted by offset c_2, a month-based calendar base,
 * a compress format, or a gradient shader parsed by the companion's g. Apart from toString, no
 * method checks the role, so a holder must only be used through the methods that match how it was
 * built.
 */
package androidx.compose.foundation.lazy.grid

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.Xml
import android.view.View
import androidx.compose.ui.node.h0
import androidx.recyclerview.widget.ListUpdateCallback
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.time.Period
import java.util.Arrays
import java.util.Collections
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Multi-purpose holder; [b_3] selects the role, [c_2] is a counter or offset and [d] holds the backing value.
 */
class u : ListUpdateCallback, ResourceTranscoder<Bitmap, ByteArray>, androidx.core.view.accessibility.m,
    com.prolificinteractive.materialcalendarview.g {
    /**
     * Fixed at construction; only toString branches on it, and every other method relies on d
     * already holding the type it casts to.
     */
    @JvmField
    val b_3: Int

    /**
     * Its meaning depends on the method used. It is the element count for the LongArray and
     * CharArray uses, the next interceptor index in j, and the position offset for the list
     * callbacks. It is also the sweep counter in m, the month count for getCount, and the
     * compression quality in transcode.
     */
    @JvmField
    var c_2: Int = 0

    /**
     * Methods that read d cast it unchecked, so calling a method meant for another role fails with
     * ClassCastException.
     */
    @JvmField
    var d: Any? = null

    /**
     * Stores role, count or offset and value as given; j builds each next chain link with role 7
     * through the matching (value, count, type) form.
     */
    constructor(count: Int, value: Any?, type: Int) {
        b_3 = type
        c_2 = count
        d = value
    }

    /**
     * Sets only the role, leaving c_2 at 0 and d null; the companion's d fills d afterwards for
     * role 10.
     */
    constructor(type: Int, flag: Boolean) {
        b_3 = type
    }

    /**
     * Same assignments as the (count, value, type) constructor, with the value given first.
     */
    constructor(value: Any?, count: Int, type: Int) {
        b_3 = type
        d = value
        c_2 = count
    }

    /**
     * Calendar role 12: d becomes the first day of first's month and c_2 the inclusive month
     * count. If last falls two months after first, a(last) is 2 and the count is 3. a reads d, so
     * d must be assigned before c_2.
     */
    constructor(first: com.prolificinteractive.materialcalendarview.b, last: com.prolificinteractive.materialcalendarview.b) {
        b_3 = 12
        val date = first.b
        val year = date.year
        val monthValue = date.monthValue
        d = com.prolificinteractive.materialcalendarview.b(year, monthValue, 1)
        c_2 = a(last) + 1
    }

    /**
     * Role 3 keeps the shader in d and the color in c_2; g passes the selector's default color
     * with a null shader, and 0 with a gradient shader.
     */
    constructor(shader: Shader?, colorStateList: ColorStateList?, color: Int) {
        b_3 = 3
        d = shader
        c_2 = color
    }

    constructor(type: Int) {
        b_3 = type
        // Role 6 starts an empty bitmap map with sweep counter 0, and role 8 prepares transcode
        // with JPEG at quality 100. Any other role gets c_2 = 1 and a one-element list holding
        // null.
        when (type) {
            6 -> d = LinkedHashMap<coil.memory.a, ArrayList<coil.memory.f>>()
            8 -> {
                d = Bitmap.CompressFormat.JPEG
                c_2 = 100
            }
            else -> {
                c_2 = 1
                d = Collections.singletonList<Any?>(null)
            }
        }
    }

    /**
     * Role 4 wraps the given list with c_2 starting at 0.
     */
    constructor(value: ArrayList<*>) {
        b_3 = 4
        c_2 = 0
        d = value
    }

    companion object {
        @JvmStatic
        fun d(): u {
            val holder = u(10, false)
            holder.d = com.google.firebase.encoders.proto.c.DEFAULT
            return holder
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun g(resources: Resources, id: Int, theme: Resources.Theme?): u {
            val xml = resources.getXml(id)
            val attrs = Xml.asAttributeSet(xml)
            var next: Int
            do {
                next = xml.next()
            } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT)
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            val name: String = xml.name
            if (name != "gradient") {
                if (name != "selector") {
                    throw XmlPullParserException(xml.positionDescription + ": unsupported complex color tag " + name)
                }
                // Selector root: the result carries a null shader and the list's default color in
                // c_2.
                val colorStateList = androidx.core.content.res.c.b(resources, xml, attrs, theme)
                val defaultColor = colorStateList.defaultColor
                return u(null, colorStateList, defaultColor)
            }
            val tagName: String = xml.name
            if (tagName != "gradient") {
                throw XmlPullParserException(xml.positionDescription + ": invalid gradient color tag " + tagName)
            }
            // Each attribute is read from the styled array only when the tag sets it in the
            // android namespace, otherwise it is 0; the array is recycled once all are read.
            val array = androidx.core.content.res.b.g(resources, theme, attrs, androidx.core.a.d)
            val startX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
                array.getFloat(8, 0.0f)
            } else {
                0.0f
            }
            val startY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
                array.getFloat(9, 0.0f)
            } else {
                0.0f
            }
            val endX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
                array.getFloat(10, 0.0f)
            } else {
                0.0f
            }
            val endY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
                array.getFloat(11, 0.0f)
            } else {
                0.0f
            }
            val centerX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
                array.getFloat(3, 0.0f)
            } else {
                0.0f
            }
            val centerY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
                array.getFloat(4, 0.0f)
            } else {
                0.0f
            }
            val type = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
                array.getInt(2, 0)
            } else {
                0
            }
            val startColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
                array.getColor(0, 0)
            } else {
                0
            }
            val hasCenterColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
            val centerColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                array.getColor(7, 0)
            } else {
                0
            }
            val endColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
                array.getColor(1, 0)
            } else {
                0
            }
            val tileMode = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
                array.getInt(6, 0)
            } else {
                0
            }
            val gradientRadius = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
                array.getFloat(5, 0.0f)
            } else {
                0.0f
            }
            array.recycle()
            // Items count only at the gradient's child depth; the loop ends at the gradient's own
            // end tag, whose depth is below innerDepth, or at end of document.
            val innerDepth = xml.depth + 1
            val parser: XmlPullParser = xml
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            // Collect the <item> color stops nested directly in the gradient tag.
            while (true) {
                val event = parser.next()
                if (event == XmlPullParser.END_DOCUMENT) {
                    break
                }
                val depth = parser.depth
                if (depth < innerDepth && event == XmlPullParser.END_TAG) {
                    break
                }
                if (event == XmlPullParser.START_TAG && depth <= innerDepth && parser.name == "item") {
                    val itemArray = androidx.core.content.res.b.g(resources, theme, attrs, androidx.core.a.e)
                    val hasColor = itemArray.hasValue(0)
                    val hasOffset = itemArray.hasValue(1)
                    if (!hasColor || !hasOffset) {
                        throw XmlPullParserException(
                            parser.positionDescription +
                                ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                        )
                    }
                    val itemColor = itemArray.getColor(0, 0)
                    val offset = itemArray.getFloat(1, 0.0f)
                    itemArray.recycle()
                    colors.add(itemColor)
                    offsets.add(offset)
                }
            }
            // Explicit item stops win. Only when there are none do start, center and end colors
            // form the stops, and the center color is included only if the tag set centerColor.
            var colorStops: com.optimizely.ab.android.user_profile.a? = if (colors.size > 0) {
                com.optimizely.ab.android.user_profile.a(colors, offsets)
            } else {
                null
            }
            if (colorStops == null) {
                colorStops = if (hasCenterColor) {
                    com.optimizely.ab.android.user_profile.a(startColor, centerColor, endColor)
                } else {
                    com.optimizely.ab.android.user_profile.a(startColor, endColor)
                }
            }
            val shader: Shader
            // Type 1 builds a radial gradient, type 2 a sweep gradient, and any other value,
            // including the unset 0, a linear one. tileMode 1 maps to REPEAT, 2 to MIRROR, and
            // anything else to CLAMP; the sweep gradient takes no tile mode.
            if (type != 1) {
                if (type != 2) {
                    val mode = if (tileMode != 1) {
                        if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR
                    } else {
                        Shader.TileMode.REPEAT
                    }
                    shader = LinearGradient(
                        startX, startY, endX, endY,
                        colorStops.c_2 as IntArray, colorStops.d_2 as FloatArray, mode
                    )
                } else {
                    shader = SweepGradient(centerX, centerY, colorStops.c_2 as IntArray, colorStops.d_2 as FloatArray)
                }
            } else {
                // An unset radius reads as 0, so a radial gradient without gradientRadius always
                // throws here.
                if (gradientRadius <= 0.0f) {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
                val mode = if (tileMode != 1) {
                    if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR
                } else {
                    Shader.TileMode.REPEAT
                }
                shader = RadialGradient(
                    centerX, centerY, gradientRadius,
                    colorStops.c_2 as IntArray, colorStops.d_2 as FloatArray, mode
                )
            }
            return u(shader, null, 0)
        }
    }

    /**
     * Counts whole months from d's month to day's month; both dates move to day 1 first, so the
     * day of the month never shortens the count. A day in the base month gives 0, one two months
     * later gives 2, and earlier months give negative values.
     */
    override fun a(day: com.prolificinteractive.materialcalendarview.b): Int {
        return Period.between(
            (d as com.prolificinteractive.materialcalendarview.b).b.withDayOfMonth(1),
            day.b.withDayOfMonth(1)
        ).toTotalMonths().toInt()
    }

    /**
     * Appends id to the LongArray set in d unless f already finds it among the first c_2 entries.
     * When full, the array grows to the larger of size + 1 and double its length; for example, 4
     * entries in a 4-slot array grow to 8, and the copy replaces d before the write.
     */
    fun b(id: Long) {
        if (!f(id)) {
            val size = c_2
            var ids = d as LongArray
            if (size >= ids.size) {
                ids = Arrays.copyOf(ids, Math.max(size + 1, ids.size * 2))
                d = ids
            }
            ids[size] = id
            if (size >= c_2) {
                c_2 = size + 1
            }
        }
    }

    /**
     * Passes c_2 and the value in d, which must be set as the companion's d does, to the a
     * constructor.
     */
    fun c(): com.google.firebase.encoders.proto.a {
        return com.google.firebase.encoders.proto.a(c_2, d as com.google.firebase.encoders.proto.c)
    }

    /** Drops entries whose bitmaps have been garbage collected. */
    fun e() {
        // Resets the put counter that m uses to schedule this sweep.
        c_2 = 0
        val iterator = (d as LinkedHashMap<coil.memory.a, ArrayList<coil.memory.f>>).values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            // A one-entry list is dropped when its weak reference is cleared; an empty list has no
            // first entry and is dropped too.
            if (list.size <= 1) {
                val bitmap = list.firstOrNull()?.b?.get()
                if (bitmap == null) {
                    iterator.remove()
                }
                continue
            }
            val size = list.size
            var removed = 0
            // Each removal shifts later entries down, so index - removed addresses the entry
            // originally at index; after one removal, original index 3 is read at 2.
            for (index in 0 until size) {
                val current = index - removed
                if (list[current].b.get() == null) {
                    list.removeAt(current)
                    removed++
                }
            }
            if (list.isEmpty()) {
                iterator.remove()
            }
        }
    }

    /**
     * Scans only the first c_2 slots, so stale ids that l leaves past c_2 are ignored.
     */
    fun f(id: Long): Boolean {
        val size = c_2
        for (index in 0 until size) {
            if ((d as LongArray)[index] == id) {
                return true
            }
        }
        return false
    }

    /**
     * For the calendar role this is the inclusive month count set at construction.
     */
    override fun getCount(): Int {
        return c_2
    }

    /**
     * Position 0 is the base month in d; position n adds n months to it.
     */
    override fun getItem(position: Int): com.prolificinteractive.materialcalendarview.b {
        return com.prolificinteractive.materialcalendarview.b.a(
            (d as com.prolificinteractive.materialcalendarview.b).b.plusMonths(position.toLong())
        )
    }

    /**
     * Grows the CharArray in d so that offset + length chars fit. It grows even when the array is
     * exactly that size, to twice offset when that is larger, otherwise to required. For example,
     * offset 10 and length 5 with a 12-slot array gives required 15 and a 20-slot copy.
     */
    fun h(offset: Int, length: Int) {
        val required = length + offset
        val chars = d as CharArray
        if (chars.size <= required) {
            val doubled = offset * 2
            d = Arrays.copyOf(chars, if (required < doubled) doubled else required)
        }
    }

    /**
     * Compresses the bitmap into memory with the format in d and the quality in c_2, which is JPEG
     * at 100 for role 8. It then recycles the source resource, so callers must not use it
     * afterwards.
     */
    override fun transcode(toTranscode: Resource<Bitmap>, options: Options): Resource<ByteArray>? {
        val stream = ByteArrayOutputStream()
        toTranscode.get().compress(d as Bitmap.CompressFormat, c_2, stream)
        toTranscode.recycle()
        return com.bumptech.glide.load.resource.bitmap.y(stream.toByteArray())
    }

    /** Hands the request to the interceptor at the current index with a chain positioned after it. */
    fun j(request: h0): kotlinx.coroutines.flow.h {
        val interceptors = d as List<com.apollographql.apollo.interceptor.a>
        val size = interceptors.size
        val index = c_2
        // Each link keeps its index in c_2 and hands its interceptor a new role 7 link at index +
        // 1; calling j on a link whose index has reached the list size throws
        // IllegalStateException.
        if (index >= size) {
            throw IllegalStateException("Check failed.")
        }
        return interceptors[index].a(request, u(interceptors, index + 1, 7))
    }

    /** Returns the char buffer to the shared pool if the pool has room for it. */
    fun k() {
        val pool = kotlinx.serialization.json.internal.c.d
        val chars = d as CharArray
        synchronized(pool) {
            val total = pool.b
            // A buffer is kept only if it keeps the pool's total char count below the limit;
            // otherwise it is dropped. The total and the deque change together under the pool
            // lock.
            if (chars.size + total < kotlinx.serialization.json.internal.b.a) {
                pool.b = total + chars.size
                (pool.c_2 as ArrayDeque<CharArray>).addLast(chars)
            }
        }
    }

    /**
     * Removes the first matching id by shifting later entries left and decrementing c_2, so the
     * old last slot keeps a stale copy. For example, [5, 7, 9] with c_2 = 3 minus 7 gives [5, 9,
     * 9] with c_2 = 2; a missing id changes nothing.
     */
    fun l(id: Long) {
        val size = c_2
        for (index in 0 until size) {
            if (id == (d as LongArray)[index]) {
                val last = c_2 - 1
                for (shift in index until last) {
                    val ids = d as LongArray
                    ids[shift] = ids[shift + 1]
                }
                c_2--
                return
            }
        }
    }

    /** Stores a weak entry for the bitmap, keeping each key's list ordered by descending size. */
    @Synchronized
    fun m(key: coil.memory.a, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        // Creates the key's list on first use.
        val cache = d as LinkedHashMap<coil.memory.a, ArrayList<coil.memory.f>>
        var values = cache[key]
        if (values == null) {
            values = ArrayList()
            cache[key] = values
        }
        val list = values
        val identityHashCode = System.identityHashCode(bitmap)
        val entry = coil.memory.f(identityHashCode, WeakReference(bitmap), extras, size)
        val listSize = list.size
        var index = 0
        while (true) {
            if (index >= listSize) {
                list.add(entry)
                break
            }
            val existing = list[index]
            // Skips entries larger than size, so the new entry lands before the first entry of
            // equal or smaller size: sizes [300, 100] plus 200 gives [300, 200, 100]. If that
            // entry has the same identity hash and refers to the same bitmap, it is replaced
            // rather than duplicated.
            if (size < existing.d) {
                index++
                continue
            }
            if (existing.a == identityHashCode && existing.b.get() === bitmap) {
                list[index] = entry
            } else {
                list.add(index, entry)
            }
            break
        }
        // Post-increment means previous counts 0 to 9 pass, so the eleventh put since the last
        // sweep runs e, which resets c_2 to 0.
        if (c_2++ >= 10) {
            e()
        }
    }

    /**
     * Appends text to the CharArray builder: h makes room for c_2 + length, the chars are copied
     * at c_2, and the length advances. Empty text returns before any growth.
     */
    fun n(text: String) {
        val length = text.length
        if (length == 0) {
            return
        }
        h(c_2, length)
        val chars = d as CharArray
        text.toCharArray(chars, c_2, 0, text.length)
        c_2 += length
    }

    /**
     * The four callbacks forward to the wrapped callback in d with every position shifted by c_2;
     * offset 3 turns onInserted(0, 2) into onInserted(3, 2). Counts are not shifted.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (d as ListUpdateCallback).onChanged(position + c_2, count, payload)
    }

    override fun onInserted(position: Int, count: Int) {
        (d as ListUpdateCallback).onInserted(position + c_2, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        val offset = c_2
        (d as ListUpdateCallback).onMoved(fromPosition + offset, toPosition + offset)
    }

    override fun onRemoved(position: Int, count: Int) {
        (d as ListUpdateCallback).onRemoved(position + c_2, count)
    }

    /**
     * Passes the stored c_2 to the behavior's k and returns true.
     */
    override fun t(view: View): Boolean {
        (d as BottomSheetBehavior<*>).k(c_2)
        return true
    }

    /**
     * Only role 14 renders as text: the first c_2 chars of the buffer built by n.
     */
    override fun toString(): String {
        return when (b_3) {
            14 -> String(d as CharArray, 0, c_2)
            else -> super.toString()
        }
    }
}
