/*
 * Immutable checklist entry, not completed by default; mark it done with copy(isCompleted = true).
 */
package com.ixritor.data.model

data class ChecklistItem(
    val id: String,
    val category: String,
    val title: String,
    val description: String,
    val phaseOrDay: String,
    val isCompleted: Boolean = false
)
