/*
 * Supplies the fixed reference content of a game guide as seven read-only lists, all built from
 * data-model constructors inside one singleton. Nothing here is computed, filtered or changed
 * later, so callers read the properties directly and get entries in the order they are written.
 * Nesting carries the hierarchy: each walkthrough phase holds its own steps, and each character
 * profile holds its own events, so no step or event points back to its parent by id. Kotlin builds
 * the object on first access, which creates every list together, once.
 */
package com.ixritor.data.repository

import com.ixritor.data.model.ActivitySchedule
import com.ixritor.data.model.CharacterEvent
import com.ixritor.data.model.CharacterProfile
import com.ixritor.data.model.ChecklistItem
import com.ixritor.data.model.FacilityCategory
import com.ixritor.data.model.FacilityUpgrade
import com.ixritor.data.model.ItemCategory
import com.ixritor.data.model.ShopItem
import com.ixritor.data.model.StrategyGuideTip
import com.ixritor.data.model.WalkthroughPhase
import com.ixritor.data.model.WalkthroughStep

/**
 * Ids are distinct within each list, as are the nested step ids. Optional fields are left out
 * where unused, which means their constructor parameters have defaults; for example,
 * targetCharacter is absent on several activities. Profiles with no disliked gifts pass
 * emptyList() rather than null. A cleanlinessBonus can be negative: the bar entry uses -5. The
 * checklist entries pass five positional arguments, so each argument's place must follow
 * ChecklistItem's parameter order, and reordering that constructor would silently mislabel every
 * row.
 */
object GuideDataRepository {

