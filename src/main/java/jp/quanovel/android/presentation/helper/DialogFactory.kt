/*
 * Builds a title-less Dialog without showing it; its window holds the given view, takes the given
 * width and height, is centered and has a transparent background.
 */
package jp.quanovel.android.presentation.helper

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

/**
 * Dialogを提供するFactoryクラス
 */
class DialogFactory {

    /**
     * @param context DialogのContext
     * @param view Dialogに表示するView
     * @param width windowに設定するwidth。デフォルトはLayouParams.WRAP_CONTENT
     * @param height windowに設定するheight。デフォルトはLayouParams.WRAP_CONTENT
     * @return View をContentViewとして設定した[Dialog]を返す
     */
    fun createDialog(
        context: Context,
        view: View,
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): Dialog =
        Dialog(context).apply {
            // The no-title feature must be requested before content is set, because Android
            // rejects requestFeature after setContentView.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setContentView(view)
            val layoutParams = WindowManager.LayoutParams().apply {
                // Copying the window's current attributes first keeps its other settings, so only
                // size and gravity change.
                window?.attributes?.let { copyFrom(it) }
                this.width = width
                this.height = height
                gravity = Gravity.CENTER
            }
            window?.attributes = layoutParams
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
}
