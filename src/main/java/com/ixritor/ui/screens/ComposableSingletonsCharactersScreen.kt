/*
 * Keeps one prebuilt heading composable in an object, so the same lambda instance is reused
 * wherever it is passed.
 */
package com.ixritor.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ComposableSingletonsCharactersScreen {
    /**
     * The LazyItemScope receiver means it only fits slots typed for lazy list items.
     */
    internal val keyEventsHeading: @Composable LazyItemScope.() -> Unit = { Text(text = "KEY STORY EVENTS & TRIGGER GUIDE", style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, letterSpacing = 1.2.sp)) }
}