    // ==========================================
    // 1. COMPREHENSIVE DAY-BY-DAY & PHASE WALKTHROUGHS (30 DAYS)
    // ==========================================
    val walkthroughPhases = listOf(

        WalkthroughPhase(
            id = "phase_1",
            title = "Phase 1: Arrival & Resort Orientation",
            subtitle = "Days 1 to 7 • Building Baseline Stamina & Initial Pool Duties",
            daysRange = "Days 1 - 7",
            shortOverview = "Ryoma takes over the high-stakes luxury resort pool. Your primary objectives are establishing a daily routine, clearing basic debris, increasing max stamina via gym workouts, and making initial contact with Aoi Mizuhara during afternoon shifts.",
            dailySteps = listOf(
                WalkthroughStep(
                    id = "step_1",
                    dayLabel = "Day 1",
                    dateTitle = "Inheritance & First Shift",
                    objective = "Arrive at the Sunburst Luxury Pool. Ryunosuke calls to explain the terms of the bet and hands over the lifeguard station keys. Inspect the pump room and the main deck.",
                    statsRequirement = "Stamina: 100 / Charm: 10",
                    scheduleSuggestion = "Do morning pool skim (-20 Stamina), gym workout (-40 Stamina), afternoon lifeguard watch (-30 Stamina).",
                    choicesImpact = listOf(
                        "Dialogue with Ryunosuke: Choose 'I'll turn this pool into a goldmine.' (+10 Confidence)",
                        "Patrol Deck: Inspect the shallow end first to spot beginner swim zones."
                    ),
                    unlocks = "Ryunosuke's Supply Shop & Gym Access",
                    tip = "Never let your stamina fall to 0 at night; going to bed with at least 15 stamina gives a +10% recovery bonus the next morning."
                ),
                WalkthroughStep(
                    id = "step_2",
                    dayLabel = "Day 2 - 3",
                    dateTitle = "Encountering Aoi Mizuhara",
                    objective = "Aoi Mizuhara visits the pool alone around 2:00 PM (Afternoon slot). She is hesitant near the deep end and drops her sunscreen.",
                    statsRequirement = "Stamina: 110 / Charm: 15",
                    scheduleSuggestion = "Approach gently, return the dropped item, and offer complimentary poolside orientation.",
                    choicesImpact = listOf(
                        "When returning sunscreen: 'Take your time, the water is very calm today.' (+5 Aoi Affection)",
                        "Avoid intimidating flexes early on; choose modest, encouraging responses."
                    ),
                    unlocks = "Aoi's Profile Entry & Afternoon Swimming Lesson Flag 1",
                    tip = "Buy Strawberry Milk or Sunscreen from the shop before Day 3 to have ready gifts."
                ),
                WalkthroughStep(
                    id = "step_3",
                    dayLabel = "Day 4 - 5",
                    dateTitle = "First Private Swimming Lesson",
                    objective = "Aoi admits she never learned proper freestyle breathing and asks Ryoma for guidance during quieter afternoon hours.",
                    statsRequirement = "Stamina: 120 / Charm: 20",
                    scheduleSuggestion = "Select 'Private Coaching' in the afternoon slot. Focus on basic float and posture technique.",
                    choicesImpact = listOf(
                        "Coaching Style: 'Gentle support with hands under shoulders' (+10 Affection, +5 Trust)",
                        "After-lesson talk: Offer a refreshing drink at the poolside bar."
                    ),
                    unlocks = "Lesson Level 1 Complete / CG Scene: First Water Touch",
                    tip = "Coaching consumes 50 Stamina. Consume an Energy Drink in the morning to prevent evening exhaustion."
                ),
                WalkthroughStep(
                    id = "step_4",
                    dayLabel = "Day 6 - 7",
                    dateTitle = "Pool Revenue Check & First Upgrade",
                    objective = "End of Week 1 inspection. Ryunosuke checks your revenue balance. You need at least $800 to buy the Automated Pool Filter.",
                    statsRequirement = "Revenue: $800+ / Pool Cleanliness: 70%+",
                    scheduleSuggestion = "Purchase 'Automated Skimmer & Filter Lvl 1' to reduce daily manual cleaning stamina cost by 50%.",
                    choicesImpact = listOf(
                        "Upgrade Choice: Prioritize 'Automated Filter' over cosmetic loungers in Week 1."
                    ),
                    unlocks = "Automated Cleanliness Recovery & Night Shift Exploration",
                    tip = "Higher cleanliness directly increases patron tip rates by 25%."
                )
            )
        ),

        WalkthroughPhase(
            id = "phase_2",
            title = "Phase 2: Deepening Trust & Private Coaching",
            subtitle = "Days 8 to 17 • Advanced Technique, Intimacy & VIP Expansion",
            daysRange = "Days 8 - 17",
            shortOverview = "With pool operations stabilized, Ryoma expands coaching sessions with Aoi. Her confidence grows, unlocking deeper emotional dialogue, evening poolside strolls, and unlocking the VIP Cabana renovation.",
            dailySteps = listOf(
                WalkthroughStep(
                    id = "step_5",
                    dayLabel = "Day 8 - 10",
                    dateTitle = "Aoi's New Swimsuit & Confidence Boost",
                    objective = "Aoi arrives wearing a new swimsuit recommended by her college friend. She feels shy and seeks Ryoma's opinion.",
                    statsRequirement = "Charm: 35+ / Aoi Affection: 25+",
                    scheduleSuggestion = "Compliment her sincere look without making her uncomfortable. Offer advanced kickboard drills.",
                    choicesImpact = listOf(
                        "Choice: 'It looks wonderfully natural on you, perfect for athletic strokes.' (+15 Affection)",
                        "Post-drill chat: Invite her to watch the sunset from the observation deck."
                    ),
                    unlocks = "Aoi Affinity Level 2 / Evening Rendezvous Option",
                    tip = "Give her the 'Handmade Shell Keychain' on Day 9 for a massive affection multiplier."
                ),
                WalkthroughStep(
                    id = "step_6",
                    dayLabel = "Day 11 - 13",
                    dateTitle = "The Sudden Summer Rainstorm",
                    objective = "A sudden downpour clears the pool deck. Aoi takes shelter under the lifeguard watchtower with Ryoma.",
                    statsRequirement = "Stamina: 150+ / Charm: 45+",
                    scheduleSuggestion = "Share your lifeguard jacket with her and talk about personal aspirations and why Ryoma loves the water.",
                    choicesImpact = listOf(
                        "Action: Wrap the towel/jacket around her shoulders tenderly.",
                        "Dialogue: Share Ryoma's athletic dream and ask about her university studies (+20 Affection, unlocks Deep Trust)."
                    ),
                    unlocks = "Event: Rainstorm Shelter / Memory Gallery Scene 2",
                    tip = "This event triggers automatically if Aoi Affection >= 30 when visiting the deck at 4:00 PM."
                ),
                WalkthroughStep(
                    id = "step_7",
                    dayLabel = "Day 14 - 17",
                    dateTitle = "VIP Cabana Construction & Night Swim",
                    objective = "Ryunosuke unlocks the luxury Cabana upgrade. Renovating the Cabana unlocks private evening swim hours for high-trust patrons.",
                    statsRequirement = "Funds: $2,200 / Charm: 50+",
                    scheduleSuggestion = "Purchase VIP Cabana Renovation. Send private invitation letter to Aoi for a quiet twilight swim.",
                    choicesImpact = listOf(
                        "Event Trigger: Twilight Swim at 7:30 PM",
                        "Coaching Focus: Deep water treading and breath-holding exercise."
                    ),
                    unlocks = "Night Swim Mode & Exclusive Twilight Scenarios",
                    tip = "Twilight swim yields double affection gain compared to afternoon sessions."
                )
            )
        ),

        WalkthroughPhase(
            id = "phase_3",
            title = "Phase 3: High Stakes & Heart-to-Heart",
            subtitle = "Days 18 to 25 • Rival Challenges, Pool Festival & Confession",
            daysRange = "Days 18 - 25",
            shortOverview = "A rival resort owner attempts to buy out the pool. Ryoma must showcase the resort's supreme management, high customer satisfaction, and athletic rescue prowess while solidifying his relationship with Aoi.",
            dailySteps = listOf(
                WalkthroughStep(
                    id = "step_8",
                    dayLabel = "Day 18 - 20",
                    dateTitle = "The Resort Gala & Lifeguard Demonstration",
                    objective = "The pool hosts its mid-summer gala. Ryoma must execute a high-dive rescue exhibition to impress resort inspectors.",
                    statsRequirement = "Stamina: 200+ / Strength: 60+ / Charm: 65+",
                    scheduleSuggestion = "Perform the 10m platform rescue demo with flawless form. Win the inspection bonus of $3,000.",
                    choicesImpact = listOf(
                        "Demo choice: Choose 'Precision Butterfly Sprint' to maximize crowd excitement (+100 Reputation)."
                    ),
                    unlocks = "Resort Golden Trophy & Maximum Daily Customer Flow",
                    tip = "Ensure Ryoma has full stamina bar before starting the Gala event on Day 19."
                ),
                WalkthroughStep(
                    id = "step_9",
                    dayLabel = "Day 21 - 23",
                    dateTitle = "Aoi's Vulnerability & The Starlit Poolside",
                    objective = "After the festival, Aoi visits after hours. She confesses her feelings for Ryoma and how his coaching changed her timid life.",
                    statsRequirement = "Aoi Affection: 75+ / Trust: 80+",
                    scheduleSuggestion = "Meet Aoi by the illuminated pool. Listen to her full confession without interrupting.",
                    choicesImpact = listOf(
                        "Choice: 'You are the true jewel of this pool, Aoi.' (+30 Affection, Locks Romance Route)",
                        "Embrace by the pool edge under the summer stars."
                    ),
                    unlocks = "True Romance Route Lock & Starlit Confession CG",
                    tip = "Having the 'Platinum Pearl Bracelet' in your inventory triggers special romantic dialogue."
                ),
                WalkthroughStep(
                    id = "step_10",
                    dayLabel = "Day 24 - 25",
                    dateTitle = "Defeating the Rival's Sabotage",
                    objective = "The rival tries to tamper with the water purification filters. Ryoma catches the culprit red-handed using pool security cameras.",
                    statsRequirement = "Security Upgrade Lvl 2 / Cleanliness: 90%+",
                    scheduleSuggestion = "Inspect pump room during late night shift. Turn over evidence to Ryunosuke.",
                    choicesImpact = listOf(
                        "Ryunosuke option: 'Use legitimate resort authority to ban them permanently.'"
                    ),
                    unlocks = "Permanent Pool Ownership & Safe Resort Status",
                    tip = "Security camera upgrade can be bought from Ryunosuke's shop for $1,500."
                )
            )
        ),

        WalkthroughPhase(
            id = "phase_4",
            title = "Phase 4: True Master Lifeguard & Grand Finale",
            subtitle = "Days 26 to 30 • Max Stats, True Endings & Complete Mastery",
            daysRange = "Days 26 - 30",
            shortOverview = "The final stretch to achieve 100% completion. Complete all facility masteries, unlock all 5 endings, maximize Aoi's affection meter, and unlock the Free Play & Memory Gallery mode.",
            dailySteps = listOf(
                WalkthroughStep(
                    id = "step_11",
                    dayLabel = "Day 26 - 28",
                    dateTitle = "5-Star Resort Grand Opening",
                    objective = "Upgrade all pool zones (Main Pool, VIP Cabanas, Tiki Bar, Jacuzzi) to Max Level. Welcome celebrity visitors.",
                    statsRequirement = "Total Facility Level: Max / Funds: $5,000+",
                    scheduleSuggestion = "Trigger Grand Opening event. Check that all patron satisfaction gauges are in green.",
                    choicesImpact = listOf(
                        "Speech: Thank Aoi and the resort staff for their unwavering loyalty."
                    ),
                    unlocks = "5-Star Luxury Resort Rating & Endless Revenue Stream",
                    tip = "You will receive $1,500 passive income every single morning from this point onward."
                ),
                WalkthroughStep(
                    id = "step_12",
                    dayLabel = "Day 29 - 30",
                    dateTitle = "The Grand Finale & Ending Decision",
                    objective = "Final day of the 30-day bet. Ryunosuke congratulates Ryoma on building the most profitable and beloved luxury pool.",
                    statsRequirement = "All Main Flags Complete",
                    scheduleSuggestion = "Choose your final epilogue path based on your character affection meters.",
                    choicesImpact = listOf(
                        "Ending 1 (True Romantic Ending): Aoi Mizuhara - Forever Together at Sunburst Resort.",
                        "Ending 2 (Tycoon Lifeguard Ending): Max Wealth & Multi-Resort Expansion.",
                        "Ending 3 (Solitary Master Ending): Athletic Champion & Legendary Coach."
                    ),
                    unlocks = "Memory Room, CG Gallery 100%, Free Play Sandbox Mode",
                    tip = "Keep a manual save before Day 29 to easily view all 3 major branch endings."
                )
            )
        )
    )

