/*
 * Reply of getCities, wrapping a nullable City list.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.City

class CitiesResponse {

    val cities: List<City>? = null
}
