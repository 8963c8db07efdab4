/*
 * Binds a Mother2KicksViewModel to the second description page: the button's clicks go to
 * onButtonClick, and the image's clicks go to onImageClick. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears those bits under the lock and
 * re-attaches both listeners whenever either bit is set. The model is not registered for
 * observation, so its own property changes never start a rebind.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.kicks.description.Mother2KicksViewModel;

public class FragmentBabyKicksDescriptionForMotherPage2BindingImpl extends FragmentBabyKicksDescriptionForMotherPage2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the content text view is found by id; it goes to index 3 of the binding array of four
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    private final LinearLayout root;
    private final Button firstButton;
    private final ImageView imageView;
    // variables
    private PhotoSecondClickListener secondListener;
    /**
     * Both cached listener fields are reused across rebinds; each pass points them at the current
     * model.
     */
    private PhotoFirstClickListener firstListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1L;

    public FragmentBabyKicksDescriptionForMotherPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBabyKicksDescriptionForMotherPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, and bindings[3] becomes the parent's description field.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.firstButton = (Button) bindings[1];
        this.firstButton.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void setViewModel(Mother2KicksViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0x2 is enough because the only mask used, 0x3, includes it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing in one locked step keeps a flag set during the pass for the
            // next pass.
            this.dirtyFlags = 0;
        }
        Mother2KicksViewModel viewModel = this.viewModel;
        PhotoSecondClickListener androidViewsViewOnClickListenerViewModelOnButtonClick = null;
        PhotoFirstClickListener androidViewsViewOnClickListenerViewModelOnImageClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Each listener is created on first need and then reused; a null model leaves both
            // locals null.
            if(viewModel != null) {
                // read viewModel::onButtonClick
                androidViewsViewOnClickListenerViewModelOnButtonClick = (((secondListener == null) ? (secondListener = new PhotoSecondClickListener()) : secondListener).setListener(viewModel));
                // read viewModel::onImageClick
                androidViewsViewOnClickListenerViewModelOnImageClick = (((firstListener == null) ? (firstListener = new PhotoFirstClickListener()) : firstListener).setListener(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // firstButton gets the PhotoSecondClickListener; null locals detach earlier listeners.
            this.firstButton.setOnClickListener(androidViewsViewOnClickListenerViewModelOnButtonClick);
            this.imageView.setOnClickListener(androidViewsViewOnClickListenerViewModelOnImageClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class PhotoFirstClickListener implements android.view.View.OnClickListener {
        private Mother2KicksViewModel handler;

        public PhotoFirstClickListener setListener(Mother2KicksViewModel value) {
            this.handler = value;
            // Null in, null out, so a view never holds a listener whose onClick would have no
            // handler.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onImageClick(arg0);
        }
    }

    public static class PhotoSecondClickListener implements android.view.View.OnClickListener {
        private Mother2KicksViewModel handler;

        public PhotoSecondClickListener setListener(Mother2KicksViewModel value) {
            this.handler = value;
            // Same null handling as PhotoFirstClickListener.setListener.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onButtonClick(arg0);
        }
    }
}