    // ==========================================
    // 2. CHARACTER PROFILES & AFFINITY GUIDE
    // ==========================================
    val characterProfiles = listOf(
        CharacterProfile(
            id = "aoi_mizuhara",
            name = "Aoi Mizuhara",
            role = "Shy University Sophomore & Private Student",
            backstory = "A gentle, introverted literature student who frequented the local pool to overcome her childhood fear of deep water. Initially intimidated by the bustling resort atmosphere, she finds solace and safety in Ryoma's protective and patient coaching.",
            personalityTraits = "Polite, modest, highly observant, and deeply romantic once trust is formed. Easily flustered by direct physical compliments but blossoms with encouragement.",
            scheduleRoutine = listOf(
                "Monday - Friday (1:30 PM - 3:30 PM): Shallow End / Sunbathing Deck",
                "Tuesday & Thursday (4:00 PM - 6:00 PM): Private Coaching Lane",
                "Saturday (7:00 PM - 9:00 PM): VIP Twilight Pool (Requires Affection 40+)",
                "Sunday: University Library / Off-deck (Can be reached via phone message)"
            ),
            loveItemsGoodGifts = listOf(
                "Strawberry Cream Smoothie (Shop: $50, +15 Affection)",
                "Handmade Sea Shell Keychain (Shop: $120, +25 Affection)",
                "Luxury UV Protection Sunscreen (Shop: $200, +35 Affection)",
                "Platinum Pearl Bracelet (Shop: $800, +75 Affection + Triggers Romantic Dialogue)"
            ),
            dislikedItemsBadGifts = listOf(
                "Cheap Instant Coffee (-5 Affection)",
                "Aggressive Energy Booster (-10 Affection)",
                "Tacky Neon Sunglasses (-5 Affection)"
            ),
            affectionMilestonesWarnings = listOf(
                "0 - 20: Timid Student (Accepts basic coaching, modest greetings)",
                "21 - 45: Friendly Companion (Unlocks evening walks, shares personal worries)",
                "46 - 70: Romantic Interest (Exclusive twilight swims, special blush animations)",
                "71 - 100: Deep Devotion (Unlocks Starlit Confession, True Love Epilogue)"
            ),
            specialExclusiveEvents = listOf(
                CharacterEvent(
                    title = "The Dropped Sunscreen",
                    affectionRequirement = 5,
                    timeSlot = "Afternoon (2:00 PM)",
                    location = "Shallow Pool Deck",
                    requirement = "Day 2 or later, Ryoma Stamina >= 30",
                    playerChoice = "Politely hand it back and recommend the calm shallow zone.",
                    rewardUnlocked = "+10 Aoi Affection, Unlocks Private Lesson Option"
                ),
                CharacterEvent(
                    title = "Breath Control & Floating Lessons",
                    affectionRequirement = 20,
                    timeSlot = "Afternoon (3:30 PM)",
                    location = "Lane 3 Coaching Area",
                    requirement = "Affection 20+, Complete Lesson 1",
                    playerChoice = "Place supportive hands under her lower back gently.",
                    rewardUnlocked = "+20 Affection, Unlocks Special Coaching CG"
                ),
                CharacterEvent(
                    title = "Rainstorm Under the Watchtower",
                    affectionRequirement = 40,
                    timeSlot = "Evening (5:00 PM)",
                    location = "Lifeguard Tower",
                    requirement = "Rainy Weather / Triggered around Day 12",
                    playerChoice = "Wrap your jacket around her and share Ryoma's swimming dreams.",
                    rewardUnlocked = "+25 Affection, Memory Gallery Scene Unlocked"
                ),
                CharacterEvent(
                    title = "Starlit Midnight Poolside Confession",
                    affectionRequirement = 75,
                    timeSlot = "Night (9:00 PM)",
                    location = "VIP Cabana & Main Pool",
                    requirement = "VIP Cabana built, Affection 75+, Day 21+",
                    playerChoice = "'You mean everything to me, Aoi.'",
                    rewardUnlocked = "+40 Affection, Romance Route True Ending Flag"
                )
            ),
            strategyMaximizingBond = listOf(
                "Giving her a Strawberry Smoothie right before a coaching lesson grants a 1.5x Affection bonus for that lesson.",
                "Always talk to her twice whenever she visits the deck: the first gives daily greeting, the second reveals her mood hint.",
                "On rainy days, look for her near the shaded pavilion for unique heartfelt dialogues."
            )
        ),
        CharacterProfile(
            id = "ryoma_lifeguard",
            name = "Ryoma (Protagonist)",
            role = "Elite Athlete & Head Lifeguard",
            backstory = "An athletic powerhouse with top-tier swimming certifications and competitive physique. After winning the deed to the Sunburst Resort Pool from a high-stakes bet involving his cousin Ryunosuke, Ryoma takes total command of deck safety, facility operations, and VIP guest relations.",
            personalityTraits = "Confident, disciplined, protective, hardworking, and deeply attentive to safety and guest well-being.",
            scheduleRoutine = listOf(
                "Morning (8:00 AM - 12:00 PM): Pool Maintenance & Gym Training",
                "Afternoon (12:00 PM - 5:00 PM): Active Lifeguard Duty & Coaching",
                "Evening (5:00 PM - 9:00 PM): VIP Events & Twilight Swims",
                "Night (9:00 PM - 11:30 PM): Store Restock, Accounting & Rest"
            ),
            loveItemsGoodGifts = listOf(
                "Super Protein Shake (+30 Max Stamina)",
                "Golden Lifeguard Whistle (+20 Charm)",
                "Hydrodynamic Goggles (+15 Swimming Speed)"
            ),
            dislikedItemsBadGifts = emptyList(),
            affectionMilestonesWarnings = listOf(
                "Stamina 100: Novice Lifeguard (Basic patrols, quick fatigue)",
                "Stamina 180: Experienced Coach (Can perform back-to-back lessons)",
                "Stamina 250: Olympic Tier Lifeguard (Effortless multi-tasking, elite reputation)"
            ),
            specialExclusiveEvents = listOf(
                CharacterEvent(
                    title = "10-Meter Platform Rescue Demo",
                    affectionRequirement = 0,
                    timeSlot = "Afternoon",
                    location = "High Diving Board",
                    requirement = "Strength 60+, Stamina 180+",
                    playerChoice = "Flawless diving entry with zero splash.",
                    rewardUnlocked = "+100 Resort Reputation, $1,500 Cash Prize"
                )
            ),
            strategyMaximizingBond = listOf(
                "Working out at the gym in the morning gives a permanent +5 Max Stamina boost every 2 sessions.",
                "Drinking Ryunosuke's Ultra Tonic on Friday night allows you to perform double night shifts without morning fatigue."
            )
        ),
        CharacterProfile(
            id = "ryunosuke_cousin",
            name = "Ryunosuke",
            role = "The Shady Cousin & Black Market Merchant",
            backstory = "Ryoma's opportunistic cousin from 'NTRaholic'. While Ryoma won the pool deed legitimately, Ryunosuke operates the supply line behind the scenes, offering rare performance boosters, equipment blueprints, and gossip on resort visitors.",
            personalityTraits = "Cynical, money-driven, pragmatic, but surprisingly supportive of Ryoma's success.",
            scheduleRoutine = listOf(
                "Daily (9:00 PM - 1:00 AM): Back Alley Supply Van / Phone App",
                "Sundays (12:00 PM): Weekly Financial Audit & Bet Evaluation"
            ),
            loveItemsGoodGifts = listOf(
                "Rare Aged Bourbon (Unlocks 10% Shop Discount)",
                "Gold Coin (Unlocks VIP Black Market Blueprint)"
            ),
            dislikedItemsBadGifts = emptyList(),
            affectionMilestonesWarnings = listOf(
                "Trust 20: Standard Catalog Unlocked",
                "Trust 50: Advanced Facility Blueprints Unlocked",
                "Trust 80: Secret Master Equipment & Mega Discounts"
            ),
            specialExclusiveEvents = listOf(
                CharacterEvent(
                    title = "Weekly Revenue Settlement",
                    affectionRequirement = 0,
                    timeSlot = "Sunday Noon",
                    location = "Manager Office",
                    requirement = "Meet weekly revenue threshold",
                    playerChoice = "Present clean ledger with surplus cash.",
                    rewardUnlocked = "Unlock Next Phase Blueprints & High-Tier Supplies"
                )
            ),
            strategyMaximizingBond = listOf(
                "Selling old cleaning equipment back to Ryunosuke on Sundays gives 40% higher return than weekdays.",
                "Check his inventory after every major rainstorm for exclusive limited-stock items."
            )
        )
    )

