/*
 * Immutable profile of a character, with its key events held as CharacterEvent values beside plain
 * string lists.
 */
package com.ixritor.data.model

/**
 * Generated equality compares every list by its contents.
 */
data class CharacterProfile(
    val id: String,
    val name: String,
    val role: String,
    val backstory: String,
    val personalityTraits: String,
    val scheduleRoutine: List<String>, // schedule descriptions
    val loveItemsGoodGifts: List<String>,
    val dislikedItemsBadGifts: List<String>,
    val affectionMilestonesWarnings: List<String>,
    val specialExclusiveEvents: List<CharacterEvent>,
    val strategyMaximizingBond: List<String>
)
