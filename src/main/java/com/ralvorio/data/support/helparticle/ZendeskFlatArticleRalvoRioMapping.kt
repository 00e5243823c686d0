/*
 * Holds an article, a category and a section, and routes equals, hashCode and toString through one
 * private dispatcher. That dispatcher chooses a branch from the key reduced by a modulus taken
 * from DispatchKeys. Fields are compared and hashed in the order article, category, section.
 */
package com.ralvorio.data.support.helparticle

import config.DispatchKeys
import java.io.Serializable

class ZendeskFlatArticleRalvoRioMapping(
    @JvmField val article: Serializable,
    @JvmField val category: Serializable,
    @JvmField val section: Serializable
): Serializable {
    /**
     * Exposes the same dispatcher publicly, and keys that match no branch return null.
     */
    fun dispatch(key: Int, vararg args: Any?): Any? = dispatchMapping(key, *args)
    private fun dispatchMapping(type: Int,vararg args:Any?):Any? {
        when(type % (0x4fac69dd xor DispatchKeys.modulus())) {
            // The same instance is equal at once; null or any other type is unequal, and otherwise
            // the first field that differs gives false.
            1632 -> return if(this!==args[0]){
                if(!(args[0]is ZendeskFlatArticleRalvoRioMapping)){
                    false
                }else{
                    ( args[0]as ZendeskFlatArticleRalvoRioMapping).let {
                        when{
                            this.article!=it.article ->{
                                false
                            }
                            this.category!=it.category ->{
                                false
                            }
                            this.section!=it.section ->{
                                false
                            } else ->{
                                true
                            }
                        }
                    }
                }
            }else true
            // For example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026, and Int overflow
            // wraps silently.
            4704 -> return (((this.article.hashCode()*31 + this.category.hashCode())*31 + this.section.hashCode()))
            8158 -> return "ZendeskFlatArticleRalvoRioMapping(article=${this.article}, category=${this.category}, section=${this.section})"

        }
        return null
    }

    /**
     * The result is cast, so this key must reach the branch that returns a Boolean.
     */
    override fun equals(other: Any?): Boolean = dispatchMapping(328774, other) as Boolean

    override fun hashCode(): Int = dispatchMapping(521244) as Int

    override fun toString(): String = dispatchMapping(275037) as String
}
