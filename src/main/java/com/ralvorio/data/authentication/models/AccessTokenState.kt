/*
 * Models an access token as either Empty or Valid, where Valid carries the token text and its
 * expiry time and answers equals, hashCode and toString through one private code router.
 */
package com.ralvorio.data.authentication.models

import java.time.LocalDateTime
import dispatch.DispatchKeys

public sealed class AccessTokenState() {
    public object Empty : AccessTokenState()

    public data class Valid(
        public val token: String,
        public val expiry: LocalDateTime
    ) : AccessTokenState() {
        // Routes calls by code; the modulus depends on DispatchKeys.seed() at runtime.
        private fun build(code: Int, vararg args: Any?): Any? = when (code % (0x38ac8705 xor DispatchKeys.seed())) {
            // Equal when it is the same object, or another Valid whose token and expiry both
            // match.
            1616 -> {
                val other: Any? = (args[0] as Any?)
                ((this === other) || ((other is Valid) && ((this.token == other.token) && (this.expiry == other.expiry))))
            }
            4448 -> {
                var result: Int = this.token.hashCode()
                // Combines both hashes the usual way; for a token hash of 2 and an expiry hash of
                // 5 the result is 2 * 31 + 5 = 67.
                result = result * 31 + this.expiry.hashCode()
                result
            }
            7945 -> """Valid(token=${this.token}, expiry=${this.expiry})"""
            else -> null
        }

        public override fun equals(other: Any?): Boolean {
            return (build(622772, other) as Boolean)
        }

        public override fun hashCode(): Int {
            return (build(382178) as Int)
        }

        public override fun toString(): String {
            return (build(637495) as String)
        }

        public fun dispatch(code: Int, vararg args: Any?): Any? {
            return build(code, *args)
        }
    }
}