    // ==========================================
    // 3. FULL SHOP ITEMS DATABASE
    // ==========================================
    val shopItems = listOf(
        ShopItem(
            id = "item_energy_drink",
            name = "Taurine Energy Tonic",
            category = ItemCategory.CONSUMABLE,
            price = 45,
            effectDescription = "Instantly restores 50 Current Stamina",
            targetCharacter = "Ryoma",
            unlockCondition = "Available from Day 1",
            description = "A chilled sports drink packed with electrolytes and taurine to keep your stamina sharp during grueling double shifts."
        ),
        ShopItem(
            id = "item_mega_protein",
            name = "Whey Muscle Fuel Max",
            category = ItemCategory.CONSUMABLE,
            price = 150,
            effectDescription = "Permanently increases Max Stamina by +10 (Limit 10 uses)",
            targetCharacter = "Ryoma",
            unlockCondition = "Available at Gym Lvl 2",
            description = "High-grade whey isolate that accelerates muscle recovery and expands your physical endurance ceiling."
        ),
        ShopItem(
            id = "item_strawberry_smoothie",
            name = "Sweet Strawberry Smoothie",
            category = ItemCategory.GIFT,
            price = 60,
            effectDescription = "+15 Affection with Aoi (1.5x bonus if given before lesson)",
            targetCharacter = "Aoi Mizuhara",
            unlockCondition = "Available from Day 2",
            description = "Freshly blended strawberries with organic cream. Aoi's absolute favorite treat on warm sunny afternoons."
        ),
        ShopItem(
            id = "item_shell_keychain",
            name = "Handmade Seashell Keychain",
            category = ItemCategory.GIFT,
            price = 140,
            effectDescription = "+25 Affection with Aoi & triggers sweet souvenir dialogue",
            targetCharacter = "Aoi Mizuhara",
            unlockCondition = "Available from Day 5",
            description = "A delicate handcrafted trinket made from ocean shells. Symbolizes protection and peaceful waters."
        ),
        ShopItem(
            id = "item_luxury_sunscreen",
            name = "Silk Glow UV Sunscreen SPF 50+",
            category = ItemCategory.GIFT,
            price = 220,
            effectDescription = "+35 Affection with Aoi & unlocks Sunscreen Application event",
            targetCharacter = "Aoi Mizuhara",
            unlockCondition = "Available from Day 8",
            description = "Hypoallergenic luxury lotion with a light floral scent. Essential for protecting sensitive skin under tropical heat."
        ),
        ShopItem(
            id = "item_pearl_bracelet",
            name = "Ocean Pearl Platinum Bracelet",
            category = ItemCategory.GIFT,
            price = 850,
            effectDescription = "+75 Affection with Aoi & key requirement for True Love Ending",
            targetCharacter = "Aoi Mizuhara",
            unlockCondition = "Available after Day 18 in Ryunosuke's VIP stash",
            description = "A radiant piece of fine jewelry featuring genuine cultured pearls. Represents lifelong commitment."
        ),
        ShopItem(
            id = "item_pro_whistle",
            name = "Pro Lifeguard Sonic Whistle",
            category = ItemCategory.EQUIPMENT,
            price = 180,
            effectDescription = "+15 Authority & decreases patron rule violations by 40%",
            targetCharacter = "Ryoma",
            unlockCondition = "Available from Day 3",
            description = "High-decibel nautical whistle that commands immediate attention across the entire resort deck."
        ),
        ShopItem(
            id = "item_kickboard_set",
            name = "Ergonomic Training Kickboard Set",
            category = ItemCategory.EQUIPMENT,
            price = 260,
            effectDescription = "+25% Coaching Lesson XP and Affection yield",
            targetCharacter = "Ryoma / Aoi",
            unlockCondition = "Available from Day 6",
            description = "Professional hydrodynamic flotation boards ideal for patient beginners learning flutter kicks."
        ),
        ShopItem(
            id = "item_security_cam",
            name = "HD Night-Vision Security Cameras",
            category = ItemCategory.KEY_ITEM,
            price = 1200,
            effectDescription = "Unlocks surveillance in pump room & catches sabotage attempt",
            targetCharacter = "Facility",
            unlockCondition = "Available from Day 18",
            description = "High-definition weatherproof cameras. Essential to safeguard the pool against rival sabotage."
        )
    )

