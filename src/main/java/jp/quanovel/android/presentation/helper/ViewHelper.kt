/*
 * Static helpers, exposed to Java through JvmStatic, that set layout parameters, margins,
 * clickability and content on views, and load images with Glide. For http and https URLs, image
 * requests carry the view's width and height as x-image-width and x-image-height headers and also
 * put them in the cache signature, so one URL drawn at two sizes is cached twice. If the view has
 * not been laid out yet, loading waits for a global layout pass, either through a one-shot
 * listener or through an Rx Completable with a 3 second timeout. A null or empty URL clears any
 * Glide request and shows the placeholder.
 */
package jp.quanovel.android.presentation.helper

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.VideoView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.signature.ObjectKey
import com.google.android.flexbox.FlexboxLayout
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

object ViewHelper {

    // region UI Setters

    @JvmStatic
    fun setViewsFlexGrow(layout: FlexboxLayout, views: List<View>, flexGrow: Float) {
        // Clearing first leaves the layout holding exactly the given views in list order.
        layout.removeAllViews()
        val iterator = views.iterator()
        while (true) {
            if (!iterator.hasNext()) break
            val view = iterator.next()
            layout.addView(view)
            // Params are read after addView, so they are the ones the FlexboxLayout holds; the
            // cast throws if they are another type. They are changed in place, so the
            // requestLayout below applies the grow values.
            val layoutParams = view.layoutParams
            (layoutParams as FlexboxLayout.LayoutParams).setFlexGrow(flexGrow)
        }
        layout.requestLayout()
        layout.invalidate()
    }

    @JvmStatic
    fun setHeight(view: View, value: Float) {
        val layoutParams = view.layoutParams
        // toInt truncates, so 12.7 gives a height of 12, while the margin setters round 12.7 to
        // 13; reassigning layoutParams makes the view lay out again.
        view.layoutParams = layoutParams.also { it.height = value.toInt() }
    }

