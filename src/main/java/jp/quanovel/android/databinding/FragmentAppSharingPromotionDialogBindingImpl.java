/*
 * Ties an AppSharingPromotionViewModel to the promotion dialog's views. Three click handlers
 * forward clicks on the icon, a second button, the action button and the subtitle to the
 * presenter, and the toggle button's checked state is kept in sync both ways. setPresenter and
 * observed presenter changes set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and updates only the views they cover. Bit 0x1 means a new
 * presenter, 0x2 a change reported with field id 78, and 0x4 a full rebind that also attaches the
 * toggle's change listener.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.BR;
import jp.quanovel.android.R;
import jp.quanovel.android.dialog.appsharing.promotion.AppSharingPromotionViewModel;

public class FragmentAppSharingPromotionDialogBindingImpl extends FragmentAppSharingPromotionDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by resource id instead of by binding tag; each id is given the slot it fills in
    // the bindings array, here 6 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.text, 8);
    sViewsWithIds.put(R.id.toggle, 9);
  }

  @NonNull
  private final ScrollView root;

  @NonNull
  private final Button firstClickButton;

  private FirstClickHandler firstClickHandler;

  private SecondClickHandler secondClickHandler;

  private ThirdClickHandler thirdClickHandler;

  // pushes the toggle state back to the presenter
  private InverseBindingListener toggleListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean publicIsChecked = toggleButton.isChecked();
      AppSharingPromotionViewModel androidBindingSloopSlashSloopDataAppSharingPromotionViewModel = presenter;

      boolean androidDatabindingViewDataBinderSloopSafeUnboxBoolean = (androidBindingSloopSlashSloopDataAppSharingPromotionViewModel != null ? true : false);
      // Skips the write when no presenter is set, so toggling before setPresenter changes only the
      // view.
      if (androidDatabindingViewDataBinderSloopSafeUnboxBoolean) {
        // presenter.setChecked
        androidBindingSloopSlashSloopDataAppSharingPromotionViewModel.setChecked(publicIsChecked);
      }
    }
  };

  /**
   * Pending-update bits; zero means the views already match the presenter. Written under the lock
   * on this object and read and cleared in executeBindings.
   */
  private long mDirtyFlags;

  public FragmentAppSharingPromotionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the root and the tagged views into a ten-slot array, filling slots 6 to 9 through
    // the ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentAppSharingPromotionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 1 icon, 6 image, 4 actionButton, 8 description, 7 title, 9 contentLayout, 2
    // toggleButton, 3 subtitle; the 1 before them reserves one observable slot, used for the
    // presenter.
    super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[6], (Button) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (ConstraintLayout) bindings[9], (ToggleButton) bindings[2], (TextView) bindings[3]);
    // Overwritten by invalidateAll below, which leaves only bit 0x4 set.
    this.mDirtyFlags = -1L;
    // Clears the tags that mapBindings used to find the bound views.
    this.icon.setTag(null);
    this.root = (ScrollView) bindings[0];
    this.root.setTag(null);
    this.firstClickButton = (Button) bindings[5];
    this.firstClickButton.setTag(null);
    this.actionButton.setTag(null);
    this.toggleButton.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    // Schedules the first pass; with only 0x4 set it installs the click listeners (null while
    // there is no presenter), the checked state and the toggle listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, so earlier bits are dropped; 0x4 alone still passes every check
      // in executeBindings.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onPresenterChanged((AppSharingPromotionViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable AppSharingPromotionViewModel Presenter) {
    // Slot 0 registration routes this presenter's property notices back through onFieldChange with
    // localFieldId 0.
    updateRegistration(0, Presenter);
    this.presenter = Presenter;
    synchronized (this) {
      // Bit 0x1 makes the next pass rebuild the click handlers and re-read the checked state, but
      // it does not reattach the toggle listener, which needs 0x4.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(220);
    super.requestRebind();
  }

  /**
   * Returning true tells the base class a rebind is needed; field ids other than the two handled
   * here are ignored.
   */
  private boolean onPresenterChanged(AppSharingPromotionViewModel Presenter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    } else if (fieldId == 78) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so changes made during this pass set fresh bits
    // and request another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SecondClickHandler androidxDatabindingEmptyDataBinderPresenterOnCheckboxClickAndroidViewViewAndroidxDatabindingEmptyDataBinderPresenterOnCheckboxClickAndroidViewViewFalseSecondClickHandler = null;
    AppSharingPromotionViewModel presenter = this.presenter;

    FirstClickHandler presenterOnCloseClickAndroidViewViewAndroidBindingSloopSlashSloopDataDialogAppSharingPromotionAppSharingPromotionViewModelOnClickFirstClickHandler = null;
    // These defaults apply when the presenter is null: an unchecked toggle and null listeners,
    // which clear any listener set before.
    boolean androidDatabindingViewAdaptersCompoundButtonCheckedPresenterChecked = false;
    ThirdClickHandler presenterOnShareClickAndroidViewViewAndroidBindingSloopSlashSloopDataDialogAppSharingPromotionAppSharingPromotionViewModelOnClickThirdClickHandler = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {
        if (presenter != null) {
          // read presenter.checked
          androidDatabindingViewAdaptersCompoundButtonCheckedPresenterChecked = presenter.isChecked();
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (presenter != null) {
          // Each handler object is created once and reused; withPresenter points it at the current
          // presenter.
          presenterOnShareClickAndroidViewViewAndroidBindingSloopSlashSloopDataDialogAppSharingPromotionAppSharingPromotionViewModelOnClickThirdClickHandler = (((thirdClickHandler == null) ? (thirdClickHandler = new ThirdClickHandler()) : thirdClickHandler).withPresenter(presenter));
        }
        if (presenter != null) {
          androidxDatabindingEmptyDataBinderPresenterOnCheckboxClickAndroidViewViewAndroidxDatabindingEmptyDataBinderPresenterOnCheckboxClickAndroidViewViewFalseSecondClickHandler = (((secondClickHandler == null) ? (secondClickHandler = new SecondClickHandler()) : secondClickHandler).withPresenter(presenter));
        }
        if (presenter != null) {
          presenterOnCloseClickAndroidViewViewAndroidBindingSloopSlashSloopDataDialogAppSharingPromotionAppSharingPromotionViewModelOnClickFirstClickHandler = (((firstClickHandler == null) ? (firstClickHandler = new FirstClickHandler()) : firstClickHandler).withPresenter(presenter));
        }
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The icon and the second button share one handler, so both call onCloseClick.
      this.icon.setOnClickListener(presenterOnCloseClickAndroidViewViewAndroidBindingSloopSlashSloopDataDialogAppSharingPromotionAppSharingPromotionViewModelOnClickFirstClickHandler);
      this.firstClickButton.setOnClickListener(presenterOnCloseClickAndroidViewViewAndroidBindingSloopSlashSloopDataDialogAppSharingPromotionAppSharingPromotionViewModelOnClickFirstClickHandler);
      this.actionButton.setOnClickListener(presenterOnShareClickAndroidViewViewAndroidBindingSloopSlashSloopDataDialogAppSharingPromotionAppSharingPromotionViewModelOnClickThirdClickHandler);
      // Clicking the subtitle calls onCheckboxClick on the presenter.
      this.subtitle.setOnClickListener(androidxDatabindingEmptyDataBinderPresenterOnCheckboxClickAndroidViewViewAndroidxDatabindingEmptyDataBinderPresenterOnCheckboxClickAndroidViewViewFalseSecondClickHandler);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for any of the three bits; example: a field-78 change sets 0x2, and 0x2 & 0x7 is
      // nonzero, so only this line and the read above act.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton, androidDatabindingViewAdaptersCompoundButtonCheckedPresenterChecked);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Only a full rebind (0x4) attaches toggleListener, so it is set after construction or
      // invalidateAll, not on every presenter change.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleButton, null, toggleListener);
    }
  }

  /**
   * onClick relies on a presenter having been set; withPresenter returns null for a null
   * presenter, so this class never hands a view a handler without one.
   */
  public static class FirstClickHandler implements android.view.View.OnClickListener {
    private AppSharingPromotionViewModel value;

    public FirstClickHandler withPresenter(AppSharingPromotionViewModel value) {
      this.value = value;
      return (value == null) ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onCloseClick(arg0);
    }
  }

  /**
   * Same pattern as FirstClickHandler, forwarding the clicked view to onCheckboxClick.
   */
  public static class SecondClickHandler implements android.view.View.OnClickListener {
    private AppSharingPromotionViewModel value;

    public SecondClickHandler withPresenter(AppSharingPromotionViewModel value) {
      this.value = value;
      return (value == null) ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onCheckboxClick(arg0);
    }
  }

  /**
   * Same pattern, forwarding the clicked view to onShareClick; set on actionButton.
   */
  public static class ThirdClickHandler implements android.view.View.OnClickListener {
    private AppSharingPromotionViewModel value;

    public ThirdClickHandler withPresenter(AppSharingPromotionViewModel value) {
      this.value = value;
      return (value == null) ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onShareClick(arg0);
    }
  }
}
