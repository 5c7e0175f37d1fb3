/*
 * The characters tab: a chip per character, the selected character's profile and, under the
 * key-events heading, that character's events; the characters are narrowed by the search query.
 */
package com.ixritor.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ixritor.data.repository.GuideDataRepository

/**
 * The search narrows the list first. The selection is then resolved against what is left, and the
 * chips, profile card and event cards are built only from that filtered list. A chip tap updates
 * the selection and also reports a user action.
 */
@Composable
fun CharactersScreen(selectedCharacterId: String, onSelectCharacter: (String) -> Unit, searchQuery: String, onUserAction: () -> Unit) {
    // A character stays if any profile text matches, or if any exclusive event matches on title,
    // time, location, requirement, choice or reward. affectionRequirement is shown but not
    // searched.
    val characters = GuideDataRepository.characterProfiles.filter { c ->
        matches(
            searchQuery, c.name, c.role, c.backstory, c.personalityTraits, c.scheduleRoutine, c.loveItemsGoodGifts,
            c.dislikedItemsBadGifts, c.affectionMilestonesWarnings, c.strategyMaximizingBond
        ) || c.specialExclusiveEvents.any {
            matches(searchQuery, it.title, it.timeSlot, it.location, it.requirement, it.playerChoice, it.rewardUnlocked)
        }
    }
    // If search hides the selected character, or nothing is selected, the first remaining
    // character is shown. For example, if "b" is selected but the query keeps only "c" and "d",
    // then "c" is shown. With no matches, nothing below the chip row appears.
    val selected = characters.firstOrNull { it.id == selectedCharacterId } ?: characters.firstOrNull()
    LazyColumn(modifier = Modifier.fillMaxSize().testTag("screen_characters"), contentPadding = PaddingValues(vertical = 8.dp)) {
        // The marked chip follows the resolved selection, not selectedCharacterId, so after the
        // fallback the first chip is marked before any tap.
        chipRow(characters, { it.id }, { it.name }, selected?.id.orEmpty(), "character_") { onSelectCharacter(it); onUserAction() }
        selected?.let { c ->
            item {
                InfoCard(title = c.name, tag = "profile_${c.id}", selected = true) {
                    Field("Role", c.role)
                    Field("Personality", c.personalityTraits)
                    Field("Background", c.backstory)
                    Field("Schedule", c.scheduleRoutine)
                    Field("Loved gifts", c.loveItemsGoodGifts)
                    Field("Disliked gifts", c.dislikedItemsBadGifts)
                    Field("Affection milestones", c.affectionMilestonesWarnings)
                    Field("Strategy", c.strategyMaximizingBond)
                }
            }
            item(content = ComposableSingletonsCharactersScreen.keyEventsHeading)
            // Every event of the selected character is listed, whatever the query. Rows are keyed
            // by title, so titles must be unique within one character.
            rows(c.specialExclusiveEvents, { it.title }) { event ->
                InfoCard(title = event.title, tag = "event_${event.title}") {
                    Field("Affection required", event.affectionRequirement)
                    Field("Time", event.timeSlot)
                    Field("Location", event.location)
                    Field("Requirement", event.requirement)
                    Field("Choice", event.playerChoice)
                    Field("Reward", event.rewardUnlocked)
                }
            }
        }
    }
}
