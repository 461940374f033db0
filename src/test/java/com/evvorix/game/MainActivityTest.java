/*
 * Robolectric checks of MainActivity's WebView: start-up loads the bundled index page, a pause and
 * resume runs a resume hook in the page, and renderer loss is handled and replaces the activity.
 * JUnit builds a new test instance per test, so each test gets its own fully set-up activity.
 */
package com.evvorix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final ActivityController<MainActivity> controller =
      Robolectric.buildActivity(MainActivity.class).setup();
  /**
   * The cast holds because BridgeActivity sets a bare WebView as the whole content view.
   */
  private final WebView webView = (WebView) shadowOf(controller.get()).getContentView();

  @Test
  public void startLoadsTheWebApp() {
    assertEquals("file:///android_asset/public/index.html", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void resumeTellsTheWebApp() {
    controller.pause().resume();
    assertEquals("window.__p2resume && window.__p2resume('android')",
        shadowOf(webView).getLastEvaluatedJavascript());
  }

  @Test
  public void rendererLossRebuildsTheActivity() {
    MainActivity before = controller.get();
    // A null detail is passed on to every listener, and true means at least one listener claimed
    // the loss.
    assertTrue(shadowOf(webView).getWebViewClient().onRenderProcessGone(webView, null));
    // Runs queued main-thread work so that any rebuild posted by the handler happens before the
    // identity check.
    shadowOf(Looper.getMainLooper()).idle();
    assertNotSame(before, controller.get());
  }
}
