/*
 * Singleton implementing HelloWorld by returning a fixed literal from each abstract getter.
 */
package com.ralvorio.core.utils

object HelloWorldValues : HelloWorld{
    override fun getString5(): String {
        val s = "Tı˯:Fɒã‹pΧ'Ʃvƀp"
        return s
    }

    override fun getString7(): String {
        val s = "\'˝8ú^ÄʭƹʱmBþ~ ſˀqƖSˇڀ"
        return s
    }
}
