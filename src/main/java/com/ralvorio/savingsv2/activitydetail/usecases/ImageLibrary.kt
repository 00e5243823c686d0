package com.ralvorio.savingsv2.activitydetail.usecases

import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData

/** An icon of the image library, named by the id it is registered under in [DSIcons]. */
@JvmInline
value class LibraryIcon(val id: String)

val SharedWallet32 = LibraryIcon("piggy-bank")
val Gift32 = LibraryIcon("benefits")
val Celebration32 = LibraryIcon("star-spark")
val Reward32 = LibraryIcon("star-circle")
val ClockFilled24Warning = LibraryIcon("clock-pending")
val ClockFilled24Success = LibraryIcon("clock")

object ImageLibrary {
    fun getIcon(icon: LibraryIcon): ImageData = DSIcons.getIcon(icon.id)
}
