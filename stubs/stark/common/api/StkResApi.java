// Stand-in for the maker's SDK (stark.common): the maker's resource server. Answers from the
// catalogue res_catalogue.tsv beside this class instead of the network.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;

public class StkResApi {

    private static final String KEY_PAGE = "page";
    private static final String KEY_PAGE_SIZE = "pageSize";

    /** The parameters asking for page (from 1) of pageSize resources. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PAGE, page);
        params.put(KEY_PAGE_SIZE, pageSize);
        return params;
    }

    /**
     * The page of the resources of tagUrl that params ask for, answered on the main thread unless
     * owner has been destroyed meanwhile. A page past the end is an empty list; an unknown tag fails.
     */
    public static void getTagResourceList(LifecycleOwner owner, String tagUrl, Map<String, Object> params,
                                          ResultCallback<List<StkResBean>> callback) {
        List<StkResBean> all = load(tagUrl);
        List<StkResBean> data = null;
        if (all != null) {
            int page = (Integer) params.get(KEY_PAGE);
            int size = (Integer) params.get(KEY_PAGE_SIZE);
            data = new ArrayList<>(all.subList(Math.min((page - 1) * size, all.size()), Math.min(page * size, all.size())));
        }
        List<StkResBean> result = data;
        String msg = all != null ? "" : "unknown tag: " + tagUrl;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(result != null, msg, result);
            }
        });
    }

    /** The catalogue's resources of tag, or null when it has none. Lines: tag, name, url, thumbUrl, desc. */
    private static List<StkResBean> load(String tag) {
        List<StkResBean> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                StkResApi.class.getResourceAsStream("res_catalogue.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                if (f[0].equals(tag)) list.add(new StkResBean(f[1], f[2], f[3], f[4]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return list.isEmpty() ? null : list;
    }
}
