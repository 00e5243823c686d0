/*
 * Declares a marker interface with no members.
 */
package com.ralvorio.support.zendesk.suncochat

interface RalvorioChatLogin
