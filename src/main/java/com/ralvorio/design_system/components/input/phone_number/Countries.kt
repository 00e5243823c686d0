/*
 * Defines a closed set of selectable countries. Each is a singleton that holds a flag image, a
 * display name and a dialing prefix, the last two as raw string data. Because the class is sealed,
 * a when over Countries can list each case without an else branch. Since every entry is an object,
 * entries can be compared by identity. Callers read icon, name and phoneCode directly, and none of
 * them can be reassigned.
 */
package com.ralvorio.design_system.components.input.phone_number

import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData

/**
 * The three properties are constructor vals, so each country's values are fixed once its object is
 * initialized.
 */
public sealed class Countries(
  public val icon: ImageData,
  public val name: StringData,
  public val phoneCode: StringData,
) {
  /**
   * The empty companion gives a receiver for extensions declared on Countries.Companion, which are
   * then called as Countries.member.
   */
  public companion object

  /**
   * Each entry is an object with no body: its whole content is the three constructor arguments,
   * and the icon comes from the DSIcons.Countries flag set.
   */
  public object Anguilla : com.ralvorio.design_system.components.input.phone_number.Countries(icon =
      DSIcons.Countries.anguillaFlag, name = rawData("Anguilla"), phoneCode =
      rawData("+1264"))

  public object AntiguaBarbuda : com.ralvorio.design_system.components.input.phone_number.Countries(icon =
      DSIcons.Countries.antiguaFlag, name = rawData("Antigua & Barbuda"), phoneCode =
      rawData("+1264"))

  public object Bahamas : com.ralvorio.design_system.components.input.phone_number.Countries(icon =
      DSIcons.Countries.bahamasFlag, name = rawData("Bahamas"), phoneCode =
      rawData("+1242"))

  public object Barbados : com.ralvorio.design_system.components.input.phone_number.Countries(icon =
      DSIcons.Countries.barbadosFlag, name = rawData("Barbados"), phoneCode =
      rawData("+1246"))

  public object Bermuda : com.ralvorio.design_system.components.input.phone_number.Countries(icon =
      DSIcons.Countries.bermudaFlag, name = rawData("Bermuda"), phoneCode = rawData("+1340"))

  /**
   * Canada and US both carry the bare "+1" prefix, so phoneCode alone cannot tell them apart;
   * compare the objects themselves.
   */
  public object Canada : com.ralvorio.design_system.components.input.phone_number.Countries(icon =
      DSIcons.Countries.canadaFlag, name = rawData("Canada"), phoneCode = rawData("+1"))

  public object Grenada : com.ralvorio.design_system.components.input.phone_number.Countries(icon =
      DSIcons.Countries.grenadaFlag, name = rawData("Grenada"), phoneCode =
      rawData("+1284"))

  public object US : com.ralvorio.design_system.components.input.phone_number.Countries(icon =
      DSIcons.Countries.usFlag, name = rawData("US"), phoneCode = rawData("+1"))

  public object VirginIslandsBritish : com.ralvorio.design_system.components.input.phone_number.Countries(icon =
      DSIcons.Countries.virginIslandsBritishFlag, name = rawData("Virgin Islands, British"),
      phoneCode = rawData("+1268"))

  public object VirginIslandsUS : com.ralvorio.design_system.components.input.phone_number.Countries(icon =
      DSIcons.Countries.virginIslandsUsFlag, name = rawData("Virgin Islands, US"),
      phoneCode = rawData("+1284"))
}
