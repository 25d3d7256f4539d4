// Stand-in for the maker's SDK (stark.common): the audio formats the tools write.
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3(".mp3"),
    WAV(".wav"),
    AAC(".aac"),
    FLAC(".flac"),
    M4A(".m4a");

    private final String mSuffix;

    AudioFormat(String suffix) {
        mSuffix = suffix;
    }

    /** The file name suffix, dot included. */
    public String getSuffix() {
        return mSuffix;
    }
}
