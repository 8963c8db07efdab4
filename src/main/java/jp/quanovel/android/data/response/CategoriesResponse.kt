/*
 * Reply of getCategories, wrapping a nullable Category list.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Category

class CategoriesResponse {

    val categories: List<Category>? = null
}
