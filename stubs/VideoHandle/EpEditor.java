// Replacement for the EpEditor library's VideoHandle.EpEditor (not served by any registry): hands
// each job to the host's ffmpeg/ffprobe on a background thread, reporting ffmpeg's progress.
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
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
        double seconds = 0;
        for (EpMedia media : medias) seconds += seconds(media);
        start(args, outPath, seconds, listener);
    }

    /**
     * Plays the (clipped) inputs over each other, as long as the longest.
     */
    public static void audioMix(List<? extends EpMedia> medias, String outPath, OnEditorListener listener) {
        List<String> args = inputs(medias);
        args.addAll(Arrays.asList("-filter_complex",
                "amix=inputs=" + medias.size() + ":duration=longest:dropout_transition=1000"));
        double seconds = 0;
        for (EpMedia media : medias) seconds = Math.max(seconds, seconds(media));
        start(args, outPath, seconds, listener);
    }

    public static void audioFormatConvert(String inPath, String outPath, OnEditorListener listener) {
        EpMedia media = new EpMedia(inPath);
        start(inputs(Arrays.asList(media)), outPath, seconds(media), listener);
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
                int sr = audio.sampleRate > 0 ? audio.sampleRate : (int) probe(audio.getPath(), "stream=sample_rate", 44100);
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
            // the pitch's own speed-up is undone by its atempo, so only the tempo changes the length
            finish(args, outPath, seconds(audio) / audio.tempo, listener);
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

    /** The length in seconds that the media adds to an output: its clip, or the whole file. */
    private static double seconds(EpMedia media) {
        return media.clipStart >= 0 ? media.clipDuration : probe(media.getPath(), "format=duration", 0);
    }

    private static void start(List<String> args, String outPath, double seconds, OnEditorListener listener) {
        new Thread(() -> finish(args, outPath, seconds, listener)).start();
    }

    /**
     * Runs the job, telling the listener the part of the expected seconds written so far each time
     * ffmpeg reports its progress.
     */
    private static void finish(List<String> args, String outPath, double seconds, OnEditorListener listener) {
        args.addAll(Arrays.asList("-progress", "pipe:1", "-vn", outPath));
        if (run(args, seconds, listener) == 0 && new File(outPath).exists()) {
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
        return run(args, 0, null);
    }

    private static int run(List<String> args, double seconds, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-v", "error"));
        cmd.addAll(args);
        StringBuilder out = new StringBuilder();
        int code = exec(cmd, out, seconds, listener);
        if (code != 0) System.err.println("ffmpeg " + args + " failed (" + code + "): " + out);
        return code;
    }

    /** What ffprobe reads of the entry (of the first audio stream), or fallback if it reads none. */
    private static double probe(String path, String entry, double fallback) {
        StringBuilder out = new StringBuilder();
        exec(Arrays.asList("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                entry, "-of", "csv=p=0", path), out, 0, null);
        try {
            return Double.parseDouble(out.toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Runs a command, collecting its output (drained so the process cannot block). Lines of
     * ffmpeg's -progress output go to the listener, as the part of seconds written so far.
     */
    private static int exec(List<String> cmd, StringBuilder out, double seconds, OnEditorListener listener) {
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = in.readLine()) != null; ) {
                if (listener == null) {
                    out.append(line).append('\n');
                } else if (line.matches("out_time_us=\\d+") && seconds > 0) {
                    listener.onProgress((float) Math.min(1, Long.parseLong(line.substring(12)) / 1e6 / seconds));
                } else if (!line.matches("\\w+=.*")) {
                    out.append(line).append('\n');
                }
            }
            return process.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