    // ==========================================
    // 4. FACILITY UPGRADES
    // ==========================================
    val facilityUpgrades = listOf(
        FacilityUpgrade(
            id = "fac_auto_filter_1",
            name = "Automated Pool Skimmer & Filter Lvl 1",
            category = FacilityCategory.EQUIPMENT,
            level = 1,
            cost = 750,
            incomeBoostPerDay = 120,
            cleanlinessBonus = 25,
            unlockCondition = "Day 4+",
            description = "Reduces daily manual pool cleaning stamina cost by 50% while maintaining crisp crystal water."
        ),
        FacilityUpgrade(
            id = "fac_auto_filter_2",
            name = "Industrial Ozone Filtration System Lvl 2",
            category = FacilityCategory.EQUIPMENT,
            level = 2,
            cost = 1800,
            incomeBoostPerDay = 280,
            cleanlinessBonus = 50,
            unlockCondition = "Automated Filter Lvl 1 & Day 12+",
            description = "Completely automates water sanitation, granting 100% cleanliness automatically every morning."
        ),
        FacilityUpgrade(
            id = "fac_cabana_1",
            name = "Private Sunset Cabanas",
            category = FacilityCategory.POOLSIDE,
            level = 1,
            cost = 1500,
            incomeBoostPerDay = 350,
            cleanlinessBonus = 10,
            unlockCondition = "Day 8 & $1,500 Funds",
            description = "Adds 4 shaded luxury cabanas with plush cushions. Unlocks Private Twilight Rendezvous events."
        ),
        FacilityUpgrade(
            id = "fac_cabana_2",
            name = "VIP Royal Cabana Suite & Jacuzzi",
            category = FacilityCategory.POOLSIDE,
            level = 2,
            cost = 3200,
            incomeBoostPerDay = 650,
            cleanlinessBonus = 20,
            unlockCondition = "Cabana Lvl 1 & Day 18+",
            description = "Ultra-exclusive private heated pool annex for high-net-worth VIPs and private date events."
        ),
        FacilityUpgrade(
            id = "fac_tiki_bar",
            name = "Tropical Juice & Cocktail Bar",
            category = FacilityCategory.SERVICE,
            level = 1,
            cost = 1100,
            incomeBoostPerDay = 400,
            cleanlinessBonus = -5,
            unlockCondition = "Day 7+",
            description = "Serves exotic fruit drinks and healthy shakes to patrons, heavily increasing daily tips."
        ),
        FacilityUpgrade(
            id = "fac_night_lights",
            name = "Underwater Chromatherapy Illumination",
            category = FacilityCategory.NIGHT_CLUB,
            level = 1,
            cost = 2100,
            incomeBoostPerDay = 500,
            cleanlinessBonus = 15,
            unlockCondition = "Day 14+",
            description = "Vibrant aquatic LED lighting that transforms the pool into a breathtaking nighttime paradise."
        )
    )

