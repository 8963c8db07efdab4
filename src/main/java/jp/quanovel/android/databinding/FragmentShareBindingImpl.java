/*
 * Builds fragment_share from a 17-slot view array: slots 1 to 6 go to the superclass, 7 to 14 are
 * kept here as the card's texts and the remaining-days group, and 15 and 16 are the two buttons
 * wired once in the constructor. The button listeners read the viewModel field at click time, so
 * they follow whatever model is set later. setViewModel, a model change and invalidateAll each set
 * a dirty bit. executeBindings clears the bits and, given a model, rewrites every view no matter
 * which bit was set.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.quanovel.android.R;
import jp.quanovel.android.l.a.shareargs.ShareViewModel;
import jp.quanovel.android.presentation.components.FixedAspectFrameLayout;

/**
 * Binds fragment_share to its ShareViewModel: the card takes the model's background, date,
 * remaining days (in the days colour, shown while any remain), elapsed months/weeks/days, and
 * the baby message or baby state; the share and close buttons call its click handlers. Any
 * property change of the model rebinds all of them.
 */
public class FragmentShareBindingImpl extends FragmentShareBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aspect_layout, 1);
        sViewsWithIds.put(R.id.baby, 2);
        sViewsWithIds.put(R.id.baby_background, 3);
        sViewsWithIds.put(R.id.baby_image, 4);
        sViewsWithIds.put(R.id.date_view, 5);
        sViewsWithIds.put(R.id.share_tag, 6);
        sViewsWithIds.put(R.id.days_remaining_group, 7);
        sViewsWithIds.put(R.id.day_remain_text, 8);
        sViewsWithIds.put(R.id.elapsed_month_text, 9);
        sViewsWithIds.put(R.id.elapsed_week_text, 10);
        sViewsWithIds.put(R.id.elapsed_day_text, 11);
        sViewsWithIds.put(R.id.baby_message, 12);
        sViewsWithIds.put(R.id.baby_state_message, 13);
        sViewsWithIds.put(R.id.baby_state_detail, 14);
        sViewsWithIds.put(R.id.share_button, 15);
        sViewsWithIds.put(R.id.close_button, 16);
    }
    // views
    @NonNull
    private final View daysRemainingGroup;
    @NonNull
    private final TextView dayRemainText;
    @NonNull
    private final TextView elapsedMonthText;
    @NonNull
    private final TextView elapsedWeekText;
    @NonNull
    private final TextView elapsedDayText;
    @NonNull
    private final TextView babyMessage;
    @NonNull
    private final TextView babyStateMessage;
    @NonNull
    private final TextView babyStateDetail;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: ids 1 to 16 come from sViewsWithIds, and slot 0 is left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, since only slot 0, the view model, is observed.
        super(bindingComponent, root, 1
            , (FixedAspectFrameLayout) bindings[1]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            );
        this.daysRemainingGroup = (View) bindings[7];
        this.dayRemainText = (TextView) bindings[8];
        this.elapsedMonthText = (TextView) bindings[9];
        this.elapsedWeekText = (TextView) bindings[10];
        this.elapsedDayText = (TextView) bindings[11];
        this.babyMessage = (TextView) bindings[12];
        this.babyStateMessage = (TextView) bindings[13];
        this.babyStateDetail = (TextView) bindings[14];
        setRootTag(root);
        // listeners
        ((Button) bindings[15]).setOnClickListener(view -> {
            // The model is checked on each click because the listener is installed before any
            // model is set; a click with no model does nothing.
            if (viewModel != null) {
                viewModel.onShareSnsClicked(view);
            }
        });
        ((Button) bindings[16]).setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onCloseClicked(view);
            }
        });
        // Sets 0x2 and requests the first pass; because executeBindings returns early without a
        // model, no view is written until setViewModel supplies one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only marks a pass as pending; executeBindings never tests individual bits.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable ShareViewModel ViewModel) {
        // Observing the model in slot 0 routes each change it notifies into onFieldChange below.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId is never inspected, so any notified property of the model sets bit 0x1 and leads
        // to a full rewrite.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // No other slot exists, because the constructor declared a single local field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a change made while the views are written sets a
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareViewModel viewModel = this.viewModel;
        // The flags are already cleared here, so with no model hasPendingBindings turns false and
        // the views keep what they last showed; setting the model to null does not blank the card.
        if (viewModel == null) {
            return;
        }
        // Every setter runs on each pass, so a change to one property rewrites the whole card.
        this.baby.setBackground(viewModel.getBackgroundDrawable());
        this.dateView.setText(viewModel.getFormattedDate());
        // Example: getHasDaysRemaining() false gives GONE, so the group is hidden and takes no
        // space; true gives VISIBLE.
        this.daysRemainingGroup.setVisibility(viewModel.getHasDaysRemaining() ? View.VISIBLE : View.GONE);
        this.dayRemainText.setText(viewModel.getDayRemainText());
        // The colour is applied on every pass, along with the text.
        this.dayRemainText.setTextColor(viewModel.getDaysTextColor());
        this.elapsedMonthText.setText(viewModel.getElapsedMonthText());
        this.elapsedWeekText.setText(viewModel.getElapsedWeekText());
        this.elapsedDayText.setText(viewModel.getElapsedDayText());
        this.babyMessage.setText(viewModel.getBabyMessage());
        this.babyMessage.setVisibility(viewModel.getBabyMessageVisibility());
        this.babyStateMessage.setText(viewModel.getBabyStateMessage());
        // babyStateMessage and babyStateDetail both take getBabyStateVisibility(), so the two are
        // always shown or hidden together.
        this.babyStateMessage.setVisibility(viewModel.getBabyStateVisibility());
        this.babyStateDetail.setText(viewModel.getBabyStateDetail());
        this.babyStateDetail.setVisibility(viewModel.getBabyStateVisibility());
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
