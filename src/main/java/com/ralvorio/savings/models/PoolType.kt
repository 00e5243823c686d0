/*
 * Tells apart employer pools from user pools.
 */
package com.ralvorio.savings.models

enum class PoolType {
    Employer,
    User
}
