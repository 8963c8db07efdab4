/*
 * Abstract binding for the edit-or-delete select dialog that exposes its three buttons as public
 * final fields. The three-argument inflate passes DataBindingUtil's default component to the
 * four-argument one, which inflates R.layout.fragment_edit_or_delete_select_dialog through
 * inflateInternal. The constructor is the only place the buttons are assigned, and the subclass
 * passes them in from its mapped view array.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

/**
 * Holds only the edit, delete and cancel buttons. With no variable, click handling must be set on
 * these fields by the caller.
 */
public abstract class FragmentEditOrDeleteSelectDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button editButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final Button cancelButton;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0 because it
     * observes nothing.
     */
    protected FragmentEditOrDeleteSelectDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Button editButton, @NonNull Button deleteButton, @NonNull Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
    }

    /**
     * With a null root the layout gets no parent layout params, and attachToRoot has no parent to
     * add the view to.
     */
    @NonNull
    public static FragmentEditOrDeleteSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditOrDeleteSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes R.layout.fragment_edit_or_delete_select_dialog is bound by a subclass
        // of this type.
        return (FragmentEditOrDeleteSelectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_or_delete_select_dialog, root, attachToRoot, component);
    }


}
