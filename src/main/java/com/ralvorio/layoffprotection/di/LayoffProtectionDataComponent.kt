/*
 * Declares no members of its own and only extends BaseComponent.
 */
package com.ralvorio.layoffprotection.di

import com.ralvorio.di.BaseComponent

@Suppress("unused")
interface LayoffProtectionDataComponent: BaseComponent {
}
