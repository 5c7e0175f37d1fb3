/*
 * Builds the app's single-screen shell in Jetpack Compose: a Scaffold whose header, bottom
 * navigation bar and body are all driven by state read from GuideViewModel. Each StateFlow on the
 * model is collected with lifecycle awareness, so a new emission recomposes only the parts that
 * read it. A tab click calls the model's setTab, which changes currentTab. That one value then
 * picks the header text, the highlighted navigation item and the screen shown in the body. Screen
 * callbacks flow back into model methods, and most of them also receive the hosting Activity,
 * which may be null.
 */
package com.ixritor

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixritor.ads.BannerAdView
import com.ixritor.ui.components.AppHeader
import com.ixritor.ui.screens.CharactersScreen
import com.ixritor.ui.screens.ChecklistScreen
import com.ixritor.ui.screens.PoolCalculatorScreen
import com.ixritor.ui.screens.ShopDatabaseScreen
import com.ixritor.ui.screens.TipsScreen
import com.ixritor.ui.screens.WalkthroughScreen
import com.ixritor.ui.viewmodel.AppNavTab
import com.ixritor.ui.viewmodel.GuideViewModel

/**
 * The model parameter defaults to viewModel(), so the instance is scoped to the nearest
 * ViewModelStoreOwner and survives recomposition and configuration changes, while tests or
 * previews can pass their own. Nothing is held in local remembered state: everything shown comes
 * from the flows collected below, and every user action is sent back to the model rather than
 * handled here.
 */
