/*
 * Shows a web page inside the app. initData reads the URL, title and display flags from the
 * arguments, builds a FunctionalWebView with an extended user agent, puts it into the root layout,
 * attaches page and chrome callbacks, loads the URL and registers JS bridge handlers that call the
 * view model or router. Page callbacks drive the progress bar and title, route custom-scheme
 * links, and send file-chooser requests to a photo picker, whose result returns through
 * onActivityResult into the stored upload callbacks. Back first leaves full-screen video, then
 * steps back in history, then closes the hosting WebActivity, and onDestroy tears the WebView
 * down.
 */
package com.seldevio.ldm.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.seldevio.commonres.util.ViewUtils;
import com.seldevio.commonres.widget.web.FunctionalWebView;
import com.seldevio.commonres.widget.web.OnVideoPlayListener;
import com.seldevio.commonres.widget.web.WebChromeClientListener;
import com.seldevio.commonres.widget.web.WebViewClientListener;
import com.seldevio.commonsdk.util.ActivityUtils;
import com.seldevio.ldm.R;
import com.seldevio.ldm.constant.AppConfig;
import com.seldevio.ldm.databinding.FragmentWebBinding;
import com.seldevio.ldm.listener.ToFragmentListener;
import com.seldevio.ldm.ui.base.BaseAppFragment;
import com.seldevio.ldm.ui.dialog.DialogUtils;
import com.seldevio.ldm.util.VmsRouter;
import com.seldevio.mvvm.util.Logg;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class WebFragment extends BaseAppFragment<WebViewModel, FragmentWebBinding> implements ToFragmentListener {

    /**
     * These keys are written by newInstance and read back in initData, so both must use the same
     * names.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ASYNC_TITLE = "async_title";
    public static final String EXTRA_SHOW_TITLE_BAR = "show_title_bar";
    public static final String EXTRA_CUSTOM_CODE = "custom_code";

    public static final String ACTION_CANCEL_ORDER = "cancel_order";

    // 文件选择（5.0及以上）
    private static final int REQUEST_SELECT_FILE = 257;
    // 文件选择（5.0以下）
    private static final int FILE_CHOOSER_RESULT_CODE = 258;
    // 扫描
    private static final int REQUEST_CODE_SCAN = 289;
    // 是否需要异步获取标题
    private boolean mAsyncTitle;
    /**
     * WebView
     */
    private FunctionalWebView mWebView;
    /**
     * 是否执行了goBack
     */
    private boolean mHasGoBack;
    /**
     * 上传消息
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Callback for the Uri-array chooser; only one is held, and it is set back to null once
     * answered.
     */
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * 自定义code，便于识别
     */
    private int mCustomCode;

    /**
     * Uses a fixed title, a visible title bar and custom code 0.
     */
    public static WebFragment newInstance(final String url, final String title) {
        return newInstance(url, title, false, true, 0);
    }

    /**
     * The values are kept in the arguments bundle, which the fragment framework restores when the
     * fragment is recreated.
     */
    public static WebFragment newInstance(final String url, final String title, final boolean asyncTitle, boolean showToolBar, int customCode) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putBoolean(EXTRA_ASYNC_TITLE, asyncTitle);
        bundle.putBoolean(EXTRA_SHOW_TITLE_BAR, showToolBar);
        bundle.putInt(EXTRA_CUSTOM_CODE, customCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        ViewUtils.INSTANCE.show(vb.layoutTitleBar.ivBack);
    }

    @Override
    public void initClick() {
        // Each of the three title-bar buttons maps to back navigation, reload or closing.
        vb.layoutTitleBar.ivBack.setOnClickListener(view -> onBackPressed());
        vb.layoutTitleBar.ivRefresh.setOnClickListener(view -> reloadWeb());
        vb.layoutTitleBar.tvSubmit.setOnClickListener(view -> {
            // While rlVideo holds any child, the press is handled as back, which leaves
            // full-screen video first; otherwise the activity is closed directly.
            if (vb.rlVideo != null && vb.rlVideo.getChildCount() > 0) {
                onBackPressed();
            } else {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        final Bundle bundle = getArguments();
        // Without arguments no WebView is created and mWebView stays null.
        if (bundle == null) {
            return;
        }
        final String title = bundle.getString(EXTRA_TITLE);
        final String url = bundle.getString(EXTRA_URL);
        mAsyncTitle = bundle.getBoolean(EXTRA_ASYNC_TITLE, false);
        // The default of false applies only when the key is missing; the short newInstance always
        // stores true.
        boolean showToolBar = bundle.getBoolean(EXTRA_SHOW_TITLE_BAR, false);
        mCustomCode = bundle.getInt(EXTRA_CUSTOM_CODE, 0);
        ViewUtils.INSTANCE.toggle(showToolBar, vb.layoutTitleBar.clTitleBar);
        ViewUtils.INSTANCE.text(vb.layoutTitleBar.tvPageTitle, title);

        ViewUtils.INSTANCE.show(vb.layoutTitleBar.ivRefresh, vb.layoutTitleBar.tvSubmit);

        // 创建WebView
        mWebView = createWebView();
        // 显示网页
        showWebPage();
        // The clients are attached before loadUrl so that the first page's start, progress and
        // title events reach them.
        if (mWebView != null) {
            // 设置WebViewClient
            mWebView.setWebViewClient(mWebViewClientListener);
            // 设置WebChromeClient
            mWebView.setWebChromeClient(mWebChromeClientListener, new CustomerVideoPlayListener(this));
            // 加载链接
            mWebView.loadUrl(url);
            Logg.INSTANCE.e("url = %s", url);
            registerJsBridge();
        }
    }

    private void registerJsBridge() {
        // Bridge messages sent without a handler name go to the DefaultHandler.
        mWebView.setDefaultHandler(new DefaultHandler());

        // The city handler passes the raw bridge data to the view model and then closes the page.
        mWebView.registerHandler("city", (data, function) -> {
            vm.saveLocation(data);
            finish();
        });
        mWebView.registerHandler("jsBridgeMapNavigation", (data, function) -> vm.startNavMap(mContext, data));
        mWebView.registerHandler("jsBridgeShare", (data, function) -> vm.share(mContext, data));
        // Replies through the bridge callback with the router's current app location.
        mWebView.registerHandler("getAPPLocation", (data, function) -> function.onCallBack(VmsRouter.INSTANCE.getAppLocation()));
    }

    private void showWebPage() {
        // 显示网页
        vb.llRoot.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        vb. llRoot.addView(mWebView, params);
    }

    private void onBackPressed() {
        // Full-screen video is checked first, so one back press exits full screen without
        // navigating the page.
        if (mWebView.getOnVideoPlayListener() != null && mWebView.getOnVideoPlayListener().isFullScreen()) {
            mWebView.getOnVideoPlayListener().onHideCustomView();
            return;
        }
        if (mWebView != null && mWebView.canGoBack()) {
            mHasGoBack = true;
            mWebView.goBack();
            return;
        }
        // With no history left, finish only closes the activity when it is a WebActivity; in any
        // other host nothing happens.
        finish();
    }

    private void finish() {
        // 结束网页，关闭Activity
        if (getActivity() != null && getActivity() instanceof WebActivity) {
            getActivity().finish();
        }
    }

    protected void reloadWeb() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView's own processing is resumed after the fragment resumes and paused before the
        // fragment pauses.
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // 销毁WebView
        destroyWebView();
        super.onDestroy();
    }

    /**
     * 销毁WebView
     */
    private void destroyWebView() {
        try {
            if (mWebView == null) {
                return;
            }
            // 加载空白页面，告诉页面已经要关闭了
            mWebView.loadUrl("about:blank");
            // The view is detached from its parent before destroy, because WebView.destroy expects
            // a view that is no longer in the hierarchy.
            if (mWebView.getParent() != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();

            mWebView.destroy();
            // Setting the field to null makes the later null checks in reload, onPause and
            // onResume skip the destroyed view.
            mWebView = null;
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failure part way through can leave
            // mWebView non-null.
            e.printStackTrace();
        }
    }

    /**
     * 创建自定义的WebView
     *
     * @return mWebView
     */
    private FunctionalWebView createWebView() {
        // This local shadows the field; the caller assigns the result to the field.
        FunctionalWebView mWebView = new FunctionalWebView(getActivity());
        // 获取当前webView的User Agent
        String userAgent = mWebView.getSettings().getUserAgentString();
        // 增加自己的User Agent
        userAgent = userAgent + "vmsApp Android/" + AppConfig.INSTANCE.getVERSION_CODE();
        // 保存自己的User Agent
        mWebView.getSettings().setUserAgentString(userAgent);

        return mWebView;
    }

    /**
     * 处理WebViewClient的回调
     */
    private final WebViewClientListener mWebViewClientListener = new WebViewClientListener() {

        /**
         * 页面开始加载
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The progress bar is shown when a page starts and hidden in onPageFinished, giving
            // one show/hide pair per load.
            if (vb.webProgressbar != null) {
                vb.webProgressbar.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 页面加载完成
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // 页面加载完成，无论是成功还是失败都会回调这个方法
            if (vb.webProgressbar != null) {
                vb.webProgressbar.setVisibility(View.GONE);
            }
        }

        /**
         * 网页加载出错的回调（API<23）
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        /**
         * 网页加载出错的回调（API>=23）
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        }

        /**
         * 处理自定义URL
         */
        @Override
        public void loadCustomUrl(WebView webView, String url) {
            if (url.startsWith("vms://auth_expired")) {
                VmsRouter.INSTANCE.reLogin(mContext, false);
            } else if (url.startsWith("vms://success_main")) {
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK,
                // so both are set to clear the task before main opens; this page is then closed.
                ARouter.getInstance().build("/app_vms/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(mContext);
                finish();
            } else if (url.startsWith("vmsmp://")) {
                VmsRouter.INSTANCE.openMP(mContext, url);
            } else {
                ActivityUtils.jumpByUriWithContext(mContext, url);
            }
        }
    };

    /**
     * 处理WebChromeClient的回调
     */
    private final WebChromeClientListener mWebChromeClientListener = new WebChromeClientListener() {

        /**
         * 回传WebView标题
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Empty titles and titles recognised as error pages are ignored, and page titles
            // replace the bar title only when async titles were requested.
            if (!TextUtils.isEmpty(title)) {
                if (FunctionalWebView.isErrorPage(title)) {
                    return;
                }
                if (mAsyncTitle) {
                    vb.layoutTitleBar.tvPageTitle.setText(title);
                }
            }
        }

        /**
         * 进度变化
         */
        public void onProgressChanged(WebView view, int newProgress) {
            if (vb.webProgressbar != null) {
                // WebView reports progress from 0 to 100, which is passed straight to the bar.
                vb.webProgressbar.setProgress(newProgress);
            }
        }

        // These openFileChooser overloads serve the older single-Uri chooser path; each stores the
        // callback and opens the picker with FILE_CHOOSER_RESULT_CODE.
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            showPhotoDialog(FILE_CHOOSER_RESULT_CODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            showPhotoDialog(FILE_CHOOSER_RESULT_CODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            showPhotoDialog(FILE_CHOOSER_RESULT_CODE);
        }

        // For Android 5.0+
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // A pending earlier callback is answered with null first, which closes that request as
            // cancelled before the new one replaces it.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            uploadMessage = filePathCallback;
            showPhotoDialog(REQUEST_SELECT_FILE);
            // Returning true tells the WebView that the app shows the chooser and will call
            // filePathCallback itself.
            return true;
        }
    };

    private void showPhotoDialog(int requestCode) {
        // The picker opens only when the fragment in fragmentContainer is a WebFragment; otherwise
        // no dialog appears and the stored callback waits for a later chooser or cancel.
        if (getFragmentManager() == null) return;
        Fragment fragment = getFragmentManager().findFragmentById(R.id.fragmentContainer);

        if (fragment instanceof WebFragment) {
            // The fragment is handed to the picker so that its result comes back through
            // onActivityResult, and the cancel hook answers any pending callbacks.
            DialogUtils.INSTANCE.choosePhoto(mContext, fragment, requestCode, 1, false, this::onSelectPhotoCancelClick);
        }
    }


    /**
     * Both callback styles are answered with null and cleared, so the page's file input sees a
     * cancel and can open a chooser again.
     */
    private void onSelectPhotoCancelClick() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.getExtras();
            }
        } else if (requestCode == REQUEST_SELECT_FILE || requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Both file-chooser request codes share a single handler, which tells the two apart by
            // request code.
            handleTakePictureResult(requestCode, resultCode, data);
        }
    }

    private void handleTakePictureResult(int requestCode, int resultCode, Intent data) {
        //兼容5.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage != null) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Only the first selected item is used, taking its compressed file path and
                    // wrapping it as a file Uri.
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    String path = localMedia.get(0).getCompressPath();
                    Uri uri = Uri.fromFile(new File(path));
                    // The 5.0+ callback takes an array, so the single Uri is wrapped in a
                    // one-element array.
                    uploadMessage.onReceiveValue(new Uri[]{uri});
                } else {
                    uploadMessage.onReceiveValue(null);
                }
                // Clearing the field after answering ensures each callback is answered only once.
                uploadMessage = null;
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) { //兼容5.0以下
            if (mUploadMessage != null) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    String path = localMedia.get(0).getCompressPath();
                    Uri uri = Uri.fromFile(new File(path));
                    // The older callback takes a single Uri rather than an array.
                    mUploadMessage.onReceiveValue(uri);
                } else {
                    mUploadMessage.onReceiveValue(null);
                }
                mUploadMessage = null;
            }
        } else {
            showMessage("选择图片失败");
        }
    }

    @Override
    public void onActivityBackPressed() {
        // Back presses forwarded by the activity follow the same video, history and close order.
        onBackPressed();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Tracks the one full-screen video view the WebView may show, swapping it with the WebView in
     * flVideo. It holds the fragment only weakly, so the listener kept by the WebView does not
     * keep the fragment alive. isFullScreen reports whether a video view is held, and
     * onBackPressed uses it.
     */
    private static class CustomerVideoPlayListener implements OnVideoPlayListener {
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        private View mVideoView;
        private final WeakReference<WebFragment> mWebFragmentWeakReference;

        public CustomerVideoPlayListener(WebFragment webFragment) {
            mWebFragmentWeakReference = new WeakReference<> (webFragment);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            WebFragment fragment = mWebFragmentWeakReference.get();
            // If the fragment is gone, the request is dropped without calling the callback.
            if (fragment == null) {
                return;
            }

            // 已有视频视图时直接结束新的全屏请求
            if (mVideoView != null) {
                // A second full-screen request while one is showing is answered as hidden straight
                // away, so at most one video view is kept.
                callback.onCustomViewHidden();
                return;
            }
            mCustomViewCallback = callback;
            // The video container is shown and the WebView hidden so the video takes the whole
            // area.
            fragment.vb.flVideo.setVisibility(View.VISIBLE);
            fragment.mWebView.setVisibility(View.GONE);
            mVideoView = view;
            fragment.vb.flVideo.addView(mVideoView);
        }

        @Override
        public void onHideCustomView() {
            if (mVideoView == null) {
                return;
            }
            WebFragment fragment = mWebFragmentWeakReference.get();
            // The video view is cleared before the fragment check, so isFullScreen returns false
            // even when the fragment is gone.
            mVideoView = null;

            if (fragment == null) {
                return;
            }
            //隐藏视频View，显示WebView
            // 通知WebView回到普通显示模式
            if (mCustomViewCallback != null) {
                mCustomViewCallback.onCustomViewHidden();
            }
            fragment.vb.flVideo.removeAllViews();

            fragment.vb.flVideo.setVisibility(View.GONE);
            // The container is emptied and hidden, and the WebView is shown again.
            fragment.mWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean isFullScreen() {
            // True exactly while a video view is held between a show and the next hide.
            return mVideoView != null;
        }
    }

}
