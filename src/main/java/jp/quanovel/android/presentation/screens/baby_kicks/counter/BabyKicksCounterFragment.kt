/*
 * Fragment for the kick counter screen. It binds the injected view model and serves as its
 * listener, so the view model triggers the circle pulse, the warning banner animations and the
 * dialogs through callbacks. The lifecycle sets the order: onAttach injects and sets the listener,
 * onCreateView binds and starts observing, onStart restores the count, and onDestroy calls
 * refresh. showWarning and hideWarning coordinate through isHiding so that a pending hide cannot
 * override a later show. Results from the dialogs come back through the CounterResultDialog and
 * MieQuestionDialogFragment listener callbacks.
 */
package jp.quanovel.android.presentation.screens.baby_kicks.counter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.nav.kickscounter.KicksCounterResultArgs
import jp.quanovel.android.nav.kickscounter.CounterResultDialog
import jp.quanovel.android.mie.question.MieQuestionDialogFragment
import jp.quanovel.android.l.a.analyticsargs.AnalyticsArgsFragment
import jp.quanovel.android.nav.dialog.BabyKicksWarningDialogFragment
import jp.quanovel.android.databinding.FragmentBabyKicksCounterBinding
import jp.quanovel.android.model.ElapsedWeeks
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class BabyKicksCounterFragment : BaseFragment(), BabyKicksCounterViewModel2.BabyKicksCounterPresenterListener,
    CounterResultDialog.Listener, MieQuestionDialogFragment.Listener {

    @Inject
    lateinit var viewModel: BabyKicksCounterViewModel2
    private lateinit var binding: FragmentBabyKicksCounterBinding
    /**
     * True while a hide animation is running. showWarning clears it so that the end callback of
     * that hide leaves the re-shown banner visible.
     */
    private var isHiding = false

    /**
     * Injection happens in onAttach, so viewModel is ready before onCreateView binds it and calls
     * observeCounter().
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        viewModel.listener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBabyKicksCounterBinding.inflate(inflater, container, false)
        // The question dialog is shown before binding. Dismissing it finishes the whole activity
        // through onDismissRequested.
        if (viewModel.shouldShowMie) {
            showDialog(MieQuestionDialogFragment.newInstance())
        }
        binding.viewModel = viewModel
        viewModel.observeCounter()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun hideWarning() {
        // An already gone banner has nothing to animate. A banner that is still fading out is
        // hidden again, which restarts the animation.
        if (binding.warning.visibility == View.GONE) {
            return
        }

        val duration = resources.getInteger(R.integer.baby_kicks_warning_hide_move_duration).toLong()
        val x = resources.getDimension(R.dimen.baby_kicks_warning_hide_move_distance)
        val interval = resources.getInteger(R.integer.baby_kicks_warning_hide_fade_out_duration).toLong()

        // fillAfter keeps the faded, moved state on screen until onAnimationEnd sets the view to
        // GONE.
        val fadeOutAnimation = AlphaAnimation(1f, 0f)
            .apply {
                this.duration = interval
                fillAfter = true
                interpolator = LinearInterpolator()
            }
        val movingAnimation = TranslateAnimation(0f, 0f, 0f, x)
            .apply {
                this.duration = duration
                fillAfter = true
                interpolator = LinearInterpolator()
            }
        // Passing false lets each child keep its own linear interpolator and duration, so the fade
        // and the move can end at different times.
        val animationSet = AnimationSet(false).apply {
            addAnimation(fadeOutAnimation)
            addAnimation(movingAnimation)
            setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) = Unit
                    override fun onAnimationRepeat(animation: Animation) = Unit
                    // The view becomes GONE only after the animation ends, unless a show
                    // request has taken over in the meantime.
                    override fun onAnimationEnd(animation: Animation) {
                        if (isHiding) {
                            isHiding = false
                            binding.warning.visibility = View.GONE
                        }
                    }
                }
            )
        }
        with(binding.warning) {
            // The previous animation is cancelled before isHiding is set, so a callback from that
            // cancel cannot see isHiding as true and hide the view early.
            animation?.cancel()
            isHiding = true
            startAnimation(animationSet)
        }
    }

    override fun onStart() {
        super.onStart()
        // The count is restored first, and notifyChange then refreshes the bindings with that
        // restored value.
        viewModel.restoreCount()
        viewModel.notifyChange()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenView()
    }

    override fun onCounterResultDismissed(dialogFragment: CounterResultDialog) {
        // The counter is reset before the review request dialog may appear.
        viewModel.resetCounter()
        if (viewModel.shouldShowReviewRequest) {
            val dialog = AnalyticsArgsFragment.newInstance(
                FirebaseAnalyticsRepository.ScreenName.BABY_KICKS_COUNTER,
                VisitTracker.Screen.BABY_KICKS_COUNTER
            ).build()

            showDialog(dialog)
        }
    }

    override fun onRecorded(dateAndElapsedWeeks: String, elapsedTime: Long) {
        showDialog(
            KicksCounterResultArgs.withKicksCounterResult(
                ElapsedWeeks(
                    elapsedTime,
                    dateAndElapsedWeeks
                )
            ).build()
        )
    }

    override fun showWarningDialog() {
        showDialog(BabyKicksWarningDialogFragment.newInstance())
    }


    override fun playCircleAnimation() {
        val duration = resources.getInteger(R.integer.baby_kicks_circle_duration).toLong()
        // The resource holds a percentage, so a value of 120 gives a scale factor of 1.2f.
        val scale = resources.getInteger(R.integer.baby_kicks_circle_scale).toFloat() / 100
        val animation = ScaleAnimation(
            1f,
            scale,
            1f,
            scale,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            this.duration = duration
            // REVERSE with one repeat makes the image grow and then shrink back to its original
            // size, taking twice the duration in total.
            repeatMode = Animation.REVERSE
            repeatCount = 1
            interpolator = AccelerateInterpolator()
        }
        binding.imageView.startAnimation(animation)
    }

    override fun showWarning() {
        // A banner that is visible and still hiding is shown again, so a hide that is in progress
        // gets reversed.
        if (binding.warning.visibility == View.VISIBLE && !isHiding) {
            return
        }

        val duration = resources.getInteger(R.integer.baby_kicks_warning_show_move_duration).toLong()
        val tension = resources.getInteger(R.integer.baby_kicks_warning_show_move_tension).toFloat()
        val y = resources.getDimension(R.dimen.baby_kicks_warning_show_move_distance)
        val interval = resources.getInteger(R.integer.baby_kicks_warning_show_fade_in_duration).toLong()

        val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
            this.duration = interval
            fillAfter = true
            interpolator = LinearInterpolator()
        }

        // The banner starts offset by y, slides back to its place and overshoots a little
        // according to the tension.
        val movingAnimation = TranslateAnimation(0f, 0f, y, 0f).apply {
            this.duration = duration
            fillAfter = true
            interpolator = OvershootInterpolator(tension)
        }

        val animationSet = AnimationSet(false).apply {
            addAnimation(fadeInAnimation)
            addAnimation(movingAnimation)
        }

        with(binding.warning) {
            // isHiding is cleared before the cancel, because cancelling the hide animation can
            // fire its onAnimationEnd, and with the flag still true that callback would set the
            // view to GONE.
            isHiding = false
            animation?.cancel()
            // A finished hide leaves the view GONE, so it must be made visible before the
            // animation starts.
            visibility = View.VISIBLE
            startAnimation(animationSet)
        }
    }

    override fun onDismissRequested(fragment: MieQuestionDialogFragment) {
        val activity = activity
        // The activity is finished only if it exists and is not already finishing.
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    companion object {
        fun create(): BabyKicksCounterFragment {
            return BabyKicksCounterFragment()
        }
    }
}
