/*
 * Privately wraps a View as createBannerAdComponent's argument.
 */
package jp.quanovel.android.di

import android.view.View

class ViewHolder(private val view: View)
