/*
 * Binds a Mother1KicksViewModel to the first description page: a button forwards clicks to
 * onSecondClick, and an image forwards clicks to onFirstClick. Bit 1 of dirtyFlags marks a new
 * model and bit 2 a full invalidation. executeBindings reads and clears both bits under the lock
 * and, if either is set, re-attaches both listeners. The model is not observed for property
 * changes, so setViewModel and invalidateAll are the only triggers.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.kicks.description.Mother1KicksViewModel;

public class FragmentBabyKicksDescriptionForMotherPage1BindingImpl extends FragmentBabyKicksDescriptionForMotherPage1Binding {
    /**
     * Cached listener instances, created on the first bind and pointed at the current model on
     * later ones.
     */
    private SecondClickListener secondClickListener;
    private FirstClickListener firstClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The content text view is found by id and stored at index 3, which the private
        // constructor passes to the parent binding.
        sViewsWithIds.put(R.id.content, 3);
    }

    private final Button primaryButton;

    private final LinearLayout rootLayout;

    private final ImageView secondaryImage;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    private long dirtyFlags = -1L;

    public FragmentBabyKicksDescriptionForMotherPage1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBabyKicksDescriptionForMotherPage1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; bindings[3] is the content text view mapped by id.
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton = (Button) bindings[1];
        this.primaryButton.setTag(null);
        this.secondaryImage = (ImageView) bindings[2];
        this.secondaryImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since bit 2 alone satisfies the mask 3 used in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(Mother1KicksViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Mother1KicksViewModel viewModel = this.viewModel;
        SecondClickListener viewModelOnSecondClick = null;
        FirstClickListener viewModelOnFirstClick;
        // Either bit triggers listener work. Example: invalidateAll sets 2, and 3 & 2 is non-zero,
        // so the listeners are rebound if a model is present.
        if ((3 & dirtyFlags) != 0 && viewModel != null) {
            SecondClickListener primary = this.secondClickListener;
            if (primary == null) {
                primary = new SecondClickListener();
                this.secondClickListener = primary;
            }
            viewModelOnSecondClick = primary.bind(viewModel);
            FirstClickListener secondary = this.firstClickListener;
            if (secondary == null) {
                secondary = new FirstClickListener();
                this.firstClickListener = secondary;
            }
            viewModelOnFirstClick = secondary.bind(viewModel);
        } else {
            // Covers a null model or no relevant bit; the SecondClickListener local starts as null
            // for the same cases.
            viewModelOnFirstClick = null;
        }
        if ((3 & dirtyFlags) != 0) {
            // With a null model both listeners are null here, which detaches any earlier click
            // handling.
            this.primaryButton.setOnClickListener(viewModelOnSecondClick);
            this.secondaryImage.setOnClickListener(viewModelOnFirstClick);
        }
    }

    public static class SecondClickListener implements View.OnClickListener {
        private Mother1KicksViewModel model;

        public SecondClickListener bind(Mother1KicksViewModel model2) {
            this.model = model2;
            // A null model yields no listener, so the view is not left with one whose onClick
            // would fail.
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            this.model.onSecondClick(v);
        }
    }

    public static class FirstClickListener implements View.OnClickListener {
        private Mother1KicksViewModel model;

        public FirstClickListener bind(Mother1KicksViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            this.model.onFirstClick(v);
        }
    }
}
