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
    val title: String,
    val background: String,
    val personality: String,
    val scheduleInfo: List<String>, // schedule descriptions
    val favoriteGifts: List<String>,
    val dislikeGifts: List<String>,
    val affectionMilestones: List<String>,
    val keyEvents: List<CharacterEvent>,
    val secretTips: List<String>
)
