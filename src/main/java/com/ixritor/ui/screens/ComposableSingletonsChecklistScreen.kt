/*
 * Holds prebuilt text composables for a checklist screen: a reset button label, a notes hint, and
 * the title, message and two button labels of a reset confirmation dialog.
 */
package com.ixritor.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsChecklistScreen {
    /**
     * The RowScope receiver fits a button's content slot, and the error colour marks reset as
     * destructive.
     */
    internal val resetButtonLabel: @Composable RowScope.() -> Unit = { Text(text = "Reset", style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.error)) }
    /**
     * No receiver, so it fits slots typed as a plain composable, such as a text field hint.
     */
    internal val notesPlaceholder: @Composable () -> Unit = { Text(text = "Write notes here (auto-saved)...", color = MaterialTheme.colorScheme.onSurfaceVariant) }
    internal val resetDialogTitle: @Composable () -> Unit = { Text(text = "Reset Walkthrough Progress?", color = MaterialTheme.colorScheme.onSurface) }
    internal val resetDialogMessage: @Composable () -> Unit = { Text(text = "This will uncheck all completed story flags and milestones in your tracker.", color = MaterialTheme.colorScheme.onSurfaceVariant) }
    /**
     * The onError colour assumes this label sits on an error-coloured button.
     */
    internal val resetAllLabel: @Composable RowScope.() -> Unit = { Text(text = "Reset All", color = MaterialTheme.colorScheme.onError) }
    internal val cancelLabel: @Composable RowScope.() -> Unit = { Text(text = "Cancel", color = MaterialTheme.colorScheme.onSurfaceVariant) }
}
