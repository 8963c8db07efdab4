/*
 * Maps a URL path to a typed content destination. The path begins with a slash, so after
 * splitting, index 1 is the first segment. A missing or non-numeric id gives UnknownRoute, or
 * falls back to the broader Subsidy route.
 */
package jp.quanovel.android.model

import java.net.URL

sealed class ContentRoute {
	companion object {
		fun from(url: URL): ContentRoute {
			val components = url.path.split("/")
			return when (components.getOrNull(1)) {
				"subsidies" -> {
					val subsidyId = components.getOrNull(2)?.toIntOrNull()
						?: return UnknownRoute
					// For /subsidies/7/questions/3, components are "", "subsidies", "7",
					// "questions", "3", giving SubsidyQuestion(7, 3); /subsidies/7 or
					// /subsidies/7/other/3 gives Subsidy(7).
					val id = components.getOrNull(4)?.toIntOrNull()
						?: return Subsidy(subsidyId)
					when (components.getOrNull(3)) {
						"questions" -> SubsidyQuestion(subsidyId, id)
						"columns" -> SubsidyColumn(subsidyId, id)
						else -> Subsidy(subsidyId)
					}
				}
				"articles" -> {
					val id = components.getOrNull(2)?.toIntOrNull() ?: return UnknownRoute
					Article(id)
				}
				"questions" -> {
					val id = components.getOrNull(2)?.toIntOrNull() ?: return UnknownRoute
					Question(id)
				}
				else -> UnknownRoute
			}
		}
	}

	data class SubsidyQuestion(val subsidyId: Int, val id: Int) : ContentRoute()
	data class SubsidyColumn(val subsidyId: Int, val id: Int) : ContentRoute()
	data class Subsidy(val id: Int) : ContentRoute()
	data class Article(val id: Int) : ContentRoute()
	data class Question(val id: Int) : ContentRoute()
	object UnknownRoute : ContentRoute()
}
