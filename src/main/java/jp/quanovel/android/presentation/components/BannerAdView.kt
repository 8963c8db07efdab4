/*
 * Shows one banner ad image for the current adSpot and opens it on tap. Its dependencies are
 * injected from the hosting BaseActivity's component during construction, so they exist only when
 * the view sits inside such an activity. Setting adSpot runs loadAd, which cancels any earlier
 * fetch and clears the image, fetches off the main thread, then on the main thread stores the
 * first returned ad and shows its image. The click handler reads that stored ad, so it does
 * nothing until a fetch has delivered one.
 */
package jp.quanovel.android.presentation.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseActivity
import jp.quanovel.android.di.ViewHolder
import jp.quanovel.android.glide.GlideApp
import jp.quanovel.android.model.ArticleKind
import jp.quanovel.android.model.Banner
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.factory.ad.AdRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import timber.log.Timber

class BannerAdView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var adsRepository: AdRepository

    @Inject
    lateinit var firebaseAnalyticsRepository: FirebaseAnalyticsRepository

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * The initial value is assigned without the setter, so nothing is fetched until adSpot is set
     * or loadAd is called; each assignment refetches, even of the same value.
     */
    var adSpot: ArticleKind = ArticleKind.BANNER
        set(value) {
            field = value
            loadAd()
        }

    private lateinit var imageView: ImageView

    private var ad: Banner? = null

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        (getActivity() as BaseActivity?)?.activityComponent?.let {
            val component = it.createBannerAdComponent(ViewHolder(this))
            component?.inject(this)
        }

        imageView = ImageView(context)
        // Fixed banner size from resources, centred horizontally in the frame.
        imageView.layoutParams = LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.banner_ad_width),
            context.resources.getDimensionPixelSize(R.dimen.banner_ad_height),
            Gravity.CENTER_HORIZONTAL
        )
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        addView(imageView)

        setOnClickListener {
            val ad = this.ad
            ad?.let {
                // LP ads open the in-app detail screen; EXTERNAL ads open their url and are
                // neither logged nor opened when it is null; other launch types ignore the tap.
                when (ad.launchType) {
                    Banner.LaunchType.LP -> {
                        firebaseAnalyticsRepository.logAdTap(adSpot, ad.id)
                        navigator.openAdDetail(ad)
                    }
                    Banner.LaunchType.EXTERNAL -> {
                        it.url?.let {
                            firebaseAnalyticsRepository.logAdTap(adSpot, ad.id)
                            navigator.openUrl(it)
                        }
                    }
                    else -> Unit
                }
            }
        }
        setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
    }

    // Walks the context wrappers up to the hosting activity
    private fun getActivity(): Activity? {
        var context = context
        while (context is ContextWrapper) {
            when (context) {
                is Activity -> return context
                else -> context = context.baseContext
            }
        }
        return null
    }

    /**
     * Cancels a pending fetch but keeps the current image and ad.
     */
    fun clearDisposables() {
        compositeDisposable.clear()
    }

    fun loadAd() {
        // Clearing first disposes a fetch still in flight, so its late result cannot replace the
        // ad for the new adSpot; ad is reset so taps during loading do nothing.
        compositeDisposable.clear()
        GlideApp.with(imageView).clear(imageView)
        ad = null
        val disposable = adsRepository.fetchAd(adSpot, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    // Only the first ad is used; a missing body or an empty list leaves ad null
                    // and logs no impression.
                    it.body()?.ads?.getOrNull(0)?.let { ad ->
                        this.ad = ad
                        if (!ad.imageUrl.isNullOrEmpty()) {
                            GlideApp.with(imageView).load(ad.imageUrl).dontAnimate().into(imageView)
                        } else {
                            // Without an image URL the ad is still stored, clickable and counted,
                            // but shows a transparent drawable.
                            GlideApp.with(imageView).clear(imageView)
                            imageView.setImageDrawable(
                                ColorDrawable(
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.transparent,
                                        null
                                    )
                                )
                            )
                        }
                        firebaseAnalyticsRepository.logAdImpression(ArticleKind.BANNER, ad.id)
                    }
                } else {
                    // Unsuccessful responses and errors are only logged, leaving the cleared image
                    // and null ad in place.
                    Timber.tag("BannerAdView").e("Failed to fetch ad. code=%d", it.code())
                }
            }, {
                Timber.tag("BannerAdView").e(it, "Failed to fetch ad.")
            })
        disposable.addTo(compositeDisposable)
    }

}
