// Replacement for the EpEditor library's VideoHandle.EpMedia (not served by any registry).
package VideoHandle;

/**
 * One input file of an EpEditor job, optionally clipped.
 */
public class EpMedia {

    private final String path;
    float clipStart = -1;
    float clipDuration;

    public EpMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Uses only durationSec seconds from startSec on.
     */
    public void clip(float startSec, float durationSec) {
        clipStart = startSec;
        clipDuration = durationSec;
    }
}
