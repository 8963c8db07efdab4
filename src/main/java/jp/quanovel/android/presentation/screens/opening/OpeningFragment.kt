/*
 * Plays a three-stage opening sequence. First a flying stork crosses the screen. Then page 1 fades
 * in a message, a stork image and the Next button. When the view model reports that Next was
 * tapped, page 2 swaps the message and shows the Agree button and the terms link. onCreateView
 * binds the view model, registers this fragment as its listener, sets up the clickable terms text
 * and calls hideViews, which resets the views and starts the chain. Each stage adds up integer
 * resources so that later fades begin after earlier ones finish. Disagree taps come back through
 * the listener as a dialog, and that dialog's callback opens a second one.
 */
package jp.quanovel.android.presentation.screens.opening

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentOpeningBinding
import jp.quanovel.android.util.text.LinkClickMethod

class OpeningFragment : BaseFragment(), OpeningViewModel.Listener,
        OpeningDialog1Fragment.OpeningDialog1Listener {
    private lateinit var binding: FragmentOpeningBinding
    /**
     * Lateinit, so it must be injected in onAttach before onCreateView and LinkClickListener read
     * it.
     */
    @Inject lateinit var viewModel: OpeningViewModel

    companion object {

        fun newInstance(): OpeningFragment {
            return OpeningFragment()
        }
    }

    /**
     * Handles taps on links in the terms text. Only a URLSpan whose url is exactly "terms" or
     * "privacy_policy" does anything; any other span or url is ignored.
     */
    internal class LinkClickListener(private val view: TextView,
                                     private val fragment: OpeningFragment) : LinkClickMethod.OnLinkClickListener {
        override fun onLinkClick(link: ClickableSpan) {
            if (link is URLSpan) {
                val url = link.url
                when (url) {
                    "terms" -> fragment.viewModel.onTermsClick(view)
                    "privacy_policy" -> fragment.viewModel.onPrivacyPolicyClick(view)
                }
            }
        }
    }

    /**
     * First stage. It logs the first opening screen, shows flyStork and starts its frame
     * animation. The background must be an AnimationDrawable or the cast throws.
     */
    private fun animateStork() {
        viewModel.trackOpening1()
        binding.flyStork.visibility = View.VISIBLE

        val delay = resources.getInteger(R.integer.opening_movie_delay).toLong()
        val duration = resources.getInteger(R.integer.opening_movie_duration).toLong()

        (binding.flyStork.background as AnimationDrawable).start()

        // The x offset runs from one parent width to minus one parent width, so the stork enters
        // from past the right edge and leaves past the left. The y offset stays at zero.
        val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -1.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f)
        animation.apply {
            startOffset = delay
            this.duration = duration
            fillAfter = true
            interpolator = LinearInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}

                // Ending the flight is the only path into page 1.
                override fun onAnimationEnd(animation: Animation) {
                    binding.flyStork.visibility = View.INVISIBLE
                    animatePage1()
                }
            })
        }
        // Stops whatever animation the view still holds before the new one is set. The same
        // pattern is used for every view below.
        binding.flyStork.animation?.cancel()
        binding.flyStork.startAnimation(animation)
    }

    /**
     * Runs when Next is tapped. Message 1 fades out after page2_delay while Next fades out at
     * once. Message 2 then fades in, and the Agree button and terms link fade in last.
     */
    private fun animatePage2() {
        viewModel.trackOpening3()
        // Drops the stork's page-1 animation set, so its kept alpha and scale no longer apply to
        // the view.
        binding.stork.animation = null
        binding.message2.visibility = View.VISIBLE

        var delay = resources.getInteger(R.integer.opening_page2_delay).toLong()
        var duration = resources.getInteger(R.integer.opening_page2_duration).toLong()

        // メッセージ1の消去
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.apply {
            startOffset = delay
            this.duration = duration
            fillAfter = true
            interpolator = LinearInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) { binding.message1.visibility = View.GONE }
            })
        }
        binding.message1.animation?.cancel()
        binding.message1.startAnimation(animation)

        // No start offset, so Next starts fading immediately. At the end it is disabled and GONE,
        // so it cannot be tapped a second time.
        val animationDisagree = AlphaAnimation(1.0f, 0.0f)
        animationDisagree.apply {
            this.duration = duration
            fillAfter = true // 変更されたものをそのまま残す
            interpolator = LinearInterpolator() // 一定速
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) { binding.next.isEnabled = false; binding.next.visibility = View.GONE }

            })
        }
        binding.next.animation?.cancel()
        binding.next.startAnimation(animationDisagree)

        // Message 2 starts as message 1 finishes. For example, with delay 500 and duration 1000,
        // message 1 fades from 500 to 1500 and message 2 from 1500 to 2500.
        delay = (resources.getInteger(R.integer.opening_page2_delay) +
                resources.getInteger(R.integer.opening_page2_duration)).toLong()
        duration = resources.getInteger(R.integer.opening_page2_duration).toLong()

        // メッセージ2の表示
        val agreementAnimation = AlphaAnimation(0.0f, 1.0f)
        agreementAnimation.apply {
            startOffset = delay
            this.duration = duration
            fillAfter = true // 変更されたものをそのまま残す
            interpolator = LinearInterpolator() // 一定速
        }
        binding.message2.animation?.cancel()
        binding.message2.startAnimation(agreementAnimation)

        // Adds the agree gap after message 2. With the numbers above and agree_delay 300, the
        // Agree button starts fading at 2800.
        delay = (resources.getInteger(R.integer.opening_page2_delay) +
                resources.getInteger(R.integer.opening_page2_duration) +
                resources.getInteger(R.integer.opening_page2_duration) +
                resources.getInteger(R.integer.opening_page2_agree_delay)).toLong()
        duration = resources.getInteger(R.integer.opening_page2_agree_duration).toLong()

        val startButtonAnimation = AlphaAnimation(0.0f, 1.0f)
        startButtonAnimation.apply {
            startOffset = delay
            this.duration = duration
            fillAfter = true // 変更されたものをそのまま残す
            interpolator = LinearInterpolator() // 一定速
        }
        binding.agree.animation?.cancel()
        binding.agree.startAnimation(startButtonAnimation)

        // Makes the Agree button visible and enabled 100 ms before its fade begins, so the fade
        // can be drawn. A delay under 100 gives a negative value, which runs the post at once.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                binding.agree.isEnabled = true
                binding.agree.visibility = View.VISIBLE
            }
        }, delay - 100)


        // Uses the same delay and duration as the Agree button, so the terms link fades in
        // together with it.
        val versionAnimation = AlphaAnimation(0.0f, 1.0f)
        versionAnimation.apply {
            startOffset = delay
            this.duration = duration
            fillAfter = true // 変更されたものをそのまま残す
            interpolator = LinearInterpolator() // 一定速
        }
        binding.termsLink.animation?.cancel()
        binding.termsLink.startAnimation(versionAnimation)

        Handler().postDelayed(object : Runnable {
            override fun run() {
                binding.termsLink.visibility = View.VISIBLE
            }
        }, delay - 100)
    }

    /**
     * Second stage, started when the flight ends. It fades out the opening layer and shows the
     * page with only message 1. After the stork layer is gone, message 1 and the stork fade in,
     * and Next follows after page1_duration plus next_delay.
     */
    private fun animatePage1() {
        viewModel.trackOpening2()

        var delay = resources.getInteger(R.integer.opening_stork_delay).toLong()
        var duration = resources.getInteger(R.integer.opening_stork_duration).toLong()

        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.apply {
            startOffset = delay
            this.duration = duration
            fillAfter = true // 変更されたものをそのまま残す
            interpolator = LinearInterpolator() // 一定速
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) { binding.opening.visibility = View.GONE }
            })
        }
        binding.opening.animation?.cancel()
        binding.opening.startAnimation(animation)

        // アニメ外の部分
        binding.page.visibility = View.VISIBLE
        binding.message1.visibility = View.VISIBLE
        binding.message2.visibility = View.GONE

        // Waits for the opening fade to end, then adds page1_delay. For example, stork_delay 0,
        // stork_duration 1000 and page1_delay 200 give 1200.
        delay = (resources.getInteger(R.integer.opening_stork_delay) +
                resources.getInteger(R.integer.opening_stork_duration) +
                resources.getInteger(R.integer.opening_page1_delay)).toLong()
        duration = resources.getInteger(R.integer.opening_page1_duration).toLong()

        // メッセージ1
        val logoAnimation = AlphaAnimation(0.0f, 1.0f)
        logoAnimation.apply {
            startOffset = delay
            this.duration = duration
            fillAfter = true // 変更されたものをそのまま残す
            interpolator = LinearInterpolator() // 一定速
        }
        binding.message1.animation?.cancel()
        binding.message1.startAnimation(logoAnimation)

        // コウノトリ
        val backgroundAlphaAnimation = AlphaAnimation(0.0f, 1.0f)
        backgroundAlphaAnimation.apply {
            startOffset = delay
            this.duration = duration
            fillAfter = true // 変更されたものをそのまま残す
            interpolator = LinearInterpolator() // 一定速
        }
        // The resource is a percentage, so 80 gives 0.8f, and the stork grows from 80% to full
        // size about its center.
        val scale = resources.getInteger(R.integer.opening_page1_stork_scale) / 100.0f
        val backgroundScaleAnimation = ScaleAnimation(scale, 1.0f, scale, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        backgroundScaleAnimation.apply {
            this.duration = duration
            fillAfter = true // 変更されたものをそのまま残す
            interpolator = LinearInterpolator() // 一定速
        }

        // Passing false keeps each child's own interpolator and timing rather than a shared one.
        val backgroundAnimationSet = AnimationSet(false)
        backgroundAnimationSet.apply {
            addAnimation(backgroundAlphaAnimation)
            addAnimation(backgroundScaleAnimation)
        }
        binding.stork.animation?.cancel()
        binding.stork.startAnimation(backgroundAnimationSet)

        // Next waits for the page-1 fade to finish, then for next_delay.
        delay = (resources.getInteger(R.integer.opening_stork_delay) +
                resources.getInteger(R.integer.opening_stork_duration) +
                resources.getInteger(R.integer.opening_page1_delay) +
                resources.getInteger(R.integer.opening_page1_duration) +
                resources.getInteger(R.integer.opening_page1_next_delay)).toLong()
        duration = resources.getInteger(R.integer.opening_page1_next_duration).toLong()

        // ボタンエリア
        val buttonAnimation = AlphaAnimation(0.0f, 1.0f)
        buttonAnimation.apply {
            startOffset = delay
            this.duration = duration
            fillAfter = true // 変更されたものをそのまま残す
            interpolator = LinearInterpolator() // 一定速
        }
        binding.next.animation?.cancel()
        binding.next.startAnimation(buttonAnimation)

        // 次へボタンを有効にして表示する
        Handler().postDelayed(object : Runnable {
            override fun run() {
                binding.next.isEnabled = true
                binding.next.visibility = View.VISIBLE
            }
        }, delay - 100)
    }

    /**
     * Puts every view back in its initial state, with the opening layer shown and the page and all
     * buttons hidden and disabled, then starts the stork. Because onCreateView calls this, each
     * new view restarts the sequence from the beginning.
     */
    private fun hideViews() {
        binding.opening.visibility = View.VISIBLE
        binding.page.visibility = View.GONE
        binding.next.visibility = View.GONE
        binding.agree.visibility = View.GONE
        binding.termsLink.visibility = View.GONE

        binding.next.isEnabled = false
        binding.agree.isEnabled = false

        animateStork()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects viewModel after super.onAttach, ahead of any use in onCreateView.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentOpeningBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Registers this fragment to receive showPage2 and showDisagreeDialog. refresh in
        // onDestroy clears it again.
        viewModel.attach(this)

        // 同意書の説明文を表示してテキストのクリック可能にします
        binding.termsLink.apply {
            // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY. The anchors in the string become the
            // URLSpans that LinkClickListener matches.
            text = HtmlCompat.fromHtml(getString(R.string.opening_terms_link_html), 0)
            setLinkTextColor(ResourcesCompat.getColor(resources, R.color.text_terms_link, null))
            // Link taps reach LinkClickListener through LinkClickMethod, together with this
            // TextView.
            movementMethod = LinkClickMethod(LinkClickListener(this, this@OpeningFragment))
        }

        hideViews()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener so the view model no longer refers to this fragment.
        viewModel.refresh()
    }

    override fun showDisagreeDialog() {
        showDialog(OpeningDialog1Fragment.createFragment())
    }

    override fun onResume() {
        super.onResume()
        // Logs the last page screen again, but only once a page has been reached.
        viewModel.trackLastScreen()
    }

    override fun onDialogRequested(dialogFragment: OpeningDialog1Fragment) {
        // When the first disagree dialog asks for it, the second dialog is shown.
        showDialog(OpeningDialog2Fragment.createFragment())
    }

    override fun showPage2() {
        animatePage2()
    }
}
