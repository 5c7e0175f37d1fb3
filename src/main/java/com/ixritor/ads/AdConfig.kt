/*
 * Constants read by AdManager: ad unit identifiers for its loads and the limits that pace
 * full-screen ads.
 */
package com.ixritor.ads

object AdConfig {
    const val TEST_APP_ID = "ca-app-pub-0000000000000000~APP_ID_PLACEHOLDER"
    const val TEST_BANNER_AD_UNIT = "ca-app-pub-0000000000000000/BANNER_AD_UNIT_PLACEHOLDER"
    const val TEST_NATIVE_AD_UNIT = "ca-app-pub-0000000000000000/NATIVE_AD_UNIT_PLACEHOLDER"
    const val TEST_INTERSTITIAL_AD_UNIT = "ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT_PLACEHOLDER"
    const val TEST_APP_OPEN_AD_UNIT = "ca-app-pub-0000000000000000/APP_OPEN_AD_UNIT_PLACEHOLDER"

    // Every 3 actions triggers an interstitial
    const val INTERSTITIAL_CLICK_TRIGGER_COUNT = 3

    // Minimum delay between full-screen ads (60 seconds).
    const val AD_COOLDOWN_CAP_MILLIS = 60_000L
}
