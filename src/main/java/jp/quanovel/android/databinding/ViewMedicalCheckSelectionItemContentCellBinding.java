/*
 * Abstract binding base for a medical check selection row: it keeps the bound MedicalCheckItem and
 * three views handed in by the subclass constructor, which also implements setViewModel. In the
 * shown subclass rightImageView shows the item icon and textView its detail names, while
 * leftImageView is the arrow view and gets no binding.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckItem;

/**
 * Holds a MedicalCheckItem and exposes two image views and a text view.
 */
public abstract class ViewMedicalCheckSelectionItemContentCellBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MedicalCheckItem viewModel;
    // views
    @NonNull
    public final ImageView leftImageView;
    @NonNull
    public final ImageView rightImageView;
    @NonNull
    public final TextView textView;

    /**
     * leftImageView and rightImageView share a type, so a swapped argument order would still
     * compile.
     */
    protected ViewMedicalCheckSelectionItemContentCellBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView leftImageView, @NonNull ImageView rightImageView, @NonNull TextView textView) {
        // The subclass passes 1, observing only the item at slot 0.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.textView = textView;
    }

    /**
     * Null until setViewModel stores an item.
     */
    @Nullable
    public MedicalCheckItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MedicalCheckItem viewModel);


}
