/*
 * Main screen with a toolbar and a bottom bar whose four tabs swap fragments into R.id.container,
 * and each swap waits for MainViewModel.updateUserThen. In onCreate the activity binds and injects
 * the view model and registers itself as its Callbacks to show the app-sharing and campaign-card
 * dialogs. In onDestroy it calls refresh, which drops that link again. Each resume and each tab
 * tap reloads announcements for the notification badge. A resume also reruns the promotion check
 * and, when Home is selected, rebuilds the home fragment once the user update finishes.
 */
package jp.quanovel.android.presentation.screens.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseActivity
import jp.quanovel.android.article.menu.ArticleMenuFragment
import jp.quanovel.android.home.HomeFragment
import jp.quanovel.android.endinghome.EndingHomeFragment
import jp.quanovel.android.injection.screen.ToolsFragment
import jp.quanovel.android.dialog.appsharing.promotion.AppSharingPromotionDialog
import jp.quanovel.android.campaigncard.CampaignCardFragment
import jp.quanovel.android.databinding.ActivityMainBinding
import jp.quanovel.android.model.NewsItem
import jp.quanovel.android.presentation.screens.campaigns.CampaignsFragment
import jp.quanovel.android.util2.DensityUtils

class MainActivity : BaseActivity(), MainViewModel.Callbacks, EndingHomeFragment.Injector {
    private lateinit var binding: ActivityMainBinding
    /**
     * Set by activityComponent.inject in onCreate; reading it before then throws because it is
     * lateinit.
     */
    lateinit var viewModel: MainViewModel

    override fun showAppSharingDialog() {
        showDialog(AppSharingPromotionDialog.create())
    }

    override fun showCampaignCardDialog(campaignCard: NewsItem) {
        val campaignCardDialog = CampaignCardFragment.newInstance(campaignCard)
        showDialog(campaignCardDialog.build())
    }

    /**
     * Injects nothing: it switches the bottom bar to the articles tab, which runs the selection
     * listener and so shows ArticleMenuFragment after the user update.
     */
    override fun inject(fragment: EndingHomeFragment) {
        binding.navigation.selectedItemId = R.id.navigation_articles
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Must come before setViewModel, since viewModel is only assigned by this injection.
        activityComponent.inject(this)
        binding.setViewModel(viewModel)

        // Registered before any call that can make the view model ask for a dialog; results that
        // arrive while callbacks is null are dropped.
        viewModel.callbacks = this
        setSupportActionBar(binding.toolbar)
        // The listeners are set before applySelectedMenuFromIntent, so a menu id taken from the
        // intent goes through the selection listener and loads its fragment.
        setupBottomNavigation()

        // check action flags
        viewModel.onInitialized()
        applySelectedMenuFromIntent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view model's reference to this activity and clears pending subscriptions, so
        // late results reach no destroyed activity.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()

        updateNotificationStatus()
        viewModel.onResume()
        // Only when Home is the selected tab is its fragment rebuilt after the user update; other
        // tabs keep their fragment on resume.
        viewModel.updateUserThen {
            if (binding.navigation.selectedItemId == R.id.navigation_home) {
                showFragmentWithBackStack(HomeFragment(), R.id.container, true)
            }
        }
    }

    private fun applySelectedMenuFromIntent() {
        // The extra must be an Int menu id, because any other type makes the cast throw; without
        // the extra the selection is left as it is.
        intent.extras?.get("selectedNavigationMenuId")?.let {
            binding.navigation.selectedItemId = it as Int
        }
    }

    private fun setupBottomNavigation() {
        binding.navigation.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                updateNotificationStatus()
                // Returning true marks the tapped item as selected at once, while the fragment
                // swap waits for the user update; an id outside these four returns false, and the
                // selection stays where it was.
                when (item.itemId) {
                    R.id.navigation_home -> {
                        viewModel.updateUserThen { showFragment(HomeFragment(), R.id.container) }
                        return true
                    }
                    R.id.navigation_articles -> {
                        viewModel.updateUserThen { showFragment(ArticleMenuFragment.newInstance(), R.id.container) }
                        return true
                    }
                    R.id.navigation_campaigns -> {
                        viewModel.updateUserThen { showFragment(CampaignsFragment.newInstance(), R.id.container) }
                        return true
                    }
                    R.id.navigation_tools -> {
                        viewModel.updateUserThen { showFragment(ToolsFragment.newInstance(), R.id.container) }
                        return true
                    }
                }
                return false
            }
        })
        binding.navigation.setOnNavigationItemReselectedListener(ReselectListener)
        // The icon size is set in pixels, so 30 dp is converted and rounded to the nearest whole
        // pixel.
        binding.navigation.itemIconSize = Math.round(DensityUtils.dpToPx(this, 30f))
    }

    /**
     * Runs on each resume and each tab selection; the view model reloads both announcement feeds
     * and sets the badge drawable.
     */
    private fun updateNotificationStatus() {
        viewModel.loadAnnouncements()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}
