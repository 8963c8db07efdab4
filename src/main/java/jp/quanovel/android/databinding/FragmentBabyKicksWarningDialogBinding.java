/*
 * Abstract binding for the fragment_baby_kicks_warning_dialog layout that exposes its image, row,
 * text and title views as public final fields and holds a bindable view model. bind attaches to a
 * root view that is already inflated. It forwards to the deprecated two-argument bind with the
 * default component, which asks ViewDataBinding for the binding of that layout and casts it. The
 * views are fixed at construction, and only the view model can change, through the subclass's
 * setViewModel.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.nav.dialog.BabyKicksWarningViewModel;

public abstract class FragmentBabyKicksWarningDialogBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout content1;
    @NonNull
    public final TextView content1Textview;
    @NonNull
    public final LinearLayout content2;
    @NonNull
    public final TextView content2Textview;
    @NonNull
    public final TextView content3Textview;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected BabyKicksWarningViewModel mViewModel;

    /**
     * Parameters go to the fields by position, not by name. firstRow and firstLabel fill content1
     * and content1Textview, and the second pair fills content2 and content2Textview. thirdLabel
     * fills content3Textview, closeIcon fills image and messageView fills title.
     */
    protected FragmentBabyKicksWarningDialogBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageView,
            LinearLayout firstRow,
            TextView firstLabel,
            LinearLayout secondRow,
            TextView secondLabel,
            TextView thirdLabel,
            ImageView closeIcon,
            TextView messageView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.content1 = firstRow;
        this.content1Textview = firstLabel;
        this.content2 = secondRow;
        this.content2Textview = secondLabel;
        this.content3Textview = thirdLabel;
        this.image = closeIcon;
        this.title = messageView;
    }

    @NonNull
    public static FragmentBabyKicksWarningDialogBinding bind(
            @NonNull View root
    ) {
        return bind(
                root,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static FragmentBabyKicksWarningDialogBinding bind(
            @NonNull View root,
            @Nullable Object bindingComponent
    ) {
        return ((FragmentBabyKicksWarningDialogBinding) ViewDataBinding.bind(
                bindingComponent,
                root,
                R.layout.fragment_baby_kicks_warning_dialog
        ));
    }

    /**
     * Returns the last model passed to setViewModel, or null if none has been set yet.
     */
    @Nullable
    public BabyKicksWarningViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BabyKicksWarningViewModel viewModel);
}
