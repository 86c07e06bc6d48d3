/*
 * Runs the runtime permission flow for recording in TingduFragment and asks for microphone and
 * external storage access together. checkRecordAudioPermission records at once, shows a rationale
 * whose request object can ask again, or asks the system directly. The fragment must forward its
 * permission result to onRecordAudioPermissionResult, which records if every permission was
 * granted and otherwise picks one of two denial callbacks.
 */
package com.calvedex.bambooreading.ui.readdetails;

import android.Manifest;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RecordAudioPermissions {

    /**
     * This request code links the system's result back to this flow; results that carry any other
     * code are ignored.
     */
    private static final int REQUEST_RECORD_AUDIO =3;
    private static final String[] RECORD_AUDIO_PERMISSIONS =
            new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private RecordAudioPermissions(){}


    static void checkRecordAudioPermission(@NonNull TingduFragment target) {
        // Recording starts straight away only if all three permissions are already held.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), RECORD_AUDIO_PERMISSIONS)) {
            target.recordAudio();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, RECORD_AUDIO_PERMISSIONS)) {
                target.showRationale(new RecordAudioPermissionRequest(target));
            } else {
                target.requestPermissions(RECORD_AUDIO_PERMISSIONS, REQUEST_RECORD_AUDIO);
            }
        }
    }

    static void onRecordAudioPermissionResult(@NonNull TingduFragment target, int requestCode, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.recordAudio();
            } else {
                // After a denial, no pending rationale means the user chose not to be asked again,
                // so showNeverAskForCamera is called instead of showDeniedForCamera.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, RECORD_AUDIO_PERMISSIONS)) {
                    target.showNeverAskForCamera();
                } else {
                    target.showDeniedForCamera();
                }
            }
        }
    }

    private static final class RecordAudioPermissionRequest implements PermissionRequest {
        /**
         * The fragment is held weakly so a pending rationale does not keep a destroyed fragment
         * alive; both callbacks do nothing once it has been collected.
         */
        private  final WeakReference<TingduFragment> fragmentRef;

        private RecordAudioPermissionRequest(TingduFragment target) {
            this.fragmentRef = new WeakReference<>(target);
        }



        @Override
        public void proceed() {
            TingduFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(RECORD_AUDIO_PERMISSIONS, REQUEST_RECORD_AUDIO);
        }

        @Override
        public void cancel() {
            TingduFragment fragment = this.fragmentRef.get();
            if (fragment == null) return;
            fragment.showDeniedForCamera();
        }
    }
}
