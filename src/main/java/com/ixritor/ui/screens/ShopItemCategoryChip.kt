/*
 * Draws one Material 3 filter chip for the category at a given index, as the per-item content of a
 * lazy row built over the categories array. The chip holds no selection state of its own. It
 * compares its category with selectedItemCategory to choose colours and border. A click only
 * passes the category to the callback, so the highlight moves only after the caller recomposes
 * with a new selection.
 */
package com.ixritor.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ixritor.data.model.ItemCategory

// Item content for the item category filter row: one chip per category.
internal class ShopItemCategoryChip(
    private val items: Array<ItemCategory>,
    private val selectedItemCategory: ItemCategory,
    private val onItemCategorySelect: (ItemCategory) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be in 0 until items.size, or the array read throws before any chip is
        // drawn.
        val category =
            items[index]
        // The same equality check sets both the selected flag and the border colour, so the two
        // always agree for a given selection.
        FilterChip(
            selected = category == selectedItemCategory,
            onClick = { onItemCategorySelect(category) },
            label = { Text(text = category.displayName) },
            modifier = Modifier.testTag("item_filter_${category.name}"),
            shape = RoundedCornerShape(100.dp),
            colors =
                FilterChipDefaults.filterChipColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    labelColor = MaterialTheme.colorScheme.onSurface,
                    selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    selectedLabelColor = MaterialTheme.colorScheme.onPrimaryContainer,
                ),
            border =
                BorderStroke(
                    1.dp,
                    if (category == selectedItemCategory) {
                        // The selected chip gets a 1 dp primary-coloured outline, and every other
                        // chip gets the theme's outline colour at the same width.
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.outline
                    },
                ),
        )
    }
}
