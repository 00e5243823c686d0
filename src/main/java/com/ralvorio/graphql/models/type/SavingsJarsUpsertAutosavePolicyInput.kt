/*
 * Bundles the jar ID, amount, cadence and setting for an autosave policy upsert and gives them
 * value semantics. The equals, hashCode and toString methods each cover all four fields in the
 * same order.
 */
package com.ralvorio.graphql.models.type

class SavingsJarsUpsertAutosavePolicyInput(
        val jarId: String,
        /**
         * The amount to autosave.
         */
        val amount: MoneyInput,
        /**
         * The autosave cadence.
         */
        val cadence: AutosaveCadence,
        /**
         * Autosave setting.
         */
        val setting: SavingsJarsAutoSaveSetting
) {
    /**
     * Returns false at the first field that differs, so two inputs match only when all four fields
     * are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        if (o !is SavingsJarsUpsertAutosavePolicyInput) return false

        if (jarId != o.jarId) return false

        if (amount != o.amount) return false

        if (cadence != o.cadence) return false

        if (setting != o.setting) return false

        return true
    }

    /**
     * Folds each field hash into the running result as 31 * result + hash, so swapping two field
     * values changes the hash.
     */
    override fun hashCode(): Int {
        var result = jarId.hashCode()

        result = 31 * result + amount.hashCode()

        result = 31 * result + cadence.hashCode()

        result = 31 * result + setting.hashCode()

        return result
    }

    override fun toString(): String = "SavingsJarsUpsertAutosavePolicyInput(" + "jarId=" + jarId + ", " + "amount=" + amount + ", " + "cadence=" + cadence + ", " + "setting=" + setting + ")"
}
