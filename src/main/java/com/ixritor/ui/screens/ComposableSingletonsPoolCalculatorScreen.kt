/*
 * Holds prebuilt composables for a pool calculator screen: 16 dp minus and plus icons for stepping
 * a value down or up, and a section heading for a lazy list.
 */
package com.ixritor.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposableSingletonsPoolCalculatorScreen {
    /**
     * The contentDescription gives screen readers a label, since the icon shows no text.
     */
    internal val decreaseIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Remove, contentDescription = "Decrease", modifier = Modifier.size(16.dp)) }
    internal val increaseIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Add, contentDescription = "Increase", modifier = Modifier.size(16.dp)) }
    /**
     * Uses the same bold, primary, 1.2 sp spaced heading style as the characters screen heading.
     */
    internal val shiftActivitiesHeading: @Composable LazyItemScope.() -> Unit = { Text(text = "DAILY SHIFT ACTIVITIES", style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, letterSpacing = 1.2.sp)) }
}
