/*
 * Builds an AnnouncementsFragment carrying one boolean flag in its arguments Bundle, and
 * injectArgs later copies that flag back through setViewPagerChild. Callers go through newBuilder,
 * then build.
 */
package jp.quanovel.android.announcement.viewmodel;

import android.os.Bundle;

public final class AnnouncementsFragmentCreator extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static void injectArgs(AnnouncementsFragment fragment) {
    // getBoolean yields false when the key is absent, but a fragment whose arguments were never
    // set makes getArguments() null and this line throw.
    boolean viewPagerChild = fragment.getArguments().getBoolean("viewPagerChild");
    checkRequire(viewPagerChild, "viewPagerChild");
    fragment.setViewPagerChild(viewPagerChild);
  }

  /**
   * The builder constructor is private, so this method is the only way to get one.
   */
  public static ViewPagerChildArgsBuilder newBuilder(boolean viewPagerChild) {
    ViewPagerChildArgsBuilder result = new ViewPagerChildArgsBuilder();
    result.viewPagerChild = viewPagerChild;
    return result;
  }

  public static final class ViewPagerChildArgsBuilder {
    private boolean viewPagerChild;

    private ViewPagerChildArgsBuilder() {
    }

    public AnnouncementsFragment build() {
      AnnouncementsFragment screen = new AnnouncementsFragment();
      Bundle arguments = new Bundle();
      // injectArgs reads this value back under the same key and passes it to setViewPagerChild.
      arguments.putBoolean("viewPagerChild", viewPagerChild);
      screen.setArguments(arguments);
      return screen;
    }
  }
}
