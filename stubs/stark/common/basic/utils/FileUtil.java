// Stand-in for the maker's SDK (stark.common): file path helpers.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /**
     * The path of a file called name in the folder dir (e.g. "/AudioRecord") of the app's internal
     * files folder; the folder is created.
     */
    public static String generateFilePathByName(String dir, String name) {
        String folder = PathUtils.getInternalAppFilesPath() + dir;
        new File(folder).mkdirs();
        return folder + "/" + name;
    }
}
