/*
 * Supplies optional override text for a value-prop bullet, or null.
 */
package com.ralvorio.cashout.cashoutvalueprop.usecase

interface GetValuePropBulletOverrideUseCase {
    suspend operator fun invoke(): String?
}
