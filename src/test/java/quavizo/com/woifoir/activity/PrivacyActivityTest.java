/*
 * Checks that PrivacyActivity's web view loads the page address that the local PolicyServer
 * returns for types 0 and 1, and the bundled asset pages once that server is stopped. Another test
 * checks that finishing a page runs two scripts. The server's address reaches the app through the
 * policy.server system property, which RxHttp reads when it builds each request.
 */
package quavizo.com.woifoir.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.*;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import policyserver.PolicyServer;
import quavizo.com.woifoir.Robo;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private static PrivacyActivity open(int type) throws Exception {
        // The type extra picks the page: 0 for the privacy policy, 1 for the user agreement, as
        // the assertions expect.
        return Robo.open(new Intent().setClassName("pstpmei.top.cnidl", PrivacyActivity.class.getName()).putExtra("type", type));
    }

    private static String load(int type) throws Exception {
        WebView page = open(type).webView;
        // The address is loaded only after a reply from another thread posts back, so waitFor
        // polls until the shadow records a loaded URL.
        Robo.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void pagesLoadFromTheServerOrTheBundledCopy() throws Exception {
        // Port 0 lets the system choose a free port; the actual port goes into the property.
        HttpServer server = PolicyServer.start(0);
        System.setProperty("policy.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        assertEquals("https://policy.example/m/privacy.html", load(0));
        assertEquals("https://policy.example/m/agreement.html", load(1));
        // Once the server is stopped, requests fail and the screen falls back to its bundled
        // copies.
        server.stop(0);
        assertEquals("file:///android_asset/privacy_policy.html", load(0));
        assertEquals("file:///android_asset/user_agreement.html", load(1));
    }

    @Test
    public void aFinishedPageGetsTheCompanyAndAppNames() throws Exception {
        PrivacyActivity page = open(0);
        List<String> scripts = new ArrayList<>();
        // The real client is kept first. webView is then replaced with one whose
        // evaluateJavascript only records each script, so the scripts that onPageFinished runs can
        // be compared in order.
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        page.webView = new WebView(page) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                scripts.add(script);
            }
        };
        client.onPageFinished(page.webView, "file:///android_asset/privacy_policy.html");
        assertEquals(List.of("setCompany('像素画工作室')", "textModify('像素画')"), scripts);
    }
}
