/*
 * Packs a week number into a fragment's arguments Bundle under the key "week" and later reads it
 * back. newInstance starts a builder that holds the week, and build() creates a
 * FortyWeeksMailFragment carrying that argument. restoreWeek is then called on that fragment to
 * copy the stored value into it.
 */
package jp.quanovel.android.fortyweeks;

import android.os.Bundle;

public final class WeekFragment extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static WeekFragmentBuilder newInstance(final int week) {
    WeekFragmentBuilder builder = new WeekFragmentBuilder();
    builder.week = week;
    return builder;
  }

  public static final class WeekFragmentBuilder {
    private int week;

    public FortyWeeksMailFragment build() {
      FortyWeeksMailFragment fragment = new FortyWeeksMailFragment();
      Bundle arguments = new Bundle();
      // This key must match the one that restoreWeek reads.
      arguments.putInt("week", week);
      fragment.setArguments(arguments);

      return fragment;
    }

    private WeekFragmentBuilder() {
    }
  }

  // Reads the "week" argument back from the fragment's arguments, checks it and hands it to the fragment.
  public static void restoreWeek(final FortyWeeksMailFragment target) {

    // getInt yields 0 when the key is absent, and a null arguments Bundle throws here.
    int week = target.getArguments().getInt("week");
    checkRequire(week, "week");
    // The stored week value is handed over as the newsletter id.
    target.setNewsletterId(week);
  }
}
