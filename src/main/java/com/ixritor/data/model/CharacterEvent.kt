/*
 * Immutable value for a character event, unlocked at a required affection number.
 */
package com.ixritor.data.model

data class CharacterEvent(
    val title: String,
    val affectionRequirement: Int,
    val timeSlot: String,
    val location: String,
    val requirement: String,
    val playerChoice: String,
    val rewardUnlocked: String
)
