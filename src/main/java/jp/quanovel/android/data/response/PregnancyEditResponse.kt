/*
 * Wraps one optional pregnancy, and equality compares it.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Pregnancy

data class PregnancyEditResponse(
         val pregnancy: Pregnancy?)
