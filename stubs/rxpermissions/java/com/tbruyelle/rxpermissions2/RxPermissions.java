// Stands for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions): asks Android for runtime permissions
// through a headless fragment and emits one Permission per name.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions not granted yet (when subscribed) and emits each one's answer in order. */
    public Observable<Permission> requestEach(String... permissions) {
        // With no names this completes empty, where the library throws IllegalArgumentException,
        // and a permission revoked by device policy is asked for here instead of being answered as
        // denied.
        return Observable.defer(() -> {
            List<Observable<Permission>> results = new ArrayList<>();
            List<String> ask = new ArrayList<>();
            RequestFragment fragment = null;
            for (String p : permissions) {
                if (isGranted(p)) {
                    results.add(Observable.just(new Permission(p, true, false)));
                    continue;
                }
                if (fragment == null) fragment = fragment();
                PublishSubject<Permission> subject = fragment.subjects.get(p);
                if (subject == null) {
                    subject = PublishSubject.create();
                    fragment.subjects.put(p, subject);
                    ask.add(p);
                }
                results.add(subject);
            }
            if (!ask.isEmpty()) fragment.requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
            return Observable.concat(results);
        });
    }

    private RequestFragment fragment() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(TAG);
        if (f instanceof RequestFragment) return (RequestFragment) f;
        RequestFragment created = new RequestFragment();
        fm.beginTransaction().add(created, TAG).commitNow();
        return created;
    }

    /** Headless fragment that receives the answers of the permission dialog. */
    public static class RequestFragment extends Fragment {
        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        public RequestFragment() {
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) continue;
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
