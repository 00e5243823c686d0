/*
 * Provides a fixed lookup from two-letter uppercase US state codes to a map centre and zoom level,
 * with one Coordinates entry for each of the 50 states. The table is a top-level read-only map,
 * built once when its file class is first loaded, and nothing here writes to it. Any key that is
 * not listed, including lowercase codes, DC or territories, returns null from get or the index
 * operator, so each caller must supply its own fallback.
 */
package com.ralvorio.data.earnings.model

/**
 * Lookup is exact and case-sensitive: stateCoordinates["TX"] gives Coordinates(31.054487,
 * -97.563461, 5), while stateCoordinates["tx"] gives null. Every latitude is positive and every
 * longitude is negative. Zoom values run from 4 for AK up to 9 for DE and RI, so larger states get
 * lower values. mapOf keeps entries in insertion order. If a key were listed twice, the later pair
 * would silently replace the earlier one and raise no error.
 */
val stateCoordinates = mapOf(
    "AL" to Coordinates(
        32.806671,
        -86.79113,
        7
    ),
    "AK" to Coordinates(
        61.370716,
        -152.404419,
        4
    ),
    "AZ" to Coordinates(
        33.729759,
        -111.431221,
        6
    ),
    "AR" to Coordinates(
        34.969704,
        -92.373123,
        7
    ),
    "CA" to Coordinates(
        36.116203,
        -119.681564,
        5
    ),
    "CO" to Coordinates(
        39.059811,
        -105.311104,
        6
    ),
    "CT" to Coordinates(
        41.597782,
        -72.755371,
        8
    ),
    "DE" to Coordinates(
        39.318523,
        -75.507141,
        9
    ),
    "FL" to Coordinates(
        27.766279,
        -81.686783,
        6
    ),
    "GA" to Coordinates(
        33.040619,
        -83.643074,
        7
    ),
    "HI" to Coordinates(
        21.094318,
        -157.498337,
        7
    ),
    "ID" to Coordinates(
        44.240459,
        -114.478828,
        6
    ),
    "IL" to Coordinates(
        40.349457,
        -88.986137,
        7
    ),
    "IN" to Coordinates(
        39.849426,
        -86.258278,
        7
    ),
    "IA" to Coordinates(
        42.011539,
        -93.210526,
        7
    ),
    "KS" to Coordinates(
        38.5266,
        -96.726486,
        7
    ),
    "KY" to Coordinates(
        37.66814,
        -84.670067,
        7
    ),
    "LA" to Coordinates(
        31.169546,
        -91.867805,
        7
    ),
    "ME" to Coordinates(
        44.693947,
        -69.381927,
        7
    ),
    "MD" to Coordinates(
        39.063946,
        -76.802101,
        8
    ),
    "MA" to Coordinates(
        42.230171,
        -71.530106,
        8
    ),
    "MI" to Coordinates(
        43.326618,
        -84.536095,
        6
    ),
    "MN" to Coordinates(
        45.694454,
        -93.900192,
        6
    ),
    "MS" to Coordinates(
        32.741646,
        -89.678696,
        7
    ),
    "MO" to Coordinates(
        38.456085,
        -92.288368,
        7
    ),
    "MT" to Coordinates(
        46.921925,
        -110.454353,
        6
    ),
    "NE" to Coordinates(
        41.12537,
        -98.268082,
        7
    ),
    "NV" to Coordinates(
        38.313515,
        -117.055374,
        6
    ),
    "NH" to Coordinates(
        43.452492,
        -71.563896,
        8
    ),
    "NJ" to Coordinates(
        40.298904,
        -74.521011,
        8
    ),
    "NM" to Coordinates(
        34.840515,
        -106.248482,
        6
    ),
    "NY" to Coordinates(
        42.165726,
        -74.948051,
        6
    ),
    "NC" to Coordinates(
        35.630066,
        -79.806419,
        7
    ),
    "ND" to Coordinates(
        47.528912,
        -99.784012,
        6
    ),
    "OH" to Coordinates(
        40.388783,
        -82.764915,
        7
    ),
    "OK" to Coordinates(
        35.565342,
        -96.928917,
        7
    ),
    "OR" to Coordinates(
        44.572021,
        -122.070938,
        6
    ),
    "PA" to Coordinates(
        40.590752,
        -77.209755,
        7
    ),
    "RI" to Coordinates(
        41.680893,
        -71.51178,
        9
    ),
    "SC" to Coordinates(
        33.856892,
        -80.945007,
        7
    ),
    "SD" to Coordinates(
        44.299782,
        -99.438828,
        7
    ),
    "TN" to Coordinates(
        35.747845,
        -86.692345,
        7
    ),
    "TX" to Coordinates(
        31.054487,
        -97.563461,
        5
    ),
    "UT" to Coordinates(
        40.150032,
        -111.862434,
        6
    ),
    "VT" to Coordinates(
        44.045876,
        -72.710686,
        8
    ),
    "VA" to Coordinates(
        37.769337,
        -78.169968,
        7
    ),
    "WA" to Coordinates(
        47.400902,
        -121.490494,
        6
    ),
    "WV" to Coordinates(
        38.491226,
        -80.954456,
        7
    ),
    "WI" to Coordinates(
        44.268543,
        -89.616508,
        7
    ),
    "WY" to Coordinates(
        42.755966,
        -107.30249,
        6
    )

)
