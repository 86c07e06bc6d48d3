// Plain stand-in for the iFlytek speech SDK (com.iflytek.cloud): not the service itself; only the members the app calls.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Records the reader from the microphone (silence where there is none) until stopEvaluating, writes
 * the recording to ise_audio_path (WAV when audio_format is wav, else raw 16 kHz 16-bit PCM), and
 * answers with an XML result: ret 0 and a total_score from 0 to 5, the share of the text's expected
 * reading time (0.4 s a word) that the recording holds speech for.
 */
public class SpeechEvaluator {
    private static final int RATE = 16000, FRAME = RATE / 50, SPEECH_RMS = 1000;
    private static final double SECONDS_PER_WORD = 0.4;
    private final Map<String, String> params = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean stop, cancelled;
    private Thread recorder;

    private SpeechEvaluator() {
    }

    public static SpeechEvaluator createEvaluator(Context context, final InitListener listener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (listener != null) {
            evaluator.main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    /** Starts recording the reading of text; the extra params string is not used. */
    public void startEvaluating(final String text, String extraParams, final EvaluatorListener listener) {
        stopEvaluating();
        stop = false;
        cancelled = false;
        final String path = params.get("ise_audio_path");
        final boolean wav = "wav".equals(params.get("audio_format"));
        final long maxMs = number("vad_eos", 180000), quietMs = number("vad_bos", 15000);
        recorder = new Thread(new Runnable() {
            @Override
            public void run() {
                record(text, path, wav, maxMs, quietMs, listener);
            }
        }, "SpeechEvaluator");
        recorder.start();
    }

    /** Ends the recording; the result reaches the listener on the main thread. */
    public void stopEvaluating() {
        stop = true;
        Thread thread = recorder;
        recorder = null;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Ends the recording without a result. */
    public void cancel() {
        cancelled = true;
        stopEvaluating();
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private long number(String key, long fallback) {
        try {
            return Long.parseLong(params.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void record(String text, String path, boolean wav, long maxMs, long quietMs, final EvaluatorListener listener) {
        AudioRecord mic = null;
        try {
            int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT), FRAME * 8);
            mic = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            if (mic.getState() == AudioRecord.STATE_INITIALIZED) {
                mic.startRecording();
            } else {
                mic.release();
                mic = null;
            }
        } catch (RuntimeException noMicrophone) {
            mic = null;
        }
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        ByteBuffer bytes = ByteBuffer.allocate(FRAME * 2).order(ByteOrder.LITTLE_ENDIAN);
        short[] frame = new short[FRAME];
        long begin = System.nanoTime();
        int frames = 0, speechFrames = 0;
        while (!stop) {
            long elapsedMs = (System.nanoTime() - begin) / 1000000;
            if (elapsedMs >= maxMs || (speechFrames == 0 && elapsedMs >= quietMs)) {
                break;
            }
            // No more frames than time has passed for, whatever the source gives.
            if ((long) frames * FRAME >= elapsedMs * RATE / 1000) {
                sleep();
                continue;
            }
            int read = mic == null ? 0 : mic.read(frame, 0, FRAME);
            if (read <= 0) {
                Arrays.fill(frame, (short) 0);
                read = FRAME;
            }
            long sum = 0;
            bytes.clear();
            for (int i = 0; i < read; i++) {
                sum += frame[i] * frame[i];
                bytes.putShort(frame[i]);
            }
            pcm.write(bytes.array(), 0, read * 2);
            frames++;
            if (Math.sqrt(sum / (double) read) > SPEECH_RMS && speechFrames++ == 0) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onBeginOfSpeech();
                    }
                });
            }
        }
        if (mic != null) {
            mic.stop();
            mic.release();
        }
        if (cancelled) {
            return;
        }
        try {
            save(path, pcm.toByteArray(), wav);
        } catch (IOException e) {
            final SpeechError error = new SpeechError(1, "录音保存失败: " + e.getMessage());
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                }
            });
            return;
        }
        int words = text == null || text.trim().isEmpty() ? 1 : text.trim().split("\\s+").length;
        double speechSeconds = speechFrames / 50.0;
        double score = 5 * Math.min(1, speechSeconds / (words * SECONDS_PER_WORD));
        final String xml = String.format(Locale.US, "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<xml_result><ret value=\"0\"/><read_sentence time_len=\"%d\" speech_len=\"%d\">"
                + "<total_score value=\"%.2f\"/></read_sentence></xml_result>", frames * 20, speechFrames * 20, score);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onEndOfSpeech();
                listener.onResult(new EvaluatorResult(xml), true);
            }
        });
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void save(String path, byte[] pcm, boolean wav) throws IOException {
        if (path == null) {
            throw new IOException("ise_audio_path is not set");
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (wav) {
                ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                header.put("RIFF".getBytes("US-ASCII")).putInt(36 + pcm.length).put("WAVE".getBytes("US-ASCII"))
                        .put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) 1)
                        .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                        .put("data".getBytes("US-ASCII")).putInt(pcm.length);
                out.write(header.array());
            }
            out.write(pcm);
        }
    }
}
