/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * that start puts into the intent. initView configures the WebView and sets a client that pushes
 * the company and app names into each finished page, then calls one of two loaders. Each loader
 * posts the same form request, loads the returned remote page when the server reports code 200,
 * and falls back to a bundled asset page on any other code or on error. A loading indicator is
 * shown before the request and hidden on every outcome.
 */
package quavizo.com.woifoir.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import quavizo.com.woifoir.base.BaseActivity;
import quavizo.com.woifoir.entity.ChannelIdConfig;
import quavizo.com.woifoir.entity.PolicyInfoModel;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import pstpmei.top.cnidl.R;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    WebView webView;

    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        // Both loaders call the same endpoint; only the umengid value tells the server which
        // document to return.
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "pstpmei.top.cnidl");
        request.add("channelId", ChannelIdConfig.getValue());
        // RxLife.toMain delivers the callbacks on the main thread, which the WebView calls need,
        // and ties the subscription to this activity's lifecycle.
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        // hideLoading is called in onNext, onComplete and onError alike, so the
                        // indicator is cleared however the request ends.
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel t) {
                        System.out.println("onNext: " + t);
                        hideLoading();
                        // Only code 200 counts as success; the page URL from the response is
                        // appended to a fixed base address, and any other code shows the bundled
                        // privacy page.
                        if (t.getCode() == 200) {
                            webView.loadUrl("https://policy.example/m/" + t.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        // A network or parsing failure lands here and still leaves the user with
                        // the bundled copy.
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        // The suffixed umengid asks the server for the user agreement instead of the privacy
        // policy.
        request.add("umengid", "pstpmei.top.cnidl.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel t) {
                        System.out.println("onNext: " + t);
                        hideLoading();
                        if (t.getCode() == 200) {
                            webView.loadUrl("https://policy.example/m/" + t.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                });
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Callers pass 0 for the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, so the privacy policy is shown unless another type is
        // given.
        int intExtra = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled for the setCompany and textModify calls injected after each
        // page load to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The client is set before either loader starts, so the first page to finish, remote or
        // bundled, already receives both names.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Calls functions the loaded page is expected to define; the returned value is not
                // used in either callback.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                //这里的返回值是该函数的返回值
                            }
                        });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        //这里的返回值是该函数的返回值
                    }
                });
            }
        });
        if (intExtra == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClicked(view));
    }
}