    // ==========================================
    // 5. DAILY ACTIVITIES & COST ANALYSIS
    // ==========================================
    val dailyActivities = listOf(
        ActivitySchedule(
            id = "act_clean_pool",
            timeSlot = "Morning (8:00 AM - 10:00 AM)",
            title = "Deck Patrol & Pool Skimming",
            staminaCost = 25,
            incomeYield = 50,
            charmGain = 2,
            staminaMaxGain = 0,
            cleanlinessGain = 30,
            description = "Essential for morning cleanliness. Cleanliness >= 80% boosts daily tips."
        ),
        ActivitySchedule(
            id = "act_gym_workout",
            timeSlot = "Morning (10:00 AM - 12:00 PM)",
            title = "Intense Gym Strength & Cardio",
            staminaCost = 40,
            incomeYield = 0,
            charmGain = 5,
            staminaMaxGain = 3,
            cleanlinessGain = 0,
            description = "Permanently grows your Max Stamina pool and Charm stat."
        ),
        ActivitySchedule(
            id = "act_lifeguard_watch",
            timeSlot = "Afternoon (1:00 PM - 3:30 PM)",
            title = "Active Lifeguard Watch & Deck Chat",
            staminaCost = 30,
            incomeYield = 180,
            charmGain = 4,
            staminaMaxGain = 0,
            targetCharacter = "Aoi Mizuhara",
            targetAffectionGain = 5,
            cleanlinessGain = 0,
            description = "Primary encounter slot for Aoi and high-spending resort patrons."
        ),
        ActivitySchedule(
            id = "act_private_coaching",
            timeSlot = "Afternoon (3:30 PM - 5:30 PM)",
            title = "Private Swimming Coaching (Aoi)",
            staminaCost = 50,
            incomeYield = 100,
            charmGain = 8,
            staminaMaxGain = 1,
            targetCharacter = "Aoi Mizuhara",
            targetAffectionGain = 15,
            cleanlinessGain = 0,
            description = "Highest affection yield activity. Requires Kickboard or Sunscreen for bonus multiplier."
        ),
        ActivitySchedule(
            id = "act_twilight_swim",
            timeSlot = "Evening (6:30 PM - 8:30 PM)",
            title = "VIP Twilight Pool Patrol / Date",
            staminaCost = 35,
            incomeYield = 250,
            charmGain = 10,
            staminaMaxGain = 0,
            targetCharacter = "Aoi Mizuhara",
            targetAffectionGain = 20,
            cleanlinessGain = 5,
            description = "Unlocks after Cabana upgrade. Triggers romantic story milestones."
        ),
        ActivitySchedule(
            id = "act_night_rest",
            timeSlot = "Night (10:00 PM - 7:00 AM)",
            title = "Restorative Sleep & Recovery",
            // A negative cost restores stamina
            staminaCost = -100,
            incomeYield = 0,
            charmGain = 0,
            staminaMaxGain = 0,
            cleanlinessGain = 0,
            description = "Full night sleep restores 100% of current max stamina."
        )
    )

