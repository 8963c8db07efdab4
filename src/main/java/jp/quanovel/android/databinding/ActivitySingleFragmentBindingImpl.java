/*
 * Concrete binding for the single-fragment layout with no variables: the public constructor maps
 * the root, toolbar and content view into a three-slot array. The private one passes the frame and
 * toolbar to the base class and marks the binding dirty, and executeBindings only clears that
 * mark.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class ActivitySingleFragmentBindingImpl extends ActivitySingleFragmentBinding   {
  @Nullable
  private static final IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  // views
  @NonNull
  private final RelativeLayout root;

  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.content_view, 2);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to bit 1 until
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivitySingleFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private ActivitySingleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (Toolbar) bindings[1]
        );
    // Slot 0 is the root RelativeLayout; its layout tag is cleared before setRootTag runs on the
    // root view.
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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

  /**
   * No observable is registered (local field count 0), so there is no change to record.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
