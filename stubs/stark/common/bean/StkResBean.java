// Stand-in for the maker's SDK (stark.common): one resource of the maker's resource server.
package stark.common.bean;

import java.io.Serializable;

public class StkResBean implements Serializable {

    private final String name;
    private final String url;
    private final String thumbUrl;
    private final String desc;

    public StkResBean(String name, String url, String thumbUrl, String desc) {
        this.name = name;
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }
}
