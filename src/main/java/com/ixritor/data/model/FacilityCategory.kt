/*
 * Sorts facility upgrades into categories, each with a display name, with ALL listed first.
 */
package com.ixritor.data.model

enum class FacilityCategory(val displayName: String) {
    ALL("All Upgrades"),
    POOLSIDE("Pool Area & Cabanas"),
    EQUIPMENT("Maintenance & Filter"),
    SERVICE("Bar & Guest Service"),
    NIGHT_CLUB("Night Life & VIP")
}
