package flc.ast.bean;

import java.io.Serializable;

/**
 * One audio of the compound list; desc is the shown duration/size text, duration is in ms.
 */
public class MyMusicMixBean implements Serializable {

    /**
     * Only String and int fields, so the whole object can travel in an Intent or Bundle.
     */
    private final String path;
    private final String name;
    private final String desc;
    /**
     * Milliseconds are held in an int. The largest value, 2147483647, is about 596 hours.
     */
    private final int duration;

    public MyMusicMixBean(String path, String name, String desc, int duration) {
        this.path = path;
        this.name = name;
        this.desc = desc;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getDuration() {
        return duration;
    }
}
