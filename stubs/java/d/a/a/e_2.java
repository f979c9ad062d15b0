/*
 * Stand-in for the download manager that PreviwVIdioPlay builds, which no registry here serves.
 * It keeps the short names that the app calls; the app downloads with its own task, so the
 * manager is only configured.
 */
package d.a.a;

import android.content.Context;

/** A download manager, made by its builder a: f() the context, g() the downloader, h() how many at once. */
public class e_2 {
    private final Context context;
    private final k downloader;
    private final int concurrentLimit;

    private e_2(Context context, k downloader, int concurrentLimit) {
        this.context = context;
        this.downloader = downloader;
        this.concurrentLimit = concurrentLimit;
    }

    public static class a {
        private Context context;
        private k downloader;
        private int concurrentLimit = 1;

        public a f(Context context) {
            this.context = context;
            return this;
        }

        public a g(k downloader) {
            this.downloader = downloader;
            return this;
        }

        public a h(int concurrentLimit) {
            this.concurrentLimit = concurrentLimit;
            return this;
        }

        public e_2 e() {
            return new e_2(context, downloader, concurrentLimit);
        }
    }
}
