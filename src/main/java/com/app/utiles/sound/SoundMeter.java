/*
 * Records the microphone into an AMR file. start creates and starts a MediaRecorder, getAmplitude
 * polls it while it runs, and stop ends it and can delete the file. fileName outlives the
 * recorder, so stop can still delete after a failed start.
 */
package com.app.utiles.sound;

import android.media.MediaRecorder;

import com.app.utiles.other.DLog;
import com.app.utiles.other.FileUtile;

import java.io.File;

/**
 * 录音：AMR 文件，录音时可读音量
 */
public class SoundMeter {

    /**
     * The file of the last recording.
     */
    public String fileName;
    private MediaRecorder recorder;

    /**
     * Starts recording into the voice cache, the file named name.amr.
     */
    public void start(String name) {
        fileName = FileUtile.getVoiceCacheFileName(name);
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder and output file, then
            // prepare before start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(fileName);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            DLog.e("SoundMeter", e.getMessage());
            // Released and cleared so that getAmplitude answers 0 and stop only deletes.
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Ends the recording; delete throws the file away (cancelled or too short).
     */
    public void stop(boolean delete) {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop throws when nothing usable was recorded, so the file is then always
                // deleted.
                delete = true;
            }
            recorder.release();
            recorder = null;
        }
        if (delete && fileName != null) {
            new File(fileName).delete();
        }
    }

    /**
     * Loudness since the last call, about 0 to 12.
     */
    public double getAmplitude() {
        if (recorder == null) {
            return 0;
        }
        // getMaxAmplitude gives the peak since its last call, up to 32767; a peak of 13500 gives
        // 5.0.
        return recorder.getMaxAmplitude() / 2700.0;
    }
}
