/*
 * Holds the guide screens' UI state and forwards user actions to progress storage and ad handling.
 * Selection, search, filter and simulator values live in private MutableStateFlows that are
 * exposed read-only. The checklist and notes flows come straight from UserProgressRepository. Most
 * setters store a new value and then call recordUserActionClick, which passes the optional
 * Activity on to AdManager. setSearchQuery and saveNotes skip that call, and setTab makes it only
 * when the tab actually changes. Simulator setters replace the whole DailySimulationState through
 * copy, so each change is a single assignment of a new snapshot.
 */
package com.ixritor.ui.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixritor.ads.AdManager
import com.ixritor.ads.AdState
import com.ixritor.data.model.ChecklistItem
import com.ixritor.data.model.FacilityCategory
import com.ixritor.data.model.ItemCategory
import com.ixritor.data.repository.UserProgressRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GuideViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Owns the persisted checklist and notes; this ViewModel only forwards calls to it and
     * re-exposes its flows.
     */
    private val progressRepository = UserProgressRepository(application)

    // AdManager singleton access
    private val adManager = AdManager.getInstance()
    /**
     * Re-exposed as is, so screens can observe ad state without holding AdManager themselves.
     */
    val adState: StateFlow<AdState> = adManager.adState

    // Repository reactive states
    val checklist: StateFlow<List<ChecklistItem>> = progressRepository.checklist
    val userNotes: StateFlow<String> = progressRepository.userNotes

    // Local navigation state
    private val _currentTab = MutableStateFlow(AppNavTab.WALKTHROUGH)
    /**
     * Starts on WALKTHROUGH, and within this class only setTab writes it.
     */
    val currentTab: StateFlow<AppNavTab> = _currentTab.asStateFlow()

    /**
     * Starts on "phase_1" and accepts any string, with no check that the id exists.
     */
    private val _selectedPhaseId = MutableStateFlow("phase_1")
    val selectedPhaseId: StateFlow<String> = _selectedPhaseId.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    // Character Tab target tracking
    private val _selectedCharacterId = MutableStateFlow("aoi_mizuhara")
    val selectedCharacterId: StateFlow<String> = _selectedCharacterId.asStateFlow()

    /**
     * Both category filters start at ALL and change only through their setters below.
     */
    private val _selectedItemCategory = MutableStateFlow(ItemCategory.ALL)
    val selectedItemCategory: StateFlow<ItemCategory> = _selectedItemCategory.asStateFlow()

    private val _selectedFacilityCategory = MutableStateFlow(FacilityCategory.ALL)
    val selectedFacilityCategory: StateFlow<FacilityCategory> = _selectedFacilityCategory.asStateFlow()

    // Daily Schedule Simulator state
    private val _simState = MutableStateFlow(DailySimulationState())
    val simState: StateFlow<DailySimulationState> = _simState.asStateFlow()

    // Checklist filter
    private val _checklistFilter = MutableStateFlow("All")
    val checklistFilter: StateFlow<String> = _checklistFilter.asStateFlow()

    /**
     * Runs on every construction of this ViewModel, and each run calls initialize on the shared
     * singleton.
     */
    init {
        // Initialize AdManager
        adManager.initialize(application)
    }

    // Call this when user interacts with core features (navigating, selecting tabs)
    fun recordUserActionClick(activity: Activity? = null) {
        // The Activity may be null and is handed on unchanged.
        adManager.recordUserActionClick(activity)
    }

    // Show interstitial ad explicitly
    fun showInterstitial(activity: Activity, forceShow: Boolean = false, onDismiss: () -> Unit = {}) {
        adManager.showInterstitial(activity, forceShow, onDismiss)
    }

    // Trigger app-open ad directly
    fun showAppOpenAd(activity: Activity, onDismiss: () -> Unit = {}) {
        adManager.showAppOpenAd(activity, onDismiss)
    }

    // Navigation with ad trigger integrated; only a real tab change counts as a user action
    fun setTab(tab: AppNavTab, activity: Activity? = null) {
        // For example, tapping WALKTHROUGH while already on WALKTHROUGH neither rewrites the flow
        // nor records a click.
        if (_currentTab.value != tab) {
            _currentTab.value = tab
            recordUserActionClick(activity)
        }
    }

    fun selectPhase(phaseId: String, activity: Activity? = null) {
        // Unlike setTab, re-selecting the same phase still records a click, even though the
        // StateFlow ignores the equal value.
        _selectedPhaseId.value = phaseId
        recordUserActionClick(activity)
    }

    fun setSearchQuery(query: String) {
        // Not recorded as a user action, so individual keystrokes never reach
        // recordUserActionClick.
        _searchQuery.value = query
    }

    fun selectCharacter(characterId: String, activity: Activity? = null) {
        _selectedCharacterId.value = characterId
        recordUserActionClick(activity)
    }

    fun setItemCategory(category: ItemCategory, activity: Activity? = null) {
        _selectedItemCategory.value = category
        recordUserActionClick(activity)
    }

    fun setFacilityCategory(category: FacilityCategory, activity: Activity? = null) {
        _selectedFacilityCategory.value = category
        recordUserActionClick(activity)
    }

    fun setChecklistFilter(filter: String, activity: Activity? = null) {
        _checklistFilter.value = filter
        recordUserActionClick(activity)
    }

    // Progress actions
    fun toggleChecklist(id: String, activity: Activity? = null) {
        // The change itself is delegated to the repository, and the click is recorded only after
        // the toggle call returns.
        progressRepository.toggleChecklistItem(id)
        recordUserActionClick(activity)
    }

    fun resetChecklist(activity: Activity? = null) {
        progressRepository.resetChecklist()
        recordUserActionClick(activity)
    }

    /**
     * Like setSearchQuery, saving notes is not recorded as a user action.
     */
    fun saveNotes(notes: String) {
        progressRepository.saveNotes(notes)
    }

    // Simulator updates
    fun updateSimMaxStamina(value: Int, activity: Activity? = null) {
        // Stored as given, with no lower or upper bound, unlike the drink count.
        _simState.value = _simState.value.copy(maxStamina = value)
        recordUserActionClick(activity)
    }

    fun updateSimEnergyDrinks(count: Int, activity: Activity? = null) {
        // Negative counts are clamped to zero: -2 becomes 0, while 3 stays 3.
        _simState.value = _simState.value.copy(energyDrinksCount = count.coerceAtLeast(0))
        recordUserActionClick(activity)
    }

    fun updateSimMorningActivity(activityId: String, activity: Activity? = null) {
        // copy keeps the other two slots and both stamina values as they were, and activity ids
        // are not checked.
        _simState.value = _simState.value.copy(morningActivityId = activityId)
        recordUserActionClick(activity)
    }

    fun updateSimAfternoonActivity(activityId: String, activity: Activity? = null) {
        _simState.value = _simState.value.copy(afternoonActivityId = activityId)
        recordUserActionClick(activity)
    }

    fun updateSimEveningActivity(activityId: String, activity: Activity? = null) {
        // Follows the same pattern as the morning and afternoon setters but changes only the
        // evening slot.
        _simState.value = _simState.value.copy(eveningActivityId = activityId)
        recordUserActionClick(activity)
    }
}
