/*
 * The shop tab: shop items under their category chips and facility upgrades under theirs (ALL
 * shows every one), both narrowed by the search query.
 */
package com.ixritor.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ixritor.data.model.FacilityCategory
import com.ixritor.data.model.ItemCategory
import com.ixritor.data.repository.GuideDataRepository

/**
 * Shop items and facility upgrades each keep their own selected category, but both use the same
 * search query. Picking either category also reports a user action.
 */
@Composable
fun ShopDatabaseScreen(
    selectedItemCategory: ItemCategory,
    onSelectItemCategory: (ItemCategory) -> Unit,
    selectedFacilityCategory: FacilityCategory,
    onSelectFacilityCategory: (FacilityCategory) -> Unit,
    searchQuery: String,
    onUserAction: () -> Unit
) {
    // An item stays when its category passes (ALL lets any through) and the query matches its
    // texts. Price is not searched.
    val items = GuideDataRepository.shopItems.filter {
        (selectedItemCategory == ItemCategory.ALL || it.category == selectedItemCategory) &&
            matches(searchQuery, it.name, it.category.displayName, it.effectDescription, it.targetCharacter, it.unlockCondition, it.description)
    }
    // Upgrades are matched on name, category, unlock condition and description only. Level, cost
    // and bonuses are not searched.
    val upgrades = GuideDataRepository.facilityUpgrades.filter {
        (selectedFacilityCategory == FacilityCategory.ALL || it.category == selectedFacilityCategory) &&
            matches(searchQuery, it.name, it.category.displayName, it.unlockCondition, it.description)
    }
    // Every enum entry gets a chip, including ALL, in declaration order. The arrays let the chip
    // builders look each one up by index.
    val itemCategories = ItemCategory.entries.toTypedArray()
    val facilityCategories = FacilityCategory.entries.toTypedArray()
    LazyColumn(modifier = Modifier.fillMaxSize().testTag("screen_shop"), contentPadding = PaddingValues(vertical = 8.dp)) {
        item {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // With no key, the chips are identified by position. NullItemContentType gives
                // each one the same null content type. The chip builder returns a function of the
                // item scope and index, which is called here with both.
                items(itemCategories.size, null, NullItemContentType) {
                    ShopItemCategoryChip(itemCategories, selectedItemCategory) { category -> onSelectItemCategory(category); onUserAction() }(this, it)
                }
            }
        }
        // Item and upgrade rows share one LazyColumn, so ids must be unique across both lists, not
        // just within each.
        rows(items, { it.id }) { item ->
            InfoCard(title = item.name, tag = "shop_item_${item.id}") {
                Field("Category", item.category.displayName)
                Field("Price", "\$${item.price}")
                Field("Effect", item.effectDescription)
                Field("For", item.targetCharacter)
                Field("Unlock", item.unlockCondition)
                Field("About", item.description)
            }
        }
        // The facility chips come after every item row, so they scroll with the list instead of
        // staying on screen.
        item {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(facilityCategories.size, null, NullItemContentType) {
                    ShopFacilityCategoryChip(facilityCategories, selectedFacilityCategory) { category -> onSelectFacilityCategory(category); onUserAction() }(this, it)
                }
            }
        }
        rows(upgrades, { it.id }) { upgrade ->
            InfoCard(title = upgrade.name, tag = "facility_${upgrade.id}") {
                Field("Category", upgrade.category.displayName)
                Field("Level", upgrade.level)
                Field("Cost", "\$${upgrade.cost}")
                Field("Income per day", "+\$${upgrade.incomeBoostPerDay}")
                Field("Cleanliness", upgrade.cleanlinessBonus)
                Field("Unlock", upgrade.unlockCondition)
                Field("About", upgrade.description)
            }
        }
    }
}
