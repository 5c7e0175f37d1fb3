/*
 * The pool and stamina planner: max stamina and energy drinks are stepped up and down, one activity
 * is picked for each of the morning, afternoon and evening slots, and the day's totals are worked
 * out from the three chosen ActivitySchedule records.
 */
package com.ixritor.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ixritor.data.repository.GuideDataRepository
import com.ixritor.ui.viewmodel.DailySimulationState

/** The day's totals for the chosen activities, against the stamina the player has. */
internal data class DayPlan(
    val staminaAvailable: Int,
    val staminaSpent: Int,
    val money: Int,
    val charm: Int,
    val maxStaminaGain: Int,
    val cleanliness: Int,
    val affection: Map<String, Int>
) {
    /**
     * This goes negative when the plan overspends. For example, 100 available and 120 spent leaves
     * -20.
     */
    val staminaLeft get() = staminaAvailable - staminaSpent
    /**
     * Exactly zero left still counts as enough stamina.
     */
    val runsOut get() = staminaLeft < 0
}

/** Stamina one energy drink restores, as the shop's energy drink says. */
internal val energyDrinkStamina = GuideDataRepository.shopItems.first { it.id == "item_energy_drink" }
    .effectDescription.let { Regex("\\d+").find(it)!!.value.toInt() }

/**
 * Each slot's id is looked up in dailyActivities. Ids with no match, such as an unset slot, are
 * dropped and add nothing. The same activity picked in two slots is counted twice. Available
 * stamina is max stamina plus the drinks, so 100 max with two drinks worth 30 each gives 160.
 * Affection skips activities whose target is "None" and sums the rest per character. For example,
 * gains of 5 and 3 for the same character give one entry of 8.
 */
internal fun planDay(state: DailySimulationState): DayPlan {
    val chosen = listOf(state.morningActivityId, state.afternoonActivityId, state.eveningActivityId)
        .mapNotNull { id -> GuideDataRepository.dailyActivities.firstOrNull { it.id == id } }
    return DayPlan(
        staminaAvailable = state.maxStamina + state.energyDrinksCount * energyDrinkStamina,
        staminaSpent = chosen.sumOf { it.staminaCost },
        money = chosen.sumOf { it.incomeYield },
        charm = chosen.sumOf { it.charmGain },
        maxStaminaGain = chosen.sumOf { it.staminaMaxGain },
        cleanliness = chosen.sumOf { it.cleanlinessGain },
        affection = chosen.filter { it.targetCharacter != "None" }.groupBy { it.targetCharacter }
            .mapValues { (_, activities) -> activities.sumOf { it.targetAffectionGain } }
    )
}

/**
 * The stepper sets no bounds. It passes value minus or plus step to onChange, so 0 minus 1 gives
 * -1, and any limit is up to the caller.
 */
@Composable
private fun Stepper(label: String, value: Int, tag: String, step: Int, onChange: (Int) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 16.dp)) {
        // weight(1f) lets the label take the spare width, which pushes both buttons to the row's
        // end.
        Text(text = "$label: $value", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
        IconButton(onClick = { onChange(value - step) }, modifier = Modifier.testTag("${tag}_minus"), content = ComposableSingletonsPoolCalculatorScreen.decreaseIcon)
        IconButton(onClick = { onChange(value + step) }, modifier = Modifier.testTag("${tag}_plus"), content = ComposableSingletonsPoolCalculatorScreen.increaseIcon)
    }
}

/**
 * The plan is worked out again from simState on every composition. Tapping an activity card sends
 * its id to the callback for its slot, and the card for each slot's current pick is drawn as
 * selected.
 */
@Composable
fun PoolCalculatorScreen(
    simState: DailySimulationState,
    onUpdateMaxStamina: (Int) -> Unit,
    onUpdateEnergyDrinks: (Int) -> Unit,
    onUpdateMorningAction: (String) -> Unit,
    onUpdateAfternoonAction: (String) -> Unit,
    onUpdateEveningAction: (String) -> Unit
) {
    val plan = planDay(simState)
    // Both maps are keyed by slot name. These names must equal the first word of an activity's
    // timeSlot for the card to be picked or marked.
    val chosen = mapOf("Morning" to simState.morningActivityId, "Afternoon" to simState.afternoonActivityId, "Evening" to simState.eveningActivityId)
    val pick = mapOf("Morning" to onUpdateMorningAction, "Afternoon" to onUpdateAfternoonAction, "Evening" to onUpdateEveningAction)
    LazyColumn(modifier = Modifier.fillMaxSize().testTag("screen_calculator"), contentPadding = PaddingValues(vertical = 8.dp)) {
        item { Stepper("Max Stamina", simState.maxStamina, "max_stamina", 10, onUpdateMaxStamina) }
        // The label shows how much stamina each drink adds, read from the shop's energy drink
        // text.
        item { Stepper("Energy Drinks (+$energyDrinkStamina each)", simState.energyDrinksCount, "energy_drinks", 1, onUpdateEnergyDrinks) }
        item {
            // The result card gets the selected styling only when the stamina is enough.
            InfoCard(title = if (plan.runsOut) "Runs out of stamina" else "Enough stamina", tag = "calc_result", selected = !plan.runsOut) {
                Field("Stamina spent", "${plan.staminaSpent} of ${plan.staminaAvailable}")
                Field("Stamina left", plan.staminaLeft)
                Field("Money", "+\$${plan.money}")
                Field("Charm", "+${plan.charm}")
                Field("Max stamina", "+${plan.maxStaminaGain}")
                Field("Cleanliness", "+${plan.cleanliness}")
                // There is one line per character with affection gained; characters not targeted
                // get no line.
                plan.affection.forEach { (who, gain) -> Field("$who affection", "+$gain") }
            }
        }
        item(content = ComposableSingletonsPoolCalculatorScreen.shiftActivitiesHeading)
        rows(GuideDataRepository.dailyActivities, { it.id }) { activity ->
            val slot = activity.timeSlot.substringBefore(" ")
            // The slot is the text before the first space, so "Morning Shift" gives "Morning", and
            // text with no space is used whole. A first word outside the three keys gives no
            // callback, so the card is not clickable and never marked.
            val onPick = pick[slot]
            InfoCard(
                title = activity.title,
                tag = "activity_${activity.id}",
                selected = chosen[slot] == activity.id,
                onClick = onPick?.let { { it(activity.id) } }
            ) {
                Field("Slot", activity.timeSlot)
                Field("Stamina cost", activity.staminaCost)
                Field("Money", "\$${activity.incomeYield}")
                Field("Charm", activity.charmGain)
                Field("Max stamina gain", activity.staminaMaxGain)
                Field("Cleanliness", activity.cleanlinessGain)
                // The target is shown even when it is "None", for example "None +0".
                Field("Affection", "${activity.targetCharacter} +${activity.targetAffectionGain}")
                Field("Notes", activity.description)
            }
        }
    }
}
