/*
 * Shows the subsidy selection screen, with three texts rendered from HTML string resources and a
 * presenter bound as the layout's view model. The presenter arrives through component injection in
 * onAttach. It is then bound, and given this fragment as its listener, in onCreateView. It logs
 * the screen on each resume and is refreshed in onDestroy. When the presenter requests dismissal,
 * the fragment shows a dialog built by SubsidyIntroductionFragment.
 */
package jp.quanovel.android.presentation.screens.subsidy_selection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.quanovel.android.R;
import jp.quanovel.android.core.base.BaseFragment;
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionFragment;
import jp.quanovel.android.databinding.FragmentSubsidySelectionBinding;

public class SubsidySelectionFragment extends BaseFragment implements SubsidySelectionPresenter.Listener {

    private FragmentSubsidySelectionBinding binding;

    SubsidySelectionPresenter presenter;

    public static SubsidySelectionFragment newInstance() {
        return new SubsidySelectionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here so the presenter field is filled before onCreateView binds and
        // calls it.
        component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        binding = FragmentSubsidySelectionBinding.inflate(inflater, container, false);
        binding.setViewModel(presenter);
        presenter.setListener(this);
        // Flag 0 is HtmlCompat's legacy mode; the same conversion is applied to all three texts.
        binding.thirdText.setText(androidx.core.text.HtmlCompat.fromHtml(getString(R.string.subsidy_worker_content_html), 0));
        binding.secondText.setText(androidx.core.text.HtmlCompat.fromHtml(getString(R.string.subsidy_retiree_content_html), 0));
        binding.firstText.setText(androidx.core.text.HtmlCompat.fromHtml(getString(R.string.subsidy_housewife_content_html), 0));

        // Runs after setListener, so the presenter already holds this fragment as its listener
        // when onClose executes.
        presenter.onClose();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.logSelectionScreen();
    }

    @Override
    public void onDismissRequested() {
        showDialog(SubsidyIntroductionFragment.Companion.newInstance());
    }
}
