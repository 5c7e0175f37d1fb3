/*
 * Holds one guide tip: summary, full text and key takeaways list.
 */
package com.ixritor.data.model

data class StrategyGuideTip(
    val id: String,
    val title: String,
    val category: String,
    val shortSummary: String,
    val detailedContent: String,
    val bestPractices: List<String>
)
