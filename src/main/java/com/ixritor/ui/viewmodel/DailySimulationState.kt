/*
 * An immutable snapshot of the simulator inputs: a stamina cap, a drink count and one activity id
 * for each time slot.
 */
package com.ixritor.ui.viewmodel

data class DailySimulationState(
    val maxStamina: Int = 120,
    val energyDrinksCount: Int = 0,
    val morningActivityId: String = "act_gym_workout",
    val afternoonActivityId: String = "act_private_coaching",
    val eveningActivityId: String = "act_twilight_swim"
)
