/*
 * The six tab screens that LifeguardGuideApp routes to, with the parameters it passes. Their
 * content is written under the open screen issues; for now each only takes its place in the body.
 */
package com.ixritor.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ixritor.data.model.ChecklistItem
import com.ixritor.data.model.FacilityCategory
import com.ixritor.data.model.ItemCategory
import com.ixritor.ui.viewmodel.DailySimulationState

@Composable
private fun ScreenBody(tag: String) {
    Box(modifier = Modifier.fillMaxSize().testTag(tag))
}

@Composable
fun WalkthroughScreen(selectedPhaseId: String, onSelectPhase: (String) -> Unit, searchQuery: String, onUserAction: () -> Unit) =
    ScreenBody("screen_walkthrough")

@Composable
fun CharactersScreen(selectedCharacterId: String, onSelectCharacter: (String) -> Unit, searchQuery: String, onUserAction: () -> Unit) =
    ScreenBody("screen_characters")

@Composable
fun PoolCalculatorScreen(
    simState: DailySimulationState,
    onUpdateMaxStamina: (Int) -> Unit,
    onUpdateEnergyDrinks: (Int) -> Unit,
    onUpdateMorningAction: (String) -> Unit,
    onUpdateAfternoonAction: (String) -> Unit,
    onUpdateEveningAction: (String) -> Unit
) = ScreenBody("screen_calculator")

@Composable
fun ShopDatabaseScreen(
    selectedItemCategory: ItemCategory,
    onSelectItemCategory: (ItemCategory) -> Unit,
    selectedFacilityCategory: FacilityCategory,
    onSelectFacilityCategory: (FacilityCategory) -> Unit,
    searchQuery: String,
    onUserAction: () -> Unit
) = ScreenBody("screen_shop")

@Composable
fun ChecklistScreen(
    checklistItems: List<ChecklistItem>,
    activeFilter: String,
    onSetFilter: (String) -> Unit,
    onToggleItem: (String) -> Unit,
    onResetAll: () -> Unit,
    userNotes: String,
    onUpdateNotes: (String) -> Unit
) = ScreenBody("screen_checklist")

@Composable
fun TipsScreen(searchQuery: String) = ScreenBody("screen_tips")