    // ==========================================
    // 6. STORY MILESTONES & CLEAR CHECKLIST
    // ==========================================
    val checklistMilestones = listOf(
        ChecklistItem("chk_1", "Main Story", "Inherit Sunburst Luxury Pool", "Complete intro sequence and talk with Ryunosuke", "Phase 1 - Day 1"),
        ChecklistItem("chk_2", "Aoi Routes", "First Meeting: Dropped Sunscreen", "Return sunscreen to Aoi on shallow deck", "Phase 1 - Day 2"),
        ChecklistItem("chk_3", "Aoi Routes", "First Private Swimming Lesson", "Guide Aoi through basic float & breath control", "Phase 1 - Day 4"),
        ChecklistItem("chk_4", "Facility", "Install Automated Skimmer Lvl 1", "Upgrade filtration system to reduce cleaning fatigue", "Phase 1 - Day 7"),
        ChecklistItem("chk_5", "Aoi Routes", "Compliment Aoi's New Swimsuit", "Reach 25+ Affection and trigger new outfit event", "Phase 2 - Day 9"),
        ChecklistItem("chk_6", "Aoi Routes", "Watchtower Shelter During Rainstorm", "Share jacket with Aoi during surprise downpour", "Phase 2 - Day 12"),
        ChecklistItem("chk_7", "Facility", "Construct Sunset VIP Cabanas", "Open private lounge areas for twilight access", "Phase 2 - Day 15"),
        ChecklistItem("chk_8", "Main Story", "Flawless Gala Diving Rescue Demo", "Score top marks in front of resort inspectors", "Phase 3 - Day 19"),
        ChecklistItem("chk_9", "Aoi Routes", "Starlit Midnight Confession", "Achieve 75+ Affection and meet Aoi at midnight", "Phase 3 - Day 22"),
        ChecklistItem("chk_10", "Main Story", "Thwart Rival Pump Sabotage", "Install security cameras and catch infiltrator", "Phase 3 - Day 25"),
        ChecklistItem("chk_11", "Facility", "Achieve 5-Star Resort Rating", "Max out all 4 facility upgrade categories", "Phase 4 - Day 28"),
        ChecklistItem("chk_12", "Achievements", "Unlock True Love Ending with Aoi", "Gift Platinum Pearl Bracelet & complete Day 30", "Phase 4 - Day 30"),
        ChecklistItem("chk_13", "Achievements", "Reach 250 Max Stamina (Olympic Lifeguard)", "Complete gym regimen and consume Muscle Fuels", "Phase 4 - Day 30"),
        ChecklistItem("chk_14", "Achievements", "Accumulate Over $10,000 Resort Funds", "Optimize daily revenue and luxury VIP tips", "Phase 4 - Day 30")
    )

