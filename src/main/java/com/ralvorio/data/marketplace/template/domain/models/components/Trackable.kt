/*
 * Empty marker interface; Clickable extends it, so PromoCTA is also Trackable.
 */
package com.ralvorio.data.marketplace.template.domain.models.components

interface Trackable
