/*
 * Shows a dialog that renders a baby image over an optional background, saves the rendered view as
 * a PNG in the public Pictures folder once both images have loaded, and lets the user share that
 * PNG with other apps. onAttach must inject and restore arguments before onCreateDialog binds the
 * layout to the view model. onActivityCreated then waits for the first layout so view sizes are
 * known before loading. The background load runs first and its failure is swallowed, then the baby
 * image loads. Only their joint completion leads to the rationale dialog, the permission check or
 * a direct save.
 */
package jp.quanovel.android.l.a.shareargs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.signature.ObjectKey

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentShareBinding
import jp.quanovel.android.glide.GlideApp
import jp.quanovel.android.model.ShareBaby
import jp.quanovel.android.presentation.helper.DialogFactory
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs
import jp.quanovel.android.ui.dialog.start.StartGravityDialogFragment
import jp.quanovel.android.util.text.LinkClickMethod
import jp.quanovel.android.util.view.toBitmap

import timber.log.Timber

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * シェア画面
 */
class ShareDialogFragment : BaseDialogFragment(), ShareViewModel.ShareListener,
    AppSharingMessageDialog.Listener, StartGravityDialogFragment.Callback{

    // バインディング
    private lateinit var binding: FragmentShareBinding

    @Inject lateinit var applicationContext: Context
    @Inject lateinit var viewModel: ShareViewModel
    @Inject lateinit var shareBaby: ShareBaby
    /**
     * Holds the image-load subscription; onDestroy clears it so a load that finishes late no
     * longer triggers the gallery save.
     */
    @Inject lateinit var compositeDisposable: CompositeDisposable
    @Inject lateinit var dialogFragmentHelper: DialogFactory

    /** SNS に共有する PNG 画像ファイルのパス */
    private var sharePngPath: String? = null

    // 背景画像を読み込む
    private fun loadBackgroundImages(onError: (() -> Unit)?, onComplete: (() -> Unit)?) {
        // Both views come from binding, so onCreateDialog must already have run; their sizes feed
        // the resize headers below, which is why this waits for layout.
        val avatarView = binding.babyImage
        val backgroundView = binding.babyBackground

        // 背景の画像を読み込む
        val backgroundImageLoad = Completable.create { emitter ->
            if (shareBaby.backgroundImageUrl.isEmpty()) {
                // 背景画像がない場合は、背景を消しておく
                GlideApp.with(backgroundView).clear(backgroundView)
                // Emptying the view and completing at once means a missing background never delays
                // the baby image.
                backgroundView.setImageDrawable(null)
                emitter.onComplete()
            } else if (!shareBaby.backgroundImageUrl.startsWith("http://")
                && !shareBaby.backgroundImageUrl.startsWith("https://")
            ) {
                // 背景画像が、端末内にある場合
                GlideApp.with(backgroundView)
                    .load(shareBaby.backgroundImageUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(BabyImageTarget(backgroundView, object :
                        BabyImageTarget.BabyImageCallback {
                        // Completion is signalled only for a non-null drawable; a null result
                        // leaves this Completable pending, so the chain never reaches the baby
                        // image.
                        override fun onSuccess(drawable: Drawable?) {
                            if (drawable != null) {
                                emitter.onComplete()
                            }
                        }

                        // This error is turned into completion by onErrorComplete below, so the
                        // baby image still loads after a failed background.
                        override fun onFailure() {
                            emitter.onError(IllegalStateException())
                        }
                    }))
            } else {
                // 背景画像が、サーバーに保存してある場合
                // リサイズ用のヘッダーを作成する
                val headers = LazyHeaders.Builder()
                    .addHeader("x-image-width", backgroundView.width.toString())
                    .addHeader("x-image-height", backgroundView.height.toString())
                    .build()

                // ヘッダーのサイズをキャッシュのキーに含める
                val imageUrl = GlideUrl(shareBaby.backgroundImageUrl, headers)
                // Remote images use Glide's default caching, unlike the local branch; the
                // signature folds the view size into the key, e.g. a 1080x600 view and a 720x400
                // view get separate cache entries, matching the headers sent.
                GlideApp.with(backgroundView)
                    .load(imageUrl)
                    .signature(ObjectKey(
                        "headers={x-image-width=${backgroundView.width},x-image-height=${backgroundView.height}}"))
                    .into(BabyImageTarget(backgroundView, object : BabyImageTarget.BabyImageCallback {
                        override fun onSuccess(drawable: Drawable?) {
                            if (drawable != null) {
                                emitter.onComplete()
                            }
                        }

                        override fun onFailure() {
                            emitter.onError(IllegalStateException())
                        }
                    }))
            }
        }

        // 赤ちゃんの画像を読み込む
        val babyImageLoad = Completable.create { emitter ->
            val placeholder =
                ColorDrawable(ResourcesCompat.getColor(resources, R.color.transparent, null))
            // A null or empty path both mean no image and take the else branch.
            val imageUrl = shareBaby.babyBitmapPath

            if (!imageUrl.isNullOrEmpty()) {
                // 画像データがある場合は、通常のBaby画像を設定する
                GlideApp.with(avatarView)
                    .load(imageUrl) // 保存先から取得
                    .placeholder(placeholder)
                    .error(placeholder)
                    .dontAnimate()
                    .into(
                        BabyImageTarget(
                            avatarView,
                            object : BabyImageTarget.BabyImageCallback {
                                // A null drawable never completes here either, which stalls the
                                // whole chain, so the caller's onComplete never runs.
                                override fun onSuccess(drawable: Drawable?) {
                                    if (drawable != null) {
                                        emitter.onComplete()
                                    }
                                }

                                // Unlike a background failure this error is not swallowed; it
                                // reaches onError, which onActivityCreated passes as null, so
                                // nothing is saved.
                                override fun onFailure() {
                                    emitter.onError(IllegalStateException())
                                }
                            }
                        )
                    )
            } else {
                // 画像がない場合は、透明のプレースホルダーを表示する
                GlideApp.with(avatarView).clear(avatarView)
                // The transparent placeholder keeps the avatar area empty while still letting the
                // chain complete.
                avatarView.setImageDrawable(placeholder)
                emitter.onComplete()
            }
        }

        // 背景の読み込み後に赤ちゃんの画像を読み込む
        compositeDisposable.add(
            backgroundImageLoad.onErrorComplete().andThen(babyImageLoad)
                .subscribe({ onComplete?.invoke() }, { onError?.invoke() })
        )
    }

    /**
     * ビューから画像を生成する
     */
    private fun createBabyBitmap(): Bitmap? {

        // Before the first layout both sizes are 0, so this returns null; callers treat null as
        // failure rather than rendering an empty bitmap.
        return if (binding.baby.width > 0 &&
            binding.baby.height > 0 ) {
            binding.baby.toBitmap()
        } else {
            null
        }
    }

    /**
     * Returns the cached path while its file still exists, otherwise renders the view again into a
     * new temp PNG; an unrenderable view throws IllegalStateException, which onShareSnsRequested
     * reports to the user.
     */
    private fun createSharePngFile(): String {
        val sharePngPathCache = sharePngPath
        if (sharePngPathCache != null && File(sharePngPathCache).exists()) {
            return sharePngPathCache
        }

        // bitmap から png を作成
        val bitmap = createBabyBitmap()
                ?: throw IllegalStateException("It was impossible to generate an share image")

        val fileName =
            "QuanoVel-ShareBaby-${DateFormat.format("yyyyMMddkkmmssSSS", System.currentTimeMillis())}"
        // createTempFile appends its own random part to the timestamp prefix, so names stay
        // distinct; with a null context the system temp directory is used instead of filesDir.
        val tempFile = File.createTempFile(fileName, ".png", context?.filesDir)
        FileOutputStream(tempFile).use { sharePngOutputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, sharePngOutputStream)
        }

        // Remembering the path lets repeated share requests reuse this file and lets onDestroy
        // find it.
        sharePngPath = tempFile.absolutePath
        return tempFile.absolutePath
    }

    // region Fragment
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // レイアウト完了後に画像を読み込む
        binding.baby.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener on its first call makes loading and saving run once, not
                // on every later relayout.
                binding.baby.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 画像の読み込みが完了したらギャラリーへの保存を行う
                loadBackgroundImages(null, {
                    viewModel.showRationale = true

                    // If the rationale dialog is shown, its dismissal later runs the
                    // permission-checked save through onRationaleDismissed; on API 31 and above
                    // the save runs directly; below 31 it waits for WRITE_EXTERNAL_STORAGE.
                    if (viewModel.shouldShowRationale(this@ShareDialogFragment)) {
                        showDialog(StartGravityDialogFragment.newInstance())
                    } else if (Build.VERSION.SDK_INT >= 31) {
                        saveToGallery()
                    } else {
                        saveToGalleryFor31AboveWithPermissionCheck()
                    }
                })
            }
        })
    }

    /**
     * Renders the view again, writes it to a dated file in an app folder under Pictures, then
     * registers it for the gallery; every failure only logs, with no toast.
     */
    fun saveToGallery() {
        // ギャラリー（Pictures フォルダ）に赤ちゃんの画像を保存する
        val imageBitmap = createBabyBitmap()
        if (imageBitmap == null) {
            Timber.tag(TAG)
                .w("Failed to get the bitmap.")
            return
        }

        val byteArrayOutputStream = ByteArrayOutputStream()
        // Compressing into memory first means a failed compress leaves no empty file behind.
        if (!imageBitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                byteArrayOutputStream
            )
        ) {
            Timber.tag(TAG)
                .w("Failed to create the baby png data.")
            return
        }

        // ファイルへの書き込み
        val directory =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.photo_directory))
        // mkdirs is tried only when the folder is missing; if it also fails the save is abandoned.
        if (directory.exists() || directory.mkdirs()) {
            val captureTime = System.currentTimeMillis()
            // The same captureTime feeds the file name and DATE_TAKEN, so both match.
            val file = File(directory, DateFormat.format(getString(R.string.share_image_file_name_format), captureTime).toString())

            try {
                FileOutputStream(file).use { fileOutputStream ->
                    fileOutputStream.write(byteArrayOutputStream.toByteArray())

                    val contentValues = ContentValues()
                    // With no activity the file is still written and the toast shown; only media
                    // registration is skipped.
                    val contentResolver = activity?.contentResolver
                    if (contentResolver != null) {
                        // ContentsProviderに画像の登録
                        contentValues.put(MediaStore.Images.Media.TITLE, file.name)
                        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, captureTime)
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                        contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
                        // From Android 10 MediaStore refuses a caller's DATA path; the media
                        // scanner registers the file written there instead.
                        if (Build.VERSION.SDK_INT >= 29)
                            MediaScannerConnection.scanFile(applicationContext, arrayOf(file.absolutePath), null, null)
                        else
                        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    } else {
                        Timber.tag(TAG)
                            .w("Failed to notify to the content resolver.")
                    }

                    // The toast appears once the bytes are written, whichever registration path
                    // ran.
                    Toast.makeText(context,
                        R.string.saved_baby_image_to_gallery, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: IOException) {
                // Covers failures opening or writing the file; no toast is shown then.
                Timber.tag(TAG)
                    .w(e, "IOException occurred. Failed to write file.")
            }
        } else {
            Timber.tag(TAG)
                .w("Failed to create a directory.")
        }
    }

    // 権限確認後にギャラリーへ保存する
    fun saveToGalleryFor31Above() {
        // Reached only once storage permission is confirmed, from the permission check or the
        // permission result handler.
        saveToGallery()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run first, since the view model and shareBaby assignments below and onCreateDialog
        // use injected fields.
        presenter.inject(this)

        ShareBabyFragment.restoreArgs(this)

        viewModel.baby = shareBaby
        // Lets the view model call this fragment's ShareListener methods.
        viewModel.listener = this
    }

    override fun onShareSnsRequested() {
        // Logs the exception and shows a cancelable message dialog; its OK button is handled by
        // onOkClicked.
        fun showError(e: Exception, message: String) {
            Timber.tag(TAG).w(e, "Occurred exception.")
            val args = MessageDialogArgs.withMessage(message)
                .setCancelable(true)
                .build()
            showDialog(args)
        }

        try {
            // SNS に画像を共有する
            val sharePngFilePath = createSharePngFile()
            // Falls back to the application context when the fragment is detached, so the URI can
            // still be built.
            val context = context ?: applicationContext
            // getUriForFile throws IllegalArgumentException when the authority or file path is not
            // covered by the app's FileProvider configuration.
            val bitmapUri = FileProvider.getUriForFile(context, "jp.quanovel.android.fileprovider",
                    File(sharePngFilePath))

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
            // If no app can receive the image stream, ActivityNotFoundException is reported with
            // its own message.
            startActivity(Intent.createChooser(intent, getString(R.string.share_on_sns)))

            // The dialog closes only after the chooser starts; on a caught error it stays open
            // under the message.
            dismiss()
        } catch (e: IllegalStateException) {
            // Thrown by createSharePngFile when the view has no size yet.
            showError(e, getString(R.string.error_message_it_was_impossible_to_generate_share_bitmap))
        } catch (e: IOException) {
            showError(e, getString(R.string.error_message_it_was_impossible_to_generate_share_bitmap))
        } catch (e: ActivityNotFoundException) {
            showError(e, getString(R.string.error_message_not_found_share_app))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.refresh()
        // Disposing the pending loads keeps their callbacks from reaching a destroyed fragment.
        compositeDisposable.clear()

        // 一時ファイルを削除
        sharePngPath?.takeIf { it.isNotEmpty() }?.also {
            // deleteOnExit schedules removal for when the Java VM terminates rather than deleting
            // now.
            File(it).deleteOnExit()
            sharePngPath = null
        }
    }

    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        // ダイアログを閉じる
        dialogFragment.dismiss()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 権限リクエストの結果を処理する
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only on first display.
        viewModel.logShareDialogShown()
    }

    override fun onCloseRequested() {
        dismiss()
    }
    // endregion

    // region Dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is discarded; the one returned comes from DialogFactory with the
        // inflated layout and a fixed width.
        super.onCreateDialog(savedInstanceState)
        val inflater = activity?.layoutInflater ?: LayoutInflater.from(applicationContext)
        val parentView = inflater.inflate(R.layout.fragment_share, null)

        binding = FragmentShareBinding.bind(parentView)
        binding.viewModel = viewModel

        // シェアタグメッセージの設定
        val summaryView = binding.shareTag
        // The resource holds HTML whose copy link is intercepted below instead of being opened as
        // a URL.
        summaryView.text = HtmlCompat.fromHtml(getString(R.string.copy_share_tag),
            HtmlCompat.FROM_HTML_MODE_LEGACY)
        summaryView.setLinkTextColor(
                ResourcesCompat.getColor(summaryView.resources, R.color.text_share_tag_copy_link, null))
        summaryView.movementMethod = LinkClickMethod(object : LinkClickMethod.OnLinkClickListener {
            override fun onLinkClick(link: ClickableSpan) {
                if (link is URLSpan) {
                    // Only a URLSpan whose url is exactly copy reacts; other links do nothing.
                    when (link.url) {
                        "copy" -> {
                            viewModel.copyShareMessage(summaryView)
                            Toast.makeText(summaryView.context, R.string.copied, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })

        setCancelable(true)

        return dialogFragmentHelper.createDialog(
            context ?: applicationContext,
            parentView,
            resources.getDimensionPixelSize(R.dimen.share_dialog_width
            )
        )
    }

    override fun onRationaleDismissed(fragment: StartGravityDialogFragment) {
        // Always takes the permission-checked save, whatever the API level, unlike the direct
        // branch in onActivityCreated.
        saveToGalleryFor31AboveWithPermissionCheck()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The host is notified only when findCallback finds a ShareDialogListener.
        findCallback(ShareDialogListener::class.java)?.onShareDialogDismissed(this)
    }
    // endregion

    companion object {
        private const val TAG = "ShareDialogFragment"
    }

    // ダイアログの情報を伝えるリスナー
    interface ShareDialogListener {
        fun onShareDialogDismissed(dialog: ShareDialogFragment)
    }

    /**
     * Glide target that reports outcomes; setResource forwards every delivered resource to
     * onSuccess, including null, which the callbacks above ignore.
     */
    private class BabyImageTarget(view: ImageView,
                                  private val callback: BabyImageCallback?) :
            com.bumptech.glide.request.target.DrawableImageViewTarget(view) {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            // The error drawable is still shown by super before the failure is reported.
            super.onLoadFailed(errorDrawable)
            callback?.onFailure()
        }

        override fun setResource(resource: Drawable?) {
            setDrawable(resource)
            callback?.onSuccess(resource)
        }

        interface BabyImageCallback {
            fun onSuccess(resource: Drawable?)
            fun onFailure()
        }
    }
}
