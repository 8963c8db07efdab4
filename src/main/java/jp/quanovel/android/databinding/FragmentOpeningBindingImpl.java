/*
 * Builds the opening binding from a twelve-slot view array. On each rebind caused by a new view
 * model or by invalidateAll(), it attaches two click listeners: startButton forwards to the
 * model's onDisagreeClick and loginButton to onNextClick. The model is stored without
 * registration, and both listeners are cached objects re-pointed at the current model on each
 * pass.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import jp.quanovel.android.R;

/**
 * Binds the opening layout to an OpeningViewModel. onFieldChange() observes no fields, so only setViewModel
 * marks it dirty. Bit 0x1 is a new view model and bit 0x2 is the initial full bind.
 */
public class FragmentOpeningBindingImpl extends FragmentOpeningBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here must match the casts in the private constructor; for example,
        // R.id.message1 goes to slot 7, which is cast to AppCompatTextView.
        sViewsWithIds.put(R.id.opening, 3);
        sViewsWithIds.put(R.id.fly_stork, 4);
        sViewsWithIds.put(R.id.page, 5);
        sViewsWithIds.put(R.id.stork, 6);
        sViewsWithIds.put(R.id.message1, 7);
        sViewsWithIds.put(R.id.message2, 8);
        sViewsWithIds.put(R.id.terms_link, 9);
        sViewsWithIds.put(R.id.agree, 10);
        sViewsWithIds.put(R.id.next, 11);
    }
    // views
    private final FrameLayout mRoot;
    // variables
    private OpeningCClickListener mOpeningCListener;
    private OpeningDClickListener mOpeningDListener;

    public FragmentOpeningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, indices 0 to 11 as cast below. The id table fills 3 to 11; 0 to 2 are the root
        // and the two buttons, whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOpeningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 2 becomes startButton
        // and slot 1 becomes loginButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        // Tags are cleared only on slots 0 to 2, the views placed without an id; the views mapped
        // by id are left as they are.
        this.startButton.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set. This call narrows it to 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending 0x1 is folded into the full bind, which
                // does the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every callback, so no property change inside the model requests a
        // rebind.
        return false;
    }


    @Override
        public void setViewModel(jp.quanovel.android.presentation.screens.opening.OpeningViewModel ViewModel) {
            // Assigned before the dirty bit is set, so executeBindings() reads the new model.
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(220);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock and applied outside it. A change
            // arriving meanwhile sets fresh bits, which hasPendingBindings() reports for a later pass.
            mDirtyFlags = 0;
        }
        jp.quanovel.android.presentation.screens.opening.OpeningViewModel viewModel = this.viewModel;
        OpeningCClickListener viewModelOnDisagreeClickAndroidViewViewOnClickListener = null;
        OpeningDClickListener viewModelOnNextClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches a new model (0x1) or a full bind (0x2), and either one rebuilds both
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both listeners stay null, and the setOnClickListener calls below
            // remove any earlier handlers.
            if (viewModel != null) {
                // read viewModel.onDisagreeClick(android.view.View)
                viewModelOnDisagreeClickAndroidViewViewOnClickListener = (((mOpeningCListener == null) ? (mOpeningCListener = new OpeningCClickListener()) : mOpeningCListener).withPresenter(viewModel));
                // read viewModel::onNextClick
                viewModelOnNextClickAndroidViewViewOnClickListener = (((mOpeningDListener == null) ? (mOpeningDListener = new OpeningDClickListener()) : mOpeningDListener).withPresenter(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.startButton.setOnClickListener(viewModelOnDisagreeClickAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OpeningCClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.opening.OpeningViewModel presenter;
        public OpeningCClickListener withPresenter(jp.quanovel.android.presentation.screens.opening.OpeningViewModel presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter so that no listener is installed. The same
            // instance is reused on later passes and re-pointed here.
            return (this.presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                // Calls whichever presenter the last withPresenter stored; startButton's clicks
                // arrive here.
                presenter.onDisagreeClick(arg0);
        }
    }
    public static class OpeningDClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.opening.OpeningViewModel presenter;
        public OpeningDClickListener withPresenter(jp.quanovel.android.presentation.screens.opening.OpeningViewModel presenter) {
            this.presenter = presenter;
            return (this.presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                // Receives loginButton's clicks for the presenter stored by the last
                // withPresenter.
                presenter.onNextClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
