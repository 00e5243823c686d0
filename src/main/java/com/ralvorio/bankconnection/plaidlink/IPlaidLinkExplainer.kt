/*
 * Marker interface with no members, so implementers provide nothing.
 */
package com.ralvorio.bankconnection.plaidlink

interface IPlaidLinkExplainer
