/*
 * Builds the chip for one facility category, looked up by index in the array that a lazy row
 * iterates. Whether the chip shows as selected depends only on equality with
 * selectedFacilityCategory, which the caller supplies. Tapping a chip hands its category to
 * onFacilityCategorySelect and changes nothing locally, so the caller must recompose with the new
 * value for the highlight to move. The layout and colours match the item category chip, and only
 * the types, the callback and the test-tag prefix differ.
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
import com.ixritor.data.model.FacilityCategory

// Item content for the facility category filter row: one chip per category.
internal class ShopFacilityCategoryChip(
    private val items: Array<FacilityCategory>,
    private val selectedFacilityCategory: FacilityCategory,
    private val onFacilityCategorySelect: (FacilityCategory) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any index outside 0 until items.size throws an out-of-bounds exception here.
        val category =
            items[index]
        // The test tag is "facility_filter_" followed by category.name, so UI tests can find each
        // chip by its category.
        FilterChip(
            selected = category == selectedFacilityCategory,
            onClick = { onFacilityCategorySelect(category) },
            label = { Text(text = category.displayName) },
            modifier = Modifier.testTag("facility_filter_${category.name}"),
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
                    if (category == selectedFacilityCategory) {
                        // Only the chip equal to selectedFacilityCategory gets the primary border,
                        // and all others get outline.
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.outline
                    },
                ),
        )
    }
}
