/*
 * Binds a pregnancy-phase item to a FrameLayout cell holding a title TextView and a value
 * TextView. setViewModel registers the item as observed field 0 and marks 0x1, onFieldChange turns
 * its notifications into 0x2 or 0x4, and invalidateAll sets 0x8. executeBindings takes and clears
 * the flags under the lock, then writes only the views whose masks overlap them: 0xb (0x1, 0x2,
 * 0x8) for titleView and 0xd (0x1, 0x4, 0x8) for valueView.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.presentation.screens.schedules.PregnancyPhaseItem;

public class ViewSchedulePregnancyPhaseCellBindingImpl extends ViewSchedulePregnancyPhaseCellBinding   {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final FrameLayout frame;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView valueView;

  private long mDirtyFlags = -1L;

  public ViewSchedulePregnancyPhaseCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewSchedulePregnancyPhaseCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.frame = (FrameLayout) bindings[0];
    this.frame.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.valueView = (TextView) bindings[2];
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies outside the three change bits but is in both masks, so a full invalidation
      // refreshes both text views.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onItemFieldChanged((PregnancyPhaseItem) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 marks 0x1, the same bit as a new item, so it refreshes both views; ids 210 and 72
   * mark 0x2 and 0x4, which reach only the title and value masks. Any other id returns false and
   * leaves the flags alone.
   */
  private boolean onItemFieldChanged(PregnancyPhaseItem ItemField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 210: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 72: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PregnancyPhaseItem ViewModel) {
    // Observes the new item in local field slot 0, replacing any earlier registration in that
    // slot.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(220);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PregnancyPhaseItem viewModel = this.viewModel;
    String unitViewModelTitle = null;
    String unitViewModelContent = null;


    if ((dirtyFlags & 0xfL) != 0) {


        // Example: a notification with id 72 leaves only 0x4 set; 0x4 & 0xb is 0, so the title is
        // neither read nor rewritten, while 0x4 & 0xd is nonzero and the subtitle is read.
        if ((dirtyFlags & 0xbL) != 0) {

                // With no item the strings stay null, so the matching views receive null text.
                if (viewModel != null) {
                    unitViewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    unitViewModelContent = viewModel.getSubtitle();
                }
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      TextViewBindingAdapter.setText(this.titleView, unitViewModelTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.valueView, unitViewModelContent);
    }
  }
}
