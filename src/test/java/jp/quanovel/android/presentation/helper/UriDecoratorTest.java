/*
 * Checks that decorateUriToString adds a site parameter after an existing query and returns an
 * empty input unchanged.
 */
package jp.quanovel.android.presentation.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriDecoratorTest {

  @Test
  public void addsSiteParameterAndKeepsExistingQuery() {
    assertEquals("https://example.test/p?x=1&site=AA",
        UriDecorator.decorateUriToString("https://example.test/p?x=1"));
    assertEquals("", UriDecorator.decorateUriToString(""));
  }
}
