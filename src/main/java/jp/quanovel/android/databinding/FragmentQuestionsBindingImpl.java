/*
 * Applies a QuestionsViewModel2 to the questions screen. It observes the view model and turns
 * property changes into dirty bits; on rebind it updates the progress container, the retry button,
 * the ad container, and the swipe-to-refresh view's listener, colors and refreshing state.
 * setViewModel registers the model and schedules a rebind, and onFieldChange routes changes
 * through onQuestionFieldChange. executeBindings then consumes the bits. Two nested listeners
 * forward a pull-to-refresh and a retry click to the view model.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BannerAdView;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.presentation.screens.questions.QuestionsViewModel2;

/**
 * Binds a QuestionsViewModel2 that is observed for property changes. The dirty bits are: 0x1 for a
 * new view model or a whole-object change (fieldId 0), 0x2 for fieldId 165, 0x4 for fieldId 123,
 * 0x8 for fieldId 137, and 0x10 for a full invalidation.
 */
public class FragmentQuestionsBindingImpl extends FragmentQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list and the ad banner are found by id at slots 5 and 6 rather than by binding tag,
        // so the constructor does not clear their tags.
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ad_view, 6);
    }

    private final FrameLayout mRootFrame;
    private final LinearLayout mProgressContainer;
    private final Button mRetryButton;
    private final FrameLayout mAdContainer;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10; it is
     * guarded by the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Cached listeners, created on the first bind with a non-null view model and reused on later
     * binds.
     */
    private QuestionRefreshListener mRefreshListener;
    private QuestionClickListener mQuestionClickListener;

    public FragmentQuestionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array from the inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable local field, index 0, for the view model. Slots 6, 5 and 1
        // become adBanner, recyclerView and swipeRefresh.
        super(bindingComponent, root, 1
                , (BannerAdView) bindings[6]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mProgressContainer = (LinearLayout) bindings[2];
        this.mProgressContainer.setTag(null);
        this.mRetryButton = (Button) bindings[3];
        this.mRetryButton.setTag(null);
        this.mAdContainer = (FrameLayout) bindings[4];
        this.mAdContainer.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, including the initial 0x10, mean a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR, because bit 0x10 alone matches every mask in
            // executeBindings, including the color-scheme check.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onQuestionFieldChange((QuestionsViewModel2) object, fieldId);
        }
        return false;
    }

    private boolean onQuestionFieldChange(QuestionsViewModel2 Question, int fieldId) {
        // Returns true for the four known ids so a rebind is scheduled. Any other fieldId returns
        // false and leaves the views untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 165: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 123: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 137: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QuestionsViewModel2 ViewModel) {
        // Moves the property listener to the new view model at local field 0; a null argument
        // leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 220 to this binding's own observers before scheduling the rebind
        // that applies bit 0x1.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults stand: both visibilities are 0 (View.VISIBLE) and
        // refreshing is false. The listeners stay null, which removes the retry click and refresh
        // handlers.
        boolean viewModelIsRefreshing = false;
        QuestionsViewModel2 viewModel = this.viewModel;
        QuestionRefreshListener viewModelOnRefreshAndroidViewViewOnClickListener = null;
        QuestionClickListener viewModelOnRetryButtonClickedAndroidViewViewOnClickListener = null;
        int viewModelContentVisibility = 0;
        int viewModelLoadingVisibility = 0;

        // Mask 0x1f covers every bit. Each inner mask combines 0x10 and 0x1 with the bit for the
        // property it reads. For example, a fieldId 123 change sets 0x4, which only the
        // loadingVisibility mask 0x15 matches, so only the progress container is updated.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1, so content visibility is re-read on fieldId 137.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorVisibility
                    viewModelContentVisibility = viewModel.getErrorVisibility();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // read viewModel::refreshQuestions()
                    viewModelOnRefreshAndroidViewViewOnClickListener = (mRefreshListener == null) ? (mRefreshListener = new QuestionRefreshListener()) : mRefreshListener;
                    // setPresenter returns the listener itself for a non-null view model.
                    viewModelOnRefreshAndroidViewViewOnClickListener = viewModelOnRefreshAndroidViewViewOnClickListener.setPresenter(viewModel);
                    // read viewModel::onRetryClick(View)
                    viewModelOnRetryButtonClickedAndroidViewViewOnClickListener = (mQuestionClickListener == null) ? (mQuestionClickListener = new QuestionClickListener()) : mQuestionClickListener;
                    viewModelOnRetryButtonClickedAndroidViewViewOnClickListener = viewModelOnRetryButtonClickedAndroidViewViewOnClickListener.setPresenter(viewModel);
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelLoadingVisibility = viewModel.getProgressVisibility();
                }
            }
            // Example: a fieldId 165 change sets 0x2, and 0x13 is the only mask containing it. So
            // getLoading is read and only setRefreshing runs.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelIsRefreshing = viewModel.getLoading();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mProgressContainer.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Listeners change only when the view model itself does, so they follow mask 0x11.
            this.mRetryButton.setOnClickListener(viewModelOnRetryButtonClickedAndroidViewViewOnClickListener);
            this.swipeRefresh.setOnRefreshListener(viewModelOnRefreshAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The ad container follows the error visibility, not a property of its own.
            this.mAdContainer.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, since the brand color comes from resources and not
            // from the view model.
            ViewHelper.setColorScheme(this.swipeRefresh, getColorFromResource(this.swipeRefresh, R.color.brand));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelIsRefreshing);
        }
    }

    // Listener Stub Implementations
    public static class QuestionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * View model that onRefresh calls; it is replaced on each bind with a non-null model.
         */
        private QuestionsViewModel2 presenter;

        public QuestionRefreshListener setPresenter(QuestionsViewModel2 presenter) {
            this.presenter = presenter;
            // A null view model yields a null listener, so swipeRefresh is left with no refresh
            // listener.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onRefresh() {
            // A pull-to-refresh gesture triggers refreshQuestions.
            this.presenter.refreshQuestions();
        }
    }

    public static class QuestionClickListener implements View.OnClickListener {
        private QuestionsViewModel2 presenter;

        public QuestionClickListener setPresenter(QuestionsViewModel2 presenter) {
            this.presenter = presenter;
            // Null in gives null out, so the retry button loses its click listener when the view
            // model is null.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Retry clicks go to onRetryClick along with the clicked view.
            this.presenter.onRetryClick(arg0);
        }
    }
}
