/*
 * Shows a web page whose address comes from ActionHttp under the key "s4", inside a WebView that
 * exposes a JObject to page scripts as "sm". The address arrives asynchronously. It is loaded
 * either by the fetch callback or by setListener, whichever finds both the view and a non-empty
 * address. Link clicks are filtered by scheme, and location prompts are tied to runtime
 * permissions. On resume, the page's handlePlayCallBack is called once after RewardUtils.isShowed
 * has been set.
 */
package com.jalbedor.module.three.turnatble;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.jalbedor.baselibrary.activity.BaseActivity;
import com.jalbedor.module.three.R;
import com.jalbedor.module.three.reward.RewardUtils;
import com.jalbedor.module.three.utils.ActionHttp;

import pub.devrel.easypermissions.EasyPermissions;

public class TurnatbleActivity extends BaseActivity {

    /**
     * Starts empty rather than null because onReceivedTitle calls equals on it.
     */
    private String url = "";
    private TextView iv_title;
    private WebView webview_main;

    @Override
    protected int getLayout() {
        return R.layout.smbase_activity_web_view;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The fetch starts before loadViewLayout assigns webview_main, which is why the callback
        // checks the view for null.
        ActionHttp.getValueAsync("s4", () -> {
            url = ActionHttp.getValue("s4");
            // A value that comes after setListener is loaded here; before it, setListener loads it.
            runOnUiThread(() -> {
                if (webview_main != null && !TextUtils.isEmpty(url)) webview_main.loadUrl(url);
            });
        });
        loadViewLayout();
    }

    @Override
    protected void initListener() {
        RewardUtils.initGDTAd();
        setListener();
    }


    protected void loadViewLayout() {
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });


        webview_main = findViewById(R.id.webview_main);
        iv_title = findViewById(R.id.iv_title);
        WebSettings settings = webview_main.getSettings();
        if (settings != null) {
            settingWebView(settings);
        }

        webview_main.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Schemes http, https and file return the default result and stay in the WebView,
                // and wtloginmqq is handed to another app. Every other scheme returns true, so the
                // page simply doesn't navigate. A null scheme falls through to the default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Uri uri = request.getUrl();
                    Log.d("snmitest", "webview:url=" + request.getUrl());
                    LogUtils.w(uri.getScheme(), uri.getHost(), uri.getAuthority());
                    String scheme = uri.getScheme();
                    if (scheme != null) {
                        switch (scheme) {
                            case "file":
                            case "http":
                            case "https":
                                return super.shouldOverrideUrlLoading(view, request);
                            case "wtloginmqq":
                                // 交给外部应用打开
                                Intent intent = new Intent();
                                intent.setData(Uri.parse(String.valueOf(request.getUrl())));
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    startActivity(intent);
                                    // Closes this screen only when another app took the link.
                                    finish();
                                } catch (ActivityNotFoundException e) {
                                    // No app takes the link: the page stays open.
                                }
                                return true;
                            default:
                                return true;
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webview_main.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // While the address equals this one, the title is fixed to a preset text whatever
                // the page reports. Otherwise an empty page title leaves the old text.
                if (url.equals("http://verify.site-b.example")) {
                    iv_title.setText("职场攻略");
                } else {
                    if (!TextUtils.isEmpty(title) && iv_title != null) {
                        iv_title.setText(title);
                    }
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                //申请权限，是否有权限
                if (EasyPermissions.hasPermissions(TurnatbleActivity.this, perms)) {
                    //已经打开权限
                    callback.invoke(origin, true, true);
                } else {
                    //没有打开相关权限、申请权限
                    EasyPermissions.requestPermissions(TurnatbleActivity.this,
                            "需要获取定位的权限", 101, perms);
                }
            }


        });
        webview_main.getSettings().setGeolocationEnabled(true);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, the coarse location entry. Reloading makes the page
        // ask again, and that prompt now finds the permission held. Any other request code or
        // result shows a toast.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            webview_main.loadUrl(url);

        } else {
            //未打开
            Toast.makeText(this, "需要定位权限", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Expects webview_main to be set by loadViewLayout. An empty url is skipped here and loaded
     * later by the fetch callback.
     */
    protected void setListener() {
        if (!TextUtils.isEmpty(url)) {
            webview_main.loadUrl(url);
            Log.d("snmitest", "urltest==" + url);
        }
        webview_main.addJavascriptInterface(new JObject(webview_main), "sm");
    }

    /**
     * JavaScript and DOM storage are on for the page, and text zoom is pinned at 100% so the
     * system font size doesn't scale it. Scripts in file URLs may not reach other files or other
     * origins, while plain file and content access stay enabled.
     */
    private void settingWebView(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);//设置webview固定字体大小
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);


    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and only leaves the screen when there is none.
        if (webview_main == null) {
            super.onBackPressed();
            return;
        }
        if (webview_main.canGoBack()) {
            webview_main.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        // resumeTimers undoes the process-wide pauseTimers from onPause.
        if (webview_main != null) {
            webview_main.onResume();
            webview_main.resumeTimers();
        }
        super.onResume();
        if (RewardUtils.isShowed && webview_main != null) {
            // Cleared before the call so each rewarded showing triggers handlePlayCallBack once.
            // Posting defers the call to the view's message queue, after resume has run.
            RewardUtils.isShowed = false;

            webview_main.post(() -> {
                // evaluateJavascript exists from API 19; older devices run the script as a
                // javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webview_main.evaluateJavascript("javascript:handlePlayCallBack()", value -> {
                    });
                } else {
                    webview_main.loadUrl("javascript:handlePlayCallBack()");
                }
            });


        }
    }

    @Override
    protected void onPause() {
        if (webview_main != null) {
            webview_main.onPause();
            // pauseTimers stops JavaScript timers for every WebView in the process, not just this
            // one.
            webview_main.pauseTimers();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview_main != null) {
            // Frees the WebView's native resources; the view must not be used afterwards.
            webview_main.destroy();
        }
    }


}
