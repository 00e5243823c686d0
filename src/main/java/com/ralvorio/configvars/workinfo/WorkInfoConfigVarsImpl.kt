/*
 * Supplies work-info settings and the copy for three location-permission dialogs as read-only
 * properties. Each property delegates to Configurable, passing a fallback value, a remote key and
 * a source type. Most properties read from DynamicContent. Two boolean flags read from one A/B
 * experiment, and the fallback of isWorkInfoEnabled is computed from one of those flags. The list
 * property also passes a Gson type token so the remote value can be parsed into a typed list.
 */
package com.ralvorio.configvars.workinfo

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

/**
 * Every override delegates to Configurable instead of storing a value, so the class holds no state
 * of its own apart from those delegates. Property names and remote keys often do not match, so
 * locate a setting by its key string.
 */
class WorkInfoConfigVarsImpl : WorkInfoConfigVars {
  /**
   * The fallback list lives in the companion, so one list is built per class load and shared by
   * every instance rather than rebuilt for each object.
   */
  companion object {
    // Employer ids treated as non-wage when no remote value is available
    private val defaultNonWageEmployerIds =  listOf(
      284441,
      14750,
      134609,
      800488,
      1744831,
      1564886,
      376179,
      1396513,
      1252887,
      1901579,
      1598890,
      1903611,
      1979181,
      594473,
      1679391,
      846367,
      402063,
      157063,
      1281145,
      380635,
      1185815,
      1558829,
      1927709,
      79649,
      135589,
      1486072,
      1730116,
      206422,
      1180557,
      1983477,
      1157575,
      1697417,
      2008064,
      1616806,
      78749,
      787400,
      1377053,
      1038732,
      1977822,
      1869348,
      1831762,
      1318395,
      371625,
      1541088,
      555167,
      475307,
      1296962,
      1083457,
      1194459,
      1174229,
      1861514,
      1262410,
      1398556,
      2013028,
      1225855,
      784,
      364406,
      1735101,
      502435,
      1751064,
      1752385,
      1254853,
      1403394,
      1558854,
      1877207,
      462277,
      1306099,
      131331,
      1416613,
      1663546,
      1744120,
      1950672,
      1747910,
      1938348,
      543877,
      652779,
      1587981,
      1649458,
      1289901,
      1432015,
      2024775,
      1710984,
      1671855,
      1604348,
      1915672,
      1908312,
      1687522,
      1980975,
      399159,
      1534573,
      128603,
      372464,
      138943,
      621907,
      1284045,
      718243,
      2011386,
      2067844,
      127180,
      1530639,
      1318074,
      1439157,
      1785572,
      1938732,
      409869,
      1625496,
      1833175,
      1889984,
      872585,
      1916644,
      1515560,
      1782499,
      529061,
      1608360,
      1081269,
      1803891,
      1936752,
      1739205,
      1991724,
      1790188,
      612677,
      1941666,
      939228,
      1929628,
      1225925,
      1403928,
      1451016,
      1923652,
      2054598,
      197702,
      643162,
      1162808,
      1534800,
      1619888,
      1253383,
      1920013,
      1751510,
      1914849,
      205504,
      310434,
      1338739,
      1729527,
      1960099,
      1179241,
      1792586,
      1849598,
      1947185,
      600220,
      1552005,
      178368,
      1510549,
      1549923,
      1409058,
      1982069,
      580748,
      1421791,
      1318808,
      1628576,
      830033,
      1493504,
      1713879,
      505413,
      297819,
      1359411,
      133986,
      1275490,
      1289551,
      1896404,
      1511441,
      1915125,
      1970735,
      1723576,
      1629206,
      1375849,
      1634012,
      1863147,
      1617286,
      1655052,
      1747257,
      1928277,
      1784743,
      1593,
      502777,
      821082,
      1864938,
      1449607,
      2006937,
      1928089,
      177920,
      1276060,
      1534801,
      1693926,
      1853238,
      595013,
      1997574,
      1451476,
      1928249,
      1488812,
      1938670,
      822276,
      155618,
      1806962,
      986515,
      1301923,
      1743443,
      1734409,
      457053,
      1390221,
      1279458,
      1617818,
      1822812,
      828749,
      1400251,
      1745956,
      1829313,
      79101,
      102467,
      1412876,
      959736,
      1928468,
      1582131,
      1292998,
      1975668,
      1673160,
      1952686,
      1924477,
      1647522,
      1257308,
      2001593,
      2036658,
      1612769,
      1604845,
      1762579,
      203741,
      1851202,
      669793,
      1909534,
      140324,
      1433942,
      229190,
      1489369
    )
  }

  /**
   * The default is a lambda over isEmployerVerified rather than a fixed value, so
   * without a remote value this flag follows the work-address A/B flag.
   */
  override val isWorkInfoEnabled: Boolean
  by Configurable({ isEmployerVerified }, "snwb_preselection_earnings_method_enabled", ConfigurationSourceType.DynamicContent)

