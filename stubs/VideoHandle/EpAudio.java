// Replacement for the EpEditor library's VideoHandle.EpAudio (not served by any registry).
package VideoHandle;

/**
 * An audio input with the pitch, tempo and sample rate EpEditor.audioExec applies.
 */
public class EpAudio extends EpMedia {

    float pitch = 1f;
    float tempo = 1f;
    int sampleRate;

    public EpAudio(String path) {
        super(path);
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
