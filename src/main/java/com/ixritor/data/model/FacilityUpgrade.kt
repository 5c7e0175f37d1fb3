/*
 * Holds one facility upgrade: its category, level, cost, revenue and cleanliness bonuses, plus its
 * unlock requirement and perk as text.
 */
package com.ixritor.data.model

data class FacilityUpgrade(
    val id: String,
    val name: String,
    val category: FacilityCategory,
    val level: Int,
    val cost: Int,
    val incomeBoostPerDay: Int, // Revenue increase bonus
    val cleanlinessBonus: Int,
    val unlockCondition: String, // Preconditions
    val description: String
)
