/*
 * Holds one purchasable item; the recipient and unlock condition fall back to defaults when
 * callers leave them out.
 */
package com.ixritor.data.model

data class ShopItem(
    val id: String,
    val name: String,
    val category: ItemCategory,
    val price: Int,
    val effectDescription: String,
    val targetCharacter: String = "Ryoma", // Suggestion for usage
    val unlockCondition: String = "Available from Day 1",
    val description: String
)
