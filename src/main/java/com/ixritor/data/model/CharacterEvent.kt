/*
 * Immutable value for a character event, unlocked at a required affection number.
 */
package com.ixritor.data.model

data class CharacterEvent(
    val eventName: String,
    val requiredAffection: Int,
    val timeSlot: String,
    val triggerLocation: String,
    val requirements: String,
    val optimalDialogue: String,
    val reward: String
)
