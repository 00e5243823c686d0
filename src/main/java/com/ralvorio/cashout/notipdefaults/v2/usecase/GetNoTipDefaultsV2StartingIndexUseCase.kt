/*
 * Declares a class whose only member is an empty companion object.
 */
package com.ralvorio.cashout.notipdefaults.v2.usecase

class GetNoTipDefaultsV2StartingIndexUseCase {

    companion object
}
