/*
 * Runs the pregnancy home screen: the injected HomeViewModel calls back through HomeView, and the
 * fragment answers by loading the baby state image, looping the baby video, showing dialogs and
 * opening URLs. The view model owns the shared state (contentType, the locked flag, visibility
 * flags), and the fragment switches between the STATE and VIDEO views with scale animations, using
 * a captured video frame as a still picture during the switch. Injection in onAttach must come
 * before onCreateView, which binds the layout and registers this fragment and a message observer;
 * onDestroyView undoes both. Sharing saves the shown image as a PNG and passes its path to the
 * share dialog.
 */
package jp.quanovel.android.home2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.databinding.FragmentPregnancyHomeBinding
import jp.quanovel.android.glide.GlideApp
import jp.quanovel.android.model.BabyMessage
import jp.quanovel.android.model.PushMessage
import jp.quanovel.android.model.ShareBaby
import jp.quanovel.android.model.GroupMember
import jp.quanovel.android.pref.VisitTracker.Screen
import jp.quanovel.android.presentation.components.BabyMessageView
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.l.a.injectorsB.RegisterBirthedDateDialog
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog as ErrorDialogFragment
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.analyticsargs.AnalyticsArgsFragment
import jp.quanovel.android.l.a.shareargs.ShareDialogFragment
import jp.quanovel.android.l.a.shareargs.ShareBabyFragment
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.home2.HomeViewModel.ContentType
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Serves as the view for HomeViewModel and as the listener for the birth date picker, share, error
 * dialog and baby message callbacks, so all user input flows back into the view model from here.
 */