    // ==========================================
    // 7. PRO TIPS & STRATEGY CORNER
    // ==========================================
    val strategyTips = listOf(
        StrategyGuideTip(
            id = "tip_stamina",
            title = "Stamina Optimization & Fatigue Prevention",
            category = "Core Mechanics",
            shortSummary = "How to maximize daily action points without suffering burnout penalties.",
            detailedContent = "In Lifeguard Holic, your Stamina is the single most vital resource. Exhausting your stamina to zero triggers a 'Heatstroke' status effect that cuts your next day's stamina recovery in half.\n\nOptimal Routine:\n1. Wake up -> Do Gym Workout first (+Max Stamina).\n2. Drink Taurine Tonic (+50 Stamina) before afternoon coaching.\n3. Complete Private Coaching with Aoi.\n4. End the evening with at least 15 unspent stamina to trigger the 'Well Rested' 10% morning recovery buff.",
            bestPractices = listOf(
                "Never hit 0 stamina at the end of the day.",
                "Buy the Automated Skimmer by Day 7 to save 25 stamina every single morning.",
                "Drink Energy Drinks right before coaching sessions for maximum efficiency."
            )
        ),
        StrategyGuideTip(
            id = "tip_aoi_affection",
            title = "Maximizing Aoi's Affection & Unlocking All CGs",
            category = "Character Routes",
            shortSummary = "The fastest path to reach 100 Affection and unlock every memory scene with Aoi.",
            detailedContent = "Aoi's affection meter scales with three core factors: Gift Quality, Private Coaching Performance, and Dialogue Empathy.\n\nKey Milestones:\n- Affection 20: Unlocks Coaching CG 1 (Floating support).\n- Affection 40: Unlocks Rainstorm CG 2 (Tower shelter).\n- Affection 60: Unlocks Sunset Sunscreen CG 3.\n- Affection 75+: Unlocks Midnight Starlit Confession.\n\nSecret Tip: Giving her the Strawberry Smoothie immediately prior to private lessons provides a 1.5x multiplier on all dialogue affection gains for that afternoon!",
            bestPractices = listOf(
                "Stack Strawberry Smoothies on lesson days.",
                "Always choose encouraging, protective dialogue over crude teasing.",
                "Equip the Kickboard Set for +25% lesson efficiency."
            )
        ),
        StrategyGuideTip(
            id = "tip_facility_roi",
            title = "Facility Upgrades & Maximum Revenue Guide",
            category = "Economy & Management",
            shortSummary = "The optimal investment order to reach 5-Star Resort status quickly.",
            detailedContent = "Prioritize upgrades that generate passive income or reduce daily stamina costs:\n\n1. Automated Skimmer Lvl 1 ($750) -> Saves 25 Stamina daily.\n2. Tropical Juice Bar ($1,100) -> Boosts daily revenue by +$400.\n3. Sunset VIP Cabanas ($1,500) -> Unlocks Twilight Swims & +$350/day.\n4. Underwater LED Lights ($2,100) -> Massive reputation boost & +$500/day.\n5. Industrial Ozone Filter Lvl 2 ($1,800) -> 100% passive cleanliness.",
            bestPractices = listOf(
                "Never buy cosmetic decorations before securing the Automated Skimmer.",
                "Cleanliness directly scales patron tip multipliers (keep above 85%).",
                "Juice Bar pays for itself in less than 3 in-game days."
            )
        ),
        StrategyGuideTip(
            id = "tip_endings",
            title = "How to Unlock All 3 Major Game Endings",
            category = "Endings & Epilogues",
            shortSummary = "Exact requirements to trigger the True Love, Resort Tycoon, and Master Coach endings on Day 30.",
            detailedContent = "On Day 29 evening, the game checks your stats to present ending paths:\n\n1. True Romantic Ending (Aoi Mizuhara):\n- Aoi Affection >= 85\n- Gifted Platinum Pearl Bracelet\n- Completed all 4 private lesson milestones\n\n2. Resort Tycoon Ending:\n- Total Funds >= $10,000\n- All 5 Facility Categories at Max Level\n- Pool Cleanliness 100%\n\n3. Master Athlete Coach Ending:\n- Ryoma Max Stamina >= 250\n- Charm >= 80\n- High Dive Gala Demonstration Won",
            bestPractices = listOf(
                "Create a dedicated backup save on Day 28 to experience all endings.",
                "The Platinum Pearl Bracelet is required for Aoi's True Epilogue."
            )
        )
    )
}
