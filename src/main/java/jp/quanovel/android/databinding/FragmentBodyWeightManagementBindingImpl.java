/*
 * Binds the body weight management screen's views to a BodyWeightManagementViewModel. The binding
 * observes the model and records each changed model property as a bit in one dirty-flag word. On
 * the next rebind pass it re-reads only the getters behind those bits and pushes the results into
 * the views. setViewModel registers the model in observed slot 0, marks bit 0x1 and requests a
 * rebind; onFieldChange maps each later property notification to its own bit. executeBindings
 * snapshots and clears the word under the object lock, then updates texts, visibilities and click
 * listeners, and four small reusable listener classes forward clicks to the model.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.NoSwipableViewPager;
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementViewModel;

public class FragmentBodyWeightManagementBindingImpl extends FragmentBodyWeightManagementBinding {
    /**
     * The four listener instances are created on the first rebind that has a model, then reused;
     * each pass only re-points them at the current model through bind.
     */
    private HistoryClickListener historyClickListener;
    private AddNewClickListener addNewClickListener;
    private ChartClickListener chartClickListener;
    private HelpClickListener helpClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 11 to 14 of the bindings
     * array and handed to the superclass; slots 0 to 10 are the views this class updates itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.test, 11);
        sViewsWithIds.put(R.id.body_weight_management_history_section_title, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }

    private final FrameLayout rootLayout;

    private final ImageView addIcon;

    private final TextView bodyWeightText;

    private final TextView dateText;

    private final TextView diffText;

    private final FloatingActionButton fab;

    private final LinearLayout footerLayout;

    private final Button editButton;

    private final Button shareButton;

    private final LinearLayout summaryLayout;

    private final TextView weekText;

    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then narrows it to 0x80. Bit 0x1 means a new model or a whole-model change,
     * 0x2 to 0x40 mean one property each (see onFieldChange), and 0x80 means full invalidation.
     */
    private long dirtyFlags = -1L;

    public FragmentBodyWeightManagementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array from the layout tags
        // and the ids in sViewsWithIds; the private constructor then picks the views out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentBodyWeightManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, which setViewModel uses for the
        // view model.
        super(bindingComponent, root, 1, (TextView) bindings[12], (TabLayout) bindings[13], (LinearLayout) bindings[11], (NoSwipableViewPager) bindings[14]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, now that the view is held
        // in a field.
        this.rootLayout.setTag(null);
        this.addIcon = (ImageView) bindings[1];
        this.addIcon.setTag(null);
        this.fab = (FloatingActionButton) bindings[10];
        this.fab.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.weekText = (TextView) bindings[3];
        this.weekText.setTag(null);
        this.summaryLayout = (LinearLayout) bindings[4];
        this.summaryLayout.setTag(null);
        this.bodyWeightText = (TextView) bindings[5];
        this.bodyWeightText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[6];
        this.footerLayout.setTag(null);
        this.diffText = (TextView) bindings[7];
        this.diffText.setTag(null);
        this.editButton = (Button) bindings[8];
        this.editButton.setTag(null);
        this.shareButton = (Button) bindings[9];
        this.shareButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every view even before a model is set:
        // with no model the texts become null, visibilities 0 (View.VISIBLE) and click listeners
        // null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches every other read and write of dirtyFlags, so a bit set concurrently by
        // onFieldChange or setViewModel is not lost.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is contained in every mask that executeBindings tests, so this forces every
            // view update whatever property bits are set.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model registered in setViewModel, is observed; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onFieldChange((BodyWeightManagementViewModel) object, fieldId);
            default:
                return false;
        }
    }

    // Maps a changed view model property to its dirty flag bit.
    private boolean onFieldChange(BodyWeightManagementViewModel ViewModel, int fieldId) {
        // Returning true lets the base class schedule a rebind; an unknown field id returns false
        // and sets nothing. For example, fieldId 213 sets 0x4, and executeBindings then re-reads
        // only the date text, because 0x85 is the only update mask besides 0xff that contains 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 213) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 27) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(BodyWeightManagementViewModel Model) {
        // Moves observation in slot 0 to the new model, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized (this) {
            // Bit 0x1 is part of every update mask, so a new model refreshes all views and all
            // listeners.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock before any view is touched, so a change
            // arriving during the update sets fresh bits and triggers another pass instead of
            // being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BodyWeightManagementViewModel viewModel = this.viewModel;
        String viewModelGetDateText = null;
        AddNewClickListener viewModelOnAddNewClick;
        HelpClickListener viewModelOnHelpClick;
        ChartClickListener viewModelOnChartClick;
        int viewModelGetContentVisibility;
        String viewModelGetWeekText;
        String viewModelGetBodyWeightText;
        String viewModelGetDiffText;
        HistoryClickListener viewModelOnHistoryClick;
        int viewModelGetEmptyVisibility;
        // Each getter runs only when its own mask matches and the model is non-null; otherwise its
        // local keeps null, or 0 for visibilities.
        if ((0xff & dirtyFlags) != 0) {
            // Mask 0x81: listeners are re-pointed only for a new model or a full invalidation,
            // since no property bit affects them.
            if ((dirtyFlags & 0x81) != 0 && viewModel != null) {
                HistoryClickListener edit = this.historyClickListener;
                if (edit == null) {
                    edit = new HistoryClickListener();
                    this.historyClickListener = edit;
                }
                viewModelOnHistoryClick = edit.bind(viewModel);
                AddNewClickListener history = this.addNewClickListener;
                if (history == null) {
                    history = new AddNewClickListener();
                    this.addNewClickListener = history;
                }
                viewModelOnAddNewClick = history.bind(viewModel);
                ChartClickListener add = this.chartClickListener;
                if (add == null) {
                    add = new ChartClickListener();
                    this.chartClickListener = add;
                }
                viewModelOnChartClick = add.bind(viewModel);
                HelpClickListener share = this.helpClickListener;
                if (share == null) {
                    share = new HelpClickListener();
                    this.helpClickListener = share;
                }
                viewModelOnHelpClick = share.bind(viewModel);
            } else {
                viewModelOnHistoryClick = null;
                viewModelOnAddNewClick = null;
                viewModelOnChartClick = null;
                viewModelOnHelpClick = null;
            }
            if ((dirtyFlags & 0x89) != 0 && viewModel != null) {
                viewModelGetWeekText = viewModel.getWeekText();
            } else {
                viewModelGetWeekText = null;
            }
            if ((dirtyFlags & 0x91) != 0 && viewModel != null) {
                viewModelGetBodyWeightText = viewModel.getBodyWeightText();
            } else {
                viewModelGetBodyWeightText = null;
            }
            if ((dirtyFlags & 0xa1) != 0 && viewModel != null) {
                viewModelGetDiffText = viewModel.getDiffText();
            } else {
                viewModelGetDiffText = null;
            }
            // Falls back to 0, the value of View.VISIBLE, when the mask is clear or there is no
            // model.
            viewModelGetEmptyVisibility = (dirtyFlags & 0xc1) != 0 && viewModel != null ? viewModel.getEmptyVisibility() : 0;
            if ((dirtyFlags & 0x85) != 0 && viewModel != null) {
                // No else branch is needed, because this local already starts as null.
                viewModelGetDateText = viewModel.getDateText();
            }
            if ((dirtyFlags & 0x83) != 0 && viewModel != null) {
                viewModelGetContentVisibility = viewModel.getContentVisibility();
            } else {
                viewModelGetContentVisibility = 0;
            }
        } else {
            viewModelOnAddNewClick = null;
            viewModelOnHelpClick = null;
            viewModelGetDateText = null;
            viewModelGetWeekText = null;
            viewModelGetBodyWeightText = null;
            viewModelOnChartClick = null;
            viewModelOnHistoryClick = null;
            viewModelGetDiffText = null;
            viewModelGetContentVisibility = 0;
            viewModelGetEmptyVisibility = 0;
        }
        // Each view is written under the same mask that guarded its getter above, so a value
        // skipped as null or 0 never reaches a view whose bits are clear.
        if ((0x81 & dirtyFlags) != 0) {
            // The add icon calls onChartClick, the floating button onAddNewClick, the edit button
            // onHistoryClick and the share button onHelpClick; with no model all four get a null
            // listener.
            this.addIcon.setOnClickListener(viewModelOnChartClick);
            this.fab.setOnClickListener(viewModelOnAddNewClick);
            this.editButton.setOnClickListener(viewModelOnHistoryClick);
            this.shareButton.setOnClickListener(viewModelOnHelpClick);
        }
        if ((0x83 & dirtyFlags) != 0) {
            // Content visibility (bit 0x2) drives three views together: the add icon, the summary
            // layout and the footer layout.
            this.addIcon.setVisibility(viewModelGetContentVisibility);
            this.summaryLayout.setVisibility(viewModelGetContentVisibility);
            this.footerLayout.setVisibility(viewModelGetContentVisibility);
        }
        if ((0x85 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelGetDateText);
        }
        if ((0x89 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.weekText, viewModelGetWeekText);
        }
        if ((0x91 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.bodyWeightText, viewModelGetBodyWeightText);
        }
        if ((0xa1 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.diffText, viewModelGetDiffText);
        }
        if ((dirtyFlags & 0xc1) != 0) {
            // Only the edit button follows the empty visibility (bit 0x40).
            this.editButton.setVisibility(viewModelGetEmptyVisibility);
        }
    }

    /**
     * Forwards clicks to the bound model's onChartClick. bind returns null for a null model, so a
     * caller that installs its result sets no click listener at all.
     */
    public static class ChartClickListener implements View.OnClickListener {
        private BodyWeightManagementViewModel model;

        public ChartClickListener bind(BodyWeightManagementViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            this.model.onChartClick(v);
        }
    }

    /**
     * Same pattern as ChartClickListener, forwarding clicks to onHistoryClick.
     */
    public static class HistoryClickListener implements View.OnClickListener {
        private BodyWeightManagementViewModel model;

        public HistoryClickListener bind(BodyWeightManagementViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            this.model.onHistoryClick(v);
        }
    }

    /**
     * Same pattern as ChartClickListener, forwarding clicks to onAddNewClick.
     */
    public static class AddNewClickListener implements View.OnClickListener {
        private BodyWeightManagementViewModel model;

        public AddNewClickListener bind(BodyWeightManagementViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            this.model.onAddNewClick(v);
        }
    }

    /**
     * Same pattern as ChartClickListener, forwarding clicks to onHelpClick.
     */
    public static class HelpClickListener implements View.OnClickListener {
        private BodyWeightManagementViewModel model;

        public HelpClickListener bind(BodyWeightManagementViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            this.model.onHelpClick(v);
        }
    }
}
