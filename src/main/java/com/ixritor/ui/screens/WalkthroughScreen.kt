/*
 * The walkthrough tab: a chip per phase, the selected phase's overview and its day-by-day steps,
 * all narrowed by the header's search query.
 */
package com.ixritor.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ixritor.data.model.WalkthroughPhase
import com.ixritor.data.model.WalkthroughStep
import com.ixritor.data.repository.GuideDataRepository

/**
 * This checks only the phase's own texts. Steps are matched separately so that a phase can survive
 * search through a single step.
 */
private fun WalkthroughPhase.ownMatch(query: String) = matches(query, title, subtitle, daysRange, shortOverview)

private fun WalkthroughStep.match(query: String) =
    matches(query, dayLabel, dateTitle, objective, statsRequirement, scheduleSuggestion, choicesImpact, unlocks, tip)

@Composable
fun WalkthroughScreen(selectedPhaseId: String, onSelectPhase: (String) -> Unit, searchQuery: String, onUserAction: () -> Unit) {
    // A phase stays if its own text or any of its steps matches.
    val phases = GuideDataRepository.walkthroughPhases.filter { phase ->
        phase.ownMatch(searchQuery) || phase.dailySteps.any { it.match(searchQuery) }
    }
    // If search hides the selected phase, the first remaining one is shown instead.
    val selected = phases.firstOrNull { it.id == selectedPhaseId } ?: phases.firstOrNull()
    // A phase that matches shows all of its steps; otherwise only the matching steps show. For
    // example, a query found in the phase title lists every step, while one found only in a single
    // step's tip lists just that step. With no phase selected, the list is empty.
    val steps = selected?.dailySteps?.filter { selected.ownMatch(searchQuery) || it.match(searchQuery) }.orEmpty()
    LazyColumn(modifier = Modifier.fillMaxSize().testTag("screen_walkthrough"), contentPadding = PaddingValues(vertical = 8.dp)) {
        // Chips are labelled by days range but keyed by phase id. A tap also reports a user
        // action.
        chipRow(phases, { it.id }, { it.daysRange }, selected?.id.orEmpty(), "phase_") { onSelectPhase(it); onUserAction() }
        selected?.let { phase ->
            item {
                InfoCard(title = phase.title, tag = "phase_overview", selected = true) {
                    Field("Span", phase.subtitle)
                    Field("Days", phase.daysRange)
                    Field("Overview", phase.shortOverview)
                }
            }
        }
        rows(steps, { it.id }) { step ->
            InfoCard(title = "${step.dayLabel} • ${step.dateTitle}", tag = "step_${step.id}") {
                Field("Objective", step.objective)
                Field("Stats needed", step.statsRequirement)
                Field("Recommended", step.scheduleSuggestion)
                Field("Choices", step.choicesImpact)
                Field("Unlocks", step.unlocks)
                Field("Tip", step.tip)
            }
        }
    }
}
