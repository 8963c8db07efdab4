/*
 * Abstract binding for the schedule post layout: exposes the frame, post button and toolbar as
 * public fields and keeps a SchedulePostPresenter as its view model variable, which a subclass
 * applies to the views.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostPresenter;

public abstract class ActivitySchedulePostBinding extends ViewDataBinding {

    public final FrameLayout frame;
    public final Button postButton;
    public final Toolbar toolbar;

    /**
     * Null until setViewModel runs; getViewModel returns it as last set.
     */
    protected SchedulePostPresenter mViewModel;

    protected ActivitySchedulePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout frame, Button postButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.postButton = postButton;
        this.toolbar = toolbar;
    }

    @Nullable
    public SchedulePostPresenter getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the presenter and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SchedulePostPresenter viewModel);
}
