/*
 * Supplies ready-made composable lambdas for header badges and a search field: three text badges
 * (route, day range, status), a search placeholder, and search and clear icons. Every text and
 * icon is fixed. Only colors and type styles come from MaterialTheme, and they are read when the
 * lambda is invoked inside a composition, so they follow whatever theme wraps the caller. All
 * three badges share 10 dp horizontal and 4 dp vertical padding, a single line and ellipsis on
 * overflow. The status badge differs by using onSecondaryContainer and bold weight. The
 * placeholder has no padding and uses bodySmall in onSurfaceVariant.
 */
package com.ixritor.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A singleton, so each lambda is created once and every caller receives the same instance, which
 * compares equal across recompositions. Members are internal, so they are usable only within this
 * module. The icons carry content descriptions for accessibility services, while the text lambdas
 * need none.
 */
object AppHeaderSingletons {
    // Route badge label
    internal val routeLabel: @Composable () -> Unit = {
        Text(
            text = "Aoi's Route",
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold
            )
        )
    }

    // Day range badge label
    internal val dayRangeLabel: @Composable () -> Unit = {
        Text(
            text = "Day 1 - 30",
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold
            )
        )
    }

    // Status badge label
    internal val activeLabel: @Composable () -> Unit = {
        Text(
            text = "Active",
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall.copy(
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                fontWeight = FontWeight.Bold
            )
        )
    }

    // Placeholder of the search field
    internal val searchPlaceholder: @Composable () -> Unit = {
        Text(
            text = "Search walkthrough, items, dialogue or events...",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        )
    }

    // Leading icon of the search field
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "Search",
            tint = MaterialTheme.colorScheme.primary
        )
    }

    // Icon of the clear-search button
    internal val clearSearchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Clear Search",
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
