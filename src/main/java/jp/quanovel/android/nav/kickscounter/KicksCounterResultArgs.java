/*
 * Puts an ElapsedWeeks value into a Bundle as a Parcelable and attaches it to a new
 * CounterResultDialog; readArguments reads it back into the dialog's babyKicksCounterResult field.
 * The builder is created only through withKicksCounterResult, so the value is set before build
 * runs.
 */
package jp.quanovel.android.nav.kickscounter;

import android.os.Bundle;

import jp.quanovel.android.model.ElapsedWeeks;

/**
 * Builds and reads the arguments of {@link CounterResultDialog}.
 */
public final class KicksCounterResultArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder withKicksCounterResult(ElapsedWeeks kicksCounterResult) {
    Builder builder = new Builder();
    builder.kicksCounterResult = kicksCounterResult;
    return builder;
  }

  public static void readArguments(CounterResultDialog fragment) {
    // The key here is "babyKicksCounterResult", not the builder field's name; it must match the
    // key build writes, or the value reads as null.
    ElapsedWeeks argKicksCounterResult = fragment.getArguments().getParcelable("babyKicksCounterResult");
    checkRequire(argKicksCounterResult, "babyKicksCounterResult");
    fragment.babyKicksCounterResult = argKicksCounterResult;
  }

  public static final class Builder {
    private ElapsedWeeks kicksCounterResult;

    public CounterResultDialog build() {
      CounterResultDialog fragment = new CounterResultDialog();
      Bundle args = new Bundle();
      {
        // Writes under the same key that readArguments reads.
        args.putParcelable("babyKicksCounterResult", this.kicksCounterResult);
      }
      fragment.setArguments(args);
      return fragment;
    }

    private Builder() {}
  }
}
