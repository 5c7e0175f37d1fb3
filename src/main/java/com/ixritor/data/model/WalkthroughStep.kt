/*
 * Holds one walkthrough step. Optional text fields default to empty strings and keyChoices
 * defaults to an empty list.
 */
package com.ixritor.data.model

data class WalkthroughStep(
    val id: String,
    val dayRange: String,
    val title: String,
    val description: String,
    val requiredStats: String = "",
    val recommendedAction: String,
    val keyChoices: List<String> = emptyList(),
    val unlocks: String = "",
    val proTip: String = ""
)
