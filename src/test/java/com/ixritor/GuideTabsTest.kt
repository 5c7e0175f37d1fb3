/*
 * Drives MainActivity through Screen to check the guide's content tabs. It covers phase switching
 * in the walkthrough, choosing a character profile, listing the tips, and the header search that
 * narrows the list on every tab. The window is set to 6000dp tall, so long screens fit without
 * scrolling.
 */
package com.ixritor

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h6000dp")
class GuideTabsTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts from a freshly set-up
     * activity.
     */
    private val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    @Test
    fun walkthroughShowsTheChosenPhaseSteps() {
        assertTrue(screen.hasTag("step_step_1"))
        // Phase 2 begins at step 5 here, so step 1 must drop out once the phase changes.
        screen.click("phase_phase_2")
        assertTrue("Phase 2: Deepening Trust & Private Coaching" in screen.texts())
        assertTrue(screen.hasTag("step_step_5"))
        assertFalse(screen.hasTag("step_step_1"))
    }

    @Test
    fun charactersShowTheChosenProfileAndEvents() {
        screen.click("nav_characters")
        val texts = screen.texts()
        assertTrue("Role: Shy University Sophomore & Private Student" in texts)
        assertTrue("KEY STORY EVENTS & TRIGGER GUIDE" in texts)
        assertTrue("The Dropped Sunscreen" in texts)
        // The event list belongs to the first profile, so choosing another character must remove
        // it.
        screen.click("character_ryunosuke_cousin")
        assertTrue(screen.hasTag("profile_ryunosuke_cousin"))
        assertFalse("The Dropped Sunscreen" in screen.texts())
    }

    @Test
    fun tipsListEveryTip() {
        screen.click("nav_tips")
        for (id in listOf("stamina", "aoi_affection", "facility_roi", "endings")) assertTrue(id, screen.hasTag("tip_tip_$id"))
        assertTrue("Key takeaways" in screen.texts())
    }

    @Test
    fun searchNarrowsEachList() {
        // The query typed in the header carries across tab switches, so one search narrows the
        // walkthrough, shop, characters and tips in turn.
        screen.type("header_search", "jacuzzi")
        assertTrue(screen.hasTag("phase_phase_4"))
        assertFalse(screen.hasTag("phase_phase_1"))
        screen.click("nav_shop")
        assertTrue(screen.hasTag("facility_fac_cabana_2"))
        assertFalse(screen.hasTag("facility_fac_cabana_1"))
        assertFalse(screen.hasTag("shop_item_item_pro_whistle"))
        screen.click("nav_characters")
        assertFalse(screen.hasTag("character_aoi_mizuhara"))
        // SetText replaces the whole query, so the search is now "whistle" alone, not
        // "jacuzziwhistle".
        screen.type("header_search", "whistle")
        assertTrue(screen.hasTag("character_ryoma_lifeguard"))
        assertFalse(screen.hasTag("character_aoi_mizuhara"))
        screen.click("nav_tips")
        // The "whistle" query is still active on the tips tab, which hides the stamina tip until
        // "heatstroke" is typed.
        assertFalse(screen.hasTag("tip_tip_stamina"))
        screen.type("header_search", "heatstroke")
        assertTrue(screen.hasTag("tip_tip_stamina"))
        assertFalse(screen.hasTag("tip_tip_endings"))
    }
}