class PregnancyHomeFragment : BaseFragment(), HomeViewModel.HomeView,
    RegisterBirthedDateDialog.Callback,
    ShareDialogFragment.ShareDialogListener, ErrorDialogFragment.Listener, BabyMessageView.Callback {
    /**
     * Assigned in onCreateView; onPause, onResume and the view callbacks read it, so they rely on
     * the view having been created first.
     */
    private lateinit var binding: FragmentPregnancyHomeBinding

    /**
     * Filled by component().inject in onAttach, and used as the context fallback whenever the
     * fragment's own context is null.
     */
    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var repository: FirebaseAnalyticsRepository

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    /**
     * Last state image delivered by Glide in showBabyState; it stays null until a load succeeds,
     * and in that case a state share gets no image path.
     */
    private var babyBitmap: Bitmap? = null

    /**
     * Kept so that onDestroyView can unregister the same observer instance it added.
     */
    private var babyMessageCallback: BabyMessageCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before onCreateView, which reads viewModel and binds it to the layout.
        component().inject(this)
    }

    override fun onDateSelectedFromPicker(dialogFragment: RegisterBirthedDateDialog,
        birthedDate: Calendar) {
        viewModel.updateBirthedDate(birthedDate)
    }

    override fun onCancelled(dialogFragment: RegisterBirthedDateDialog) {
        // Cancelling the picker sends the user back through the baby tab action.
        viewModel.onBabyTabClick()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentPregnancyHomeBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel

        // VideoView.setAudioFocusRequest exists only from API 26, and AUDIOFOCUS_NONE lets the
        // video play without taking audio focus from other apps.
        if (Build.VERSION.SDK_INT >= 26) {
            binding.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }

        binding.videoView.setOnTouchListener(object : View.OnTouchListener {

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Reacting only to ACTION_DOWN gives one call per tap, and returning false leaves
                // the event unconsumed for the view.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    viewModel.onChangeBabyMessageClick()
                }
                return false
            }
        })
        // Kept transparent until the first frame renders, so the empty video surface is never
        // shown.
        binding.videoView.alpha = 0f
        binding.videoView.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer) {
                // Reveal the video only once its first frame is rendered
                mp.setOnInfoListener(object : MediaPlayer.OnInfoListener {
                    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                        // The info listener is set inside onPrepared because it needs the
                        // MediaPlayer, which is only handed over once preparation finishes.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            binding.videoView.alpha = 1f
                            viewModel.setVideoVisible(false)
                            return true
                        }
                        return false
                    }
                })
            }
        })
        // Errors are only logged; see VideoErrorListener.
        binding.videoView.setOnErrorListener(VideoErrorListener)
        binding.videoView.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer) {
                // Each completion seeks back to the start and plays again, which makes the video
                // loop.
                binding.videoView.seekTo(0)
                binding.videoView.start()
            }
        })

        // The callback copies every babyMessageField change into the message view; it is removed
        // in onDestroyView so that it does not keep the old view alive.
        binding.homeBabyMessage.run {
            val callback = BabyMessageCallback(this)
            babyMessageCallback = callback
            viewModel.babyMessageField.addOnPropertyChangedCallback(callback)
        }
        // Set after all bindings are ready, so view model callbacks that arrive from now on find
        // the layout in place.
        viewModel.view = this
        binding.homeBabyMessage.callback = this
        return binding.root
    }

    override fun onMessageClick(url: BabyMessageView.MessageState) {
        viewModel.onMessageAction(url)
    }

    override fun onPause() {
        super.onPause()
        viewModel.refresh()
        // Pauses the animation view here, and onResume resumes it.
        binding.animationView.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Home data that arrives after the tab was left no longer reaches this fragment.
        if (viewModel.view === this) viewModel.view = null
        babyMessageCallback?.let { viewModel.babyMessageField.removeOnPropertyChangedCallback(it) }
        // Cleared so that a later onDestroyView cannot remove the same observer twice.
        babyMessageCallback = null
    }

    override fun showAddRecord() {
        showDialog(RegisterBirthedDateDialog.newInstance())
    }

    /**
     * In VIDEO mode this only starts playback; in any other mode the frame at position 0 of the
     * url is shown as a still picture.
     */
    override fun showVideoUrl(url: String) {
        if (viewModel.contentType == ContentType.VIDEO) {
            binding.videoView.start()
        } else {
            binding.videoFramePhoto.setImageBitmap(captureVideoFrame(url, 0))
            viewModel.setVideoVisible(false)
        }
    }

    override fun showShareDialog(current: Date,
        message: String?,
        videoUrl: String?,
        textColor: Int,
        textShadowColor: Int,
        linkTextColor: Int,
        linkTextShadowColor: Int,
        backgroundImageUrl: String,
        backgroundColor: Int,
        daysTextColor: Int) {
        // A state share uses the cached Glide bitmap, while a video share captures the frame at
        // the current playback position.
        if (viewModel.contentType == ContentType.STATE) {

            val bitmap = babyBitmap
            val imagePath: String? = (if (bitmap != null) saveBitmapToFile(bitmap) else null)
            val shareBaby = ShareBaby(ShareBaby.ShareBabyType.BABY_STATE,
                current,
                null,
                viewModel.babyStateMessage,
                viewModel.babyStateDetail,
                imagePath,
                textColor,
                textShadowColor,
                linkTextColor,
                linkTextShadowColor,
                backgroundImageUrl,
                backgroundColor,
                daysTextColor)
            val dialog = ShareBabyFragment.newInstance(shareBaby).build()
            showDialog(dialog)
        } else {
            // Pausing first keeps currentPosition fixed, so the captured frame matches what is on
            // screen.
            binding.videoView.pause()
            val bitmap =
                captureVideoFrame(videoUrl, binding.videoView.currentPosition.toLong())
            val imagePath = (if (bitmap != null) saveBitmapToFile(bitmap) else null)
            val shareBaby = ShareBaby(
                ShareBaby.ShareBabyType.BABY_VIDEO,
                current,
                message,
                null,
                null,
                imagePath,
                textColor,
                textShadowColor,
                linkTextColor,
                linkTextShadowColor,
                backgroundImageUrl,
                backgroundColor,
                daysTextColor)
            val dialog =
                ShareBabyFragment.newInstance(shareBaby)
                    .build()
            showDialog(dialog)

            // Playback resumes 500 ms later on the main thread's looper, after the dialog has been
            // shown.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    binding.videoView.start()
                }
            }, 500)
        }
    }

    override fun onOkClicked(dialogFragment: ErrorDialogFragment) {
        dialogFragment.dismiss()
    }

    override fun showDiary() {

        navigator.openContents((context ?: applicationContext).getString(R.string.quick_chart_url))
    }

    override fun showMaintenance() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun showError(title: String?, message: String?, isUnrepairable: Boolean) {
        // A repairable error gets a plain message dialog, and an unrepairable one uses the other
        // builder.
        if (!isUnrepairable) {
            val dialog =
                ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build()
            showDialog(dialog)
        } else {
            val dialog =
                UnrepairableErrorDialogFragmentCreator.newInstance(message)
                    .setTitle(title).build()
            showDialog(dialog)
        }
    }

    override fun showVideoDetail() {
        // Acts as a toggle: from VIDEO it animates to the state view, and from any other content
        // type it animates to the video.
        if (viewModel.contentType === ContentType.VIDEO) {
            animateToState()
        } else {
            animateToVideo()
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.refresh()

        // Unless the view model already has an action flag set, resuming acts like a tap on the
        // baby tab.
        if (!viewModel.actionFlagSet) {
            viewModel.onBabyTabClick()
        }

        binding.animationView.resume()
    }

    override fun showContent() {
        // Spins the progress icon while content loads, and hideContent stops it with
        // clearAnimation.
        val anim = AnimationUtils.loadAnimation(context, R.anim.rotate_repeat)
        binding.progressIcon.startAnimation(anim)
    }

    override fun onDateClearDialogRequested(dialogFragment: RegisterBirthedDateDialog) {
        viewModel.updateDueDate()
    }

    override fun hideContent() {
        binding.progressIcon.clearAnimation()
    }

    override fun showBabyState(babyState: PushMessage) {
        // The flag is set to true before the load and cleared only in onResourceReady, so after a
        // failed load it stays true.
        viewModel.setStateVisible(true)
        var serviceHandle = GlideApp.with(this)
            .asBitmap()
            .load(babyState.imageUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide go on with its normal failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean): Boolean {
                    viewModel.setStateVisible(false)
                    // Cached for showShareDialog, which saves it to a file when a state is shared.
                    babyBitmap = resource
                    return false
                }
            })
            .dontAnimate()

        serviceHandle.into(binding.currentBabyView)
    }

    override fun showPermissionPrompt() {
        val dialog =
            AnalyticsArgsFragment.newInstance(FirebaseAnalyticsRepository.ScreenName.BABY, Screen.BABY)
                .build()

        showDialog(dialog)
    }

    override fun showStateDetail() {
        val user: GroupMember? = userInfoRepository.profile.user
        // Does nothing when no user profile is loaded; a missing uuid is formatted into the URL as
        // an empty string.
        user?.let {
            Timber.d("tapped pr banner, user id:%d ", it.id)

            navigator.openUrl(
                (context ?: applicationContext).getString(R.string.pr_banner_url_new, it.uuid ?: ""))
        }
    }

    private fun animateToState() {
        // Locking covers the whole transition and is released only in the last animator's end
        // listener.
        viewModel.setLocked(true)
        viewModel.contentType = ContentType.STATE
        viewModel.setMessageVisibility(View.GONE)

        binding.videoView.pause()
        // The live video is swapped for a frozen frame at its current position, so the scale
        // animation works on a still image.
        binding.videoFramePhoto.setImageBitmap(
            captureVideoFrame(viewModel.videoUrl, binding.videoView.currentPosition.toLong()))
        binding.videoFramePhoto.visibility = View.VISIBLE
        binding.videoView.alpha = 0f

        val duration: Long = 350
        // Over 350 ms the photo shrinks to zero width and to 90% height, and then the state image
        // grows from zero width and 90% height back to full size.
        val outAnimatorX: ObjectAnimator = ObjectAnimator.ofFloat(binding.videoFramePhoto,
            "scaleX", 1f, 0f).setDuration(duration)

        val outAnimatorY: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.videoFramePhoto, "scaleY", 1f, 0.9f)
                .setDuration(duration)
        val inAnimatorX = ObjectAnimator.ofFloat(binding.currentBabyView,
            "scaleX",
            0f,
            1f).setDuration(duration)
        val inAnimatorY = ObjectAnimator.ofFloat(binding.currentBabyView,
            "scaleY",
            0.9f,
            1.0f).setDuration(duration)

        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = 300

        // Only the X animators carry listeners, because each X and Y pair shares a duration and
        // starts together, so both end at about the same time.
        outAnimatorX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                binding.currentBabyView.visibility = View.VISIBLE
                inAnimatorX.start()
                inAnimatorY.start()
            }
        })

        inAnimatorX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // The card fades in over 300 ms only after the state image has reached full size.
                binding.currentBabyCard.visibility = View.VISIBLE
                binding.currentBabyCard.startAnimation(fadeIn)
                viewModel.setLocked(false)
            }
        })
        outAnimatorX.start()
        outAnimatorY.start()

    }

    private fun animateToVideo() {
        viewModel.setLocked(true)
        viewModel.contentType = ContentType.VIDEO

        val duration: Long = 350
        // Runs the same steps as animateToState in reverse, with the state image shrinking out and
        // the frozen video frame growing back in.
        val outAnimatorX = ObjectAnimator.ofFloat(binding.currentBabyView,
            "scaleX",
            1.0f,
            0.0f).setDuration(duration)
        val outAnimatorY = ObjectAnimator.ofFloat(binding.currentBabyView,
            "scaleY",
            1.0f,
            0.9f).setDuration(duration)
        val inAnimatorX = ObjectAnimator.ofFloat(binding.videoFramePhoto,
            "scaleX",
            0f,
            1f).setDuration(duration)
        val inAnimatorY =
            ObjectAnimator.ofFloat(binding.videoFramePhoto, "scaleY", 0.9f, 1f)
                .setDuration(duration)

        outAnimatorX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                binding.currentBabyView.visibility = View.GONE
                binding.currentBabyCard.visibility = View.GONE
                inAnimatorX.start()
                inAnimatorY.start()

                // Called once the state views are gone, while the video frame is still growing in.
                viewModel.applyBabyState()
            }
        })

        inAnimatorX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // The photo is hidden and the real video is shown only when the frame is at full
                // size, so the swap is not visible.
                binding.videoFramePhoto.visibility = View.GONE
                binding.videoView.start()
                binding.videoView.alpha = 1f
                viewModel.setLocked(false)
            }
        })

        outAnimatorX.start()
        outAnimatorY.start()
    }

    private fun captureVideoFrame(url: String?, position: Long): Bitmap? {
        // Returns null for a null or empty url, and also when setDataSource throws.
        if (url?.isNotEmpty() != true) return null
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            // The map is an empty set of request headers for the (String, Map) overload of
            // setDataSource.
            retriever.setDataSource(url, HashMap<String, String>(0))
        } catch (e: RuntimeException) {
            Timber.tag("HomeFragment").e(e, "Occurred exception.")
            retriever.release()
            return null
        }
        // The position is in milliseconds and clamped at 0, and getFrameAtTime takes microseconds,
        // so 2,500 ms becomes 2,500,000 µs.
        val positionMsec = Math.max(position, 0)
        val positionLong = positionMsec * 1000
        // Fall back to less exact frame options when no frame is found
        bitmap = retriever.getFrameAtTime(positionLong,
            MediaMetadataRetriever.OPTION_CLOSEST)
        if (bitmap == null) {
            bitmap =
                retriever.getFrameAtTime(positionLong, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC)
        }
        if (bitmap == null) {
            bitmap =
                retriever.getFrameAtTime(positionLong, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        }

        if (bitmap != null) {
            Timber.tag("HomeFragment").d("Capture video frame at %d msec.", positionMsec)
        } else {
            Timber.tag("HomeFragment").e("Failed to create baby bitmap.")
        }

        // The retriever is released on both return paths, including the early return in the catch
        // block.
        retriever.release()
        return bitmap
    }

    private fun saveBitmapToFile(bitmap: Bitmap): String? {

        var fos: FileOutputStream? = null
        try {
            // The name carries a timestamp down to milliseconds, and createTempFile adds its own
            // random part, so two saves in the same millisecond still get different files.
            val filename =
                "QuanoVel-BabyImage-" + DateFormat.format("yyyyMMddkkmmssSSS",
                    System.currentTimeMillis())
            val context = context ?: applicationContext
            // The file goes into the app's internal filesDir, and the share dialog gets its
            // absolute path.
            val tempFile = File.createTempFile(filename, ".png", context.filesDir)
            fos = FileOutputStream(tempFile)
            // The quality argument does not matter for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            // The finally block still runs after this return, so the stream is closed on success
            // as well as on failure.
            return tempFile.absolutePath
        } catch (e: IOException) {
            Timber.tag("HomeFragment").e(e, "Occurred exception.")
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e1: IOException) {
                    Timber.tag("HomeFragment").e(e1, "Occurred exception.")
                }

            }
        }
        // Reached only when an IOException was caught.
        return null
    }

    override fun onShareDialogDismissed(dialogFragment: ShareDialogFragment) {

    }

    private class BabyMessageCallback(
        private val babyMessageView: BabyMessageView) : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Whatever the field holds is cast to BabyMessage?, and senders that are not an
            // ObservableField are ignored.
            if (sender != null && sender is ObservableField<*>) {
                babyMessageView.babyMessage = sender.get() as BabyMessage?
            }
        }
    }
}
