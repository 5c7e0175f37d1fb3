/*
 * The app's header: the tab's title and subtitle, the route badges and the search field that edits
 * the shared search query.
 */
package com.ixritor.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The header keeps no state of its own. It shows activeSearchQuery as given and reports each edit
 * through onSearchQueryChanged, so the caller owns the query and must pass the new value back
 * before the field changes. The caller's modifier goes only on the outer Surface; the inner pieces
 * start from a fresh Modifier.
 */
@Composable
fun AppHeader(
    title: String,
    subtitle: String,
    activeSearchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(color = MaterialTheme.colorScheme.surface, modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The three badges take no parameters, so they look the same on every tab. Each sits
            // in its own small-shaped Surface, and the last one uses secondaryContainer rather
            // than surfaceVariant.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Surface(color = MaterialTheme.colorScheme.surfaceVariant, shape = MaterialTheme.shapes.small) {
                    AppHeaderSingletons.routeLabel()
                }
                Surface(color = MaterialTheme.colorScheme.surfaceVariant, shape = MaterialTheme.shapes.small) {
                    AppHeaderSingletons.dayRangeLabel()
                }
                Surface(color = MaterialTheme.colorScheme.secondaryContainer, shape = MaterialTheme.shapes.small) {
                    AppHeaderSingletons.activeLabel()
                }
            }
            // The title and subtitle carry test tags, so UI tests can read which tab's text is
            // showing.
            Text(
                text = title,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 6.dp).testTag("header_title")
            )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.testTag("header_subtitle")
            )
            // The field always shows activeSearchQuery and never its own copy. The clear button
            // exists only while the query is non-empty. Tapping it sends "" through the same
            // callback as typing, so clearing follows the same path as an edit. For example, the
            // query "ab" shows the button, tapping it sends "", and the button goes away once the
            // caller passes "" back.
            OutlinedTextField(
                value = activeSearchQuery,
                onValueChange = onSearchQueryChanged,
                placeholder = AppHeaderSingletons.searchPlaceholder,
                leadingIcon = AppHeaderSingletons.searchIcon,
                trailingIcon = if (activeSearchQuery.isNotEmpty()) {
                    { IconButton(onClick = { onSearchQueryChanged("") }) { AppHeaderSingletons.clearSearchIcon() } }
                } else null,
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("header_search")
            )
        }
    }
}
