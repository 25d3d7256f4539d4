// Replacement for the EpEditor library's VideoHandle.EpEditor (not served by any registry): hands
// each job to the host's ffmpeg/ffprobe on a background thread. onProgress is never called.
package VideoHandle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Audio jobs; the output format follows the output path's extension.
 */
public class EpEditor {

    /**
     * Joins the (clipped) inputs one after another; a single input is just clipped.
     */
    public static void audioConcat(List<? extends EpMedia> medias, String outPath, OnEditorListener listener) {
        List<String> args = inputs(medias);
        if (medias.size() > 1) {
            StringBuilder filter = new StringBuilder();
            for (int i = 0; i < medias.size(); i++) {
                filter.append('[').append(i).append(":a]");
            }
            filter.append("concat=n=").append(medias.size()).append(":v=0:a=1");
            args.addAll(Arrays.asList("-filter_complex", filter.toString()));
        }
        start(args, outPath, listener);
    }

    /**
     * Plays the (clipped) inputs over each other, as long as the longest.
     */
    public static void audioMix(List<? extends EpMedia> medias, String outPath, OnEditorListener listener) {
        List<String> args = inputs(medias);
        args.addAll(Arrays.asList("-filter_complex",
                "amix=inputs=" + medias.size() + ":duration=longest:dropout_transition=1000"));
        start(args, outPath, listener);
    }

    public static void audioFormatConvert(String inPath, String outPath, OnEditorListener listener) {
        start(inputs(Arrays.asList(new EpMedia(inPath))), outPath, listener);
    }

    /**
     * Applies the audio's tempo, pitch and sample rate.
     */
    public static void audioExec(EpAudio audio, String outPath, OnEditorListener listener) {
        new Thread(() -> {
            List<String> args = inputs(Arrays.asList(audio));
            List<String> filters = new ArrayList<>();
            float tempo = audio.tempo;
            if (audio.pitch != 1f) {
                int sr = audio.sampleRate > 0 ? audio.sampleRate : probeSampleRate(audio.getPath());
                filters.add("asetrate=" + Math.round(sr * audio.pitch));
                filters.add("aresample=" + sr);
                tempo /= audio.pitch;
            }
            // atempo takes 0.5..2, so larger changes are chained
            while (tempo > 2f) {
                filters.add("atempo=2");
                tempo /= 2f;
            }
            while (tempo < 0.5f) {
                filters.add("atempo=0.5");
                tempo /= 0.5f;
            }
            if (tempo != 1f) {
                filters.add("atempo=" + String.format(Locale.US, "%.6f", tempo));
            }
            if (!filters.isEmpty()) {
                args.addAll(Arrays.asList("-af", String.join(",", filters)));
            }
            if (audio.sampleRate > 0) {
                args.addAll(Arrays.asList("-ar", String.valueOf(audio.sampleRate)));
            }
            finish(args, outPath, listener);
        }).start();
    }

    private static List<String> inputs(List<? extends EpMedia> medias) {
        List<String> args = new ArrayList<>();
        for (EpMedia media : medias) {
            if (media.clipStart >= 0) {
                args.addAll(Arrays.asList("-ss", String.format(Locale.US, "%.3f", media.clipStart),
                        "-t", String.format(Locale.US, "%.3f", media.clipDuration)));
            }
            args.addAll(Arrays.asList("-i", media.getPath()));
        }
        return args;
    }

    private static void start(List<String> args, String outPath, OnEditorListener listener) {
        new Thread(() -> finish(args, outPath, listener)).start();
    }

    private static void finish(List<String> args, String outPath, OnEditorListener listener) {
        args.addAll(Arrays.asList("-vn", outPath));
        if (run(args) == 0 && new File(outPath).exists()) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

    /**
     * Runs ffmpeg with the given arguments (inputs, filters, output) and waits for it.
     *
     * @return ffmpeg's exit code, -1 if it could not run
     */
    public static int run(List<String> args) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-v", "error"));
        cmd.addAll(args);
        StringBuilder out = new StringBuilder();
        int code = exec(cmd, out);
        if (code != 0) System.err.println("ffmpeg " + args + " failed (" + code + "): " + out);
        return code;
    }

    private static int probeSampleRate(String path) {
        StringBuilder out = new StringBuilder();
        exec(Arrays.asList("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                "stream=sample_rate", "-of", "csv=p=0", path), out);
        try {
            return Integer.parseInt(out.toString().trim());
        } catch (NumberFormatException e) {
            return 44100;
        }
    }

    /**
     * Runs a command, collecting its output (drained so the process cannot block).
     */
    private static int exec(List<String> cmd, StringBuilder out) {
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            InputStream in = process.getInputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.append(new String(buf, 0, n));
            }
            return process.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
