/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar

class ChosenDateFormatterUseCase
