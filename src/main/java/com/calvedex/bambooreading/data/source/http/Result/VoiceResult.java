package com.calvedex.bambooreading.data.source.http.Result;

import java.util.List;

/**
 * Reply of a voice upload; audio is the server path of the stored file.
 */
public class VoiceResult extends Result {
    private List<VoiceEntity> data;

    public List<VoiceEntity> getData() {
        return data;
    }

    public static class VoiceEntity {
        private String audio;

        public String getAudio() {
            return audio;
        }
    }
}
