/*
 * Picks a child home screen from the view model's baby status, puts it in the home container, and
 * for a birthed status shows an analytics-args dialog when the view model allows it. It also runs
 * a carousel of icon messages. The loaded list is copied into iconModels, and the page index
 * LiveData picks which message is drawn and which dot is selected. Icon taps advance the index
 * with wraparound, and message taps open the message's url. The first-open signal shows the
 * tutorial dialog once per fragment instance.
 */
package jp.quanovel.android.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentHomeBinding
import jp.quanovel.android.iconmessage.model.IconMessageModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.BabyStatus
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.l.a.analyticsargs.AnalyticsArgsFragment
import jp.quanovel.android.nav.context.IconMessageTutorialDialog
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.endinghome.EndingHomeFragment
import jp.quanovel.android.injection.view.dialog.NoBabyHomeFragment
import jp.quanovel.android.home2.PregnancyHomeFragment
import jp.quanovel.android.presentation.screens.home_detail.IconMessageActivity

class HomeFragment : BaseFragment() {

  /**
   * Set by component().inject(this) in onAttach. It must be set before viewModel is first read, or
   * the lateinit access throws.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Lazy, so the factory is read on first use, which comes after injection in onAttach.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
  }

  private lateinit var binding: FragmentHomeBinding
  /**
   * Latest icon message list; showPage and both click listeners index into it with the current
   * page index.
   */
  private val iconModels = ArrayList<IconMessageModel>()
  /**
   * Keeps the tutorial dialog to one showing per fragment instance even if firstOpenDone emits
   * again. It is not saved, so a recreated fragment starts at false.
   */
  private var tutorialDialogShown = false

  override fun onAttach(context: Context) {
    super.onAttach(context)
    component().inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentHomeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val babyState = viewModel.babyState
    // NO_BABY and PREGNANCY get their own screens; every other status, BIRTHED included, falls to
    // EndingHomeFragment.
    val fragment: BaseFragment = when (babyState) {
      BabyStatus.NO_BABY -> {
        NoBabyHomeFragment()
      }

      BabyStatus.PREGNANCY -> {
        PregnancyHomeFragment()
      }

      else -> {
        EndingHomeFragment()
      }
    }
    val transaction = childFragmentManager.beginTransaction()
    // replace, not add, so running onViewCreated again swaps the child instead of stacking another
    // one.
    transaction.replace(binding.homeContainer.id, fragment).commit()
    if (babyState == BabyStatus.BIRTHED && viewModel.shouldShowEnding()) {
      AnalyticsArgsFragment.newInstance(FirebaseAnalyticsRepository.ScreenName.ENDING3, VisitTracker.Screen.ENDING).build().show(parentFragmentManager, "")
    }
  }

  override fun observeViewModel() {
    // Dots are rebuilt to the list size on every emission; the first-open check runs only in the
    // PREGNANCY state.
    viewModel.loadIconModels().observe(viewLifecycleOwner) { models ->
      binding.doctorIndicators.createDots(models.size)
      iconModels.clear()
      iconModels.addAll(models)
      if (viewModel.babyState != BabyStatus.PREGNANCY) {
        return@observe
      }
      viewModel.handleFirstOpenTopPage(requireContext(), models.size)
    }
    viewModel.pageIndex.observe(viewLifecycleOwner) {
      binding.doctorIndicators.setDotSelection(it)
      showPage(it)
    }
    viewModel.firstOpenDone.observe(viewLifecycleOwner) {
      if (tutorialDialogShown) {
        return@observe
      }
      tutorialDialogShown = true
      showDialog(IconMessageTutorialDialog.newInstance())
    }
  }

  override fun bindListeners() {
    binding.doctorIcon.setOnClickListener {
      if (iconModels.isEmpty()) {
        return@setOnClickListener
      }
      // A null index counts as 0, so the first tap shows page 1. With 3 models, index 2 wraps to 0
      // and index 1 goes to 2.
      val index = viewModel.pageIndex.value ?: 0
      if (index == iconModels.size - 1) {
        viewModel.setPageIndex(0)
      } else {
        viewModel.setPageIndex(index + 1)
      }
      // Action 1 logs an icon tap; the view model ignores the balloon and url for it.
      viewModel.trackAction(1)
    }
    binding.doctorMessage.setOnClickListener {
      if (iconModels.isEmpty()) {
        return@setOnClickListener
      }
      val index = viewModel.pageIndex.value ?: 0
      val iconModel: IconMessageModel = iconModels[index]
      // Action 2 with a non-null message logs a balloon tap together with the url.
      viewModel.trackAction(2, iconModel.message, iconModel.url)
      startActivity(
        IconMessageActivity.newIntent(
          requireContext(),
          iconModel.url
        )
      )
    }
  }

  /**
   * An empty list hides the whole top-page layout instead of indexing into it.
   */
  private fun showPage(position: Int) {
    if (iconModels.isEmpty()) {
      binding.topPageLayout.visibility = View.GONE
      return
    }

    val model = iconModels[position]

    binding.doctorMessage.text = HtmlCompat.fromHtml(model.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    binding.ballonTitle.text = model.title
    // Any icon name not listed falls back to doctor1.
    binding.doctorIcon.setImageResource(
      when (model.icon) {
        "doctor2" -> R.drawable.doctor2
        "doctor3" -> R.drawable.doctor3
        "doctor4" -> R.drawable.doctor4
        "midwife1" -> R.drawable.midwife1
        "midwife2" -> R.drawable.midwife2
        "senior_mother1" -> R.drawable.senior_mother1
        "senior_mother2" -> R.drawable.senior_mother2
        "senior_mother3" -> R.drawable.senior_mother3
        else -> R.drawable.doctor1
      }
    )
    binding.topPageLayout.visibility = View.VISIBLE
  }

}
