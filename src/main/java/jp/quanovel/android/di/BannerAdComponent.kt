/*
 * Injects a BannerAdView; ActivityComponent creates it from a ViewHolder.
 */
package jp.quanovel.android.di

import jp.quanovel.android.presentation.components.BannerAdView

interface BannerAdComponent {
    fun inject(bannerAdView: BannerAdView)
}
