/*
 * Declares an internal object with an empty body and no members.
 */
package com.ralvorio.home.view.levelup.cards.pendingtransferout

internal object PendingTransferOutCardTestTags
