/*
 * An empty holder object, used as a namespace for view test tags.
 */
package com.ralvorio.cashout.transferout.ui.success

object TransferOutSuccessViewTestTags
