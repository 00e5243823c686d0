/*
 * Holds one bullet row of the verify-bank screen: an icon, a title and a description, each as
 * design-system resource data.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank

import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

data class BulletPoint(
    val icon: ImageData,
    val title: StringData,
    val description: StringData,
)
