/*
 * Binds the diary detail screen to a DiaryDetailViewModel. An ImageView shows the model's image
 * URL with a fallback drawable, a TextView shows the body, and a Button takes the edit click
 * handler and the edit visibility. Property changes set bits in mDirtyFlags through onFieldChange
 * and onChangeViewModel, and executeBindings clears the bits and updates only the views whose
 * decimal mask they hit.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.presentation.screens.diaries_detail.DiaryDetailViewModel;

public class FragmentDiaryDetailBindingImpl extends FragmentDiaryDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ScrollView scrollView;
    private final ImageView image;
    private final TextView label;
    private final Button button;

    // click listeners
    private DiaryDetailClickListener clickListener;
    
    // Dirty Flags
    private long mDirtyFlags = -1L;

    public FragmentDiaryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 scroll view, 1 image, 2 label and 3 button; the parent gets one observed
        // local field and no extra views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDiaryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        this.button = (Button) bindings[3];
        this.button.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    private boolean onChangeViewModel(DiaryDetailViewModel viewModel, int fieldId) {
        // Bits are 1 whole model, 2 image URL, 4 body and 8 edit visibility; 16 comes only from
        // invalidateAll. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 108) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }

            return true;
        } else if (fieldId == 24) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }

            return true;
        } else if (fieldId == 81) {
            synchronized(this) {
                mDirtyFlags |= 8;
            }

            return true;
        }

        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // 16 appears in every mask (17, 19, 21, 25 and 31), so this single bit makes the next
            // bind rewrite every view.
            mDirtyFlags = 16;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DiaryDetailViewModel) object, fieldId);
        }

        return false;
    }

    @Override
    public void setViewModel(DiaryDetailViewModel viewModel) {
        // Observation moves to the new model under local id 0, and bit 1, which every value mask
        // contains, makes the next bind re-read everything.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String imageUrl = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        DiaryDetailClickListener viewModelOnEditClickAndroidViewViewOnClickListener = null;
        String body = null;
        int visibilityEdit = 0;

        // 31 covers all five bits. Each check reads a value only when its own bit, 1 or 16 is set
        // and a model exists. For example, a body change sets 4: 4 & 21 is nonzero while 4 & 19,
        // 17 and 25 are zero, so only the label is rewritten.
        if ((31 & dirtyFlags) != 0) {
            if (!((19 & dirtyFlags) == 0 || viewModel == null)) {
                imageUrl = this.viewModel.getImageUrl();
            }
            if (!((17 & dirtyFlags) == 0 || viewModel == null)) {
                if(clickListener == null) {
                    clickListener = new DiaryDetailClickListener();
                }

                viewModelOnEditClickAndroidViewViewOnClickListener = clickListener.setHandler(viewModel);
            }
            if (!((21 & dirtyFlags) == 0 || viewModel == null)) {
                body = this.viewModel.getBody();
            }

            if (!((dirtyFlags & 25) == 0 || viewModel == null)) {
                visibilityEdit = viewModel.getEditVisibility();
            }
        }

        if ((dirtyFlags & 19) != 0) {
            // Load image with a fallback drawable
            ViewHelper.displayImageWithFallback(this.image, imageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.noimage_diary_l));
        }

        if ((dirtyFlags & 21) != 0) {
            // Settings diary body
            TextViewBindingAdapter.setText(this.label, body);
        }

        if ((dirtyFlags & 17) != 0) {
            // Setup onClick listener
            this.button.setOnClickListener(viewModelOnEditClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 25) != 0) {
            // Settings visibility
            this.button.setVisibility(visibilityEdit);
        }
    }

    public static class DiaryDetailClickListener implements View.OnClickListener {

        // ViewModel
        private DiaryDetailViewModel handler;

        public DiaryDetailClickListener setHandler(DiaryDetailViewModel viewModel) {
            this.handler = viewModel;

            // Returns null for a null model, so the button's listener is cleared instead of
            // getting a handler with nothing to call.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to the model stored by the last setHandler.
            this.handler.onEditClick(view);
        }
    }
}
