package i.f.i;

/**
 * Stand-in for the HTTP request library (not served here), under the name its caller uses:
 * n(url) starts a form POST to the base address plus url. The base address is the system
 * property policy.server, this machine's policy server stand-in unless set.
 */
public final class p {
    public static r n(String url) {
        return new r(System.getProperty("policy.server", "http://127.0.0.1:8089/") + url);
    }
}
