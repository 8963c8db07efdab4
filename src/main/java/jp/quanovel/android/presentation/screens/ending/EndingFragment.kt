/*
 * Plays the ending sequence once the layout has been measured. The title block fades out, then the
 * end roll scrolls up from below the screen, and when it ends the activity finishes with a
 * fade-out transition. Timings come from integer resources. The end roll's start offset is the sum
 * of the title delay, the fade duration and the end roll delay, so both stages run in order from
 * one start moment. Handlers post analytics calls to the view model at the moment each stage
 * begins.
 */
package jp.quanovel.android.presentation.screens.ending

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentEndingBinding

class EndingFragment : BaseFragment() {

    private lateinit var binding: FragmentEndingBinding

    lateinit var viewModel: EndingViewModel

    /**
     * タイトルをフェードアウトさせ, エンドロールをアニメーションします.
     */
    private fun startEndingAnimations() {

        // エンディング1
        run {

            val titles = binding.titles

            titles.visibility = View.VISIBLE

            // Both values are read as Int milliseconds and widened to Long for the Animation API.
            val titleDelay = resources.getInteger(R.integer.ending_title_delay).toLong()
            val titleDuration = resources.getInteger(R.integer.ending_title_fadeout_duration).toLong()

            val fadeOut = AlphaAnimation(1f, 0f)

            fadeOut.startOffset = titleDelay
            fadeOut.duration = titleDuration
            // fillAfter keeps the titles transparent after the fade, until onAnimationEnd hides
            // them.
            fadeOut.fillAfter = true

            fadeOut.interpolator = LinearInterpolator()

            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    binding.titles.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })

            // アニメーションをキャンセルしてからアニメーションを開始します
            binding.titles.animation?.cancel()
            binding.titles.startAnimation(fadeOut)


            //トラッキング
            Handler().postDelayed({
                viewModel.trackEnding1()
            }, titleDelay)
        }

        // エンディング2
        run {

            val endRoll = binding.endRoll

            endRoll.visibility = View.VISIBLE

            // Example: a title delay of 1000, a fade of 500 and an end roll delay of 300 give an
            // offset of 1800 ms, so the roll starts 300 ms after the fade ends.
            val endRollDelay = (resources.getInteger(R.integer.ending_title_delay)
                    + resources.getInteger(R.integer.ending_title_fadeout_duration)
                    + resources.getInteger(R.integer.ending_end_roll_delay))
                    .toLong()
            val endRollDuration = resources.getInteger(R.integer.ending_end_roll_duration).toLong()

            // X stays fixed. Y moves from the root's measured height in pixels, just below the
            // visible area, to minus the parent's height, above it. The height is known only after
            // layout, which is why this runs from the global layout listener.
            val animation = TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.ABSOLUTE, binding.root.height.toFloat(),
                    Animation.RELATIVE_TO_PARENT, -1.0f)

            animation.startOffset = endRollDelay
            animation.duration = endRollDuration
            animation.fillAfter = true

            animation.interpolator = LinearInterpolator()

            // The listener is on the text view's animation, but it hides the whole endRoll
            // container.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    viewModel.onEndRollFinished()

                    binding.endRoll.visibility = View.GONE

                    // Waits ending_buttons_delay before finishing. The fragment may be detached by
                    // then, hence the null check on activity.
                    Handler().postDelayed({
                        val activity = this@EndingFragment.activity
                        activity?.let {
                            activity.finish()
                            // Sets no enter animation for the next screen, and
                            // R.anim.ending_fade_out for this one as it leaves.
                            activity.overridePendingTransition(0, R.anim.ending_fade_out)
                        }
                    }, resources.getInteger(R.integer.ending_buttons_delay).toLong())
                }

                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })

            // アニメーションをキャンセルしてからアニメーションを開始します
            binding.endRollTextview.animation?.cancel()
            binding.endRollTextview.startAnimation(animation)


            // トラッキング
            Handler().postDelayed({
                viewModel.trackEnding2()
            }, endRollDelay)
        }
    }

    /** {@inheritDoc} */
    override fun onAttach(context: Context) {

        super.onAttach(context)

        // DI
        component().inject(this)
    }

    /** {@inheritDoc} */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentEndingBinding.inflate(inflater, container, false)

        // Hidden until startEndingAnimations shows it.
        binding.endRoll.visibility = View.GONE

        // Viewの大きさが決まったことを通知するイベント
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so later layout passes do not restart the animations.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                this@EndingFragment.startEndingAnimations()
            }
        })

        return binding.root
    }

    /** {@inheritDoc} */
    override fun onDestroy() {

        super.onDestroy()

        viewModel.refresh()
    }

    companion object {

        fun newFragment(): EndingFragment = EndingFragment()
    }
}
