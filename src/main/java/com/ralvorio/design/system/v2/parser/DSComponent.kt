package com.ralvorio.design.system.v2.parser

/** A design system component as ComponentParser holds it. */
interface DSComponent
