/*
 * Set on the bottom bar so that a tap on the active tab skips the item-selected listener and its
 * fragment swap.
 */
package jp.quanovel.android.presentation.screens.main

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

// Reselecting the current tab does nothing.
internal object ReselectListener : BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {}
}
