package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.calendar.CalendarViewModel;

/**
 * Base binding for the fragment_calendar layout. It exposes the coordinator, the content view, the
 * recycler and the container layout, all non-null once constructed.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {

            @NonNull
            public final CoordinatorLayout coordinatorLayout;
        
                    @NonNull
            public final View contentView;
        
                    @NonNull
            public final RecyclerView recyclerView;
        
                    @NonNull
            public final LinearLayout containerLayout;
        
    

    /**
     * Written only through setViewModel. Null is accepted.
     */
    protected CalendarViewModel viewModel;

    /**
     * The views must be passed in the order that the subclass maps them from the layout.
     */
    protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                @NonNull CoordinatorLayout coordinatorLayout, @NonNull View contentView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout containerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
                this.coordinatorLayout = coordinatorLayout;
                this.contentView = contentView;
                this.recyclerView = recyclerView;
                this.containerLayout = containerLayout;
    }

    public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that this views will be added to, if attachToRoot is true.
     * @param attachToRoot Whether views will be added to the {@code root} or not.
     * @return The inflated binding.
     */
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource belongs to this binding class.
        return (FragmentCalendarBinding) inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot,
                bindingComponent);
    }
}
