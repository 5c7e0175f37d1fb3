/*
 * The tips tab: every strategy tip with its summary, full text and key takeaways, narrowed by the
 * search query.
 */
package com.ixritor.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ixritor.data.repository.GuideDataRepository

/**
 * The search query is the only thing that narrows this tab. There is no selection, and every
 * matching tip is shown as one card.
 */
@Composable
fun TipsScreen(searchQuery: String) {
    // A blank query keeps every tip. If bestPractices is a list, each entry is checked on its own,
    // and Field shows the entries as bullets, or nothing when the list is empty.
    val tips = GuideDataRepository.strategyTips.filter {
        matches(searchQuery, it.title, it.category, it.shortSummary, it.detailedContent, it.bestPractices)
    }
    LazyColumn(modifier = Modifier.fillMaxSize().testTag("screen_tips"), contentPadding = PaddingValues(vertical = 8.dp)) {
        rows(tips, { it.id }) { tip ->
            InfoCard(title = tip.title, tag = "tip_${tip.id}") {
                Field("Category", tip.category)
                Field("Summary", tip.shortSummary)
                Field("Details", tip.detailedContent)
                Field("Key takeaways", tip.bestPractices)
            }
        }
    }
}
