/*
 * Defines the six navigation tabs, each pairing a visible title with an icon name kept as plain
 * text.
 */
package com.ixritor.ui.viewmodel

enum class AppNavTab(val title: String, val iconName: String) {
    WALKTHROUGH("Walkthrough", "MenuBook"),
    CHARACTERS("Characters", "Favorite"),
    POOL_CALCULATOR("Pool & Stamina", "Pool"),
    SHOP_UPGRADES("Shop & Upgrades", "Store"),
    CHECKLIST("Tracker & Notes", "CheckCircle"),
    TIPS("Pro Tips", "Lightbulb")
}
