// Stand-in for Capacitor's Bridge: loads the web app, hands renderer loss to listeners.
package com.getcapacitor;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.ArrayList;
import java.util.List;

public class Bridge extends WebViewClient {
  private final WebView webView;
  private final List<WebViewListener> listeners = new ArrayList<>();

  Bridge(WebView webView) {
    this.webView = webView;
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(this);
    // Loads a file URL directly, whereas Capacitor serves the app from its own localhost server.
    webView.loadUrl("file:///android_asset/public/index.html");
  }

  public WebView getWebView() {
    return webView;
  }

  public void addWebViewListener(WebViewListener listener) {
    listeners.add(listener);
  }

  @Override
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    boolean handled = false;
    for (WebViewListener listener : listeners) {
      handled |= listener.onRenderProcessGone(view, detail);
    }
    return handled;
  }
}
