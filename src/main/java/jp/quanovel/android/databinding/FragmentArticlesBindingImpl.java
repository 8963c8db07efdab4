/*
 * Binds the fragment_articles layout one way to an ArticleListViewModel. Property callbacks and
 * setViewModel set bits in mDirtyFlags. executeBindings then reads only the getters those bits
 * select and applies them to the content layout, the retry button, the ad frame and the
 * swipe-refresh view. The retry click and the pull-to-refresh gesture reach the model through two
 * cached listener objects that are re-pointed whenever the model is swapped.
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
import jp.quanovel.android.presentation.screens.articles.ArticleListViewModel;

public class FragmentArticlesBindingImpl extends FragmentArticlesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 of the seven-slot bindings array; the constructor casts them to
        // RecyclerView and BannerAdView.
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ad_view, 6);
    }

    /**
     * Both listeners are created on the first pass that has a model and reused afterwards;
     * setValue swaps the model they call.
     */
    private ArticlesRefreshListener mSwipeRefreshListener;
    private ArticlesClickListener mRetryClickListener;
    private final FrameLayout rootFrame;
    private final LinearLayout contentLayout;
    private final Button actionButton;
    private final FrameLayout adFrame;
    /**
     * Bits: 1 = model replaced or all properties changed, 2 = loading (field 165), 4 = error
     * visibility (137), 8 = progress visibility (123), 16 = full rebind. The constructor's
     * invalidateAll replaces the -1 start value with 16.
     */
    private long mDirtyFlags = -1L;

    public FragmentArticlesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // field ids are generated BR values; 0 stands for all properties
    private boolean onChangeArticleViewModelField(ArticleListViewModel ArticleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        // Any other id returns false, so no rebind is requested.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 16 is set. Every mask in executeBindings contains it, and this bit alone
            // also applies the brand color scheme, which no property change repeats.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleViewModelField((ArticleListViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ArticleListViewModel ArticleViewModel) {
        // Moves the property-change registration to the new model under local field 0; a null
        // model just drops the old one.
        updateRegistration(0, ArticleViewModel);
        this.viewModel = ArticleViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // BR id of the view model variable
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so changes made during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        ArticleListViewModel ArticleViewModel = viewModel;
        ArticlesRefreshListener refreshListener = null;
        ArticlesClickListener retryClickListener = null;
        // Defaults used when the model is null: paging off, both visibilities 0 (View.VISIBLE),
        // not refreshing, and null listeners that remove the button and refresh handlers.
        boolean loadEnabled = false;
        int contentVisibility = 0;
        int adFrameVisibility = 0;
        boolean refreshing = false;

        if ((dirtyFlags & 31L) != 0) {


                // 17 = 16|1: the paging flag and the listeners follow only a model swap or a full
                // rebind, not a single property change.
                if ((dirtyFlags & 17L) != 0) {
                        if (ArticleViewModel != null) {
                            // read viewModel.isPagingEnabled()
                            loadEnabled = ArticleViewModel.isPagingEnabled();
                            // read viewModel::onSwipeRefresh
                            refreshListener = (((mSwipeRefreshListener == null) ? (mSwipeRefreshListener = new ArticlesRefreshListener()) : mSwipeRefreshListener).setValue(ArticleViewModel));
                            // read viewModel::onRetryClick
                            retryClickListener = (((mRetryClickListener == null) ? (mRetryClickListener = new ArticlesClickListener()) : mRetryClickListener).setValue(ArticleViewModel));
                        }
                }
                // 21, 25 and 19 each add one property bit (4, 8 or 2) to 16|1, so each value
                // refreshes on its own change, a model swap or a full rebind.
                if ((dirtyFlags & 21L) != 0) {
                        if (ArticleViewModel != null) {
                            // read viewModel.getErrorVisibility()
                            contentVisibility = ArticleViewModel.getErrorVisibility();
                        }
                }
                if ((dirtyFlags & 25L) != 0) {
                        if (ArticleViewModel != null) {
                            // read viewModel.getProgressVisibility()
                            adFrameVisibility = ArticleViewModel.getProgressVisibility();
                        }
                }
                if ((dirtyFlags & 19L) != 0) {
                        if (ArticleViewModel != null) {
                            // read viewModel.isLoading()
                            refreshing = ArticleViewModel.isLoading();
                        }
                }
        }
        if ((dirtyFlags & 21L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 17L) != 0) {
            this.actionButton.setOnClickListener(retryClickListener);
            // setEnabled turns the swipe gesture itself on or off, separately from which listener
            // is attached.
            this.swipeRefresh.setEnabled(loadEnabled);
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 25L) != 0) {
            this.adFrame.setVisibility(adFrameVisibility);
        }
        if ((dirtyFlags & 16L) != 0) {
            // getColorFromResource resolves the brand color through the swipe view's context
            // before it is passed to ViewHelper.setColorScheme.
            ViewHelper.setColorScheme(this.swipeRefresh, getColorFromResource(swipeRefresh, R.color.brand));
        }
        if ((dirtyFlags & 19L) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
    }

    /**
     * Forwards retry clicks to onRetryClick on the last model set. setValue returns null for a
     * null model, so the button is then given no listener.
     */
    public static class ArticlesClickListener implements android.view.View.OnClickListener {
        private ArticleListViewModel value;
        public ArticlesClickListener setValue(ArticleListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model is read at click time, so re-pointing takes effect without registering the
            // listener again.
            this.value.onRetryClick(arg0); 
        }
    }
    /**
     * Follows the same pattern for pull-to-refresh, calling onSwipeRefresh on the current model.
     */
    public static class ArticlesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private ArticleListViewModel value;
        public ArticlesRefreshListener setValue(ArticleListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.onSwipeRefresh(); 
        }
    }

    private FragmentArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model. Slot 1 is the SwipeRefreshLayout, and slots 5 and 6 are
        // the views mapped by id.
        super(bindingComponent, root, 1
            , (BannerAdView) bindings[6]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used; setRootTag then links the root
        // view to this binding.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[3];
        this.actionButton.setTag(null);
        this.adFrame = (android.widget.FrameLayout) bindings[4];
        this.adFrame.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
}
