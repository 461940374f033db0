// Stand-in for Capacitor's WebViewListener.
package com.getcapacitor;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

/**
 * Capacitor's WebViewListener is an abstract class with no-op defaults.
 */
public interface WebViewListener {
  boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail);
}
