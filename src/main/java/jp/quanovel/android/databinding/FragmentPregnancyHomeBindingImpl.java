/*
 * Binds the views of a home screen layout to a HomeViewModel. The constructor takes each view from
 * a 37-slot array built from the root view. executeBindings copies view-model values into texts,
 * text colours, visibilities, an image, a video and click listeners. Property changes reach
 * onFieldChange, and onViewModelChanged turns each known property id into one bit of dirtyFlags;
 * setViewModel and invalidateAll set bits of their own. executeBindings reads and clears those
 * bits under the object's lock, recomputes only the values whose mask matches, and then applies
 * them to the views in one pass.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BabyMessageView;
import jp.quanovel.android.presentation.components.BannerAdView;
import jp.quanovel.android.presentation.components.CircleVideoView;
import jp.quanovel.android.presentation.components.CircleView;
import jp.quanovel.android.presentation.components.FixedAspectFrameLayout;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.home2.HomeViewModel;

public class FragmentPregnancyHomeBindingImpl extends FragmentPregnancyHomeBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot for views that have ids but no tag-based slot; it is filled once
     * by the static block below and then only read by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views listed here have ids but no bound expressions, and each number is the view's slot
        // in the array built by mapBindings. Slots 27 to 36 come after the bound slots 0 to 26, so
        // the size passed to mapBindings (37) must stay one above the highest slot.
        sViewsWithIds.put(R.id.base, 27);
        sViewsWithIds.put(R.id.baby, 28);
        sViewsWithIds.put(R.id.video_frame_photo, 29);
        sViewsWithIds.put(R.id.current_baby_view, 30);
        sViewsWithIds.put(R.id.current_baby_card, 31);
        sViewsWithIds.put(R.id.baby_day_info, 32);
        sViewsWithIds.put(R.id.ad_view, 33);
        sViewsWithIds.put(R.id.animation_view, 34);
        sViewsWithIds.put(R.id.home_baby_message, 35);
        sViewsWithIds.put(R.id.progress_icon, 36);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Like rootLayout, each of these private views is assigned from a fixed slot in the
     * constructor (nameText from slot 12 through adContainer from slot 26) and is only written to
     * by executeBindings.
     */
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView ageText;
    @NonNull
    private final TextView birthText;
    @NonNull
    private final TextView weightText;
    @NonNull
    private final TextView heightText;
    @NonNull
    private final TextView temperatureText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final ImageView photoButton;
    @NonNull
    private final ImageView shareButton;
    @NonNull
    private final ImageView editButton;
    @NonNull
    private final ImageView deleteButton;
    @NonNull
    private final Button followButton;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final Button saveButton;
    @NonNull
    private final FrameLayout adContainer;
    @NonNull
    private final CircleView avatarView;
    @NonNull
    private final ImageView moreButton;
    // listeners
    @Nullable
    private FragmentPregnancyHomeBindingImpl.StateClickListener stateListener;
    /**
     * Like stateListener, each listener object is created on the first bind that has a non-null
     * view model and is then reused; setValue points it at the current model rather than
     * allocating a new object on each rebind.
     */
    @Nullable
    private FragmentPregnancyHomeBindingImpl.ShareClickListener shareListener;
    @Nullable
    private FragmentPregnancyHomeBindingImpl.VideoClickListener videoListener;
    @Nullable
    private FragmentPregnancyHomeBindingImpl.DiaryClickListener diaryListener;
    @Nullable
    private FragmentPregnancyHomeBindingImpl.AddRecordClickListener addRecordListener;
    @Nullable
    private FragmentPregnancyHomeBindingImpl.RefreshClickListener refreshListener;
    @Nullable
    private FragmentPregnancyHomeBindingImpl.WeekDetailClickListener weekDetailListener;

    /**
     * Each bit marks one group of bound expressions as stale, and every access is guarded by
     * synchronized(this). The starting value of -1 is replaced by invalidateAll in the constructor
     * before any bind runs.
     */
    private long dirtyFlags = -1;

    /**
     * The public entry point: mapBindings walks the root view once and returns the slot array that
     * the private constructor casts into typed fields.
     */
    public FragmentPregnancyHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count for this layout: bound views 0 to 26 and id-only views 27 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * The slot index for each view must match the layout; a view of a different type at a slot
     * makes these casts throw ClassCastException. The third argument, 1, is the number of observed
     * local fields: the view model is the only one, at local id 0, which updateRegistration(0,
     * ...) and onFieldChange rely on.
     */
    private FragmentPregnancyHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (BannerAdView) bindings[33],
                (FixedAspectFrameLayout) bindings[28],
                (LinearLayout) bindings[32],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (ImageView) bindings[1],
                (LinearLayout) bindings[27],
                (CardView) bindings[31],
                (ImageView) bindings[30],
                (TextView) bindings[10],
                (BabyMessageView) bindings[6],
                (ImageView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (CircleImageView) bindings[29],
                (CircleVideoView) bindings[2]
            , (VideoView) bindings[34]
            , (BabyMessageView) bindings[35]
            , (ImageView) bindings[36]);
        // The tags on the bound views were used by mapBindings to find their slots; each one is
        // cleared once the view is held in a field.
        this.subtitleText.setTag(null);
        this.weekText.setTag(null);
        this.babyImage.setTag(null);
        this.titleText.setTag(null);
        this.babyMessageView.setTag(null);
        this.iconImage.setTag(null);
        // Slot 0 is the root of the layout; bound slots 1 to 26 follow in the order the superclass
        // call and these assignments expect.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[12];
        this.nameText.setTag(null);
        this.ageText = (TextView) bindings[13];
        this.ageText.setTag(null);
        this.birthText = (TextView) bindings[14];
        this.birthText.setTag(null);
        this.weightText = (TextView) bindings[15];
        this.weightText.setTag(null);
        this.heightText = (TextView) bindings[16];
        this.heightText.setTag(null);
        this.temperatureText = (TextView) bindings[17];
        this.temperatureText.setTag(null);
        this.dateText = (TextView) bindings[18];
        this.dateText.setTag(null);
        this.photoButton = (ImageView) bindings[19];
        this.photoButton.setTag(null);
        this.shareButton = (ImageView) bindings[20];
        this.shareButton.setTag(null);
        this.editButton = (ImageView) bindings[21];
        this.editButton.setTag(null);
        this.deleteButton = (ImageView) bindings[22];
        this.deleteButton.setTag(null);
        this.followButton = (Button) bindings[23];
        this.followButton.setTag(null);
        this.footerLayout = (LinearLayout) bindings[24];
        this.footerLayout.setTag(null);
        this.saveButton = (Button) bindings[25];
        this.saveButton.setTag(null);
        this.adContainer = (FrameLayout) bindings[26];
        this.adContainer.setTag(null);
        this.avatarView = (CircleView) bindings[3];
        this.avatarView.setTag(null);
        this.moreButton = (ImageView) bindings[5];
        this.moreButton.setTag(null);
        this.dayCountText.setTag(null);
        this.monthText.setTag(null);
        this.videoView.setTag(null);
        // Stores this binding as the root view's tag so the binding can be found from the view
        // later.
        setRootTag(root);
        // Forces a first full bind, because no view has received a value yet.
        invalidateAll();
    }

    // Marks the dirty bit belonging to the changed property id
    private boolean onViewModelChanged(HomeViewModel viewModel, int fieldId) {
        // Property id 0 sets the same bit as setViewModel, and every mask in executeBindings
        // contains that bit, so this id re-runs every expression. Each other id sets a single bit
        // that drives one group of views. For example, id 70 sets 0x400, which matches only the
        // text-colour mask 0x100401.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 137) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Unknown ids set no bit; returning false tells the base class that nothing here depends
        // on them, so no rebind is scheduled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set while a bind pass is running, because
            // executeBindings clears the field before it reads the model.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 0x100000 is part of every mask checked in
            // executeBindings, so it alone makes every group recompute and reapply.
            dirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the view model, is observed; returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((HomeViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // Moves observation from the previous view model to the new one at local id 0, so later
        // property changes on the new model reach onFieldChange. Passing null stops observation.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x01 is in every mask, so a new model, or null, recomputes and reapplies
            // everything.
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so this whole pass uses one instance even if setViewModel runs
        // meanwhile.
        HomeViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the model is null. The listeners are
        // null, so clicks are removed; the texts are null; the visibilities are 0, which is
        // View.VISIBLE; and textColor is 0, which as an ARGB colour is fully transparent.
        FragmentPregnancyHomeBindingImpl.StateClickListener viewModelOnStateClickAndroidViewViewAndroid = null;
        FragmentPregnancyHomeBindingImpl.ShareClickListener viewModelOnShareClickAndroidViewViewAndroid = null;
        FragmentPregnancyHomeBindingImpl.VideoClickListener viewModelOnVideoClickAndroidViewViewAndroid = null;
        FragmentPregnancyHomeBindingImpl.DiaryClickListener viewModelOnDiaryClickAndroidViewViewAndroid = null;
        FragmentPregnancyHomeBindingImpl.AddRecordClickListener viewModelOnAddRecordClickAndroidViewViewAndroid = null;
        FragmentPregnancyHomeBindingImpl.RefreshClickListener viewModelOnRefreshClickAndroidViewViewAndroid = null;
        FragmentPregnancyHomeBindingImpl.WeekDetailClickListener viewModelOnWeekDetailClickAndroidViewViewAndroid = null;
        String viewModelGetDisplayName = null;
        String birthRemaining = null;
        int adContainerVisibility = 0;
        String viewModelGetPhotoUrl = null;
        String viewModelGetErrorText = null;
        String viewModelGetVideoUrl = null;
        String viewModelGetTemperatureText = null;
        int deleteButtonVisibility = 0;
        int moreButtonVisibility = 0;
        String viewModelGetFollowButtonText = null;
        String viewModelGetBirthText = null;
        String viewModelGetTitleText = null;
        boolean enableFollow = false;
        int footerVisibility = 0;
        Drawable viewModelGetPhotoBackground = null;
        int messageVisibility = 0;
        String viewModelGetErrorDetail = null;
        int avatarVisibility = 0;
        int textColor = 0;

        // Mask 0x1fffff covers bits 0x01 through 0x100000, so this block is skipped only when no
        // tracked bit is set.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // The listeners depend only on which model is bound, so they are refreshed only for a
            // new model or a full invalidate, not for property changes.
            if (((dirtyFlags & 0x100001L) != 0)) {
                if (viewModel != null) {
                    if (this.stateListener == null) {
                        this.stateListener = new FragmentPregnancyHomeBindingImpl.StateClickListener();
                    }
                    // setValue returns null for a null model, but this branch runs only with a
                    // non-null model, so each local gets the listener object itself.
                    viewModelOnStateClickAndroidViewViewAndroid = this.stateListener.setValue(viewModel);
                    if (this.shareListener == null) {
                        this.shareListener = new FragmentPregnancyHomeBindingImpl.ShareClickListener();
                    }
                    viewModelOnShareClickAndroidViewViewAndroid = this.shareListener.setValue(viewModel);
                    if (this.videoListener == null) {
                        this.videoListener = new FragmentPregnancyHomeBindingImpl.VideoClickListener();
                    }
                    viewModelOnVideoClickAndroidViewViewAndroid = this.videoListener.setValue(viewModel);
                    if (this.diaryListener == null) {
                        this.diaryListener = new FragmentPregnancyHomeBindingImpl.DiaryClickListener();
                    }
                    viewModelOnDiaryClickAndroidViewViewAndroid = this.diaryListener.setValue(viewModel);
                    if (this.addRecordListener == null) {
                        this.addRecordListener = new FragmentPregnancyHomeBindingImpl.AddRecordClickListener();
                    }
                    viewModelOnAddRecordClickAndroidViewViewAndroid = this.addRecordListener.setValue(viewModel);
                    if (this.refreshListener == null) {
                        this.refreshListener = new FragmentPregnancyHomeBindingImpl.RefreshClickListener();
                    }
                    viewModelOnRefreshClickAndroidViewViewAndroid = this.refreshListener.setValue(viewModel);
                    if (this.weekDetailListener == null) {
                        this.weekDetailListener = new FragmentPregnancyHomeBindingImpl.WeekDetailClickListener();
                    }
                    viewModelOnWeekDetailClickAndroidViewViewAndroid = this.weekDetailListener.setValue(viewModel);
                }
            }
            // Property id 89 (bit 0x1000) drives nameText with the model's pregnancy-days text.
            if (((dirtyFlags & 0x101001L) != 0)) {

                if (viewModel != null) {
                    viewModelGetDisplayName = viewModel.getPregnancyDaysText();
                }
            }
            if (((dirtyFlags & 0x100201L) != 0)) {

                // When viewModel is null, viewModelIsPregnant stays false, so the label resolves
                // to R.string.baby_birth_from.
                boolean viewModelIsPregnant = false;
                String viewModelGetBirthLabel = null;

                if (viewModel != null) {
                    viewModelIsPregnant = viewModel.isPregnant();
                }
                if ((dirtyFlags & 0x100201L) != 0) {
                    if (viewModelIsPregnant) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // Resources are taken from dayCountText, which displays the label. For example, if
                // isPregnant() returns true, baby_birth_remaining is shown; otherwise
                // baby_birth_from is shown. This runs for property id 21 (bit 0x200), a new model
                // or a full invalidate.
                viewModelGetBirthLabel = this.dayCountText.getResources().getString(viewModelIsPregnant ? R.string.baby_birth_remaining : R.string.baby_birth_from);

                birthRemaining = viewModelGetBirthLabel;
            }
            // Property id 123 (bit 0x80000) supplies the value later passed to
            // adContainer.setVisibility.
            if (((dirtyFlags & 0x180001L) != 0)) {
                if (viewModel != null) {
                    adContainerVisibility = viewModel.getProgressVisibilityValue();
                }
            }
            // Property id 20 (bit 0x04) supplies the path that babyImage loads through
            // ViewHelper.displayImageSimple.
            if (((dirtyFlags & 0x100005L) != 0)) {

                if (viewModel != null) {
                    viewModelGetPhotoUrl = viewModel.getBackgroundImagePath2();
                }
            }
            if (((dirtyFlags & 0x100081L) != 0)) {

                if (viewModel != null) {
                    viewModelGetErrorText = viewModel.getBabyStateDetail();
                }
            }
            if (((dirtyFlags & 0x100009L) != 0)) {

                if (viewModel != null) {
                    viewModelGetVideoUrl = viewModel.getVideoUrl();
                }
            }
            if (((dirtyFlags & 0x104001L) != 0)) {

                if (viewModel != null) {
                    viewModelGetTemperatureText = viewModel.getElapsedMonthsText();
                }
            }
            // Property id 22 (bit 0x8000) supplies deleteButton's visibility from
            // getMotherVisibility.
            if (((dirtyFlags & 0x108001L) != 0)) {

                if (viewModel != null) {
                    deleteButtonVisibility = viewModel.getMotherVisibility();
                }
            }
            if (((dirtyFlags & 0x100021L) != 0)) {

                if (viewModel != null) {
                    moreButtonVisibility = viewModel.getVideoVisibility();
                }
            }
            if (((dirtyFlags & 0x120001L) != 0)) {

                if (viewModel != null) {
                    viewModelGetFollowButtonText = viewModel.getFortyWeeksTitle();
                }
            }
            if (((dirtyFlags & 0x102001L) != 0)) {

                if (viewModel != null) {
                    viewModelGetBirthText = viewModel.getDaysText();
                }
            }
            if (((dirtyFlags & 0x100801L) != 0)) {

                if (viewModel != null) {
                    viewModelGetTitleText = viewModel.getBabyStateMessage();
                }
            }
            // Property id 97 (bit 0x10000) decides whether followButton is enabled; with a null
            // model it stays false, so the button is disabled.
            if (((dirtyFlags & 0x110001L) != 0)) {

                if (viewModel != null) {
                    enableFollow = viewModel.isWeekLoaded();
                }
            }
            if (((dirtyFlags & 0x140001L) != 0)) {

                if (viewModel != null) {
                    footerVisibility = viewModel.getContentVisibility();
                }
            }
            // Property id 19 (bit 0x02) supplies babyImage's background drawable, which is
            // separate from the image path under bit 0x04.
            if (((dirtyFlags & 0x100003L) != 0)) {

                if (viewModel != null) {
                    viewModelGetPhotoBackground = viewModel.getBackgroundDrawable2();
                }
            }
            if (((dirtyFlags & 0x100041L) != 0)) {

                if (viewModel != null) {
                    messageVisibility = viewModel.getMessageVisibilityValue();
                }
            }
            if (((dirtyFlags & 0x100101L) != 0)) {

                if (viewModel != null) {
                    viewModelGetErrorDetail = viewModel.getWeeksText();
                }
            }
            // Property id 17 (bit 0x10) supplies one visibility value that is applied to both
            // iconImage and avatarView.
            if (((dirtyFlags & 0x100011L) != 0)) {

                if (viewModel != null) {
                    avatarVisibility = viewModel.getVisibility2();
                }
            }
            // Property id 70 (bit 0x400) supplies the single colour used by all ten text views
            // below.
            if (((dirtyFlags & 0x100401L) != 0)) {

                if (viewModel != null) {
                    textColor = viewModel.getTextColor2();
                }
            }
        }
        // From here on, values are applied to views. Each view is touched only if its mask matches
        // the saved bits, so a change to one property updates only its views.
        if ((dirtyFlags & 0x100081L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetErrorText);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            TextViewBindingAdapter.setText(this.weekText, viewModelGetErrorDetail);
        }
        // When bits 0x02 and 0x04 are both set, the background is set before the image is loaded
        // into the same view.
        if ((dirtyFlags & 0x100003L) != 0) {

            ViewBindingAdapter.setBackground(this.babyImage, viewModelGetPhotoBackground);
        }
        if ((dirtyFlags & 0x100005L) != 0) {

            ViewHelper.displayImageSimple(this.babyImage, viewModelGetPhotoUrl);
        }
        if ((dirtyFlags & 0x100801L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelGetTitleText);
        }
        // The same colour goes to titleText, the eight private text views and the two month and
        // day-count texts, so one property change recolours all of them at once.
        if ((dirtyFlags & 0x100401L) != 0) {

            this.titleText.setTextColor(textColor);
            this.nameText.setTextColor(textColor);
            this.ageText.setTextColor(textColor);
            this.birthText.setTextColor(textColor);
            this.weightText.setTextColor(textColor);
            this.heightText.setTextColor(textColor);
            this.temperatureText.setTextColor(textColor);
            this.dateText.setTextColor(textColor);
            this.dayCountText.setTextColor(textColor);
            this.monthText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x100041L) != 0) {

            this.babyMessageView.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 0x100011L) != 0) {

            // iconImage and avatarView share avatarVisibility, so they always show or hide
            // together.
            this.iconImage.setVisibility(avatarVisibility);
            this.avatarView.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x101001L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelGetDisplayName);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

            TextViewBindingAdapter.setText(this.birthText, viewModelGetBirthText);
        }
        if ((dirtyFlags & 0x104001L) != 0) {

            TextViewBindingAdapter.setText(this.temperatureText, viewModelGetTemperatureText);
        }
        // Each button gets its handler from the current model: photoButton calls onDiaryClick,
        // shareButton calls onShareClick, editButton calls onStateClick, deleteButton calls
        // onAddRecordClick, followButton calls onWeekDetailClick, saveButton calls onRefreshClick
        // and moreButton calls onVideoClick.
        if ((dirtyFlags & 0x100001L) != 0) {

            this.photoButton.setOnClickListener(viewModelOnDiaryClickAndroidViewViewAndroid);
            this.shareButton.setOnClickListener(viewModelOnShareClickAndroidViewViewAndroid);
            this.editButton.setOnClickListener(viewModelOnStateClickAndroidViewViewAndroid);
            this.deleteButton.setOnClickListener(viewModelOnAddRecordClickAndroidViewViewAndroid);
            this.followButton.setOnClickListener(viewModelOnWeekDetailClickAndroidViewViewAndroid);
            this.saveButton.setOnClickListener(viewModelOnRefreshClickAndroidViewViewAndroid);
            this.moreButton.setOnClickListener(viewModelOnVideoClickAndroidViewViewAndroid);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

            this.deleteButton.setVisibility(deleteButtonVisibility);
        }
        // followButton's enabled state (bit 0x10000) and its text (bit 0x20000) are updated
        // separately, so either can change without the other.
        if ((dirtyFlags & 0x110001L) != 0) {

            this.followButton.setEnabled(enableFollow);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

            TextViewBindingAdapter.setText(this.followButton, viewModelGetFollowButtonText);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            this.adContainer.setVisibility(adContainerVisibility);
        }
        if ((dirtyFlags & 0x100021L) != 0) {

            this.moreButton.setVisibility(moreButtonVisibility);
        }
        // dayCountText shows the label resolved from resources above, not a string from the model.
        if ((dirtyFlags & 0x100201L) != 0) {

            TextViewBindingAdapter.setText(this.dayCountText, birthRemaining);
        }
        // videoView's source is handed to ViewHelper.setVideoUrl whenever property id 96's sibling
        // bit 0x08, from id 17's neighbour, is not involved: it runs for property id 17's bit 0x08
        // only, a new model or a full invalidate.
        if ((dirtyFlags & 0x100009L) != 0) {

            ViewHelper.setVideoUrl(this.videoView, viewModelGetVideoUrl);
        }
    }

    // Listener Stub Implementations
    public static class StateClickListener implements android.view.View.OnClickListener {
        /**
         * Set by setValue on each rebind that has a non-null model; onClick reads it at click
         * time.
         */
        private HomeViewModel viewModel;

        /**
         * Returns this for a non-null model and null otherwise, so a null model leaves the view
         * with no listener rather than one that holds null.
         */
        public StateClickListener setValue(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view straight to the model; the listener is attached only after
            // setValue has stored a non-null model.
            this.viewModel.onStateClick(view);
        }
    }

    /**
     * Forwards clicks to onShareClick and follows the same setValue contract as
     * StateClickListener.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;

        public ShareClickListener setValue(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onShareClick(view);
        }
    }

    /**
     * Forwards clicks to onVideoClick; it is installed on moreButton.
     */
    public static class VideoClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;

        public VideoClickListener setValue(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onVideoClick(view);
        }
    }

    /**
     * Forwards clicks to onDiaryClick; it is installed on photoButton.
     */
    public static class DiaryClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;

        public DiaryClickListener setValue(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onDiaryClick(view);
        }
    }

    /**
     * Forwards clicks to onAddRecordClick; it is installed on deleteButton.
     */
    public static class AddRecordClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;

        public AddRecordClickListener setValue(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onAddRecordClick(view);
        }
    }

    /**
     * Forwards clicks to onRefreshClick; it is installed on saveButton.
     */
    public static class RefreshClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;

        public RefreshClickListener setValue(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onRefreshClick(view);
        }
    }

    /**
     * Forwards clicks to onWeekDetailClick; it is installed on followButton, whose enabled state
     * comes from isWeekLoaded.
     */
    public static class WeekDetailClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;

        public WeekDetailClickListener setValue(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onWeekDetailClick(view);
        }
    }
}