  /**
   * The anonymous TypeToken subclass keeps the full List<Int> type at runtime, which generic
   * erasure would otherwise reduce to a bare List. The other properties are plain Boolean or
   * String and pass no type. If the element type changes, the type token must change with it, or
   * the remote JSON will be parsed against the wrong element type.
   */
  override val employerOptions: List<Int>
  by Configurable(defaultNonWageEmployerIds, "non_wage_employer_ids", ConfigurationSourceType.DynamicContent, object : TypeToken<List<Int>>() {}.type)

  /**
   * A plain boolean flag with a fixed false fallback, unlike isWorkInfoEnabled, whose fallback is
   * derived from another flag.
   */
  override val isSelfEmployed: Boolean
  by Configurable(false, "non_wage_employer_earnings_bypass_enabled", ConfigurationSourceType.DynamicContent)

  /**
   * A fixed false fallback read from DynamicContent, separate from the A/B experiment flags
   * declared at the end of the class.
   */
  override val isFullTime: Boolean
  by Configurable(false, "act_e27_is_enter_work_address_v2_enabled", ConfigurationSourceType.DynamicContent)

  /**
   * This and the next two properties hold the title, body and primary button of the
   * enable-permission dialog, as the key suffixes show.
   */
  override val employerAddress: String
  by Configurable("Enable location access", "work_address_enable_permission_dialog_title", ConfigurationSourceType.DynamicContent)

  override val industry: String
  by Configurable("Acme will use your location in the background even when the app is closed or not in use. This allows us to see when you\u2019re at work so we can more accurately calculate your earnings.", "work_address_enable_permission_dialog_body", ConfigurationSourceType.DynamicContent)

  /**
   * Button label for the enable-permission dialog. Its remote key follows the same prefix as the
   * title and body above.
   */
  override val jobTitle: String
  by Configurable("Continue", "work_address_enable_permission_dialog_primary_button", ConfigurationSourceType.DynamicContent)

  /**
   * This property and the four after it hold the request-permission dialog copy: title, body, body
   * emphasis, primary button and secondary button.
   */
  override val helpUrl: String
  by Configurable("Enable location access", "work_address_request_permission_dialog_title", ConfigurationSourceType.DynamicContent)

  /**
   * Fallback body text for the request-permission dialog. The emphasis phrase comes from a
   * separate key, so the two can be changed independently.
   */
  override val occupation: String
  by Configurable("Enable Allow all the time and Precise Location in your phone's location settings. This helps support accurate calculation of your earnings.", "work_address_request_permission_dialog_body", ConfigurationSourceType.DynamicContent)

  /**
   * Holds only the phrase to emphasize, kept under its own key apart from the body text.
   */
  override val supportText: String
  by Configurable("Allow all the time, Precise Location", "work_address_request_permission_dialog_body_emphasis", ConfigurationSourceType.DynamicContent)

  /**
   * Primary button of the request-permission dialog. It has the same fallback as the are-you-sure
   * dialog's primary button but a separate key.
   */
  override val employerCity: String
  by Configurable("Enable now", "work_address_request_permission_dialog_primary_button", ConfigurationSourceType.DynamicContent)

  /**
   * Secondary button of the request-permission dialog, with a fallback that defers enabling.
   */
  override val employerState: String
  by Configurable("Enable later", "work_address_request_permission_dialog_secondary_button", ConfigurationSourceType.DynamicContent)

  /**
   * This property and the four after it hold the are-you-sure dialog copy, laid out in the same
   * order of keys as the request-permission dialog.
   */
  override val employerName: String
  by Configurable("Are you sure?", "work_address_are_you_sure_permission_dialog_title", ConfigurationSourceType.DynamicContent)

  /**
   * Fallback body of the are-you-sure dialog, stating the effect of leaving these location
   * settings off.
   */
  override val payFrequency: String
  by Configurable("Without Allow all the time and Precise Location enabled, your earnings may be inaccurate and some working hours could be missed.", "work_address_are_you_sure_permission_dialog_body", ConfigurationSourceType.DynamicContent)

  /**
   * Its fallback is the same string as supportText, but a separate key means each can be
   * overridden on its own.
   */
  override val submitButtonLabel: String
  by Configurable("Allow all the time, Precise Location", "work_address_are_you_sure_permission_dialog_body_emphasis", ConfigurationSourceType.DynamicContent)

  /**
   * Primary button of the are-you-sure dialog.
   */
  override val employmentStartDate: String
  by Configurable("Enable now", "work_address_are_you_sure_permission_dialog_primary_button", ConfigurationSourceType.DynamicContent)

  override val employerPhone: String
  by Configurable("I\u2019m sure, enable later", "work_address_are_you_sure_permission_dialog_secondary_button", ConfigurationSourceType.DynamicContent)

  /**
   * This flag shares an experiment key with isHourly, so both read the same
   * experiment assignment. Changing the key on only one of them would split them.
   */
  override val isEmployerVerified: Boolean
  by Configurable(false, "isWorkAddressQuestionEnabled", ConfigurationSourceType.ABTesting("act-e27-2-step-earnings-mobile", true))

  /**
   * Keep this experiment key identical to the one on isEmployerVerified so the two flags
   * stay in the same experiment.
   */
  override val isHourly: Boolean
  by Configurable(false, "isNewGPSExperienceEnabled", ConfigurationSourceType.ABTesting("act-e27-2-step-earnings-mobile", true))

}
