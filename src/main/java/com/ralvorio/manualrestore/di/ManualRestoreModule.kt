/*
 * Declares a class with no body, constructor parameters or annotations.
 */
package com.ralvorio.manualrestore.di

class ManualRestoreModule
