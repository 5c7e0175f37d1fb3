/*
 * Holds one guide tip: summary, full text and key takeaways list.
 */
package com.ixritor.data.model

data class StrategyGuideTip(
    val id: String,
    val title: String,
    val category: String,
    val summary: String,
    val detailedContent: String,
    val keyTakeaways: List<String>
)
