/*
 * Captures 16 kHz mono 16-bit microphone audio. start() opens an AudioRecord and launches a worker
 * thread running writeWav. That thread streams raw PCM to the file behind a 44-byte placeholder,
 * passing each slice to the stream listener. When stop() clears mRecording, the thread releases
 * the recorder, writes the real WAV header over the placeholder and calls
 * RecorderListener.onFinish. stop() joins the thread, so the file is complete when it returns.
 */
package cn.midaza.h5calllibpalmap.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import cn.midaza.h5calllibpalmap.bgjava.RecorderListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records 16 kHz mono 16-bit PCM from the microphone into a WAV file on a worker thread. Each read
 * slice goes to the {@link RecordStreamListener}; when recording stops the finished file goes to
 * {@link RecorderListener#onFinish}.
 */
public class AudioRecorder {
    private static final int SAMPLE_RATE = 16000;
    private AudioRecord mAudioRecord;
    /**
     * Volatile, because it is written by the caller's thread and polled by the worker loop.
     */
    private volatile boolean mRecording = false;
    private Thread mThread;
    private RecordStreamListener mStreamListener;

    public void setRecordStreamListener(RecordStreamListener listener) {
        mStreamListener = listener;
    }

    public boolean isRecording() {
        return mRecording;
    }

    /**
     * @return false when the microphone can't be opened
     */
    public boolean start(final File file) {
        // A second start while recording keeps the current file and reports success.
        if (mRecording) {
            return true;
        }
        // At least 2048 bytes, even if the platform minimum is smaller.
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // An uninitialised AudioRecord, for example when the microphone can't be opened, is
        // released at once and nothing is started.
        if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            mAudioRecord.release();
            mAudioRecord = null;
            return false;
        }
        mAudioRecord.startRecording();
        mRecording = true;
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                writeWav(file, bufferSize);
            }
        });
        mThread.start();
        return true;
    }

    public void stop() {
        mRecording = false;
        // Calling stop without a running recording does nothing beyond clearing the flag.
        if (mThread != null) {
            try {
                mThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            mThread = null;
        }
    }

    private void writeWav(File file, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        long dataLength = 0;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Reserves the 44-byte WAV header, which is filled in after the data length is known.
            out.write(new byte[44]);
            while (mRecording) {
                // This blocks until audio arrives; the loop checks mRecording between reads.
                int read = mAudioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    dataLength += read;
                    if (mStreamListener != null) {
                        mStreamListener.recordOfByte(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs even after a write error, so the microphone is always released.
            mAudioRecord.stop();
            mAudioRecord.release();
            mAudioRecord = null;
        }
        // Opened "rw" without truncation, so writing at offset 0 replaces only the placeholder
        // bytes.
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.write(wavHeader(dataLength));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fired even when writing failed, with whatever the file holds.
        if (RecorderListener.onFinish != null) {
            RecorderListener.onFinish.onFinish(file);
        }
    }

    private static byte[] wavHeader(long dataLength) {
        // Two bytes per mono 16-bit sample: 16000 × 2 = 32000 bytes per second.
        long byteRate = SAMPLE_RATE * 2;
        // The RIFF size counts everything after its own 8-byte preamble: 44 - 8 = 36 header bytes
        // plus data. One second of audio gives 32000 + 36 = 32036. All fields are little-endian.
        long riffLength = dataLength + 36;
        return new byte[]{'R', 'I', 'F', 'F',
                (byte) riffLength, (byte) (riffLength >> 8), (byte) (riffLength >> 16), (byte) (riffLength >> 24),
                'W', 'A', 'V', 'E', 'f', 'm', 't', ' ', 16, 0, 0, 0, 1, 0, 1, 0,
                (byte) SAMPLE_RATE, (byte) (SAMPLE_RATE >> 8), 0, 0,
                (byte) byteRate, (byte) (byteRate >> 8), (byte) (byteRate >> 16), 0,
                2, 0, 16, 0, 'd', 'a', 't', 'a',
                (byte) dataLength, (byte) (dataLength >> 8), (byte) (dataLength >> 16), (byte) (dataLength >> 24)};
    }
}
