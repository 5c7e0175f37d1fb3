/*
 * Pieces the tab screens share: the search match, lazy list rows keyed through ItemKeyLookup and
 * ItemContentTypeLookup, a row of selection chips, and the card and labelled-line layout every
 * screen lists its data in.
 */
package com.ixritor.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** True when the query is blank or one of the texts holds it, ignoring case. */
internal fun matches(query: String, vararg texts: Any): Boolean =
    query.isBlank() || texts.any { text ->
        (if (text is List<*>) text else listOf(text)).any { it.toString().contains(query.trim(), ignoreCase = true) }
    }

/** One lazy row per element, keyed by key and typed by the element's class. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> LazyListScope.rows(list: List<T>, key: (T) -> Any, content: @Composable LazyItemScope.(T) -> Unit) {
    val array = list.toTypedArray<Any>()
    items(array.size, ItemKeyLookup({ key(it as T) }, array), ItemContentTypeLookup({ it.javaClass }, array)) {
        content(array[it] as T)
    }
}

/** One lazy item holding a chip per element; the chip whose id is selectedId is marked. */
internal fun <T : Any> LazyListScope.chipRow(
    list: List<T>,
    id: (T) -> String,
    label: (T) -> String,
    selectedId: String,
    tagPrefix: String,
    onSelect: (String) -> Unit
) = item {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        rows(list, id) { element ->
            FilterChip(
                selected = id(element) == selectedId,
                onClick = { onSelect(id(element)) },
                label = { Text(text = label(element)) },
                modifier = Modifier.testTag(tagPrefix + id(element))
            )
        }
    }
}

@Composable
internal fun InfoCard(
    title: String,
    tag: String,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val colors = CardDefaults.cardColors(
        containerColor = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
    )
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).testTag(tag)
    val border = if (selected) BorderStroke(1.dp, MaterialTheme.colorScheme.primary) else null
    val body: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            content()
        }
    }
    if (onClick != null) Card(onClick = onClick, modifier = modifier, colors = colors, border = border, content = body)
    else Card(modifier = modifier, colors = colors, border = border, content = body)
}

/** "label: value" on one line, or a bulleted list under its label; nothing when empty. */
@Composable
internal fun Field(label: String, value: Any) {
    when {
        value is List<*> && value.isNotEmpty() -> {
            Text(text = label, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 4.dp))
            value.forEach { Text(text = "• $it", style = MaterialTheme.typography.bodySmall) }
        }
        value !is List<*> && value.toString().isNotBlank() ->
            Text(text = "$label: $value", style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 2.dp))
    }
}
