/*
 * Stand-in for the download manager that PreviwVIdioPlay builds, which no registry here serves:
 * its downloader over OkHttp. See e_2.
 */
package d.a.a;

import okhttp3.OkHttpClient;

public class k {
    private final OkHttpClient client;

    private k(OkHttpClient client) {
        this.client = client;
    }

    public static k f(OkHttpClient client) {
        return new k(client);
    }
}
