/*
 * Hosts the app's web content in a WebView. If that WebView's render process dies, the activity is
 * rebuilt. On every resume the WebView and its timers are restarted, a redraw is forced and a
 * resume hook on the page is called.
 */
package com.evvorix.game;

import android.os.Bundle;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.WebViewListener;

public class MainActivity extends BridgeActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Защита: если WebView процесс умер — безопасно пересоздаём Activity
    if (this.bridge == null) return;
    this.bridge.addWebViewListener(new WebViewListener() {
      @Override
      public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        runOnUiThread(() -> recreate());
        // Returning true marks the render-process loss as handled, so Android does not end the app
        // process.
        return true;
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();

    // Возобновляем WebView и его таймеры
    if (bridge != null && bridge.getWebView() != null) {
      // The page hook runs only if the page defines it; the result callback is null, so any return
      // value is ignored.
      WebView wv = bridge.getWebView();
      wv.onResume();
      wv.resumeTimers();

      // Принудительная перерисовка после свернутого состояния
      wv.postInvalidate();
      wv.requestLayout();

      // Сообщаем web-коду о возобновлении
      wv.evaluateJavascript("window.__p2resume && window.__p2resume('android')", null);
    }
  }
}
