package ua.com.alrarel.mylifecell.ui.web;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;

/**
 * Shows a web page in the app: the link (EXTRAS_URI) under its title (EXTRAS_TITLE), on the app's
 * colour where EXTRAS_NEED_BACKGROUND asks for it.
 */
public class WebActivity extends AnalyticsActivity {

    public static final String EXTRAS_URI = "ua.com.alrarel.mylifecell.EXTRAS_URI";
    public static final String EXTRAS_TITLE = "ua.com.alrarel.mylifecell.EXTRAS_TITLE";
    public static final String EXTRAS_NEED_BACKGROUND = "ua.com.alrarel.mylifecell.EXTRAS_NEED_BACKGROUND";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_arrow_back);
        String title = getIntent().getStringExtra(EXTRAS_TITLE);
        getSupportActionBar().setTitle(title == null ? getString(R.string.app_name) : title);
        WebView webView = findViewById(R.id.webView);
        if (getIntent().getBooleanExtra(EXTRAS_NEED_BACKGROUND, false)) {
            webView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String uri = getIntent().getStringExtra(EXTRAS_URI);
        if (uri != null) webView.loadUrl(uri);
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return getIntent().getStringExtra(EXTRAS_TITLE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
