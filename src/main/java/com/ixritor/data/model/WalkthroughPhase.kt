/*
 * Groups a list of walkthrough steps under a titled phase spanning a day range.
 */
package com.ixritor.data.model

data class WalkthroughPhase(
    val id: String,
    val title: String,
    val subtitle: String,
    val daysRange: String,
    val shortOverview: String,
    val dailySteps: List<WalkthroughStep>
)
