/*
 * The tracker tab: the checklist milestones with their checkboxes under the filter chips ("All" and
 * each item category), a reset that asks first, and the auto-saved notes.
 */
package com.ixritor.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ixritor.data.model.ChecklistItem

/**
 * Items, the active filter and the notes all come from the caller, and every change goes back out
 * through a callback. Only the open or closed state of the reset dialog lives here. Filtering is
 * done on each composition from the list it is given.
 */
@Composable
fun ChecklistScreen(
    checklistItems: List<ChecklistItem>,
    activeFilter: String,
    onSetFilter: (String) -> Unit,
    onToggleItem: (String) -> Unit,
    onResetAll: () -> Unit,
    userNotes: String,
    onUpdateNotes: (String) -> Unit
) {
    // This is held with remember, not rememberSaveable, so an open reset dialog closes if the
    // activity is recreated.
    var askReset by remember { mutableStateOf(false) }
    // The categories come in first-seen order with duplicates dropped. For example, [Stats,
    // Romance, Stats] gives All, Stats, Romance.
    val filters = listOf("All") + checklistItems.map { it.category }.distinct()
    // A filter that is neither "All" nor a present category shows no rows. Reset, chips and notes
    // still appear.
    val shown = checklistItems.filter { activeFilter == "All" || it.category == activeFilter }
    LazyColumn(modifier = Modifier.fillMaxSize().testTag("screen_checklist"), contentPadding = PaddingValues(vertical = 8.dp)) {
        item {
            TextButton(onClick = { askReset = true }, modifier = Modifier.padding(horizontal = 8.dp).testTag("checklist_reset"), content = ComposableSingletonsChecklistScreen.resetButtonLabel)
        }
        // Each category string is both the chip's id and its label. Selecting calls onSetFilter
        // directly, with no onUserAction, unlike the chips on the other tabs.
        chipRow(filters, { it }, { it }, activeFilter, "filter_", onSetFilter)
        // Rows are keyed by item id, so ids must be unique in the list.
        rows(shown, { it.id }) { item ->
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                // The checkbox ignores the new checked value and sends only the id, so the caller
                // decides the new state. The box changes only when an updated list comes back.
                Checkbox(checked = item.isCompleted, onCheckedChange = { onToggleItem(item.id) }, modifier = Modifier.testTag("check_${item.id}"))
                Column {
                    Text(text = item.title, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold)
                    Text(text = item.description, style = MaterialTheme.typography.bodySmall)
                    Text(text = "${item.category} • ${item.phaseOrDay}", style = MaterialTheme.typography.labelSmall)
                }
            }
        }
        item {
            // Each keystroke goes to onUpdateNotes, and the field shows only the userNotes that
            // come back.
            OutlinedTextField(
                value = userNotes,
                onValueChange = onUpdateNotes,
                placeholder = ComposableSingletonsChecklistScreen.notesPlaceholder,
                modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("checklist_notes")
            )
        }
    }
    // The dialog sits outside the list and is composed only while askReset is true. Tapping
    // outside, pressing back and Cancel all just close it. Only confirm calls onResetAll, which
    // runs before the dialog closes.
    if (askReset) {
        AlertDialog(
            onDismissRequest = { askReset = false },
            title = ComposableSingletonsChecklistScreen.resetDialogTitle,
            text = ComposableSingletonsChecklistScreen.resetDialogMessage,
            confirmButton = {
                Button(
                    onClick = { onResetAll(); askReset = false },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    modifier = Modifier.testTag("reset_confirm"),
                    content = ComposableSingletonsChecklistScreen.resetAllLabel
                )
            },
            dismissButton = {
                TextButton(onClick = { askReset = false }, modifier = Modifier.testTag("reset_cancel"), content = ComposableSingletonsChecklistScreen.cancelLabel)
            }
        )
    }
}
