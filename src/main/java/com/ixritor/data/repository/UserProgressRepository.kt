/*
 * Keeps checklist completion and user notes in private SharedPreferences and exposes both as
 * read-only StateFlows. The checklist is rebuilt from GuideDataRepository milestones, and only the
 * completed ids are persisted. Each mutator updates the flow first and then writes prefs
 * asynchronously through apply.
 */
package com.ixritor.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.ixritor.data.model.ChecklistItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserProgressRepository(context: Context) {
    /**
     * Must stay declared above the flows, because their initializers read prefs during
     * construction.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(
        "lifeguard_holic_guide_prefs",
        Context.MODE_PRIVATE
    )

    // Checklist state loaded from SharedPreferences
    private val _checklist = MutableStateFlow<List<ChecklistItem>>(loadInitialChecklist())
    val checklist: StateFlow<List<ChecklistItem>> = _checklist.asStateFlow()

    // Personal user notes
    private val _userNotes = MutableStateFlow<String>(
        prefs.getString("user_notes", "") ?: ""
    )
    val userNotes: StateFlow<String> = _userNotes.asStateFlow()

    private fun loadInitialChecklist(): List<ChecklistItem> {
        // Only ids are stored, so milestones added later load as uncompleted, and saved ids that
        // match no milestone have no effect.
        val completedIds = prefs.getStringSet("completed_checklist_ids", emptySet()) ?: emptySet()
        val baseItems = GuideDataRepository.checklistMilestones
        return baseItems.map { item ->
            item.copy(isCompleted = completedIds.contains(item.id))
        }
    }

    /**
     * Flips every item whose id matches. An unknown id leaves the list unchanged but still
     * rewrites the stored set.
     */
    fun toggleChecklistItem(id: String) {
        val updatedList = _checklist.value.map { item ->
            if (item.id == id) {
                item.copy(isCompleted = !item.isCompleted)
            } else {
                item
            }
        }
        _checklist.value = updatedList
        
        // Save to SharedPreferences
        val completedIds = updatedList.filter { it.isCompleted }.map { it.id }.toSet()
        prefs.edit().putStringSet("completed_checklist_ids", completedIds).apply()
    }

    fun resetChecklist() {
        // Rebuilds from the milestone source rather than from the current list. Removing the key
        // makes the next load treat every item as uncompleted.
        val resetList = GuideDataRepository.checklistMilestones.map { it.copy(isCompleted = false) }
        _checklist.value = resetList
        prefs.edit().remove("completed_checklist_ids").apply()
    }

    fun saveNotes(notes: String) {
        _userNotes.value = notes
        prefs.edit().putString("user_notes", notes).apply()
    }
}
