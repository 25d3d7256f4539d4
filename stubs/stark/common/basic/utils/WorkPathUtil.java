// Stand-in for the maker's SDK (stark.common): paths of the audio-edit module's saved works.
package stark.common.basic.utils;

public class WorkPathUtil {

    /** The path of a file called name in the audio-edit works folder; the folder is created. */
    public static String generateAudioFilePathByName(String name) {
        return FileUtil.generateFilePathByName("/AudioEdit", name);
    }
}
