/*
 * Holds the caldavan support switch. It comes from a Leanplum variable, and a stored preference
 * can turn it on when the variable is false.
 */
package com.landemex.zendesk.helpcenter.model

import codec.CodePointMapper
import codec.CodePointReader
import codec.ConstantSourceU
import com.landemex.IntArithmetic
import com.landemex.ShortArithmetic
import com.landemex.models.datamodel.BaseDataModel
import com.leanplum.annotations.Variable
import kotlin.jvm.JvmField

object CaldavanDataModel : BaseDataModel() {

    /**
     * Leanplum may overwrite this field at run time.
     */
    @Variable( group = "customersupport.caldavan", name = "enabled")
    @JvmField
    var caldavanEnabled: Boolean = false

    /**
     * Returns true if the variable is true. Otherwise it returns the stored preference, which is
     * false when absent.
     */
    fun getCaldavanEnabled(): Boolean {
        var enabled = caldavanEnabled
        if (!enabled) {
            // Decode the shared preferences key
            val key = ShortArithmetic.combine(ConstantSourceU.value(), -28132).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                // Each code point is shifted back by a value mixed from the key and its position
                // in the string.
                codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.mix(key.toInt(), count))
                count++
            }
            // The built string is used as the preferences key.
            enabled = sharedPrefsRepository.getBoolean(String(codePoints, 0, count), false)
        }
        return enabled
    }
}
