/*
 * Marker type that every component kept by a component manager implements.
 */
package com.ralvorio.di

interface BaseComponent