@Composable
fun LifeguardGuideApp(model: GuideViewModel = viewModel()) {
    // currentTab is read in four places: the header title and subtitle, each navigation item's
    // selected flag and label weight, and the body's routing. All four stay in step because they
    // share this single collected value.
    val currentTab by model.currentTab.collectAsStateWithLifecycle()
    val selectedPhaseId by model.selectedPhaseId.collectAsStateWithLifecycle()
    // searchQuery is shared across tabs. The header edits it, and the walkthrough, characters,
    // shop and tips screens filter with it, so text typed on one tab still applies after
    // switching. The calculator and checklist screens do not receive it.
    val searchQuery by model.searchQuery.collectAsStateWithLifecycle()
    val selectedCharacterId by model.selectedCharacterId.collectAsStateWithLifecycle()
    val selectedItemCategory by model.selectedItemCategory.collectAsStateWithLifecycle()
    val selectedFacilityCategory by model.selectedFacilityCategory.collectAsStateWithLifecycle()
    // simState and the checklist flows below are collected at this level, so they keep collecting
    // while their tabs are hidden. Only the calculator and checklist branches of the body read
    // them.
    val simState by model.simState.collectAsStateWithLifecycle()
    val checklist by model.checklist.collectAsStateWithLifecycle()
    val checklistFilter by model.checklistFilter.collectAsStateWithLifecycle()
    val userNotes by model.userNotes.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // as? yields null when the composition's context is not an Activity. That null is passed as it
    // is to the model's setters, while recordUserActionClick is only ever called inside
    // activity?.let, so it never receives null.
    val activity = context as? Activity
    // This is read during composition because the drawBehind lambda runs in the draw phase, where
    // MaterialTheme cannot be accessed. The captured value holds colorScheme.outline and colours
    // the divider above the navigation bar.
    val outlineColor = MaterialTheme.colorScheme.outline
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("lifeguard_guide_scaffold"),
        topBar = {
            val title = when (currentTab) {
                // Because this when is used as a value, it must name every AppNavTab case. A new
                // tab therefore fails to compile until it gets a title here, a subtitle below and
                // a branch in the body's routing.
                AppNavTab.WALKTHROUGH -> "Main Story Walkthrough"
                AppNavTab.CHARACTERS -> "Heroine & Character Guides"
                AppNavTab.POOL_CALCULATOR -> "Pool & Stamina Calculator"
                AppNavTab.SHOP_UPGRADES -> "Shop Items & Facility Upgrades"
                AppNavTab.CHECKLIST -> "Playthrough Tracker & Notes"
                AppNavTab.TIPS -> "Pro Tips & Game FAQ"
            }
            val subtitle = when (currentTab) {
                // The subtitle follows the same case order as the title. The header receives both
                // plus the current query, and edits come back through setSearchQuery;
                // statusBarsPadding keeps the header below the status bar inset.
                AppNavTab.WALKTHROUGH -> "Day-by-Day decisions, stat checks & unlock requirements"
                AppNavTab.CHARACTERS -> "Aoi Mizuhara routes, schedules & gift affinity"
                AppNavTab.POOL_CALCULATOR -> "Simulate daily shifts to avoid burnout & maximize yield"
                AppNavTab.SHOP_UPGRADES -> "Catalogue of consumables, gear & facility upgrades"
                AppNavTab.CHECKLIST -> "Track completed milestones, endings & secret notes"
                AppNavTab.TIPS -> "Advanced strategies, ending routes & mechanic breakdown"
            }
            AppHeader(
                title = title,
                subtitle = subtitle,
                activeSearchQuery = searchQuery,
                onSearchQueryChanged = { model.setSearchQuery(it) },
                modifier = Modifier.statusBarsPadding()
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The banner and the navigation bar share one Column that carries
                // navigationBarsPadding, so both sit above the system navigation inset. The banner
                // stays directly above the tab items; swapping these two calls would place it
                // below them.
                BannerAdView()
                // The divider is drawn behind the bar's content from (0, 0) to (width, 0). Its 1dp
                // stroke is converted to pixels for the current density, for example 2.75px at a
                // density of 2.75.
                NavigationBar(
                    modifier = Modifier
                        .drawBehind {
                            // Draw a divider line at the top edge
                            drawLine(
                                color = outlineColor,
                                start = Offset(0f, 0f),
                                end = Offset(size.width, 0f),
                                strokeWidth = 1.dp.toPx()
                            )
                        }
                        .testTag("app_navigation_bar"),
                    containerColor = MaterialTheme.colorScheme.surface
                ) {
                    // All six items follow this pattern. The selected flag compares currentTab
                    // with the item's own tab, and onClick calls setTab with that tab and the
                    // possibly null activity. The label turns bold only when selected, and the
                    // shared colours put the indicator on primaryContainer. Labels are limited to
                    // one line at 11sp and end in an ellipsis if a narrow bar cannot fit them.
                    NavigationBarItem(
                        selected = currentTab == AppNavTab.WALKTHROUGH,
                        onClick = { model.setTab(AppNavTab.WALKTHROUGH, activity) },
                        icon = {
                            Icon(
                                imageVector = Icons.Default.MenuBook,
                                contentDescription = "Walkthrough",
                                modifier = Modifier.padding(bottom = 2.dp)
                            )
                        },
                        label = {
                            Text(
                                text = "Guide",
                                fontSize = 11.sp,
                                fontWeight = if (currentTab == AppNavTab.WALKTHROUGH) FontWeight.Bold else FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            selectedTextColor = MaterialTheme.colorScheme.onSurface,
                            indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
                        ),
                        modifier = Modifier.testTag("nav_walkthrough")
                    )

                    // The label reads Aoi while the icon's content description reads Characters,
                    // so screen readers announce a different word than the one shown.
                    NavigationBarItem(
                        selected = currentTab == AppNavTab.CHARACTERS,
                        onClick = { model.setTab(AppNavTab.CHARACTERS, activity) },
                        icon = {
                            Icon(
                                imageVector = Icons.Default.People,
                                contentDescription = "Characters",
                                modifier = Modifier.padding(bottom = 2.dp)
                            )
                        },
                        label = {
                            Text(
                                text = "Aoi",
                                fontSize = 11.sp,
                                fontWeight = if (currentTab == AppNavTab.CHARACTERS) FontWeight.Bold else FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            selectedTextColor = MaterialTheme.colorScheme.onSurface,
                            indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
                        ),
                        modifier = Modifier.testTag("nav_characters")
                    )

                    // The POOL_CALCULATOR tab is labelled Planner but tagged nav_calculator, so UI
                    // tests must find it by the tag rather than the label text.
                    NavigationBarItem(
                        selected = currentTab == AppNavTab.POOL_CALCULATOR,
                        onClick = { model.setTab(AppNavTab.POOL_CALCULATOR, activity) },
                        icon = {
                            Icon(
                                imageVector = Icons.Default.Calculate,
                                contentDescription = "Calculator",
                                modifier = Modifier.padding(bottom = 2.dp)
                            )
                        },
                        label = {
                            Text(
                                text = "Planner",
                                fontSize = 11.sp,
                                fontWeight = if (currentTab == AppNavTab.POOL_CALCULATOR) FontWeight.Bold else FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            selectedTextColor = MaterialTheme.colorScheme.onSurface,
                            indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
                        ),
                        modifier = Modifier.testTag("nav_calculator")
                    )

                    // For the shop item, the label and the content description use the same word,
                    // and the click goes through setTab like every other item.
                    NavigationBarItem(
                        selected = currentTab == AppNavTab.SHOP_UPGRADES,
                        onClick = { model.setTab(AppNavTab.SHOP_UPGRADES, activity) },
                        icon = {
                            Icon(
                                imageVector = Icons.Default.Storefront,
                                contentDescription = "Shop",
                                modifier = Modifier.padding(bottom = 2.dp)
                            )
                        },
                        label = {
                            Text(
                                text = "Shop",
                                fontSize = 11.sp,
                                fontWeight = if (currentTab == AppNavTab.SHOP_UPGRADES) FontWeight.Bold else FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            selectedTextColor = MaterialTheme.colorScheme.onSurface,
                            indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
                        ),
                        modifier = Modifier.testTag("nav_shop")
                    )

                    // The Tracker label maps to AppNavTab.CHECKLIST and to the nav_checklist test
                    // tag.
                    NavigationBarItem(
                        selected = currentTab == AppNavTab.CHECKLIST,
                        onClick = { model.setTab(AppNavTab.CHECKLIST, activity) },
                        icon = {
                            Icon(
                                imageVector = Icons.Default.Checklist,
                                contentDescription = "Checklist",
                                modifier = Modifier.padding(bottom = 2.dp)
                            )
                        },
                        label = {
                            Text(
                                text = "Tracker",
                                fontSize = 11.sp,
                                fontWeight = if (currentTab == AppNavTab.CHECKLIST) FontWeight.Bold else FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            selectedTextColor = MaterialTheme.colorScheme.onSurface,
                            indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
                        ),
                        modifier = Modifier.testTag("nav_checklist")
                    )

                    // This is the last of the six items, so it sits at the end of the bar. The
                    // bar's order matches the case order used in each when expression.
                    NavigationBarItem(
                        selected = currentTab == AppNavTab.TIPS,
                        onClick = { model.setTab(AppNavTab.TIPS, activity) },
                        icon = {
                            Icon(
                                imageVector = Icons.Default.Lightbulb,
                                contentDescription = "Tips",
                                modifier = Modifier.padding(bottom = 2.dp)
                            )
                        },
                        label = {
                            Text(
                                text = "Tips",
                                fontSize = 11.sp,
                                fontWeight = if (currentTab == AppNavTab.TIPS) FontWeight.Bold else FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            selectedTextColor = MaterialTheme.colorScheme.onSurface,
                            indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
                        ),
                        modifier = Modifier.testTag("nav_tips")
                    )
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        // Route to the screen of the active tab
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the branch for currentTab is composed. Leaving a tab drops its screen from
            // composition, so state that screen keeps with remember is lost. Values kept in the
            // model, such as the selected phase, the checklist or the simulator inputs, are what
            // persist across tab switches.
            when (currentTab) {
                AppNavTab.WALKTHROUGH -> {
                    // The walkthrough shows the selected phase and filters by the shared query.
                    // onUserAction reports to the model only when activity is non-null and
                    // otherwise does nothing.
                    WalkthroughScreen(
                        selectedPhaseId = selectedPhaseId,
                        onSelectPhase = { model.selectPhase(it, activity) },
                        searchQuery = searchQuery,
                        onUserAction = { activity?.let { model.recordUserActionClick(it) } }
                    )
                }
                AppNavTab.CHARACTERS -> {
                    // The characters screen uses the same wiring as the walkthrough: a selected
                    // id, a select callback that passes the activity through, the shared query and
                    // the same guarded onUserAction.
                    CharactersScreen(
                        selectedCharacterId = selectedCharacterId,
                        onSelectCharacter = { model.selectCharacter(it, activity) },
                        searchQuery = searchQuery,
                        onUserAction = { activity?.let { model.recordUserActionClick(it) } }
                    )
                }
                AppNavTab.POOL_CALCULATOR -> {
                    // The calculator gets no search query and no onUserAction. Each of its five
                    // inputs goes through its own model setter, and simState is the only data it
                    // receives back, so it displays whatever the model produces from those inputs.
                    PoolCalculatorScreen(
                        simState = simState,
                        onUpdateMaxStamina = { model.updateSimMaxStamina(it, activity) },
                        onUpdateEnergyDrinks = { model.updateSimEnergyDrinks(it, activity) },
                        onUpdateMorningAction = { model.updateSimMorningActivity(it, activity) },
                        onUpdateAfternoonAction = { model.updateSimAfternoonActivity(it, activity) },
                        onUpdateEveningAction = { model.updateSimEveningActivity(it, activity) }
                    )
                }
                AppNavTab.SHOP_UPGRADES -> {
                    // The shop screen holds two independent selections, item category and facility
                    // category. Each has its own setter, and the shared query sits alongside them.
                    ShopDatabaseScreen(
                        selectedItemCategory = selectedItemCategory,
                        onSelectItemCategory = { model.setItemCategory(it, activity) },
                        selectedFacilityCategory = selectedFacilityCategory,
                        onSelectFacilityCategory = { model.setFacilityCategory(it, activity) },
                        searchQuery = searchQuery,
                        onUserAction = { activity?.let { model.recordUserActionClick(it) } }
                    )
                }
                AppNavTab.CHECKLIST -> {
                    // onUpdateNotes is the only body callback that calls the model without the
                    // activity; toggling, filtering and reset all pass it. The checklist items and
                    // the active filter are handed over separately, so no filtering of items by
                    // that filter is done here.
                    ChecklistScreen(
                        checklistItems = checklist,
                        activeFilter = checklistFilter,
                        onSetFilter = { model.setChecklistFilter(it, activity) },
                        onToggleItem = { model.toggleChecklist(it, activity) },
                        onResetAll = { model.resetChecklist(activity) },
                        userNotes = userNotes,
                        onUpdateNotes = { model.saveNotes(it) }
                    )
                }
                AppNavTab.TIPS -> {
                    // The tips screen is read-only: it receives just the shared query and sends
                    // nothing back to the model.
                    TipsScreen(searchQuery = searchQuery)
                }
            }
        }
    }
}
