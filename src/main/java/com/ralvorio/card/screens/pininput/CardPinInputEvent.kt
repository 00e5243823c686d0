/*
 * Empty sealed root for PIN input events; it is the upper bound of CardPinInputUseCase's event
 * type.
 */
package com.ralvorio.card.screens.pininput

sealed interface CardPinInputEvent {
}
