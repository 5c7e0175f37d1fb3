/*
 * Holds one walkthrough step. Optional text fields default to empty strings and keyChoices
 * defaults to an empty list.
 */
package com.ixritor.data.model

data class WalkthroughStep(
    val id: String,
    val dayLabel: String,
    val dateTitle: String,
    val objective: String,
    val statsRequirement: String = "",
    val scheduleSuggestion: String,
    val choicesImpact: List<String> = emptyList(),
    val unlocks: String = "",
    val tip: String = ""
)