    @JvmStatic
    fun setLeftMargin(view: View, value: Float) {
        val layoutParams = view.layoutParams
        // A view whose params are not MarginLayoutParams is left unchanged, and the other three
        // margins are kept as they are.
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(
                Math.round(value),
                marginLayoutParams.topMargin,
                marginLayoutParams.rightMargin,
                marginLayoutParams.bottomMargin
            )
            view.layoutParams = marginLayoutParams
        }
    }

    @JvmStatic
    fun setRightMargin(view: View, value: Float) {
        val layoutParams = view.layoutParams
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(
                marginLayoutParams.leftMargin,
                marginLayoutParams.topMargin,
                Math.round(value),
                marginLayoutParams.bottomMargin
            )
            view.layoutParams = marginLayoutParams
        }
    }

    @JvmStatic
    fun setTopMargin(view: View, value: Float) {
        val layoutParams = view.layoutParams
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(
                marginLayoutParams.leftMargin,
                Math.round(value),
                marginLayoutParams.rightMargin,
                marginLayoutParams.bottomMargin
            )
            view.layoutParams = marginLayoutParams
        }
    }

    @JvmStatic
    fun setColorScheme(layout: SwipeRefreshLayout, color: Int) {
        layout.setColorSchemeColors(color)
    }

    @JvmStatic
    fun setClickableState(view: View, clickable: Boolean) {
        view.isClickable = clickable
    }
    
    @JvmStatic
    fun setVideoUrl(videoView: VideoView, url: String?) {
        if (url.isNullOrEmpty()) return
        videoView.setVideoURI(Uri.parse(url))
    }
    
    // endregion

    // region WebView
    
    @JvmStatic
    fun loadUrlIfNotEmpty(webView: WebView, url: String?) {
        if (url.isNullOrEmpty()) return
        webView.loadUrl(url)
    }

    @JvmStatic
    fun loadUrlWithHeaders(webView: WebView, url: String?, headers: Map<String, String>?) {
        // Empty headers fall back to the plain load, so a null or empty map behaves like
        // loadUrlIfNotEmpty.
        if (url.isNullOrEmpty()) return
        if (headers.isNullOrEmpty()) {
            loadUrlIfNotEmpty(webView, url)
        } else {
            webView.loadUrl(url, headers)
        }
    }

    @JvmStatic
    fun setWebViewClient(webView: WebView, client: WebViewClient) {
        webView.webViewClient = client
    }
    
    // endregion

    // region Private Helpers

    private fun buildGlideRequest(
        imageView: ImageView,
        width: Int,
        height: Int,
        url: String,
        drawable: Drawable?
    ): RequestBuilder<*> {
        // Size goes both into the headers and into the signature below, because
        // QueryStrippingGlideUrl's cache key ignores headers and query; without the signature,
        // different sizes of one URL would share a cache entry.
        val headers = LazyHeaders.Builder()
            .addHeader("x-image-width", width.toString())
            .addHeader("x-image-height", height.toString())
            .build()
        val glideUrl = QueryStrippingGlideUrl(url, headers)
        
        return Glide.with(imageView)
            .load(glideUrl)
            .placeholder(drawable)
            .error(drawable)
            .signature(ObjectKey("headers={x-image-width=${width},x-image-height=${height}"))
    }

    private fun buildGlideRequestFromView(
        imageView: ImageView,
        url: String,
        drawable: Drawable?
    ): RequestBuilder<*> {
        // Uses the view's current size, so callers either check that it is positive or wait for
        // layout first.
        return buildGlideRequest(imageView, imageView.width, imageView.height, url, drawable)
    }
    
    private fun buildGlideRequestWithHeaders(
        imageView: ImageView,
        url: String,
        drawable: Drawable?
    ): RequestBuilder<*> {
        // Unlike buildGlideRequest, the plain GlideUrl keeps the query string in its cache key, so
        // URLs that differ only in their query are cached apart.
        val glideUrl = GlideUrl(
            url,
            LazyHeaders.Builder()
                .addHeader("x-image-width", imageView.width.toString())
                .addHeader("x-image-height", imageView.height.toString())
                .build()
        )
        return Glide.with(imageView)
            .load(glideUrl)
            .placeholder(drawable)
            .error(drawable)
            .signature(ObjectKey("headers={x-image-width=${imageView.width},x-image-height=${imageView.height}}"))
    }

    private class QueryStrippingGlideUrl(
        url: String,
        headers: Headers
    ) : GlideUrl(url, headers) {
        /**
         * For example, a.png?w=1 and a.png?w=2 share the key a.png, and only the signature then
         * tells sizes apart.
         */
        override fun getCacheKey(): String {
            return stripQuery(toStringUrl())
        }
    }
    
    // endregion

    // region Complex Logic

    @JvmStatic
    fun displayImageWithFallback(imageView: ImageView, imageUrl: String?, placeholder: Drawable?) {
        val url = imageUrl
        // Clearing cancels any pending Glide load into this view, so a late result cannot replace
        // the placeholder.
        if (url.isNullOrEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(placeholder)
            return
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Glide.with(imageView)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .dontAnimate()
                .into(imageView)
            return
        }
        val imageWidth = imageView.width
        val imageHeight = imageView.height
        // A zero width or height means the view is not laid out yet, and the headers would then
        // carry a size of 0.
        if (imageWidth > 0 && imageHeight > 0) {
            buildGlideRequestFromView(imageView, url, placeholder)
                .dontAnimate()
                .into(imageView)
        } else {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(placeholder)
            
            // Loads after the first layout pass; on error falls back to a 500x500 request
            val layoutListeners = HashMap<ImageView, ViewTreeObserver.OnGlobalLayoutListener>(1)
            // The create block runs at subscription and registers the listener then; the map keeps
            // the listener so doFinally can remove it after layout, timeout or error.
            Completable.create { emitter ->
                val listener = GlobalLayoutEmitterListener(emitter)
                layoutListeners[imageView] = listener
                imageView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }.timeout(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Removal matters because the listener stays registered after completing, and
                    // later layout passes would keep calling it.
                    layoutListeners.remove(imageView)?.also { listener ->
                        imageView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    }
                }
                .subscribe({
                    // observeOn puts this on the main thread; the timeout signals from a
                    // background scheduler, and Glide's into must be called on the main thread.
                    buildGlideRequestFromView(imageView, url, placeholder)
                        .dontAnimate()
                        .into(imageView)
                }, {
                    // Any error, including no layout within 3 seconds, loads at a fixed 500x500,
                    // so the headers and signature still carry a nonzero size.
                    buildGlideRequest(imageView, 500, 500, url, placeholder)
                        .dontAnimate()
                        .into(imageView)
                })
        }
    }

    @JvmStatic
    fun displayImageSimple(imageView: ImageView, imageUrl: String?) {
        // Passing a null placeholder means empty URLs and failed loads show no drawable.
        displayImageWithPlaceholder(imageView, imageUrl, null)
    }

    @JvmStatic
    fun displayImageWithPlaceholder(imageView: ImageView, imageUrl: String?, placeholder: Drawable?) {
        val url = imageUrl
        if (url.isNullOrEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(placeholder)
            return
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // Non-http images skip both the memory and disk caches, so each call reloads the
            // source.
            Glide.with(imageView)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeholder)
                .error(placeholder)
                .dontAnimate()
                .into(imageView)
            return
        }
        val imageWidth = imageView.width
        val imageHeight = imageView.height
        if (imageWidth > 0 && imageHeight > 0) {
            buildGlideRequestWithHeaders(imageView, url, placeholder)
                .centerCrop()
                .into(imageView)
        } else {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(placeholder)
            // The listener removes itself on the first layout, so the load happens once; with no
            // timeout, only the placeholder stays if no layout pass occurs.
            imageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    buildGlideRequestWithHeaders(imageView, url, placeholder)
                        .centerCrop()
                        .into(imageView)
                }
            })
        }
    }

    @JvmStatic
    fun displayImageWithDrawable(imageView: ImageView, imageUrl: String?, placeholder: Drawable?) {
        val url = imageUrl
        if (url.isNullOrEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(placeholder)
            return
        }
        // Every non-empty string loads the same way, with no http check or size headers, so the
        // plain string is Glide's cache key.
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .dontAnimate()
            .into(imageView)
    }
    
    // endregion

    // region Utils
    
    /**
     * Removes query parameters for cache key.
     */
    @JvmStatic
    fun stripQuery(url: String): String {
        var stripped = url
        // Everything from the first ? onward is dropped, so a.png?w=1&h=2 becomes a.png; a string
        // without ? comes back unchanged.
        val index = url.indexOf("?")
        if (index != -1) {
            stripped = url.substring(0, index)
        }
        return stripped
    }
    
    // endregion

}
