package jp.quanovel.android.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import jp.quanovel.android.R
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

class BabyAppGlideModule : AppGlideModule() {
  /**
   * The builder is left untouched, so Glide's defaults apply.
   */
  override fun applyOptions(context: Context, builder: GlideBuilder) {
    // use default options
  }

  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    super.registerComponents(context, glide, registry)

    // Image requests for GlideUrl go through an OkHttp client whose connect, read and write
    // timeouts come from integer resources, read as seconds.
    registry.retry(
        GlideUrl::class.java,
        InputStream::class.java,
        OkHttpUrlLoader.Factory(
            OkHttpClient.Builder()
                .connectTimeout(context.resources.getInteger(R.integer.http_connect_timeout_sec).toLong(), TimeUnit.SECONDS)
                .readTimeout(context.resources.getInteger(R.integer.http_read_timeout_sec).toLong(), TimeUnit.SECONDS)
                .writeTimeout(context.resources.getInteger(R.integer.http_write_timeout_sec).toLong(), TimeUnit.SECONDS)
                .build()
        )
    )
  }
}
