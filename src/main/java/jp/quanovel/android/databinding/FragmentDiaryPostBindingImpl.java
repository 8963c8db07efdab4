/*
 * Binds a DiaryPostViewModel to the diary post layout. It shows the date text, photo, body and
 * remaining-body text, sets the delete button and progress frame visibility, wires four click
 * listeners and writes body edits back into the model. Property changes arrive through
 * onFieldChange, and each sets one bit in mDirtyFlags; executeBindings later copies and clears
 * those bits and refreshes only the views whose masks contain a set bit. Bit 0x1 (a new model or a
 * change to all properties) and bit 0x80 (invalidateAll) appear in every value mask, so either one
 * refreshes every bound value; only 0x80 also attaches the body text watcher.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.BR;
import jp.quanovel.android.R;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.presentation.screens.diary_post.DiaryPostViewModel;

public class FragmentDiaryPostBindingImpl extends FragmentDiaryPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound values, so they get fixed slots 8 to 11 in the
        // bindings array, after slots 0 to 7 used by the bound views; the constructor hands all
        // four to the base class.
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.content_area, 9);
        sViewsWithIds.put(R.id.message_area, 10);
        sViewsWithIds.put(R.id.terms_link, 11);
    }

    @NonNull
    private final FrameLayout mFrame;

    @NonNull
    private final TextView mTitleView;

    @NonNull
    private final ImageView mPhotoView;

    @NonNull
    private final TextView mDescriptionView;

    @NonNull
    private final Button mSaveButton;

    @NonNull
    private final Button mDeleteButton;

    @NonNull
    private final FrameLayout mProgressFrame;

    /**
     * Each is created lazily in executeBindings and then reused on later passes, which only swap
     * the model it points to.
     */
    private ImageClickListener mOnClickListener1;
    private DateClickListener mOnClickListener2;
    private CloseClickListener mOnClickListener3;
    private SaveClickListener mOnClickListener4;

    /**
     * Pending-change bits, guarded by synchronized(this); the constructor's invalidateAll
     * overwrites the -1 start value with 128 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDiaryPostBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentDiaryPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, with slot 0 being the view model
        // registered in setViewModel; slots 9, 3, 10, 8 and 11 become container, bodyInput,
        // photoContainer, scrollView and dateLabel, in the base constructor's parameter order.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[9], (android.widget.EditText) bindings[3], (android.widget.LinearLayout) bindings[10], (android.widget.ScrollView) bindings[8], (android.widget.TextView) bindings[11]
        );
        // Each setTag(null) clears the binding tag that mapBindings matched on, for bodyInput and
        // the seven private views.
        this.bodyInput.setTag(null);
        mFrame = (FrameLayout) bindings[0];
        mFrame.setTag(null);
        mTitleView = (TextView) bindings[1];
        mTitleView.setTag(null);
        mPhotoView = (ImageView) bindings[2];
        mPhotoView.setTag(null);
        mDescriptionView = (TextView) bindings[4];
        mDescriptionView.setTag(null);
        mSaveButton = (Button) bindings[5];
        mSaveButton.setTag(null);
        mDeleteButton = (Button) bindings[6];
        mDeleteButton.setTag(null);
        mProgressFrame = (FrameLayout) bindings[7];
        mProgressFrame.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 (0x80) replaces all other bits. Because 0x80 is in every mask in
            // executeBindings, the next pass refreshes every view and attaches the body text
            // watcher.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id is reported as unhandled.
        if (localFieldId == 0) {
            return onChangeModel((DiaryPostViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR property ids
    private boolean onChangeModel(DiaryPostViewModel ViewModel, int fieldId) {
        // Each recognised property id sets its own bit and returns true, which schedules a rebind.
        // For example, id 71 sets 0x20, which only the 0xa1 mask tests, so only the delete
        // button's visibility is refreshed and the listeners stay as they are. Unknown ids return
        // false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DiaryPostViewModel Model) {
        // Moves the observer from the old model to the new one, or removes it for null, so later
        // property changes on the new model reach onFieldChange.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new model refreshes all bound views but does
            // not attach the text watcher again.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by changes during this pass survive
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiaryPostViewModel model = viewModel;
        // With a null model these defaults are applied: null texts and listeners, and visibility
        // 0, which is View.VISIBLE, so the delete button and progress frame are shown.
        String modelImageUrl = null;
        CharSequence modelRemainBodyText = null;
        CloseClickListener modelCloseClickAndroidViewViewNull = null;
        ImageClickListener modelImageClickAndroidViewViewNull = null;
        SaveClickListener modelSaveClickAndroidViewViewNull = null;
        DateClickListener modelDateClickAndroidViewViewNull = null;
        String modelDateText = null;
        int modelImageVisibility = 0;
        int modelProgressVisibility = 0;
        String modelBody = null;

        // 0xff is the union of all eight bits; the nested checks then read only the properties
        // whose bits are set.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0x85L) != 0 && model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }

                if ((dirtyFlags & 0x91L) != 0 && model != null) {
                    // read model.remainBodyText
                    modelRemainBodyText = model.getRemainBodyText();
                }

                if ((dirtyFlags & 0x81L) != 0 && model != null) {
                    // Each listener is created once and reused. This block runs only for a
                    // non-null model, so setModel returns the listener itself here.
                    modelCloseClickAndroidViewViewNull = (((mOnClickListener3) == null) ? (mOnClickListener3 = new CloseClickListener()) : mOnClickListener3).setModel(model);
                    modelImageClickAndroidViewViewNull = (((mOnClickListener1) == null) ? (mOnClickListener1 = new ImageClickListener()) : mOnClickListener1).setModel(model);
                    modelSaveClickAndroidViewViewNull = (((mOnClickListener4) == null) ? (mOnClickListener4 = new SaveClickListener()) : mOnClickListener4).setModel(model);
                    modelDateClickAndroidViewViewNull = (((mOnClickListener2) == null) ? (mOnClickListener2 = new DateClickListener()) : mOnClickListener2).setModel(model);
                }

                if ((dirtyFlags & 0x83L) != 0 && model != null) {
                    // read model.dateText
                    modelDateText = model.getDateText();
                }

                if ((dirtyFlags & 0xa1L) != 0 && model != null) {
                    // read model.imageVisibility
                    modelImageVisibility = model.getImageVisibility();
                }

                if ((dirtyFlags & 0xc1L) != 0 && model != null) {
                    // read model.progressVisibility
                    modelProgressVisibility = model.getProgressVisibility();
                }

                if ((dirtyFlags & 0x89L) != 0 && model != null) {
                    // read model.body
                    modelBody = model.getBody();
                }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
        // writing back a body that came from this EditText does not fire the watcher again.
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.bodyInput, modelBody);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // This runs only on the 0x80 pass from invalidateAll, so the watcher is attached once
            // rather than on each model change; the three nulls leave the before, on and after
            // callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.bodyInput, null, null, null, mCallback);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // A null model leaves all four variables null, which clears click handling on these
            // views. The title gets the date listener and the delete button gets the close
            // listener.
            this.mTitleView.setOnClickListener(modelDateClickAndroidViewViewNull);
            this.mPhotoView.setOnClickListener(modelImageClickAndroidViewViewNull);
            this.mSaveButton.setOnClickListener(modelSaveClickAndroidViewViewNull);
            this.mDeleteButton.setOnClickListener(modelCloseClickAndroidViewViewNull);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleView, modelDateText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The URL is null when there is no model; the noimage_camera drawable is passed to
            // ViewHelper alongside it.
            ViewHelper.displayImageWithDrawable(this.mPhotoView, modelImageUrl, AppCompatResources.getDrawable(mPhotoView.getContext(), R.drawable.noimage_camera));
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.mDescriptionView, modelRemainBodyText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The delete button's visibility comes from imageVisibility and is refreshed by bit
            // 0x20 or by a full pass.
            this.mDeleteButton.setVisibility(modelImageVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The progress frame is refreshed by bit 0x40 or by a full pass.
            this.mProgressFrame.setVisibility(modelProgressVisibility);
        }
    }

    /**
     * Forwards title taps to onDateClick. onClick has no null check; it is attached only after
     * setModel returned this for a non-null model.
     */
    public static class DateClickListener implements android.view.View.OnClickListener {
        private DiaryPostViewModel model;

        @Nullable
        public DateClickListener setModel(@Nullable DiaryPostViewModel model) {
            this.model = model;
            return ((model) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            model.onDateClick(view);
        }
    }

    /**
     * Forwards save-button taps to onSaveClick. As with the date listener, setModel returns null
     * for a null model so the caller can clear the view's listener.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener {
        private DiaryPostViewModel model;

        @Nullable
        public SaveClickListener setModel(@Nullable DiaryPostViewModel model) {
            this.model = model;
            return ((model) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            model.onSaveClick(view);
        }
    }

    /**
     * Forwards photo taps to onImageClick; it is attached only after setModel returned it for a
     * non-null model.
     */
    public static class ImageClickListener implements android.view.View.OnClickListener {
        private DiaryPostViewModel model;

        @Nullable
        public ImageClickListener setModel(@Nullable DiaryPostViewModel model) {
            this.model = model;
            return ((model) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            model.onImageClick(view);
        }
    }

    /**
     * Forwards delete-button taps to onCloseClick; onClick relies on the listener being attached
     * only with a non-null model.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener {
        private DiaryPostViewModel model;

        @Nullable
        public CloseClickListener setModel(@Nullable DiaryPostViewModel model) {
            this.model = model;
            return ((model) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            model.onCloseClick(view);
        }
    }
      /**
       * Runs after each edit through the watcher attached in executeBindings. It reads the current
       * text and stores it with setBody, skipping the write while no model is set, so edits made
       * before setViewModel are not stored in any model.
       */
      private InverseBindingListener mCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.body
        //         is viewModel.setBody(body)
        java.lang.String body = TextViewBindingAdapter.getTextString(bodyInput);
        // viewModel
        DiaryPostViewModel viewModel = FragmentDiaryPostBindingImpl.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.setBody(body);
        }
    }
};

}
