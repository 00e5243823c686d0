/*
 * Declares a class with no members, so it holds no state or behavior.
 */
package com.ralvorio.home.view.levelup.cardproviders.bank

class BankCardMapper
