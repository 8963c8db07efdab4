package jp.quanovel.android.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import jp.quanovel.android.R;
import jp.quanovel.android.model.BirthPain;
import jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainItem;

/**
 * A contraction row bound through DataBindingUtil shows its item's values and, shown on a
 * screen, follows a change that the item notifies.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingFollowsViewModelTest {

    @Test
    public void rowShowsItemAndFollowsEditing() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ViewBirthPainContentCellBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_birth_pain_content_cell, null, false);
        BirthPain pain = new BirthPain();
        pain.setStartTimeMillis(1_700_000_000_000L);
        pain.setEndTimeMillis(1_700_000_060_000L);
        BirthPainItem item = new BirthPainItem(context, pain, null, true);

        binding.setViewModel(item);
        binding.executePendingBindings();
        assertEquals(DateFormat.format(context.getString(R.string.format_counter_begin_time),
                pain.getStartTimeMillis()).toString(), binding.descriptionText.getText().toString());
        // The divider has no id; the binding holds it by its tag.
        Field field = ViewBirthPainContentCellBindingImpl.class.getDeclaredField("divider2");
        field.setAccessible(true);
        View divider = (View) field.get(binding);
        assertEquals(View.VISIBLE, divider.getVisibility());

        // Shown where a user sees it: a posted pass waits while the row is not attached.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(binding.getRoot());
        item.setEditing(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, divider.getVisibility());
    }
}
