/*
 * Tests the planner screen and its planDay calculation, the shop's item and facility filter chips,
 * and the checklist. For the checklist it checks that ticks and notes survive a new activity and
 * that reset waits for confirmation.
 */
package com.ixritor

import com.ixritor.ui.screens.planDay
import com.ixritor.ui.viewmodel.DailySimulationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h6000dp")
class PlannerShopChecklistTest {
    /**
     * Each call builds a new activity, which the checklist test uses to see what outlives the
     * first one.
     */
    private fun start() = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    @Test
    fun plannerWorksOutTheDayFromItsInputs() {
        val screen = start()
        screen.click("nav_calculator")
        // The default plan costs more stamina than the starting amount.
        assertTrue("Runs out of stamina" in screen.texts())
        screen.click("energy_drinks_plus")
        screen.click("max_stamina_plus")
        screen.click("activity_act_clean_pool")
        val texts = screen.texts()
        assertTrue("Enough stamina" in texts)
        // The maximum of 180 includes the 50 from the one energy drink added above.
        assertTrue(texts.toString(), "Stamina spent: 110 of 180" in texts)
        assertTrue("Money: +\$400" in texts)
        // Two minus taps from one drink stop at 0, so the count does not go below zero.
        screen.click("energy_drinks_minus")
        screen.click("energy_drinks_minus")
        assertTrue("Energy Drinks (+50 each): 0" in screen.texts())
    }

    @Test
    fun dayPlanRunsOutOnlyWhenCostsPassTheStaminaItHas() {
        // The default plan costs 125 stamina: 75 plus 50 from one drink covers it exactly, leaving
        // 0 and not running out.
        val exact = planDay(DailySimulationState(maxStamina = 75, energyDrinksCount = 1))
        assertEquals(0, exact.staminaLeft)
        assertFalse(exact.runsOut)
        // With 124 and no drinks, the 125 cost is one point over, so the day runs out.
        assertTrue(planDay(DailySimulationState(maxStamina = 124)).runsOut)
        assertEquals(mapOf("Aoi Mizuhara" to 35), exact.affection)
        // With clean pool and the unknown id "x" as the activities, the plan gives no affection to
        // anyone.
        assertEquals(emptyMap<String, Int>(), planDay(DailySimulationState(afternoonActivityId = "act_clean_pool", eveningActivityId = "x")).affection)
    }

    @Test
    fun shopChipsNarrowItemsAndUpgrades() {
        val screen = start()
        screen.click("nav_shop")
        assertTrue(screen.hasTag("shop_item_item_energy_drink"))
        screen.click("item_filter_GIFT")
        assertFalse(screen.hasTag("shop_item_item_energy_drink"))
        assertTrue(screen.hasTag("shop_item_item_pearl_bracelet"))
        // The facility chip works apart from the item chip chosen above, and both stay active
        // together.
        screen.click("facility_filter_POOLSIDE")
        assertTrue(screen.hasTag("facility_fac_cabana_2"))
        assertFalse(screen.hasTag("facility_fac_tiki_bar"))
    }

    @Test
    fun checklistKeepsTicksAndNotesAndResetsOnlyWhenConfirmed() {
        var screen = start()
        screen.click("nav_checklist")
        screen.click("check_chk_4")
        screen.click("filter_Facility")
        assertFalse(screen.hasTag("check_chk_1"))
        assertTrue(screen.hasTag("check_chk_7"))
        screen.type("checklist_notes", "Buy the filter")

        // A second activity must still show the tick and the note, so they are stored beyond the
        // first activity.
        screen = start()
        screen.click("nav_checklist")
        assertTrue(screen.isChecked("check_chk_4"))
        assertTrue("Buy the filter" in screen.texts())
        screen.click("checklist_reset")
        assertTrue("Reset Walkthrough Progress?" in screen.texts())
        // Cancel closes the dialog and leaves every tick in place.
        screen.click("reset_cancel")
        assertTrue(screen.isChecked("check_chk_4"))
        screen.click("checklist_reset")
        screen.click("reset_confirm")
        assertFalse(screen.isChecked("check_chk_4"))
    }
}
