package flc.ast.bean;

/**
 * One saved file of the works folder: name, path, modification time and formatted size.
 */
public class FolderBean {

    /**
     * All fields are final and set once. Time and size hold display text, not numbers.
     */
    private final String name;
    private final String path;
    private final String time;
    private final String size;

    public FolderBean(String name, String path, String time, String size) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getTime() {
        return time;
    }

    public String getSize() {
        return size;
    }
}
