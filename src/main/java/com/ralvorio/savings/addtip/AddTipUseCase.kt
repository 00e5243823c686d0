/*
 * Declares an empty use case with no parameters or members.
 */
package com.ralvorio.savings.addtip

class AddTipUseCase(
) {

}
