package rxhttp.wrapper.param;

/**
 * Stand-in for the HTTP request library (not served here): postForm(url) starts a form POST to
 * the base address plus url. The base address is the system property policy.server, this
 * machine's policy server stand-in unless set.
 */
public final class RxHttp {
    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(System.getProperty("policy.server", "http://127.0.0.1:8089/") + url);
    }
}
