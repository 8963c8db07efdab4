package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostViewModel;

/**
 * Base binding for the fragment_schedule_post layout. It exposes the header, button, content and
 * footer layouts, the two edit texts, the count view and the scroll view.
 */
public abstract class FragmentSchedulePostBinding extends ViewDataBinding {

            @NonNull
            public final LinearLayout contentArea;
        
                    @NonNull
            public final LinearLayout dateArea;
        
                    @NonNull
            public final EditText titleEdit;
        
                    @NonNull
            public final LinearLayout messageArea;
        
                    @NonNull
            public final TextView notice;
        
                    @NonNull
            public final ScrollView scrollView;
        
                    @NonNull
            public final LinearLayout titleArea;
        
                    @NonNull
            public final EditText bodyEdit;
        
    

    /**
     * Written only through setViewModel. Null is accepted.
     */
    protected SchedulePostViewModel viewModel;

    /**
     * The eight views are positional. Swapping two of the same type, such as titleEdit and
     * bodyEdit or two of the layouts, still compiles but binds the wrong view.
     */
    protected FragmentSchedulePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                @NonNull LinearLayout headerLayout, @NonNull LinearLayout buttonLayout, @NonNull EditText titleEdit, @NonNull LinearLayout contentLayout, @NonNull TextView countView, @NonNull ScrollView scrollView, @NonNull LinearLayout footerLayout, @NonNull EditText bodyEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
                this.contentArea = headerLayout;
                this.dateArea = buttonLayout;
                this.titleEdit = titleEdit;
                this.messageArea = contentLayout;
                this.notice = countView;
                this.scrollView = scrollView;
                this.titleArea = footerLayout;
                this.bodyEdit = bodyEdit;
    }

    @Nullable
    public SchedulePostViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SchedulePostViewModel viewModel);

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that this views will be added to, if attachToRoot is true.
     * @param attachToRoot Whether views will be added to the {@code root} or not.
     * @return The inflated binding.
     */
    @NonNull
    public static FragmentSchedulePostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that this views will be added to, if attachToRoot is true.
     * @param attachToRoot Whether views will be added to the {@code root} or not.
     * @param bindingComponent The component that handles binding adapters.
     * @return The inflated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentSchedulePostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource belongs to this binding class.
        return (FragmentSchedulePostBinding) inflateInternal(inflater, R.layout.fragment_schedule_post, root, attachToRoot,
                bindingComponent);
    }
}
