/*
 * Contract for pager hosts: one call when the pager is ready, and another on each page change with
 * its position.
 */
package jp.quanovel.android.presentation.components

import androidx.viewpager.widget.ViewPager

interface PagerCallback {
    fun onPagerReady(pager: ViewPager)
    fun onPageChanged(pager: ViewPager, position: Int)
}
