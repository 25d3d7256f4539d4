// Stand-in for the maker's SDK (stark.common): what MediaUtil reads from a media file's metadata.
package stark.common.basic.media;

public class MediaMetadataInfo {

    private int sampleRate;

    /** In Hz; 0 when unknown. */
    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
