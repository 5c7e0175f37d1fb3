/*
 * Immutable value holding one activity's time slot and its numeric effects on the player's stats.
 */
package com.ixritor.data.model

/**
 * Omitting the affection fields gives target "None" and zero gain, so no relationship changes.
 */
data class ActivitySchedule(
    val id: String,
    val timeSlot: String,
    val title: String,
    val staminaCost: Int, // base stamina cost
    val incomeYield: Int, // coins earned
    val charmGain: Int, // base charm/attractive gain
    val staminaMaxGain: Int, // increase to maximum stamina
    val cleanlinessGain: Int, // hygiene
    val targetCharacter: String = "None", // who relationship rises with
    val targetAffectionGain: Int = 0, // affection gained
    val description: String
)
