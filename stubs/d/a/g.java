// Stands in for the conference SDK's media initialisation (obfuscated d.a.g): a builder taking the
// context, the EGL contexts and the audio device module; b() applies it.
package d.a;

import android.content.Context;

import org.webrtc.EglBase;
import org.webrtc.audio.AudioDeviceModule;

public class g {
    private static g applied;
    Context context;
    EglBase.Context encoderContext;
    EglBase.Context decoderContext;
    AudioDeviceModule audioDeviceModule;

    public static g a() {
        return new g();
    }

    public g a(Context context) {
        this.context = context;
        return this;
    }

    public g a(EglBase.Context encoderContext, EglBase.Context decoderContext) {
        this.encoderContext = encoderContext;
        this.decoderContext = decoderContext;
        return this;
    }

    public g a(AudioDeviceModule audioDeviceModule) {
        this.audioDeviceModule = audioDeviceModule;
        return this;
    }

    public void b() {
        applied = this;
    }
}
