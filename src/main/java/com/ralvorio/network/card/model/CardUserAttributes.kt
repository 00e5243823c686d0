package com.ralvorio.network.card.model

/**
 * The dashboard's userAttributes object. No caller reads a field of it, so none is declared; Gson
 * leaves the object's entries unread.
 */
class CardUserAttributes
