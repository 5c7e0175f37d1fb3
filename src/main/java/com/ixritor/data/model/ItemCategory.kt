/*
 * Sorts shop items into categories, each holding its own display name.
 */
package com.ixritor.data.model

enum class ItemCategory(val displayName: String) {
    ALL("All Items"),
    CONSUMABLE("Consumables & Drinks"),
    GIFT("Gifts & Presents"),
    EQUIPMENT("Lifeguard Gear"),
    KEY_ITEM("Key Story Items")
}
