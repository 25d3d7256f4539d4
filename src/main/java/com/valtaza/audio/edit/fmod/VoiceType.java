package com.valtaza.audio.edit.fmod;

import com.demon.fmodsound.FmodSound;

/**
 * The voice effects offered, each with its FmodSound mode.
 */
public enum VoiceType {
    NORMAL("Normal", FmodSound.MODE_NORMAL),
    FUNNY("Funny", FmodSound.MODE_FUNNY),
    UNCLE("Uncle", FmodSound.MODE_UNCLE),
    /**
     * GIRL maps to MODE_LOLITA, so the label and the mode name differ.
     */
    GIRL("Girl", FmodSound.MODE_LOLITA),
    ROBOT("Robot", FmodSound.MODE_ROBOT),
    ETHEREAL("Ethereal", FmodSound.MODE_ETHEREAL),
    CHORUS("Chorus", FmodSound.MODE_CHORUS),
    HORROR("Horror", FmodSound.MODE_HORROR);

    /**
     * Shown in the list and put into the saved file's name.
     */
    public final String label;
    private final int mode;

    VoiceType(String label, int mode) {
        this.label = label;
        this.mode = mode;
    }

    /**
     * An FmodSound mode, in the form FmodAudioPlayer.setVoiceMode takes.
     */
    public int getMode() {
        return mode;
    }
}
