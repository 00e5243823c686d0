/*
 * Interface that declares no members.
 */
package com.ralvorio.affordablebenefits.di

interface BindingModule {
}
