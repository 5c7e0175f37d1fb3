/*
 * Snapshot published by AdManager; every change writes a copy, and timestamps are epoch
 * milliseconds.
 */
package com.ixritor.ads

data class AdState(
    val isInitialized: Boolean = false,
    val isInterstitialLoaded: Boolean = false,
    val isAppOpenAdLoaded: Boolean = false,
    val lastAdShownTimestamp: Long = 0L,
    val totalClicks: Int = 0,
    val clicksInCurrentCycle: Int = 0
)
